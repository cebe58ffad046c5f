/*
 * Bridges a native game engine and an Android platform SDK layer. Game code calls apiCall with a
 * numeric action type and a JSON string; the call is parsed and routed through a switch to the
 * PlatformService held in platformAPI, to PaymentManager, to the RSDK singletons or to local
 * helpers, and a string result is returned synchronously. Asynchronous results go back through
 * outputResponse, which either invokes an ActionListener or queues the native apiResponseToGame on
 * the Cocos2d-x GL thread. One of the setup overloads must run first: it stores the activity and
 * parses the asset config XML that getConfigData and the config-based helpers read.
 */
package com.cyverex.gameapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.RayMetaUtil;
import com.cyverex.gameapi.util.StoreItem;
import com.peltetra.framework.java.RSDK;
import com.peltetra.framework.java.RSDKAnalytics;
import com.peltetra.framework.java.RSDKIAP;
import com.peltetra.framework.java.RSDKPush;
import com.peltetra.framework.java.RSDKUser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GameAPI {
	
	/**
	 * Gates onExit: while false, action 14 returns "" and does nothing. Action 9006 sets it back
	 * to true.
	 */
	public static boolean checkIfCanClickRet = true;
	public static boolean tuType = false;
	/**
	 * Activity given to setup. It is used for assets, manifest meta-data, the content resolver,
	 * system services and finishing on action 9999, so most helpers need setup to have run.
	 */
	private static Activity parent = null;
	/**
	 * Parsed asset config. It stays null if initConfig could not open or parse a file, and
	 * getConfigData dereferences it without a check.
	 */
	private static Document config = null;
	
	public static String BDPushKeyName = "BDPush_api_key";
	/**
	 * Meta-data key read by checkIfHasBDPushFunction.
	 */
	public static String BDPushPower = "BDPushPower";
	
	/**
	 * Carries one response (action type plus payload) to the GL thread. An Error from the native
	 * call is printed instead of propagating into that thread.
	 */
	public static class RRunnable implements Runnable {
		
		public int _actionType = 0;
		public String _dataJSON = null;

		public RRunnable(int actionType, String dataJSON) {
			_actionType = actionType;
			_dataJSON = dataJSON;
		}

		@Override
		public void run() {
			try {
				GameAPI.apiResponseToGame(_actionType, _dataJSON);
			} catch (Error e) {
				System.out.println("~~~~~~~~~~~~~~" + e.getMessage());
			}
		}
	}
	
	
	/**
	 * Returns the text of the first element with this tag name, or "" when no such element exists.
	 * One leading and one trailing double quote are removed, e.g. "\"abc\"" becomes "abc".
	 */
	public static String getConfigData(String idName)
	{
		String configData = "";

		NodeList nodes = config.getElementsByTagName(idName);
		if (nodes.getLength() > 0) {
			configData = nodes.item(0).getFirstChild().getNodeValue();
			// strip surrounding quotes
			if (configData.indexOf("\"") == 0) {
				configData = configData.substring(1, configData.length());
			}
			// indexOf reports the first quote, so a trailing quote is stripped only when no other
			// quote remains. "abc\"" loses it, but "x\"y\"" is kept as is.
			if (configData.indexOf("\"") == (configData.length() - 1)) {
				configData = configData.substring(0, (configData.length() - 1));
			}
			System.out.println(configData);
		}
		
		return configData;
	}
	
	public static String getPlatformName(){
		// channel 999999 takes the platform from the config file, others use the sub app id
		if (RSDK.getChannelId().equals("999999")) {
			return getConfigData("platform");
		}
		return RSDK.getSubAppId();
	}
	
	/**
	 * Exact, case-sensitive match of getPlatformName against a fixed list of platform names.
	 */
	public static boolean checkIfHasFacebookFunction()//test if can get facebook
	{
		String platformName = getPlatformName();
		boolean hasfacebook =(platformName.equals("googleplay")||
				platformName.equals("memoriki")||
				platformName.equals("efunandroidtw")||
				platformName.equals("efunandroiddny")||
				platformName.equals("androidsevenga")||
				platformName.equals("androidzhongshouyouru")||
				platformName.equals("androidkunlun")||
				platformName.equals("androidlongzhong")||
				platformName.equals("efunandroidmemoriki")||
				platformName.equals("efunandroid360")||
				platformName.equals("efunandroidnm")||
				platformName.equals("efunandroidnmopera")||
				platformName.equals("androidzhongshouyouko")||
				platformName.equals("android360ausgoogle")||
				platformName.equals("android360ausgoogle") ||
				platformName.equals("androidkunlun1mobile")||
				platformName.equals("androidArab")||
				platformName.equals("androidjapan")||
				platformName.equals("androidfeiliutw")||
				platformName.equals("androidfltwmycard") ||
				platformName.equals("androidom2")||
				platformName.equals("androidkunlunz")||
				platformName.equals("androidklfy") || 
				platformName.equals("androidtuerqi"));
		return hasfacebook;
	}
	
	public static boolean checkIfHasVKFunction()//test if can get VK
	{
		
		boolean hasVK =getPlatformName().equals("androidzhongshouyouru");
		return hasVK;
	}
	
	
	/**
	 * Reads a string meta-data value from the activity. The check passes only for exactly "On"; an
	 * absent value (null) or any other text gives false.
	 */
	public static boolean checkIfHasBDPushFunction() {
		String BDPushPower = RayMetaUtil.getMetaValue(parent, GameAPI.BDPushPower,"string");		
		if(BDPushPower!=null && BDPushPower.equals("On"))
		{
			return true;
		}
		else
		{
		return false;
		}
	}
	
	/**
	 * Implemented in the native library. Here it is invoked only from RRunnable.run, so it
	 * executes on the GL thread.
	 */
	public static native void apiResponseToGame(int actionType, String dataJSON);
	
	/**
	 * Reached through sendSynRequestToServer, which returns its string result synchronously.
	 */
	public static native String apiSendRequestToGame(int actionType, String paramJSON, String md5Str);
	
	public static native String callApiWithRetToGame(int actionType, String paramJSON);

	/**
	 * Posts the call to the Cocos2d-x GL view's event queue, so the native callback runs on the
	 * render thread rather than on the calling one. This needs a live view instance.
	 */
	public static void apiResponse(int actionType, String dataJSON) {
		RRunnable runnable = new RRunnable(actionType, dataJSON);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(runnable);
	}

	/**
	 * Null or "" yields null without any report. Malformed JSON reports error code 5 and also
	 * yields null, so apiCall handlers can receive a null jparam.
	 */
	private static JSONObject getObjectFromJSON(String valueJSON) {
		JSONObject valueObj = null;

		if (valueJSON != null && !valueJSON.equals("")) {
			try {
				valueObj = new JSONObject(valueJSON);
			} catch (JSONException e) {
				errorHandler(5, "");
			}

		}
		return valueObj;
	}

	/**
	 * Wraps the code and message as {"code","message"} and sends them as action 10 with no
	 * listener, so they always go to native code through apiResponse.
	 */
	public static void errorHandler(int actionType, String msg) {
		JSONObject dataJSON = new JSONObject();
		try {
			dataJSON.putOpt("code", actionType);
			dataJSON.putOpt("message", msg);
		} catch (JSONException e) {

		}
		outputResponse(10, dataJSON, null);
	}

	public static PlatformService getPlatformService() {
		return platformAPI;
	}

	private static PlatformService getPlatformService(String platform) {

		PlatformService service = null;

		if (platform == null || platform.isEmpty()) {
			platform = getSDKName();
		}

		return service;
	}

	/**
	 * Prefers the "sdk_name" config entry and falls back to "platform" when that entry is missing
	 * or empty.
	 */
	public static String getSDKName() {
		String sdkName = getConfigData("sdk_name");
		if (sdkName==null || sdkName.equals("")) {
			sdkName = getConfigData("platform");
		}
		return sdkName;
	}

	public static PlatformService platformAPI = null;

	/**
	 * Tries rjoyconfig.xml first and then config.xml. If neither opens, it reports code 2 and
	 * returns, leaving config as it was. Parse failures also report code 2, each with its own
	 * message.
	 */
	private static void initConfig() {
		AssetManager assetManager = parent.getAssets();
		InputStream configStream;
		try {
			configStream = assetManager.open("rjoyconfig.xml");
		} catch (IOException e) {
			try {
				configStream = assetManager.open("config.xml");
			} catch (IOException e1) {
				errorHandler(2, "config.xml not found!");
				return;
			}
		}
		try {
			config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configStream);
		} catch (IOException e) {
			errorHandler(2, "config.xml not found!");
		} catch (SAXException e) {
			errorHandler(2, "config.xml is not a correct xml!");
		} catch (ParserConfigurationException e) {
			errorHandler(2, "config.xml error!");
		}
	}

	/**
	 * parent must be assigned before initConfig, which opens assets through it. In this overload
	 * PaymentManager gets the service before platform setup runs.
	 */
	public static void setup(Activity pActivity, PlatformService platformService, ActionListener actionListener) {
		parent = pActivity;
		initConfig();//read the config file
		platformAPI = platformService;
		if (platformAPI != null) {
			
				PaymentManager.instance().platform = platformAPI;
			
			platformAPI.setup(parent, actionListener);
		}
	}

	/**
	 * The service is resolved through getPlatformService(null), which first falls back to
	 * getSDKName for the platform name.
	 */
	public static void setup(Activity pActivity, ActionListener actionListener) {
		parent = pActivity;
		initConfig();
		platformAPI = getPlatformService(null);
		if (platformAPI != null) {
			platformAPI.setup(parent, actionListener);
			PaymentManager.instance().platform = platformAPI;
		}
	}
	
	public static void initCustomFunctions(Bundle savedInstanceState, Activity runningActivity){
		getPlatformName();
		checkIfHasFacebookFunction();//test if can get facebook
		checkIfHasVKFunction();//test if can get VK
		checkIfHasBDPushFunction();//test if can get BDpush
	}
	
	public static void setCurrentAcitivity(Activity runningActivity) { //pass the running activity to the platform
		platformAPI.setCurrentActivity(runningActivity);
	}

	/**
	 * This and the other lifecycle forwarders dereference platformAPI directly. Only
	 * onActivityResult tolerates a null service.
	 */
	public static void onGameStart() {
		platformAPI.onGameStart();
	}

	public static void onGameStop() {
		platformAPI.onGameStop();
	}

	public static void onGameDestroy() {
		platformAPI.destroy();
	}

	public static void onSaveInstanceState(Bundle outState) {
		platformAPI.onSaveInstanceState(outState);
	}

	public static void onGameRestart() {
		platformAPI.onGameRestart();
	}

	public static void onGameNewIntent(Intent intent) {
		platformAPI.onGameNewIntent(intent);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (platformAPI != null) {
			platformAPI.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static void onGamePause() {
		platformAPI.onGamePause();
	}

	public static void onGameResume() {
		platformAPI.onGameResume();
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
		platformAPI.onWindowFocusChanged(hasFocus);
	}

	public static String get_rsdk_custom_parm() {
		return RSDK.getInstance().getCustomParam();
	}

	/**
	 * Each plugin-list getter returns the toString of the RSDK plugin id collection.
	 */
	public static String getAnalyticsPluginIdList() {
		return RSDKAnalytics.getInstance().getPluginId().toString();
	}

	public static String getLoginPluginIdList() {
		return RSDKUser.getInstance().getPluginId().toString();
	}

	public static String getPaymentPluginIdList() {
		return RSDKIAP.getInstance().getPluginId().toString();
	}

	private static String enterPlatform(JSONObject jparam) {
		return platformAPI.enterPlatform(jparam);
	}

	private static String login(JSONObject jparam, ActionListener actionListener) {
		return platformAPI.login(jparam, actionListener);
	}

	/**
	 * Wraps the request in a StoreItem and routes it through PaymentManager instead of calling
	 * platformAPI directly.
	 */
	private static String purchase(JSONObject jparam, ActionListener actionListener) {
		StoreItem item = new StoreItem(jparam);
		return PaymentManager.instance().purchase(item, actionListener);
	}

	private static String consumePurchase(JSONObject jparam) {
		return platformAPI.consumePurchase(jparam);
	}

	private static String onToolbar(JSONObject jparam) {
		return platformAPI.onOperateToolbar(jparam);
	}

	/**
	 * If PaymentManager.onExit() reports it handled the exit, the listener (if any) gets action 14
	 * with code 201 and the platform exit is skipped. Otherwise the platform performs the exit.
	 */
	private static String onExit(JSONObject jparam, ActionListener actionListener) {

		if (checkIfCanClickRet == false) {
			return "";
		}
		if (PaymentManager.instance().onExit()) {
			if (actionListener != null) {
				JSONObject retObject = new JSONObject();
				try {
					retObject.put("code", 201);
				} catch (JSONException e) {
				}
				actionListener.callback(14, retObject);
			}
			return "";
		} else {
			return platformAPI.onExit(jparam, actionListener);
		}

	}

	private static String checkPay(JSONObject jparam, ActionListener actionListener) {
		return platformAPI.checkPay(jparam, actionListener);
	}

	/**
	 * "iftest" 0 selects rayloadpath and 1 selects rayloadpathtest. A missing key or any other
	 * value returns "".
	 */
	private static String getLoadPath(JSONObject jparam) { //get load path from the config file
		try {
			int flag = jparam.getInt("iftest");
			if (flag == 0) {
				return getConfigData("rayloadpath");
			} else if (flag == 1) {
				return getConfigData("rayloadpathtest");
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}
		return "";
	}

	private static String gameLoginCallback(JSONObject jparam) {
		return platformAPI.gameLoginCallback(jparam);
	}

	private static String getRayUserLvUp(JSONObject jparam) {
		return platformAPI.getRayUserLvUp(jparam);
	}

	private static String getRayNoviceGuideStart() {

		return platformAPI.getRayNoviceGuideStart();
	}

	private static String getRayNoviceGuideEnd() {

		return platformAPI.getRayNoviceGuideEnd();
	}

	/**
	 * Returns the "rayencrypt" config entry, defaulting to "0" when it is empty.
	 */
	private static String isEncryptRequest() {

		String isEncrypt = getConfigData("rayencrypt");
		if (isEncrypt == null || isEncrypt.equals("")) {
			
			System.out.println("=============isEncrypt="+isEncrypt+" ==============");
			isEncrypt = "0";
		}
		return isEncrypt;
	}
	
	/**
	 * Joins brand, model and OS release with ";!;", e.g. "acme", "X 1" and "13.0.1" give "acme;!;X
	 * 1;!;13.0.1". Any failure leaves "Unknown".
	 */
	private static String getUserMobileInfo(){
		String user_info = "Unknown";
		try {
			String BOARD = android.os.Build.BRAND;
			String MODEL = android.os.Build.MODEL;
			String VERSION = android.os.Build.VERSION.RELEASE;
			user_info = BOARD + ";!;" + MODEL + ";!;" + VERSION;
		} catch (Exception | Error e) {
		}
		return user_info;
	}
	
	/**
	 * Shortens the release to major.minor, joins the fields with "__" and removes spaces. "acme",
	 * "X 1" and "13.0.1" become "acme__X1__13.0"; a release of "13" with no dot stays "13".
	 */
	private static String getTestUserMobileInfo(){
		String user_info = "Unknown";
		try {
			String BOARD = android.os.Build.BRAND;
			String MODEL = android.os.Build.MODEL;
			String VERSION = android.os.Build.VERSION.RELEASE;
			
			
			String unityVersion = VERSION;
			String[]strarr = unityVersion.split("\\.");
			if (strarr!=null&&strarr.length>1){
				unityVersion = strarr[0]+"."+strarr[1]; 
			}
			
			user_info =BOARD+"__"+MODEL+"__"+unityVersion;
			
			user_info =   user_info.replace(" ", ""); 
			
			
		} catch (Exception | Error e) {
		}
		return user_info;
	}
	
	/**
	 * Any exception or error leaves the placeholder text as the result.
	 */
	private static String getAndroidID() {//get the device's Android ID
		String duid = "Not get AndroidID";
		try {
			duid = Settings.Secure.getString(parent.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception | Error e) {
		}

		return duid;
	}

	/**
	 * A null value is sent as "", so the native side always receives a string.
	 */
	public static void outputResponse(int actionType, String returnValue) {
		if (returnValue != null) {
			apiResponse(actionType, returnValue);
		} else {
			apiResponse(actionType, "");
		}
	}

	/**
	 * A listener takes priority, and native code is reached only when there is none. Null data is
	 * sent as "".
	 */
	public static void outputResponse(int actionType, JSONObject dataObj, ActionListener actionListener) {
		if (actionListener != null) {
			actionListener.callback(actionType, dataObj);
		} else if (dataObj != null) {
			apiResponse(actionType, dataObj.toString());
		} else {
			apiResponse(actionType, "");
		}
	}

	/**
	 * A null param is passed as "".
	 */
	public static String callApiWithRetToGame(int actionType, JSONObject param) {
		if (param == null) {
			return callApiWithRetToGame(actionType, "");
		}
		return callApiWithRetToGame(actionType, param.toString());
	}

	/**
	 * Main dispatcher. A listener that is not an ActionListener is ignored. Cases that do not
	 * assign retValues, and unknown types (which are only printed), return "". Most cases use
	 * platformAPI without a null check.
	 */
	public static String apiCall(int actionType, String jsonParam, Object listener) {
		String retValues = "";
		String platformName = getPlatformName();
		JSONObject jparam = getObjectFromJSON(jsonParam);
		ActionListener actionListener = null;

		if (listener != null && listener instanceof ActionListener) {
			actionListener = (ActionListener) listener;
		}
		switch (actionType) {
		case 13:
			retValues = login(jparam, actionListener);
			break;
		case 24:
			platformAPI.updateUserInfo(jparam);
			break;
		case 11:
			retValues = purchase(jparam, actionListener);
			break;
		
		// These types are accepted and return "" without any action.
		case 21:
		case 3002:
		case 3003:
		case 3004:
		case 9027:
			break;
		case 27:
			platformAPI.logout(jparam, actionListener);
			break;
		case 31:
			platformAPI.loginWithMultiChannel(jparam, actionListener);
			break;
		case 32:
			platformAPI.onServerLoginReturn(jparam);
			break;
		case 25:
			retValues = platformAPI.antiAddict(jparam, actionListener);
			break;
		// Action types 13, 20 and 30 all route to the same login call.
		case 12:
			retValues = consumePurchase(jparam);
			break;
		case 18:
			retValues = enterPlatform(jparam);
			break;
		case 14:
			retValues = onExit(jparam, actionListener);
			break;
		case 15:
			retValues = onToolbar(jparam);
			break;
		case 28:
			retValues = platformAPI.contactGM(jparam, actionListener);
			break;
		case 16:
			retValues = checkPay(jparam, actionListener);
			break;
		case 20:
			retValues = login(jparam, actionListener);
			break;
		case 30:
			retValues = login(jparam, actionListener);
			break;
		case 23:
			platformAPI.postFeed(jparam, null);
			break;
		case 29:
			platformAPI.getMyInfo(jparam);
			break;
		case 1401:
			retValues = platformAPI.onExitDown(jparam, actionListener);
			break;
		case 26:
			platformAPI.getFriend(jparam);
			break;
		case 9002:
			retValues = platformAPI.getLocaleName();
			break;
		case 9006:
			checkIfCanClickRet = true;
			break;
		case 9014:

			retValues = platformAPI.getLanguage();
			break;
		case 9018:
			platformAPI.removeWebView();
			break;
		// Tears down the platform, finishes the activity, then kills its own process and exits.
		// Nothing after this point runs.
		case 9999:
		{
			if (platformAPI != null) {
				platformAPI.destroy();
			}
			
			parent.finish();
			
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			break;
		}

		case 9021:
			retValues = getAndroidID();
			break;
		case 9560:
			retValues = getDeviceID();
			break;
		case 9001:
			retValues = platformName;
			break;

		case 9009:
			retValues = platformAPI.openURLWithBrowser(jparam, actionListener);
			break;
		case 9007:
			retValues = getUserMobileInfo();
			break;
		case 9008:
			retValues = getTestUserMobileInfo();
			break;
			
		case 9011:
		{
			// Key and value type come from the request and are looked up in the app's meta-data
			// through RayMetaUtil.
			String key = jparam.optString("key");
			String type = jparam.optString("valuetype");
			
			retValues = RayMetaUtil.getMetaValue(parent, key, type);
			break;
		}
		case 9025:
			retValues = platformAPI.getCVersion();
			break;
		case 9024:
			retValues = gameLoginCallback(jparam);
			break;
		case 9023:
			retValues = getLoadPath(jparam);
			break;
		case 9026:
			retValues = getRayUserLvUp(jparam);
			break;
		case 9012:
			platformAPI.setLanguage(jparam, actionListener);
			break;
		case 9028:
			retValues = getRayNoviceGuideStart();
			break;
		case 9029:
			retValues = getRayNoviceGuideEnd();
			break;
		case 9030:
			retValues = isEncryptRequest();
			break;
			
		case 9022:
			platformAPI.showFloatBall(jparam);
			break;
		
		case 9020:
			retValues = platformAPI.openUrlInApp(jparam,actionListener);
			break;
		case 9019:
			retValues = platformAPI.getPlatformCustomChannelId();
			break;
		case 9034: // show quick login panel
			
			platformAPI.quickLogin(jparam, actionListener);
			break;
			
		case 22:
			retValues = platformAPI.bindAccount(jparam, actionListener);
			break;	
			
		case 9036:
			platformAPI.showOfferWall(jparam, actionListener);
			break;	
			
		case 9032:
			platformAPI.quickLoginCallback(jparam);
			
			break;	
			
		case 9033:
			platformAPI.facebookLoginCallback(jparam);
			break;
			
		case 9031:
		
			platformAPI.showLoginCallback(jparam);
			
			break;		
			
		// Calls the same method as case 22, but the result is not returned.
		case 9035:
			
			platformAPI.bindAccount(jparam, actionListener);
			break;	
			
		case 9037:
			
			platformAPI.showCustomPanel(jparam, actionListener);
			
			break;	
		case 9038:
			
			platformAPI.showLine(jparam, actionListener);
			
			
			
			break;	

		// The push cases use RSDKPush directly and do not depend on platformAPI.
		case 9500: //bdpush
			System.out.println("apicall : ACTION_TYPE_BDPUSH_BIND");
			RSDKPush.startPush(); 
			break;
			
		case 9501://bdpush
			
			RSDKPush.getInstance().closePush();	
			System.out.println("apicall : ACTION_TYPE_BDPUSH_UNBIND");
			break;	
			
		case 9041:
			retValues=   platformAPI.customAction(jparam, actionListener);
			break; 
		case 9079:
			retValues=  platformAPI.getAndroidOSVersion( jparam, actionListener);
			break; 
			
		case 2005:
			System.out.println("ACTION_TYPE_FB_INVITE_FRIEND");
			platformAPI.inviteFriend(jparam, null);
			break;
			
		case 9997:
			platformAPI.forceUpdateApp(jparam, actionListener);
			break;

		// Action types 1009000 to 1009003 all return the same RSDK custom parameter.
		case 1009000:{
			retValues =	get_rsdk_custom_parm();
			break;
		}
		case 1009001:
			retValues =	get_rsdk_custom_parm();
			break;
		case 1009002:
			retValues =	get_rsdk_custom_parm();
			break;
		case 1009003:
			retValues =	get_rsdk_custom_parm();
			break;
			
			
			
		case 9511:  //open setting window
			platformAPI.onSettingWindowOpen();
			break;
		case 9512:
			platformAPI.onSettingWindowClose(); //close setting window
			break;
			
		default: {
			String msg = "error,no this action type :" + String.valueOf(actionType);
			System.out.println(msg);
			break;
		}
		}
		return retValues;
	}

	/**
	 * Returns the telephony service's device id as given, with no fallback for a null result.
	 */
	public static String getDeviceID() {
		TelephonyManager tm = (TelephonyManager) parent.getSystemService(Context.TELEPHONY_SERVICE);
		String duid = tm.getDeviceId();
		return duid;
	}

	/**
	 * A null secret is sent as "", so the native call always gets a non-null third argument.
	 */
	public static String sendSynRequestToServer(int actionType, String jsonParam, String secretValue) {
		if (secretValue == null) {
			secretValue = "";
		}
		return apiSendRequestToGame(actionType, jsonParam, secretValue);
	}

	/**
	 * "code" is always set. "data" is added only for a non-null object that is not an empty
	 * string, e.g. (3, "") gives {"code":3} and (3, "ok") gives {"code":3,"data":"ok"}. A JSON
	 * failure reports code 5.
	 */
	public static JSONObject formatCppData(int arg1, Object obj) {
		JSONObject dataObj = new JSONObject();
		try {
			dataObj.putOpt("code", arg1);
			if (obj != null) {
				if (!(obj instanceof String) || !((String) obj).isEmpty()) {
					dataObj.putOpt("data", obj);
				}
			}
		} catch (JSONException e) {
			errorHandler(5, "Format json data error!");
		}

		return dataObj;
	}
	
	
}
