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
            CallbackUtil.payResult(this.channel.callBack, -2);
            return;
        }
        String stringExtra = intent.getStringExtra("pay_resp_order");
        String stringExtra2 = intent.getStringExtra("pay_resp_sign");
        LogUtil.logTagged("test", "resultOrder = " + stringExtra);
        LogUtil.logTagged("test", "resultSign = " + stringExtra2);
        if (!TextUtils.isEmpty(stringExtra)) {
            CallbackUtil.payResult(this.channel.callBack, 0);
        } else {
            CallbackUtil.payResult(this.channel.callBack, -2);
        }
    }
}
