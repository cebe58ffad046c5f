package cn.rensavio.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报扩展数据的线程
 */
class KuGouExtendDataTask implements Runnable {
	final KuGouSdk owner;
	final CommonSdkExtendData extendData;

	KuGouExtendDataTask(KuGouSdk kuGouSdk, CommonSdkExtendData extendData2) {
		owner = kuGouSdk;
		extendData = extendData2;
	}

	@Override
	public void run() {
		 Looper.prepare();
		long time = System.currentTimeMillis() - KuGouSdk.startTime;
		ExtendDataReporter.getInstance(owner.activity).report(KuGouSdk.openId,extendData,
				time/1000+"","kugou");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
		
	}
	
	class EventListener implements OnPlatformEventListener {
		private Context context;

		public EventListener(Context context) {
			this.context = context;
		}

		@Override
		public void onEventOccur(int code, Bundle extraData) {
			switch (code) {
			case 1: // 登录成功
				owner.user = (User) extraData.getSerializable("extra_user");
				// 显示欢迎对话框
				KGPlatform.showWelcomeDialog(owner.activity);
				KGPlatform.showToolBar(owner.activity);
				String info = owner.user.getNickName();
				KGPlatform.sendEnterGameStatics(info,1,1);
				KGPlatform.notifyGameInfoChanged(info,2);
				
				KuGouSdk.openId = owner.user.getOpenId();
				JSONObject session = new JSONObject();
				try {
					session.put("MerchantId", owner.merchantId);
					session.put("AppId", owner.appId);
					session.put("OpenId", KuGouSdk.openId);
					session.put("UnixTime", owner.user.getUnixTime());
					session.put("token", owner.user.getToken());
					session.put("platform_api_version", "2");
					session.put("3KWAN_Appkey", owner.appKey);
					session.put("channel", "kugou");
					session.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
					CommonBackLoginInfo.getInstance().setSessionData(session);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CallbackUtil.loginSuccess(owner.activity, KuGouSdk.openId, info, "kugou",
							owner.callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 2: // 登录失败
				String error = extraData.getString("extra_error_message");
				System.out.println("用户登入失败：" + error);
				owner.notifyLoginFailed();
				break;
			case 3: // 切换账号成功
				LogUtil.log("切换账号成功");
				owner.user = (User) extraData.getSerializable("extra_user");
				KuGouSdk.openId = owner.user.getOpenId();
				KGPlatform.showWelcomeDialog(owner.activity);
				KGPlatform.sendEnterGameStatics(owner.user.getNickName(),1,1);
				owner.callBack.ReloginOnFinish("切换账号成功", 4);
				
				CommonBackLoginInfo mCommonBackLoginInfo = CommonBackLoginInfo.getInstance();
				mCommonBackLoginInfo.userId = KuGouSdk.openId;
				mCommonBackLoginInfo.statusCode = 0;
				mCommonBackLoginInfo.isChangeUser = true;
				mCommonBackLoginInfo.userName = KuGouSdk.openId;
				mCommonBackLoginInfo.timestamp = System.currentTimeMillis()+"";
				JSONObject s = new JSONObject();
				try {
					s.put("MerchantId", owner.merchantId);
					s.put("AppId", owner.appId);
					s.put("OpenId", KuGouSdk.openId);
					s.put("UnixTime", owner.user.getUnixTime());
					s.put("token", owner.user.getToken());
					s.put("platform_api_version", "2");
					s.put("3KWAN_Appkey", owner.appKey);
					s.put("channel", "kugou");
					s.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
					CommonBackLoginInfo.getInstance().setSessionData(s);
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}
				CallbackUtil.reloginSuccess(owner.activity, mCommonBackLoginInfo, "kugou", owner.callBack);
				break;
			case 4:
				Log.d("demo", "即将重启游戏");
				break;
			case 6: // 充值流程结束
				owner.notifyChargeFinished();
				break;
			case 7:
				User user = KGPlatform.getCurrentUser();
				if (user != null) {

				}
				break;
			default:
				break;
			}
		}
	}
}
