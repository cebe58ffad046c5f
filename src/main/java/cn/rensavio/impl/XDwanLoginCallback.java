package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.xdwan.gamesdk.init.LoginCallBackListener;

class XDwanLoginCallback implements LoginCallBackListener {

    final XDwanSdkAdapter outer;

    XDwanLoginCallback(final XDwanSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void callback(int code, String message) {
        LogUtil.log(message, "login");
        if (1 == code) {
            //登录成功

            String[] tokens = message.substring(message.lastIndexOf("//")+2).split("&");
            if(tokens.length > 2){
                String userName = tokens[0];
                String xianagClass = tokens[1];
                String from = tokens[2];

                XDwanSdkAdapter.loginToken = userName.substring(userName.lastIndexOf("=") + 1 );

                CallbackUtil.loginSuccess(outer.activity, userName.substring(userName.lastIndexOf("=") + 1 ), "", "youle", outer.callBack);
            }

        } else if (2 == code) {
            outer.notifyLoginResult(2);
        } else {
            //登录失败
            outer.notifyLoginResult(-1);
        }
    }
}
