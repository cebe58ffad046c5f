/*
 * After the SDK returns user data, stores it and opens the pay screen for the waiting charge.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbUserDataCallback implements GameInterface.GameInitUserDataCallback {
    final CommonSdkChargeInfo chargeInfo;
    final AjbSdkAdapter adapter;

    AjbUserDataCallback(AjbSdkAdapter adapter, CommonSdkChargeInfo chargeInfo) {
        this.adapter = adapter;
        this.chargeInfo = chargeInfo;
    }

    @Override
    public void onSeccuss(GameUserData gameUserData) {
        // A static field, so the data is shared across all adapter instances.
        AjbSdkAdapter.userData = gameUserData;
        adapter.startPayActivity(chargeInfo);

    }

    /**
     * A failure does nothing, so no pay result is reported for this charge.
     */
    @Override
    public void onFail(NetMessage msg) {

    }
}
