/*
 * Reacts to BDGameSDK session invalidation. Only code 0 clears the shared uid and reports a
 * relogin with code 3; every other code is ignored.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.baidu.gamesdk.IResponse;

class SessionInvalidResponse implements IResponse<Void> {
    final BaiduChannel owner;

    SessionInvalidResponse(BaiduChannel baiduChannel) {
        this.owner = baiduChannel;
    }

    @Override
    public void onResponse(int resultCode, String resultDesc, Void extraData) {
        handleSessionInvalid(resultCode, resultDesc, extraData);
    }

    public void handleSessionInvalid(int code, String arg1, Void arg2) {
        switch (code) {
            case 0:
                BaiduChannel.uid = null;
                LogUtil.log("setSessionInvalidListener 用户回话失效");
                // Code 3 sets this case apart from codes 1 and 4, which SwitchAccountResponse
                // sends for account switches.
                owner.callBack.ReloginOnFinish("切换账号成功", 3);
                break;
            default:
                break;
        }
    }

}
