/*
 * Runs the second init stage once ZYGameManager reports success. It builds a KkkinitInfo from the
 * game's init info and device data, applies debug mode, and starts SdkCenterManger.
 * SdkCenterManger's ZysSdkInitCallback then reports the result to the game. A first-stage failure
 * reports -1 to the game at once.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.zhuoyou.pay.sdk.listener.ZYInitListener;

class ZysInitListener implements ZYInitListener {

    ZysInitListener(ZysSdkAdapter zysSdkAdapter, CommonSdkInitInfo commonSdkInitInfo) {
        this.adapter = zysSdkAdapter;
        this.info = commonSdkInitInfo;
    }

    @Override
    public void iniSuccess() {
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        // A fromId of -1 means no channel id was given, so the id falls back to the one
        // PhoneInfoUtil reads from the activity.
        if (info.getFromId3k() != -1) {
            kkkinitInfo.setFromId(info.getFromId3k() + "");
        } else {
            kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(adapter.activity) + "");
        }
        LogUtil.log("chanleId " + kkkinitInfo.getFromId());
        adapter.setDebugMode(info.isDebug());
        kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(adapter.activity) + "");
        kkkinitInfo.setLandS(info.isLandScape());
        // The game's callback is not invoked here; it is notified only when SdkCenterManger
        // answers through ZysSdkInitCallback.
        SdkCenterManger.getInstance().init(adapter.activity, kkkinitInfo,
                new ZysSdkInitCallback(this));
    }

    @Override
    public void iniFail(String msg) {
        LogUtil.log("初始化失败 ZYGameManager");
        adapter.callback.initOnFinish("初始化失败,获取参数失败", -1);
    }

    final ZysSdkAdapter adapter;
    final CommonSdkInitInfo info;
}
