/*
 * Converts the SDK's login result into the common login callback and keeps the uid and user name
 * on the owning SjyxSdkImpl.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sijiu7.common.ApiListenerInfo;
import com.sijiu7.common.LoginMessageInfo;

class SjyxLoginListener extends ApiListenerInfo {

    final SjyxSdkImpl owner;

    SjyxLoginListener(SjyxSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-null result is cast to LoginMessageInfo. Only its uid and user name are kept, and
        // the values from the other getters are discarded.
        super.onSuccess(obj);
        //登陆成功
        if (obj != null) {

            //获取登录信息
            LoginMessageInfo _loginUser = (LoginMessageInfo) obj;

            //获取登录成功的结果
            _loginUser.getResult();

            //获取登录后服务器返回的message
            _loginUser.getMessage();

            //获取登录成功用户的用户名
            String userName = _loginUser.getUserName();

            //获取登录成功用户的uid
            String uid = _loginUser.getUid();

            //获取当前登录的时间戳
            _loginUser.getTimestamp();

            //获取登录签名
            _loginUser.getSign();

            //获取登录标识 token
            _loginUser.getToken();

            //保存uid 及 用户名
            owner.userId = uid;
            this.owner.userName = userName;

            // Uses the static activity stored by SjyxSdkImpl, so init or login must have run
            // first. A null result reports failure code -1.
            CallbackUtil.loginSuccess(SjyxSdkImpl.activity, owner.userId, this.owner.userName, "49you", this.owner.callBack);
        } else {
            CallbackUtil.loginFailed(SjyxSdkImpl.activity, this.owner.callBack, -1);
        }
    }
}
