/*
 * Bridges the common ChannelSdk interface to the LB SDK singletons (LBSDK, LBUser, LBPay, LBData).
 * init stores the callback and registers an LbSdkListener, so it must run before login, pay, exit
 * or logout. Their results arrive later through that listener, which reads this object's callBack,
 * activity, channel and username fields. Most methods overwrite activity with the latest Activity.
 * The static uid, filled by the listener on a successful login, gates role reporting and is sent
 * with it, and the static helpers at the end forward the host Activity's lifecycle events to
 * LBSDK.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.UserExtraData;
import com.lb.sdk.plugin.LBData;
import com.lb.sdk.plugin.LBPay;
import com.lb.sdk.plugin.LBUser;
import com.lb.sdk.plugin.LBVersion;

public class BaseDianDianSdk implements ChannelSdk{
	Activity activity;
	String channel = "lb";
	CommonSdkCallBack callBack;
	String username;
	static String uid;
 
	@Override
	public void init(final Activity context,
			CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		activity = context;
		this.callBack = callBack;
		// The SDK is initialised and told onCreate before the listener is set, and initOnFinish
		// reports code 0 without waiting for any LB result.
		LBSDK.getInstance().init(activity);
		LBSDK.getInstance().onCreate();
		LBSDK.getInstance().setSDKListener(new LbSdkListener(this));
		LBVersion.getInstance().checkVersion();
		this.callBack.initOnFinish("初始化成功", 0);
	}
	
	@Override
	public void login(Activity context, CommonSdkLoginInfo arg1) {
		activity = context;
    	loginStartTime=System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		LBUser.getInstance().login();
	}

	@Override
	public void pay(Activity context, CommonSdkChargeInfo info) {
		activity = context;
		String productDesc = info.getProductName();
		// The description falls back to the product name only when getDes() is null; an empty
		// description is still sent.
		if (info.getDes() != null) {
			productDesc = info.getDes();
		}
		PayParams pp = new PayParams();
		pp.setRoleId(info.getRoleId());
		pp.setRoleName(info.getRoleName());
		pp.setRoleLevel(info.getRoleLevel());
		pp.setServerId(info.getServerId());
		pp.setServerName(info.getServerName());
		pp.setProductId(info.getProductId());
		pp.setProductName(info.getProductName());
		pp.setProductDesc(productDesc);
		// The amount is divided by 100 and truncated to an int, so 650 becomes price "6" and any
		// amount under 100 becomes "0".
		pp.setPrice(String.valueOf((int)(info.getAmount()/100)));
		// attach: platform game id||order id
		pp.setAttach(PhoneInfoUtil.getLBGameId(activity)+"||"+info.getOrderId());
		LBPay.getInstance().pay(pp);
	}

	@Override
	public boolean exit(Activity context) {
		activity = context;
		// Returns true only when LB reports exit support; the user's choice then arrives in
		// LbSdkListener.onExit, while false means no LB exit flow was started.
		if (LBUser.getInstance().isSupport("exit")) {
			LBUser.getInstance().exit();
			return true;
		} else {
			return false;
		}
	}

	public static boolean isExitSupported(){
			return LBUser.getInstance().isSupport("exit");
	}

	
	@Override
	public boolean getAdult(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setDebugMode(boolean var1) {
	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo arg1) {
		login(context, arg1);
	}
	@Override
	public boolean showAccountCenter(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setFloatVisible(Activity context, boolean isVisible) {
		activity = context;
		if(isVisible)LBSDK.getInstance().onResume();else LBSDK.getInstance().onPause();
	}
	@Override
	public void release(Activity context) {
		activity = context;

		LBSDK.getInstance().onDestroy();
	}
	@Override
	public void submitExtendData(Activity context,
			CommonSdkExtendData data) {

		// Reporting waits until a login has set the static uid, and the task runs on a new thread
		// so this call returns at once.
		if(!TextUtils.isEmpty(uid))
			new Thread(new LbReportTask(this,context, data)).start();
	}
	static long loginStartTime=0;


	/**
	 * submitEnterGame passes type 4 and reportRoleCreate passes type 5 to the shared builder
	 * below; their Activity argument is unused.
	 */
	public static void submitEnterGame(Activity context,CommonSdkExtendData data) {
		submitExtraData(4,data);
	}
	
	public static  void reportRoleCreate(Activity context,CommonSdkExtendData data) {
		submitExtraData(5,data);
	}
	/**
	 * userMoney must be a decimal integer string: "120" gives 120, while "12.5", an empty string
	 * or null throw NumberFormatException, which is printed and leaves the money at 0. The uid is
	 * the static value from the last successful login, and attach is always "none".
	 */
	static void submitExtraData(int dataType,	CommonSdkExtendData datas){
		 UserExtraData extraData=new UserExtraData();
		 int rate=0;
		 try {
			rate = Integer.parseInt(datas.getUserMoney());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		 extraData.setDataType(dataType);
		 extraData.setRoleID(datas.getRoleId());
		 extraData.setRoleName(datas.getRoleName());
		 extraData.setRoleLevel(datas.getRoleLevel());
		 extraData.setServerID(datas.getServceId());
		 extraData.setServerName(datas.getServceName());
		 extraData.setMoneyNum(rate);
		 extraData.setUid(uid);
		 extraData.setAttach("none");
		 LBData.getInstance().submitUserData(extraData);
	}
	

	@Override
	public boolean logout(Activity context) {
		activity = context;
		LBUser.getInstance().logout();
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo arg0, Activity arg1) {
		return null;
	}
	
	/**
	 * These static forwarders need no instance, so the host Activity must call them from its own
	 * lifecycle methods; some take an Activity they never use.
	 */
	public static void onNewIntent(Intent intent) {

		LBSDK.getInstance().onNewIntent(intent);
	}
	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		LBSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	public static void onConfigurationChanged2(Configuration newConfig) {

		LBSDK.getInstance().onConfigurationChanged(newConfig);
	}
	public static void onResume5() {

		LBSDK.getInstance().onResume();
	}	public static void onRestart(Activity context) {

		LBSDK.getInstance().onRestart();
	}	public static void onStart2() {

			LBSDK.getInstance().onStart();
		}
	public static void onStop(Activity context) {
			LBSDK.getInstance().onStop();
		}

}
