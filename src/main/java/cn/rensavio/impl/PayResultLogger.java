/*
 * Receives payment results from the iapppay SDK on behalf of a SamsungSdkAdapter and only logs
 * them, first the code alone and then the code with the sign value and result info.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.iapppay.interfaces.callback.IPayResultCallback;

class PayResultLogger implements IPayResultCallback {

    final SamsungSdkAdapter adapter;

    PayResultLogger(SamsungSdkAdapter samsungSdk) {
        adapter = samsungSdk;
    }

    @Override
    public void onPayResult(int resultCode, String signvalue, String resultInfo) {
        LogUtil.log("onPayResult resultCode = " + resultCode);
        // Every code falls to the default branch, so all results are logged alike and none reaches
        // the game callback.
        switch (resultCode) {
        default:
            LogUtil.log("requestCode:" + resultCode + ",signvalue:" + signvalue + ",resultInfo:" + resultInfo);
            break;
        }
    }
}
