/*
 * Handler that, on any message, makes the Anzhi float pop visible on the adapter's current
 * activity and ignores the message contents.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

class AnzhiPopHandler extends Handler {
    final AnzhiSdkAdapter adapter ;
    AnzhiPopHandler(AnzhiSdkAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        adapter.anzhiSdk.setPopVisible(adapter.activity, true);
    }
}
