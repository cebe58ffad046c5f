/*
 * Routes login and payment results, sent as Android Messages, into the shared FanyueSdk session
 * and on to the common SDK callback. Message code 4609 carries a LoginCallbackInfo and 4610 a
 * PayCallbackInfo; any other code does nothing. A successful login stores the user id on the
 * session, so a later result code -2 can still report success using that remembered id.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fanyue.fygamesdk.LoginCallbackInfo;
import com.fanyue.fygamesdk.PayCallbackInfo;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class CallbackHandler extends Handler {
    /**
     * Shared session whose activity, channel, callBack and userId fields are read here and whose
     * loginCallbackInfo and userId fields are written here.
     */
    final FanyueSdk session;

    CallbackHandler(FanyueSdk fanyueSdk) {
        this.session = fanyueSdk;
    }

    @Override
    public void handleMessage(Message message) {
        // message.obj is cast based on message.what, so the sender must pair each code with the
        // matching info type or the cast throws.
        switch (message.what) {
            case 4609:
                // Stored on the session before any branch, so it is kept even when the login
                // result is a failure.
                this.session.loginCallbackInfo = (LoginCallbackInfo) message.obj;
                LogUtil.log(" \u767b\u5f55\u56de\u8c03  " + this.session.loginCallbackInfo.toString());
                Log.d("loginInfo----- : ", this.session.loginCallbackInfo.toString());
                if (this.session.loginCallbackInfo.resultCode == 0) {
                    CallbackUtil.loginSuccess(this.session.activity, "" + this.session.loginCallbackInfo.userId, "" + this.session.loginCallbackInfo.fyid, this.session.channel, this.session.callBack);
                    // Set only after a success is reported, so the -2 branch below can use it only
                    // if an earlier login succeeded.
                    this.session.userId = "" + this.session.loginCallbackInfo.userId;
                }
                if (this.session.loginCallbackInfo.resultCode == -1) {
                    this.session.notifyResult(-1);
                }
                // Example: a first login returns 0 with userId 123, which sets userId; a later -2
                // reports success with 123 and the new fyid. With no earlier success, it reports
                // -3 instead.
                if (this.session.loginCallbackInfo.resultCode == -2) {
                    if (TextUtils.isEmpty(this.session.userId)) {
                        this.session.notifyResult(-3);
                        return;
                    } else {
                        CallbackUtil.loginSuccess(this.session.activity, "" + this.session.userId, "" + this.session.loginCallbackInfo.fyid, this.session.channel, this.session.callBack);
                        return;
                    }
                }
                return;
            case 4610:
                PayCallbackInfo payCallbackInfo = (PayCallbackInfo) message.obj;
                LogUtil.log(" \u5145\u503c\u56de\u8c03  " + payCallbackInfo.toString());
                // Any non-zero statusCode becomes pay result -2.
                if (payCallbackInfo.statusCode == 0) {
                    CallbackUtil.notifyPayResult(this.session.callBack, 0);
                    return;
                } else {
                    CallbackUtil.notifyPayResult(this.session.callBack, -2);
                    return;
                }
            default:
                return;
        }
    }
}
