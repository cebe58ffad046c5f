/*
 * Translates the channel manager's login events for CommonSdkImpl65. A success stores the uid,
 * reports it under channel 65 and shows a float button. A failure or a back-key press both go
 * through notifyLoginResult, with codes -1 and 2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.manage._65PayManager;
import com.android.fanyue.sdk.model.UserModel;

class Login65Callback
implements LoginCallBack {
    final CommonSdkImpl65 owner;

    Login65Callback(CommonSdkImpl65 commonSdkImpl65) {
        this.owner = commonSdkImpl65;
    }

    public void loginSuccess(UserModel userModel) {
        LogUtil.log("" + userModel.toString());
        this.owner.userId = userModel.getUid();
        CallbackUtil.loginSuccess(this.owner.activity, "" + userModel.getUid(), "", "65", CommonSdkImpl65.callBack);
        // Created only after success has been reported, on the activity recorded by the owner's
        // latest entry point.
        _65PayManager.getInstance().creatFloatButton(this.owner.activity, true, 1, 0.5f, this.owner.loginCallBack);
    }

    public void loginFaile(String string) {
        LogUtil.log("" + string);
        this.owner.notifyLoginResult(-1);
    }

    public void backKey(String string) {
        System.out.println("\u8fd4\u56de\u952e\uff1a" + string);
        this.owner.notifyLoginResult(2);
    }
}
