/*
 * Receives recharge results through RechargeCallBack and only logs them. Nothing is forwarded to
 * the game, and sdk is kept only as a reference.
 */
package cn.rensavio.impl;

import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;

import com.jiubang.game2324.RechargeCallBack;

/**
 * 充值回调监听类
 */
class JiubangRechargeListener implements RechargeCallBack {
    final Game2324Sdk sdk;

    JiubangRechargeListener(Game2324Sdk sdk) {
        this.sdk = sdk;
    }


    /**
     * 充值结果通知
     */
    @Override
    public void callback(String info) {
        LogUtil.log(info);

        // The text is logged a second time only when it is non-empty and longer than one
        // character.
        if (!TextUtils.isEmpty(info) && info.length() > 1) {
            LogUtil.log(info);
        }
    }

}
