/*
 * Receives PaySdk login results for PaySdkAdapter. On success it reads mid, account and
 * cpAuthtoken from the bundle, stores mid as the adapter's static userId, saves a session JSON,
 * and reports success to the host. Failure and error both go to adapter.notifyFailure.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.event.CallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class PaySdkLoginCallback implements CallbackListener {
    final PaySdkAdapter adapter;

    PaySdkLoginCallback(PaySdkAdapter paysdk) {
        adapter = paysdk;
    }

    public void onSucc(Bundle bundle) {
        // Bundle.getLong returns 0 when the key is absent, so a missing mid becomes user id "0".
        long l = bundle.getLong("mid");
        String s = bundle.getString("account");
        String s1 = bundle.getString("cpAuthtoken");
        // For example, mid 123 gives userId "123".
        PaySdkAdapter.userId = (new StringBuilder()).append("").append(l).toString();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("mid", l);
            jsonobject.put("cpAuthtoken", s1);
            jsonobject.put("channel", "syzj");
            jsonobject.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonobject);
            // The mid string is passed as the user id and account as the name, together with the
            // same channel tag used in the session JSON.
            CallbackUtil.loginSuccess(adapter.activity, (new StringBuilder()).append("").append(l).toString(), s, "syzj", adapter.callBack);
        } catch (JSONException jsonexception) {
            // If building the JSON fails, the exception is only printed, and the host receives
            // neither success nor failure.
            jsonexception.printStackTrace();
        }
    }

    public void onFail(Bundle bundle) {
        adapter.notifyFailure();
    }

    public void onError(Bundle bundle) {
        adapter.notifyFailure();
    }
}
