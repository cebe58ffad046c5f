package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

class ZlzsLoginHandler extends Handler {

    ZlzsLoginHandler(ZlzsSdkAdapter zlzsSdkAdapter) {
        this.adapter = zlzsSdkAdapter;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        if(s.equals("ok")){
            JSONObject data = new JSONObject();
            try {
                data.put("userToken", adapter.token);
                data.put("channel", "zlzs");
                data.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CommonBackLoginInfo.getInstance().setSessionData(
                        data);
            } catch (Exception e) {
            }
            CallbackUtil.loginSuccess(adapter.activity, ZlzsSdkAdapter.userId, adapter.userName, "zlzs",
                    adapter.callback);
        }else{
            CallbackUtil.loginFailed(adapter.activity, adapter.callback, -1);
        }
    }

    final ZlzsSdkAdapter adapter;
}
