// Stand-in for the Mango TV (HunanTV) game SDK (com.hunantv.imgo), not the project's code: a paid order.
package com.hunantv.imgo.activity.sdk.bean;

public class OrderInfo {
}
