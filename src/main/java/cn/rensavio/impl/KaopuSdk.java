/*
 * Adapts the Kaopu super SDK to the common ChannelSdk interface. init saves the callback and
 * starts authorization, and KaopuAuthCallback then reports init and registers the logout listener.
 * Login, pay and switch results all go back through that saved callBack. Most entry points first
 * store their Activity in the static activity field, which the callbacks and the static report
 * methods use. switchingAccount couples the switch event with relogin, so a completed switch is
 * not followed by an extra logout.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.HashMap;

public class KaopuSdk implements ChannelSdk {

	/**
	 * Static so the login callback can set it and submitExtendData can check it. It stays null
	 * until a login succeeds.
	 */
	static  String userId;
	String userName;
	/**
	 * Saved by init and used by every callback class to report init, login, relogin and pay
	 * results. It is null if init has not run.
	 */
	CommonSdkCallBack callBack;

	private  final String channelName="kaopu";
	
	/**
	 * Last Activity passed to any entry point. It is shared by all callbacks, and by
	 * reportRoleCreate and reportLevelUp instead of their own argument.
	 */
	static Activity activity;


	//用来标示是否正在切换账号
	boolean switchingAccount=false;
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, final CommonSdkCallBack callBack) {
		KaopuSdk.activity=activity;
		this.callBack=callBack;

		HashMap<String,String> authParams=new HashMap<String, String>();
		authParams.put("gameName", PhoneInfoUtil.getGameName(activity));
		// screenType is "1" when the init info says landscape and "2" otherwise.
		authParams.put("screenType",initInfo.isLandScape()? "1":"2");
		authParams.put("fullScreen", "true");

		// onCreate is called before auth. The auth result arrives asynchronously in
		// KaopuAuthCallback, so init returns before the init outcome is known.
		KPSuperSDK.onCreate(activity);
		KPSuperSDK.auth(KaopuSdk.activity, authParams, new KaopuAuthCallback(this));
		LogUtil.log("KPSuperSDK.auth");
	}

	static long loginStartTime=0L;

	/**
	 * 用户登录
	 */	
	@Override
	public void login(Activity activity, CommonSdkLoginInfo oldLoginInfo) {
		KaopuSdk.activity=activity;
		// Records the login start time in milliseconds at the start of each login.
		loginStartTime=System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		// The outcome arrives in KaopuLoginCallback, which reports success itself and routes
		// failure and cancel through notifyLoginFailed.
		KPSuperSDK.login(activity, new KaopuLoginCallback(this), "");

	}
	void notifyLoginFailed(){

		// Uses the static activity, so the failure is reported against the most recently stored
		// Activity.
		CallbackUtil.loginFailed(activity, callBack, -1);
	}


	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		KaopuSdk.activity=activity;
		// When not logged in, only a toast is shown, and no pay result is sent to callBack.
		if(!KPSuperSDK.isLogin())
		{
			Toast.makeText(activity,"请先登录", Toast.LENGTH_LONG).show();
		}
		else
		{
			String productName=chargeInfo.getProductName();
			PayParams payParams=new PayParams();
			// The charge amount is divided by 100 before being handed to Kaopu, so 600 becomes 6.
			payParams.setAmount(chargeInfo.getAmount()/100);
			payParams.setGamename(KPSuperSDK.getGameName());
			payParams.setGameserver(chargeInfo.getServerId());
			payParams.setRolename(chargeInfo.getRoleId());
			payParams.setOrderid(chargeInfo.getOrderId());
			payParams.setCustomPrice(true);
			// The custom text is the charge description, or the product name when the description
			// is null or empty.
			payParams.setCustomText(TextUtils.isEmpty(chargeInfo.getDes())?productName:chargeInfo.getDes());

			KPSuperSDK.pay(activity, payParams,"", new KaopuPayCallback(this));

		}
		
	}

	@Override
	public boolean exit(Activity activity) {
		KaopuSdk.activity=activity;
		// Returns true right after starting the Kaopu exit flow, and its outcome is handled by
		// KaopuExitCallback.
		KPSuperSDK.exitGame(new KaopuExitCallback(this));
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		KaopuSdk.activity=activity;
		// Always reports false.
		return false;
	}

	@Override
	public void relogin(Activity activity,
			CommonSdkLoginInfo oldLoginInfo) {
		KaopuSdk.activity=activity;
		// Trace: onSwitch sets the flag and reports the relogin, and the game's following relogin
		// call lands here, clears it and returns. Without a pending switch, logoutAccount runs,
		// and KaopuLogoutCallback.onLogout then starts a new login.
		if(switchingAccount){
			switchingAccount=false;
			return;
		}
		KPSuperSDK.logoutAccount();
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		KaopuSdk.activity=activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		KaopuSdk.activity=activity;
	}
	/**
	 * Static lifecycle forwarders to KPSuperSDK for the host Activity and Application. They
	 * neither read nor change this class's fields.
	 */
	public static void onStop(Activity activity){
		KPSuperSDK.onStop(activity);
	}
	public static void onResume(Activity activity){
		KPSuperSDK.onResume(activity);
	}
	public static void onPause(Activity activity){
		KPSuperSDK.onPause(activity);
	}
	public static void onRestart(Activity activity){
		KPSuperSDK.onRestart(activity);
	}
	public static void onNewIntent(final Intent intent){
		KPSuperSDK.onNewIntent(intent);
	}
	public static void onActivityResult(final int requestCode, final int resultCode,final Intent data){
		KPSuperSDK.onActivityResult(requestCode, resultCode, data);
	}

	public static void onStart(Activity activity){

		KPSuperSDK.onStart(activity);
		
	}
	public static void onProxyCreate(){
		KPSuperSDK.onProxyCreate();
	}
	public static void onProxyAttachBaseContext(Context pContext){
		KPSuperSDK.onProxyAttachBaseContext(pContext);
	}

	@Override
	public void release(Activity activity) {
		KaopuSdk.activity=activity;
		// Calls onDestroy before release on the Kaopu SDK.
		KPSuperSDK.onDestroy(activity);
		KPSuperSDK.release();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Extra data is dropped until a login has set userId. The upload itself runs in
		// KaopuExtendDataTask on a new thread, so this returns at once.
		if(TextUtils.isEmpty(userId)) return;
		new Thread(new KaopuExtendDataTask(this,activity,extendData)).start();
	}
	@Override
	public boolean logout(Activity activity) {
		KaopuSdk.activity=activity;
		// Starts a Kaopu logout and always returns false. The logout event then triggers a new
		// login through KaopuLogoutCallback.onLogout.
		KPSuperSDK.logoutAccount();
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo params, Activity activity) {
		
		// Always returns null.
		return null;
	}

	// 创建角色上传数据
	public static void reportRoleCreate(Activity activity, CommonSdkExtendData extendData) {
		// Builds the upload record for a new role. Party and guild fields are fixed placeholders,
		// and power is 0. Integer.parseInt throws NumberFormatException when the role level is
		// null or not digits, and nothing is then uploaded. Upload type 1 goes with the createRole
		// log line.
		UpLoadData kp_upLoadData = new UpLoadData();
		kp_upLoadData.setServerID(extendData.getServceId());
		kp_upLoadData.setServerName(extendData.getServceName());
		kp_upLoadData.setGameRoleBalance(extendData.getUserMoney());
		kp_upLoadData.setVipLevel(extendData.getVipLevel());
		kp_upLoadData.setPartyName("none");
		kp_upLoadData.setRoleId(extendData.getRoleId());
		kp_upLoadData.setRoleName(extendData.getRoleName());
		kp_upLoadData.setRoleCTime(extendData.getRoleCTime());
		kp_upLoadData.setRoleLevel(Integer.parseInt(extendData.getRoleLevel()));
		kp_upLoadData.setRoleLevelMTime(extendData.getRoleLevelMTime());
		kp_upLoadData.setGuildId("0");
		kp_upLoadData.setGuildName("none");
		kp_upLoadData.setGuildLevel("0");
		kp_upLoadData.setGuildLeader("none");
		kp_upLoadData.setPower(0);
		KPSuperSDK.upLoadUserGameData(KaopuSdk.activity, kp_upLoadData, 1);
		LogUtil.log("KPSuperSDK.upLoadUserGameData  createRole");
	}

	// 角色升级上传数据
	public static void reportLevelUp(Activity activity, CommonSdkExtendData extendData) {
		// Builds the same record as reportRoleCreate but uploads it with type 2, which goes with
		// the roleUpdate log line. A non-numeric role level throws before anything is uploaded.
		UpLoadData kp_upLoadData = new UpLoadData();
		kp_upLoadData.setServerID(extendData.getServceId());
		kp_upLoadData.setServerName(extendData.getServceName());
		kp_upLoadData.setGameRoleBalance(extendData.getUserMoney());
		kp_upLoadData.setVipLevel(extendData.getVipLevel());
		kp_upLoadData.setPartyName("none");
		kp_upLoadData.setRoleId(extendData.getRoleId());
		kp_upLoadData.setRoleName(extendData.getRoleName());
		kp_upLoadData.setRoleCTime(extendData.getRoleCTime());
		kp_upLoadData.setRoleLevel(Integer.parseInt(extendData.getRoleLevel()));
		kp_upLoadData.setRoleLevelMTime(extendData.getRoleLevelMTime());
		kp_upLoadData.setGuildId("0");
		kp_upLoadData.setGuildName("none");
		kp_upLoadData.setGuildLevel("0");
		kp_upLoadData.setGuildLeader("none");
		kp_upLoadData.setPower(0);


		KPSuperSDK.upLoadUserGameData(KaopuSdk.activity, kp_upLoadData, 2);
		LogUtil.log("KPSuperSDK.upLoadUserGameData   roleUpdate");
	}


}
