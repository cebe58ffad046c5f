/*
 * Pay-result listener that ignores every result; UnipayChannel.initSdk passes it to the payment
 * SDK.
 */
package cn.rensavio.impl;

import com.unicom.dcLoader.Utils;

final class EmptyPayCallback implements Utils.UnipayPayResultListener {
    public void PayResult(String paramString1, int paramInt1, int paramInt2,
                          String paramString2) {

    }
}
