package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.CallbackUtil;

/** huasuo 渠道登录消息处理器，根据登录结果回调外层成功或失败。 */
class NiuLoginMessageHandler extends Handler {

    /** 外层 NiuSdkAdapter 的引用。 */
    final NiuSdkAdapter owner;

    /**
     * 构造登录消息处理器。
     *
     * @param sdk 所属的外层 NiuSdkAdapter
     */
    NiuLoginMessageHandler(NiuSdkAdapter sdk) {
        owner = sdk;
    }

    /** 接收登录结果消息，回调外层成功或失败。 */
    @Override
    public void handleMessage(Message msg) {
        if (((String) msg.obj).equals("ok")) {
            CallbackUtil.loginSuccess(owner.activity, NiuSdkAdapter.roleId, owner.roleName, owner.channel, owner.callBack);
        } else {
            CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
        }
    }
}
