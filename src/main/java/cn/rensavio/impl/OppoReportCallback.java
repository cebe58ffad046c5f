/*
 * Receives the outcome of the role-data report; success and failure each write only a fixed log
 * line, without the result message.
 */
package cn.rensavio.impl;

import com.nearme.game.sdk.callback.ApiCallback;

import cn.draritro.commonsdk.util.LogUtil;

class OppoReportCallback implements ApiCallback {
    final OppoCommonSdk owner;

    OppoReportCallback(OppoCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resultMsg) {
        LogUtil.log("doReportUserGameInfoData.onSuccess.resultMsg");
    }

    @Override
    public void onFailure(String resultMsg, int resultCode) {
        LogUtil.log("doReportUserGameInfoData.onFailure.resultMsg");
    }

}
