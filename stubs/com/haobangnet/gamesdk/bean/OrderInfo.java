// Stand-in for the QMYX game SDK (com.haobangnet.gamesdk), not the project's code.
// The order the pay listener gets; the project reads nothing from it.
package com.haobangnet.gamesdk.bean;

public class OrderInfo {
}
