/*
 * Turns a Jolo account result into a login outcome. A result code other than -1, or a null intent,
 * reports failure. Otherwise the user name, id, session and two signature strings are read from
 * the intent extras into a JoloUserInfo stored in the static JoloChannel.userInfo. Success is then
 * reported under the channel tag "jolo", but only when the user id is non-empty.
 */
package cn.rensavio.impl;

import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.JoloUserInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.jolo.account.Jolo;

class JoloAccountListener implements Jolo.onAccountResult {
    final JoloChannel channel;

    JoloAccountListener(JoloChannel joloChannel) {
        this.channel = joloChannel;
    }

    public void onAccount(int i, Intent intent) {
        String stringExtra;
        String stringExtra2;
        String stringExtra3;
        String stringExtra4;
        String stringExtra5;
        if (i != -1 || intent == null) {
            this.channel.notifyLoginFailed();
            return;
        }
        stringExtra = intent.getStringExtra("user_name");
        stringExtra2 = intent.getStringExtra("user_id");
        stringExtra3 = intent.getStringExtra("user_session");
        stringExtra4 = intent.getStringExtra("game_signature");
        stringExtra5 = intent.getStringExtra("signature_string");
        JoloUserInfo joloUserInfo = new JoloUserInfo();
        joloUserInfo.setUserName(stringExtra);
        joloUserInfo.setSession(stringExtra3);
        joloUserInfo.setUserId(stringExtra2);
        joloUserInfo.setAccountSign(stringExtra4);
        joloUserInfo.setAccount(stringExtra5);
        // Stored before the user id check, so even a result with no user id replaces the previous
        // static user info.
        JoloChannel.userInfo = joloUserInfo;
        LogUtil.log("onAccount account = " + stringExtra5);
        LogUtil.log("onAccount account_sign = " + stringExtra4);
        // An empty or missing user id sends no callback at all, neither success nor failure.
        if (!TextUtils.isEmpty(stringExtra2)) {
            CallbackUtil.loginSuccess(this.channel.activity, "" + stringExtra2, "" + stringExtra, "jolo", this.channel.callBack);
        }
    }
}
