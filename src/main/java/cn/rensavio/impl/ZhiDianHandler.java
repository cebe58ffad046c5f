/*
 * Parses a JSON status string carried by a message and reports login success when its code is
 * "0400"; an empty or null string reports failure -2 through the adapter.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ZhiDianHandler extends Handler {

    final ZhiDianSdkAdapter outer;

    ZhiDianHandler(final ZhiDianSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        String checkStatus = (String)msg.obj;
        if(TextUtils.isEmpty(checkStatus)){
            outer.notifyLoginResult(-2);
        }else{
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(checkStatus);
                // getString throws JSONException when "code" or "msg" is missing; that exception
                // lands in the catch below, and nothing is reported.
                String code = jsonObject.getString("code");
                LogUtil.log("code = " + code + "...mssage=" + jsonObject.getString("msg"));
                // Any other code reports neither success nor failure.
                if("0400".equals(code)){
                    LogUtil.log("code = " + code);
                    CallbackUtil.loginSuccess(outer.activity , outer.uid , "", "y6", outer.callBack);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
