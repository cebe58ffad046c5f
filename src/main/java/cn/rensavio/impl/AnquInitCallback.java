/*
 * Receives the result of AnquGameSDK.initSDK, started by AnquSdkAdapter.init, and reports it to
 * the common callback. Code 1 is success: it sets the SDK's debug mode, registers the adapter's
 * logout listener and reports 0. Code -20 reports failure with -1, and other codes send no report.
 */
package cn.rensavio.impl;

import android.util.Log;

import com.diannaoban.sdk.AnquGameSDK;

class AnquInitCallback implements com.diannaoban.sdk.iface.AnquCallbackListener<String> {
    final AnquSdkAdapter adapter;

    AnquInitCallback(AnquSdkAdapter anquSdkAdapter) {
        adapter = anquSdkAdapter;
    }

    @Override
    public void callback(int code,String msg) {
        handleInitResult(code, msg);
    }

    public void handleInitResult(int code, String msg) {
        Log.e("AnquGameSDK","AnquGameSDK初始化接口返回的数据- msg:"+msg+",code:"+code+"\n");
        switch (code) {
            case 1:// 初始化成功
                AnquGameSDK.defaultSDK().setIsdebugmode(true);
                // A failure to register the logout listener is only printed, so init is still
                // reported as successful.
                try {
                    AnquGameSDK.defaultSDK().setLogoutCallbackListener(adapter.logoutListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.callBack.initOnFinish("初始化成功", 0);
                break;
            case -20:// 获取参数失败
                adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
                break;
            default:
                break;
        }
    }

}
