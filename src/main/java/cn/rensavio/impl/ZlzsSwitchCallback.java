/*
 * Handles the login result after an account switch. It parses the JSON string, stores the user
 * name, token and decoded id, then signals the adapter's handler with "ok" or "err".
 */
package cn.rensavio.impl;

import android.os.Message;

import com.igamecool.sdk.callback.IGSDKLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

import cn.draritro.commonsdk.util.SignUtil;

class ZlzsSwitchCallback implements IGSDKLoginCallback {

    ZlzsSwitchCallback(ZlzsSdkAdapter zlzsSdkAdapter) {
        this.adapter = zlzsSdkAdapter;
    }

    @Override
    public void onLoginInFinish(String result) {
        try {
            JSONObject json = new JSONObject(result);
            int status = json.getInt("result");
            if (status == 0) {
                String userName = json.getString("userName");
                adapter.token = json.getString("userToken");
                String userid64 = json.getString("userId");
                // userId is a static field on ZlzsSdkAdapter, so all instances share it, while the
                // token and name are stored on this adapter only.
                ZlzsSdkAdapter.userId = SignUtil.decodeUid(userid64);
                adapter.userName = userName;
                // The outcome is carried only in msg.obj, as the string "ok" or "err"; the
                // message's what field is left at its default.
                Message msg = new Message();
                msg.obj = "ok";
                adapter.handler.sendMessage( msg);
            }else{
                Message msg = new Message();
                msg.obj = "err";
                adapter.handler.sendMessage( msg);

            }
        } catch (JSONException e) {
            // If the string is not valid JSON or a key is missing, the exception is only printed
            // and no message reaches the handler.
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginOutFinish(String s) {

    }

    final ZlzsSdkAdapter adapter;
}
