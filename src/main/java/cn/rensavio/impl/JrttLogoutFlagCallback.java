/*
 * Logout listener that only sets the channel's needsRelogin flag to true, whatever success value
 * it receives.
 */
package cn.rensavio.impl;

import com.ss.android.login.sdk.LogoutCallback;

class JrttLogoutFlagCallback implements LogoutCallback {
   
    final ToutiaoChannel channel;
    
    JrttLogoutFlagCallback(ToutiaoChannel channel) {
        this.channel = channel;
    }

    public void onSuccess(boolean success) {
        channel.needsRelogin = true;
    }
}
