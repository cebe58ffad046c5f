/*
 * Receives the login result from the payment SDK's account UI and passes it to the common
 * callback. On result code 0 it shows a toast, stores the user ID and name on the owning
 * IapppaySdkImpl and reports success. Any other code, including 2, reports failure.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.widget.Toast;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.iapppay.mpay.ifmgr.IAccountExCallback;

class IapppayLoginCallback implements IAccountExCallback {

    final IapppaySdkImpl sdk;
    final Activity activity;

    IapppayLoginCallback(IapppaySdkImpl sdk, Activity activity) {
        super();
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onCallBack(int resultCode, String data, long mUserID) {
        if (resultCode == 0) {
            Toast.makeText(activity, data + ":" + mUserID + " " + "登 录 成 功 ！",
                    Toast.LENGTH_SHORT).show();
            // The ID is stored as text in the static userId, which submitExtendData checks before
            // sending role data.
            sdk.userId = "" + mUserID;
            sdk.userName = data;
            CallbackUtil.loginSuccess(sdk.activity, sdk.userId + "", data, "qixiazi", sdk.callBack);
        } else if (resultCode == 2) {
            sdk.notifyLoginFailed();
        }  else {
            sdk.notifyLoginFailed();
        }
    }
}
