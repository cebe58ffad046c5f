/*
 * Reports a role's data once, with the whole seconds since the adapter's static login start time.
 * It sends the common extend-data report, then copies the role fields into a UserInfo and submits
 * it through the Mogoo SDK instance built from the adapter's app id and key.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.bean.UserInfo;
import com.mogoo.mg.Mogoo;

class MogooSendGameInfoTask implements Runnable {
	
	final MogooSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;

	MogooSendGameInfoTask(MogooSdkAdapter adapter, Activity context , CommonSdkExtendData data){
		this.adapter = adapter;
		this.activity = context;
		this.data = data;
	}
	
	
	@Override
	public void run() {
		// Looper.prepare throws if the running thread already has a Looper, so this task must run
		// on a thread without one.
		Looper.prepare();
		// Integer division below turns milliseconds into whole seconds; for example, 12500 ms is
		// sent as "12".
		long ofTheTime = (System.currentTimeMillis() - MogooSdkAdapter.loginStartTime) ;
		PhoneInfoUtil.getKeyId(activity);
		if(data != null){
			ExtendDataReporter.getInstance(activity).report(MogooSdkAdapter.mid, data, ofTheTime/1000 + "" , "mogoo");
			UserInfo user = new UserInfo();
			user.setGame_user_roleid(data.getRoleId());
			user.setGame_user_role_name(data.getRoleName());
			user.setGame_user_game_vip(data.getVipLevel());
			user.setGame_user_lv(data.getRoleLevel());
			user.setGame_user_party_name("无");
			user.setGame_user_balance(data.getUserMoney());
			user.setGame_user_server_id(data.getServceId());
			user.setGame_user_server_name(data.getServceName());
			MGBaseAbstract.getInstance(Mogoo.class, activity, adapter.appId, adapter.appKey).mgSendGameInfo(activity, user);

			PhoneInfoUtil.isFirst = true;
			// Quitting before loop makes loop return once pending messages are handled, so the
			// thread is not blocked.
			Looper.myLooper().quitSafely();
			Looper.loop();
		}
	}
}
