/*
 * Exchanges an Xmw auth code for a token on a worker thread: after a 200 ms pause it posts the
 * code and app id as an authorization_code grant, then sends the raw response to the sdk's handler
 * as message 1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.ExtendDataReporter;

import java.util.HashMap;

class XmwTokenTask implements Runnable {

    final XmwSdk sdk;
    final String authCode;

    XmwTokenTask(XmwSdk sdkArg, String code) {
        this.sdk = sdkArg;
        this.authCode = code;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, the exception is logged and the request still proceeds.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ct",
                "index");
        params.put("ac", "auth_code");

        params.put("channel", "xmwan");
        params.put("client_id", sdk.appId);
        params.put("grant_type", "authorization_code");
        params.put("code", this.authCode);
        params.put("refresh_token", "");
        String tokenResult = ExtendDataReporter.getInstance(sdk.activity).post(
                "https://netgame.example/platform_api/", params);
        sdk.handler.obtainMessage(1, tokenResult).sendToTarget();
    }
}
