/*
 * Pay-result listener that UnipayChannel.init gives to initPayContext; it ignores every result,
 * while payments started by pay report through UnipayPayListener.
 */
package cn.rensavio.impl;

import com.unicom.dcLoader.Utils;

class UnipayPayCallback implements Utils.UnipayPayResultListener {

    final UnipayChannel channel;

    UnipayPayCallback(UnipayChannel channel) {
        this.channel = channel;
    }


    @Override
    public void PayResult(String paramString1, int paramInt1, int paramInt2,
			String paramString2) {
		
	}

}
