/*
 * Maps a Jolo pay result to the common callback. Success (0) requires result code -1, a non-null
 * intent and a non-empty pay_resp_order extra; every other case reports -2.
 */
package cn.rensavio.impl;

import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.jolo.jolopay.JoloPay;

class JoloPayListener implements JoloPay.onPayResult {
    final JoloChannel channel;

    JoloPayListener(JoloChannel joloChannel) {
        this.channel = joloChannel;
    }

    public void onPay(int i, Intent intent) {
        if (i != -1 || intent == null) {
            CallbackUtil.notifyPayResult(this.channel.callBack, -2);
            return;
        }
        String stringExtra = intent.getStringExtra("pay_resp_order");
        // The returned signature is only logged; the outcome depends on the order extra alone.
        String stringExtra2 = intent.getStringExtra("pay_resp_sign");
        LogUtil.log("test", "resultOrder = " + stringExtra);
        LogUtil.log("test", "resultSign = " + stringExtra2);
        if (!TextUtils.isEmpty(stringExtra)) {
            CallbackUtil.notifyPayResult(this.channel.callBack, 0);
        } else {
            CallbackUtil.notifyPayResult(this.channel.callBack, -2);
        }
    }
}
