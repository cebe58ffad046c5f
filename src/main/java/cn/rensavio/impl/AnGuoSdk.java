/*
 * Bridges the common channel interface to the AnGuo SDK. init stores the activity and callback and
 * starts SDK initialization with the app key. login and pay hand their requests to AnGuoManager,
 * with listener objects that receive this instance. Exit, release and role reporting go through
 * AGPlatFormManager. The activity is kept in a static field that most methods overwrite, so the
 * static lifecycle hooks act on whichever activity was passed last. Float control and extend-data
 * reporting do nothing until the static openId is non-empty.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.manager.AnGuoManager;
import com.anguotech.xsdk.AGPlatFormManager;
import com.anguotech.xsdk.bean.AGRolerInfo;

public class AnGuoSdk implements ChannelSdk{
	private final String channel = "kuaiyong1";
	/**
	 * Gates setFloatVisible and submitExtendData, both of which return early while it is null or
	 * empty.
	 */
	static String openId;
	static long loginTime = 0;
	
	String gameName;
	static Activity activity;
	CommonSdkCallBack callBack;

	static CommonSdkExtendData lastExtendData;

	@Override
	public void init(final Activity activity, CommonSdkInitInfo infoParas, final CommonSdkCallBack cb) {
		AnGuoSdk.activity = activity;
		callBack = cb;
		AnGuoManager.Instance().Init(AnGuoSdk.activity, PhoneInfoUtil.getAppkey(activity),
				new KugouInitListener(this));
	}

	@Override
	public void login(Activity activiy, CommonSdkLoginInfo infoParas) {
		activity = activiy;
		// Records the start time of this login attempt in milliseconds; it is static, so all
		// instances share it.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		AnGuoManager.Instance().Login(new AnguoLoginListener(this));
	}

	@Override
	public void pay(Activity activiy, CommonSdkChargeInfo chargeInfo) {
		// 生成订单
		activity = activiy;
		PayInfo payInfo = new PayInfo();
		payInfo.setGame(PhoneInfoUtil.getAppId(activity)+"");
		payInfo.setDealSeq(chargeInfo.getOrderId());
		// The charge amount is divided by 100 before it is passed as the fee, so an amount of 600
		// becomes a fee of 6.
		payInfo.setFee(Float.valueOf(chargeInfo.getAmount()/100));
		payInfo.setSubject(chargeInfo.getProductName());
		payInfo.setGameUserServer(chargeInfo.getServerName());
		AnGuoManager.Instance().Pay(payInfo, new AnguoPayListener(this));
	}

	@Override
	public boolean exit(Activity activity) {		
		this.activity = activity;
		AGPlatFormManager.getInstance().Exit(activity,new AnguoExitListener(this));
		// Returns true at once; the exit outcome is reported to the listener instead.
		return true;
	}
	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public void setDebugMode(boolean islog) {
		
	}
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo infoParas) {
		this.activity = activity;
		// Reuses login, which resets loginTime and the first-login flag before calling the SDK.
		login(activity, infoParas);
	}
	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public void setFloatVisible(Activity activity, boolean b) {
		this.activity = activity;
		if(TextUtils.isEmpty(openId)){
			return;
		}
		if(b){
			AnGuoManager.Instance().isShowBobble(this.activity,true);
		}else{
			AnGuoManager.Instance().isShowBobble(this.activity,false);
		}
	}
	@Override
	public void release(Activity activity) {
		this.activity = activity;
		AGPlatFormManager.getInstance().OnDestory(this.activity);
	}	
	@Override
	public  void submitExtendData(final Activity activity,
			final CommonSdkExtendData extendData) {
		if(TextUtils.isEmpty(openId)){
			return;
		}
		// Reporting runs on a new background thread, so the calling thread does not wait for the
		// task.
		new Thread(new KuaiyongReportTask(this, activity, extendData)).start();
	}
	static void submitRoleData(Activity activity,
			CommonSdkExtendData extendData, int roleType) {
		// Kept in a static field so the most recently submitted role data stays available after
		// this call.
		AnGuoSdk.lastExtendData = extendData;
		AGRolerInfo arole = new AGRolerInfo();
		arole.setRole_Id(extendData.getRoleId());
		arole.setRole_Name(extendData.getRoleName());
		arole.setRole_Grade(extendData.getRoleLevel());
		arole.setRole_Balance(extendData.getUserMoney());
		arole.setRole_Vip(extendData.getVipLevel());
		// The party name is always sent as a fixed placeholder rather than taken from the extend
		// data.
		arole.setRole_UserParty("无");
		arole.setServer_Name(extendData.getServceName());
		arole.setServer_Id(extendData.getServceId());
		AGPlatFormManager.getInstance().SetRoleData(
				activity, roleType, arole);
	}
	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		AnGuoManager.Instance().Logout();
		return true;
	}
	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		return null;
	}
	/**
	 * 生命周期onPause
	 */
	public static void onPause(){
		// Uses the static activity from the latest call such as init or login; it stays null if no
		// such call has been made yet.
		AGPlatFormManager.getInstance().OnPause(activity);
	}
	/**
	 * 生命周期onStop
	 */
	public static void onStop(Activity activity){
		AGPlatFormManager.getInstance().OnStop(activity);
	}
	/**
	 * 生命周期onReStart
	 */
	public static void onRestart(Activity activity){
		AGPlatFormManager.getInstance().OnReStart(activity);
	}
	public static void onPauseRole(){

		AGPlatFormManager.getInstance().OnPause(activity);
	}
	/**
	 * 生命周期onActivityResult
	 */
	public static void onActivityResult(int arg0,int arg1,Intent arg2){
		AGPlatFormManager.getInstance().OnActivityResult(activity,arg0, arg1, arg2);
	};
	/**
	 * 生命周期onNewIntent
	 */
	public static void onNewIntent(Intent intent){
		AGPlatFormManager.getInstance().OnNewIntent(intent);
	};
}
