/*
 * A FanyueSdk subclass that only sets its channel name to "fyduowan" after the parent constructor
 * runs.
 */
package cn.rensavio.impl;

public class FyduowanChannel extends FanyueSdk {
    public FyduowanChannel() {
        super();
        this.channel = "fyduowan";
    }
}
