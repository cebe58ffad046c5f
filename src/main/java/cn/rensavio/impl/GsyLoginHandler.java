/*
 * Completes a login when session verification posts message 200. It copies the verified user id
 * from the login info singleton into the adapter's static openId and reports that id as both login
 * ids to the outer callback. It then forces the GSY float window visible.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.release.sdk.publicUtils.GSYSDK;

/** 主线程Handler，处理GSY SDK登录成功后的操作，显示浮动窗并回调外层。 */
class GsyLoginHandler extends Handler {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /**
     * 构造登录Handler。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     */
    GsyLoginHandler(GsySdkAdapter sdk) {
        owner = sdk;
    }

    /** 接收登录成功消息，显示浮动窗并回调外层。 */
    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        if (msg.what == 200) {
            // 登录成功，保存用户ID
            GsySdkAdapter.openId = CommonBackLoginInfo.getInstance().userId;
            // 通知外层登录成功
            CallbackUtil.notifyLoginSuccess(owner.activity, GsySdkAdapter.openId, GsySdkAdapter.openId, owner.callBack);
            // 显示GSY SDK浮动窗
            GSYSDK.getInstance().showFloatForce(owner.activity);
            LogUtil.log("登陆完成");
        }
    }
}
