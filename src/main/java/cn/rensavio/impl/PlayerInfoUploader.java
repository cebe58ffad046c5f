/*
 * Reports the role's extended data with the seconds elapsed since login, then copies the role
 * level, id, name and server fields into a player-info object and uploads it through the GP API,
 * passing an observer built on this runnable as the callback.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;

class PlayerInfoUploader implements Runnable {
    final ChachaSdkImpl owner;
    final Activity activity;
    final CommonSdkExtendData extendData;

    PlayerInfoUploader(ChachaSdkImpl owner, Activity activity, CommonSdkExtendData extendData) {
        this.owner = owner;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this thread a looper; prepare throws if the thread already has one.
        Looper.prepare();
        long loginTime = System.currentTimeMillis() - ChachaSdkImpl.loginTime;
        // Integer division truncates to whole seconds, so 90500 ms becomes "90".
        ExtendDataReporter.getInstance(activity).report(ChachaSdkImpl.userId, extendData, loginTime / 1000 + "",
                "chacha1");
        PhoneInfoUtil.isFirst = true;
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        playerInfo.mGameLevel = extendData.getRoleLevel();
        playerInfo.mPlayerId = extendData.getRoleId();
        playerInfo.mPlayerNickName = extendData.getRoleName();
        playerInfo.mServerId = extendData.getServceId();
        playerInfo.mServerName = extendData.getServceName();
        GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo, new PlayerInfoUploadObserver(this));
        // Quitting before loop lets loop run the messages already queued and then return instead
        // of blocking.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
