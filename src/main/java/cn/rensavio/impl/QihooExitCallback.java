/*
 * Interprets the JSON string returned by the exit dialog and acts only when its which field is 2.
 */
package cn.rensavio.impl;

import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackExitInfo;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class QihooExitCallback implements IDispatcherCallback {

    final Qihoo360Sdk sdk;

    QihooExitCallback(Qihoo360Sdk sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void onFinished(String arg0) {
        if (!TextUtils.isEmpty(arg0)) {
            CommonBackExitInfo exitInfo = CommonBackExitInfo.parseJson(arg0);
            // For 2, the server report runs only when extendData has been set, and then
            // exitViewOnFinish gets code 0. Other values and an empty result do nothing.
            switch (exitInfo.which) {
                case 2: // exit button
                    if (sdk.extendData != null) {
                        Qihoo360Sdk.reportExitServer(sdk.activity, sdk.extendData);
                    }
                    sdk.callBack.exitViewOnFinish(exitInfo.toString(), 0);
                    break;
                default:
                    break;
            }
        }
    }
}
