/*
 * Runs after the Qbao login and reports the player's extend data on a worker thread, with the
 * elapsed login time in seconds. Its inner listener maps platform event codes to game callbacks. A
 * login-success event stores the user id in QbaoSdkAdapter.uid, which run reads, so that event
 * must come before the task for the report to carry the id. QbaoDynamicParams returns zero or null
 * to every platform query.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;

import org.json.JSONException;
import org.json.JSONObject;

class QbaoLoginTask implements Runnable {

	final Activity activity;
	final CommonSdkExtendData extendData;
	final QbaoSdkAdapter parentSdk;

	QbaoLoginTask(QbaoSdkAdapter parent, Activity activity,
			CommonSdkExtendData extendData) {
		parentSdk = parent;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Prepares a Looper for this thread; calling quitSafely before loop lets loop drain
		// pending messages and return, which ends the thread.
		Looper.prepare();

		long loginEndMillis = System.currentTimeMillis();
		// Milliseconds since QbaoSdkAdapter.loginStartMillis; integer division truncates, so 2,900
		// ms reports "2".
		long loginTakeup = loginEndMillis - QbaoSdkAdapter.loginStartMillis;
		ExtendDataReporter.getInstance(activity).report(QbaoSdkAdapter.uid,
				extendData, loginTakeup / 1000 + "", "qbao");
		PhoneInfoUtil.isFirst = true;

		Looper.myLooper().quitSafely();
		Looper.loop();
	}

	class QbaoEventListener implements OnPlatformEventListener {

		/**
		 * 游戏的上下文实例
		 */
		private Context context;

		public QbaoEventListener(Context context) {
			super();
			this.context = context;
		}

		@Override
		public void onEventOccur(int code, Bundle extra) {
			try {
				switch (code) {
				case 1:
					// 登录成功，将用户数据传入游戏
					User user = (User) extra
							.getSerializable("extra_user");
					QbaoSdkAdapter.uid = user.getUserId();
					String nickName = user.getNickName();
					
					JSONObject sessionData = new JSONObject();
					try {
						sessionData.put("MerchantId", 0);
				        sessionData.put("AppId", 0);
				        sessionData.put("OpenId", QbaoSdkAdapter.uid);
				        sessionData.put("UnixTime", user.getUnixTime());
				        sessionData.put("channel",
								"ribao");
				        sessionData.put("game_id", PhoneInfoUtil.getGameId(this.context));
				        //设置返回的参数
				        CommonBackLoginInfo.getInstance().setSessionData(sessionData);
				        // The session JSON is saved before loginSuccess; if a put fails, the save
				        // is skipped, but loginSuccess and the welcome dialog still run.
				        CommonBackLoginInfo.getInstance().hasCheck = true;
					} catch (JSONException e) {
						e.printStackTrace();
					}
					CallbackUtil.loginSuccess(this.context, QbaoSdkAdapter.uid, nickName, "ribao", parentSdk.callBack);
					HiPlatform.showWelcomeDialog(this.context);
					break;
				case 5:
					// 充值成功
					CallbackUtil.notifyPayResult(parentSdk.callBack, 0);
				
					break;
				case 4:
					// 通知游戏进程需要重启
					Log.d("123", "即将重启游戏");
					break;
				case 3:
					// 切换游戏账号，游戏需要跳转到登陆界面
					Log.d("123", "切换账号成功");
					// The relogin is reported with code 1 and carries no new login data.
					parentSdk.callBack.ReloginOnFinish("切换成功", 1);
					break;
				case 2:
					// 登陆失败
					CallbackUtil.loginFailed(this.context,
							parentSdk.callBack, -1);
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 主动调用场景
	 * 
	 */
	class QbaoDynamicParams implements DynamicParamsProvider {

		@Override
		public int getServerId() {
			return 0;
		}

		@Override
		public String getRoleName() {
			return null;
		}

		@Override
		public String createNewOrderId() {
			return null;
		}

		@Override
		public String getExtension1() {
			return null;
		}

		@Override
		public String getExtension2() {
			return null;
		}

	}
}
