/*
 * Reads a JSON reply string from the message object and turns it into a login outcome for
 * DoudouSdk. An empty or null string fails with -1. A state object whose code is 0 reports success
 * with the user id already stored on the sdk. Any other state code fails with -1. A reply without
 * a state object, or one that does not parse, produces no callback at all.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.CallbackUtil;

import org.json.JSONException;
import org.json.JSONObject;

class DoudouHandler extends Handler {

    final DoudouSdk sdk;

    DoudouHandler(DoudouSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void handleMessage(Message msg) {
        String resultStr= (String) msg.obj;
        if(TextUtils.isEmpty(resultStr)){
            sdk.notifyResult(-1);
        }else {
            try {
                JSONObject result = new JSONObject(resultStr);
                JSONObject jsonObject = result.optJSONObject("state");
                if (jsonObject!=null){
                    String msg1 = jsonObject.optString("msg");
                    int code = jsonObject.optInt("code");
                    if (code==0){
                        CallbackUtil.loginSuccess(sdk.activity, sdk.userId,"", "doudou", sdk.callBack);
                    }else {
                        sdk.notifyResult(-1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
