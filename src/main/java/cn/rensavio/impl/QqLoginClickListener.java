/*
 * Handles a tap on the login dialog's QQ button. It hides the dialog, then either reuses an
 * existing QQ session or logs out a session from another platform. It then starts a QQ login,
 * saves qq as the login type, and warns with a toast when the QQ package is not installed.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.view.View;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SdkUtils;
import cn.draritro.commonsdk.util.ToastUtils;

import com.tencent.ysdk.api.YSDKApi;

class QqLoginClickListener implements View.OnClickListener {

	final YsdkCommonSdk outer;
	final Activity activity;

    QqLoginClickListener(YsdkCommonSdk outer, Activity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        outer.autoLoginCancelled = false;
        outer.loginDialog.hide();

        if (outer.loggedIn) {
            if (YsdkCommonSdk.currentUser.loginType.equals("qq")) {
                outer.loginDialog.loginNow();
                LogUtil.log("");
                return;
            }
            outer.loginDialog.cancelAutoLogin();
            LogUtil.log("取消自动登录，清除票据");
            outer.logout();
        }

        // A different previous platform is logged out of YSDK first; a null loginType counts as no
        // previous platform.
        if (outer.loginType != null && !outer.loginType.equals("qq")) {
            YSDKApi.logout();
            outer.loginType = "qq";
            outer.loginPlatform(0, true);
        } else {
            outer.loginPlatform(0, false);
        }

        outer.saveLoginType("qq");

        if (!SdkUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.showToast(activity, "");
        }
    }
}
