/*
 * Maps QMYXSDK pay results to the common callback: 1 reports 0 and 3 reports -2, while -11 only
 * shows a not-logged-in toast. Other codes, -11 included, send no pay result.
 */
package cn.rensavio.impl;

import android.widget.Toast;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.haobangnet.gamesdk.QMYXCallbackListener;
import com.haobangnet.gamesdk.bean.OrderInfo;

class QmyxPayCallback implements QMYXCallbackListener<OrderInfo> {
    final QmyxSdk sdk;

    QmyxPayCallback(QmyxSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, OrderInfo resultInfo) {
        onPayResult(resultCode, resultInfo);
    }

    public void onPayResult(int status, OrderInfo message) {

        switch (status) {
            case 1:
                CallbackUtil.notifyPayResult(sdk.callback, 0);
                break;

            case 3:
                CallbackUtil.notifyPayResult(sdk.callback, -2);
                break;

            case -11:
                Toast.makeText(sdk.activity, "没有登录", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
