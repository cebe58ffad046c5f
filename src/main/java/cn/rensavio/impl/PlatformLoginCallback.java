/*
 * Handles a login result. Code 1 marks the parent as switching accounts and stores msg as the
 * static token and sessionId on the parent; any other code calls notifyFailure.
 */
package cn.rensavio.impl;

import com.jiubang.game2324.LoginCallBack;

class PlatformLoginCallback implements LoginCallBack {

  final Game2324Sdk parentLogin;

  PlatformLoginCallback(Game2324Sdk parent) {
    parentLogin = parent;
  }

  public void callback(int code, String msg, String sessionId) {
    if (code == 1) {//code为1表示登陆成功
      parentLogin.switchingAccount = true;
      Game2324Sdk.token = msg;
      parentLogin.sessionId = sessionId;
    } else {
      parentLogin.notifyFailure();
    }
  }
}
