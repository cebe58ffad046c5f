/*
 * Receives load and pay return notices from the Operate API and only shows a short toast on the
 * owner's current activity; the boolean arguments are ignored and nothing reaches the game
 * callback.
 */
package cn.rensavio.impl;

import android.widget.Toast;

import com.ledi.util.LoadPayCallBackLinstener;

class LediLoadPayCallback implements LoadPayCallBackLinstener {
    final LediCommonSdk owner;

    LediLoadPayCallback(LediCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void isloadBack(boolean isLoad) {
        Toast.makeText(owner.activity, "登录返回", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void isPayBack(boolean arg0) {
        Toast.makeText(owner.activity, "充值返回", Toast.LENGTH_SHORT)
                .show();
    }
}
