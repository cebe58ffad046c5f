/*
 * Reports a logged-in user's role data and seconds since login, then tells the Jodo SDK the role
 * loaded.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jodo.paysdk.JodoPlaySDKManager;

class JodoRoleUploadTask implements Runnable {
	final JodoSdkAdapter owner;
	final CommonSdkExtendData extendData;
	final Activity activity;

	JodoRoleUploadTask(JodoSdkAdapter adapter, CommonSdkExtendData data,
			Activity a) {
		owner = adapter;
		extendData = data;
		activity = a;
	}

	@Override
	public void run() {
		// Throws if this thread already has a Looper.
		Looper.prepare();
		long spent = System.currentTimeMillis() - JodoSdkAdapter.loginStartTime;
		if (!TextUtils.isEmpty(owner.userId) && extendData != null) {
			// Integer division truncates: 4500 ms reports "4".
			ExtendDataReporter.getInstance(activity).report(owner.userId, extendData,
					(spent / 1000) + "", "jodo");
			// A non-numeric role level makes parseInt throw, skipping onRoleLoaded after the
			// report was sent.
			try {
				JodoPlaySDKManager.onRoleLoaded(activity,
						extendData.getServceId(), extendData.getServceName(),
						extendData.getRoleName(),
						Integer.parseInt(extendData.getRoleLevel()),
						new JodoRoleLoadedCallback(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop makes loop deliver only already-due messages, then return.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
