/*
 * Forwards Mogoo logout outcomes to the adapter's callBack, which init must already have set. Only
 * onComplete reports success (0); Mogoo errors, generic errors and cancellation all report -1, so
 * a cancel looks the same as a failure downstream. Each path also logs under the tag "123".
 */
package cn.rensavio.impl;

import android.os.Bundle;
import android.util.Log;

import com.mogoo.error.MogooError;
import com.mogoo.listener.ServiceListener;

class MogooLogoutListener implements ServiceListener {
	
	final MogooSdkAdapter adapter;
	
	MogooLogoutListener(MogooSdkAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onComplete(Bundle values) {
		Log.i("123","MgLogout.onComplete");
		adapter.callBack.logoutOnFinish("注销成功", 0);
	}

	@Override
	public void onMogooError(MogooError e) {
		Log.i("123","MgLogout.onMogooError");
		adapter.callBack.logoutOnFinish("注销失败", -1);
	}

	@Override
	public void onError(Error e) {
		Log.i("123","MgLogout.onError");
		adapter.callBack.logoutOnFinish("注销失败", -1);
	}

	@Override
	public void onCannel() {
		Log.i("123","MgLogout.onCannel");
		adapter.callBack.logoutOnFinish("注销失败", -1);
	}
}
