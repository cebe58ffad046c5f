/*
 * Receives the reply to the role upload started by PaojiaoRoleUploadTask and logs a success
 * message, whatever result string arrives.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.paojiao.sdk.utils.HttpPost;

class PaojiaoUploadResponse implements HttpPost.HttpPostResponse {
    final PaojiaoRoleUploadTask task;

    PaojiaoUploadResponse(PaojiaoRoleUploadTask task) {
        this.task = task;
    }

    @Override
    public void response(String result) {
        LogUtil.log("玩家信息上报成功！");
    }
}
