/*
 * Receives the GP SDK's player-info upload result for PlayerInfoUploader and only logs that the
 * upload finished, without examining the result.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;

class PlayerInfoUploadObserver implements IGPUploadPlayerInfoObsv {
    final PlayerInfoUploader owner;

    PlayerInfoUploadObserver(PlayerInfoUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onUploadFinish(GPUploadPlayerInfoResult result) {
        LogUtil.log("user daata onUploadFinish");
    }
}
