package cn.draritro.commonsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;
import com.immomo.gamesdk.trade.MDKTrade;
import com.immomo.gamesdk.trade.MDKTradeType;
import com.immomo.gamesdk.trade.TradeIntentCallBack;

import java.util.List;

public class MoMoActivity extends Activity {

	public static CommonSdkCallBack callback;

	public static boolean isActive = false; // app前后台状态

	private static String homeUrl = "http://www.immomo.com";
	
	MDKPersional persional;
	private int requestId;
	private final String channel = "momo";
	private CommonSdkChargeInfo chargeInfo;
	private String checkUrl = "https://game-api.immomo.com/game/2/server/app/check";
	
	
	Handler handler = new MoMoHandler(MoMoActivity.this);
	TradeIntentCallBack tradeCallBack = new MoMoTradeCallBack(MoMoActivity.this);
	
	private HttpCallBack< MDKPersional > loginCallBack = new MoMoLoginCallBack(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestId = getIntent().getIntExtra("requestId", 0);
		if(requestId == 0){
			startLogin();
		}else if(requestId == 1){
			chargeInfo = (CommonSdkChargeInfo) getIntent().getSerializableExtra("info");
			startPay(chargeInfo);
		}
	}
	
	/**
	 *启动登录 
	 */
	private void startLogin() {
		MDKMomo.defaultMDKMomo().login(MoMoActivity.this, loginCallBack);
	}
	
	
	/**
	 * 启动充值
	 * @param info
	 */
	private void startPay(final CommonSdkChargeInfo info) {
		try {
			LogUtil.log("调用支付");
			MDKTrade.getInstance().gotoPay(info.getProductId(), info.getOrderId(), MDKTradeType.COMMTRADE,
						tradeCallBack, MoMoActivity.this);
			LogUtil.log("调用支付end");
		} catch (MDKException e) {
				e.printStackTrace();
				LogUtil.log("调用支付MDKException");
				notifyChargeFailed();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 272 && requestCode == 122) {
			MDKMomo.defaultMDKMomo().loginWithAuth(requestCode, resultCode, data, loginCallBack,this);
		}
		
		finish();
	}
	
	/**
	 * 登陆结果	
	 * @param code	 	
	 */
	void notifyLoginResult(int code) {
		CommonBackLoginInfo result = CommonBackLoginInfo.getInstance();
		result.timestamp = System.currentTimeMillis() + "";
		result.statusCode = code;
		callback.loginOnFinish(result.toString(), result.statusCode);
		
		finish();
	}
	
	

	/**
	 * 充值结果
	 */
	protected void notifyChargeFailed() {
		CommonBackChargeInfo backInfo = new CommonBackChargeInfo();
		backInfo.statusCode = -2;
		backInfo.desc = "充值流程未完成";
		callback.chargeOnFinish(backInfo.toString(), backInfo.statusCode);

		finish();
	}

	protected void notifyChargeSuccess() {
		CommonBackChargeInfo backInfo = new CommonBackChargeInfo();
		backInfo.statusCode = 0;
		backInfo.desc = "充值流程完成";
		callback.chargeOnFinish(backInfo.toString(), backInfo.statusCode);
		finish();
	}
	
	/**
	 * app处于前后台 在onStop()中调用
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (!isAppForeground()) {
			isActive = false;
			System.out.println("推到后台isActive==" + isActive);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();
		}
	}

	/**
	 * 在onResume()中调用
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!isActive) {
			MDKMomo.defaultMDKMomo().appBecomeActive();
			System.out.println("进入前台isActive==" + isActive);
			isActive = true;
		}
	}
	
	/**
	 * 如果应用在前台或者从后台重新进入 返回true
	 * @return
	 */
	public boolean isAppForeground() {
		ActivityManager activityManager = (ActivityManager) this
				.getApplicationContext().getSystemService(
						Context.ACTIVITY_SERVICE);

		String packageName = this.getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> list = activityManager
				.getRunningAppProcesses();
		if (list != null) {
			for (RunningAppProcessInfo processInfo : list) {
				if (processInfo.processName.equals(packageName)) {
					int appProcess = processInfo.importance;
					if (appProcess == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
