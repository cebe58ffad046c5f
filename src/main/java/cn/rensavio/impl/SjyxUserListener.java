/*
 * When the SDK reports a logout, reports relogin code 1 and at once starts a new login with the
 * stored static activity and no login info.
 */
package cn.rensavio.impl;

import com.sijiu7.common.UserApiListenerInfo;

class SjyxUserListener extends UserApiListenerInfo {

    final SjyxSdkImpl owner;

    SjyxUserListener(SjyxSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onLogout(Object paramObj) {
        super.onLogout(paramObj);
        this.owner.callBack.ReloginOnFinish("切换成功", 1);
        this.owner.login(SjyxSdkImpl.activity, null);
    }
}
