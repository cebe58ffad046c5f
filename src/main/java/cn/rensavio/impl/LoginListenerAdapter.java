/*
 * Maps ewan SuperLogin events onto an EwanSdk instance and its callback. A successful login and a
 * successful account switch both store the new openid, a static on EwanSdk, and the username. They
 * then hand the token to uploadMsg, with false for a first login and true for a switch. Failure
 * and cancel both report code -1, and a switch notice clears the account and reports relogin code
 * 4.
 */
package cn.rensavio.impl;

import cn.ewan.supersdk.open.SuperLogin;
import cn.ewan.supersdk.open.SuperLoginListener;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

/** 登录适配器，处理登录成功、失败、取消、账号切换等各种状态回调。 */
class LoginListenerAdapter implements SuperLoginListener {

    /** 外层 EwanSdk 的引用。 */
    final EwanSdk owner;

    /**
     * 构造登录适配器。
     *
     * @param sdk 所属的外层 EwanSdk
     */
    LoginListenerAdapter(EwanSdk sdk) {
        owner = sdk;
    }

    /** ewan 登录成功回调。 */
    @Override
    public void onLoginSuccess(SuperLogin superLogin) {
        // 保存 openId 和用户名
        EwanSdk.openId = superLogin.getOpenid();
        owner.userName = superLogin.getUsername();
        // 上传登录令牌
        owner.uploadMsg(superLogin.getToken(), false);
    }

    /** ewan 登录失败回调。 */
    @Override
    public void onLoginFail(String msg) {
        // 通知回调调用者登录失败
        CallbackUtil.loginFailed(EwanSdk.activity, owner.callBack, -1);
    }

    /** 登录取消回调。 */
    @Override
    public void onLoginCancel() {
        // 通知回调调用者登录取消
        CallbackUtil.loginFailed(EwanSdk.activity, owner.callBack, -1);
    }

    /** 平台通知游戏切换账号时的回调。 */
    @Override
    public void onNoticeGameToSwitchAccount() {
        // The account is cleared before the outer layer is told, so openId and userName stay empty
        // until the next success.
        LogUtil.log("************************** onNoticeGameToSwitchAccount");
        // 清除旧账户信息
        EwanSdk.openId = "";
        owner.userName = "";
        // 通知回调调用者切换账号成功
        owner.callBack.ReloginOnFinish("切换账号成功", 4);
    }

    /** 切换账号成功的回调。 */
    @Override
    public void onSwitchAccountSuccess(SuperLogin superLogin) {
        LogUtil.log("************************** onSwitchAccountSuccess");
        // 切换账号成功
        owner.callBack.ReloginOnFinish("切换账号成功", 4);

        // 使用新账户信息
        EwanSdk.openId = superLogin.getOpenid();
        owner.userName = superLogin.getUsername();
        // 更新登录信息
        CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
        // The shared login info is filled in here and marked as a user change with status 0.
        commonBackLoginInfo.userId = EwanSdk.openId;
        commonBackLoginInfo.statusCode = 0;
        commonBackLoginInfo.isChangeUser = true;
        commonBackLoginInfo.userName = owner.userName;
        // 上传登录令牌
        owner.uploadMsg(superLogin.getToken(), true);
    }

}
