/*
 * Base class that platform adapters extend to connect the game's native layer to a store or
 * account SDK. Most entry points take a JSONObject and an ActionListener and return a string. The
 * defaults here do nothing and return an empty string, so a subclass overrides only what its
 * platform supports, while setup, destroy and purchase must always be supplied. The concrete
 * helpers package data as JSON for the game side, build the pay custom-info string, map the device
 * locale to a language tag, and open URLs either in an in-app RWebView or in the browser. Activity
 * work targets currentAct when it is set and parent otherwise.
 */
package com.cyverex.gameapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.cyverex.gameapi.module.RWebView;
import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.StoreItem;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台接口基类
 * 各平台通过继承此类实现具体的平台功能
 */

public abstract class PlatformService {
	// activity
	protected Activity parent;
	/**
	 * Set through setCurrentActivity. While it is null, getCurrentActivity falls back to parent.
	 */
	protected Activity currentAct;

	/**
	 * Written by openUrlInApp and read later by its UI-thread runnable, so the runnable uses
	 * whatever the most recent call stored by the time it runs.
	 */
	private String global_openWebviewUrl;
	private boolean global_openWebviewIfShowClose;

	/**
	 * 平台初始化
	 * 
	 * @param act activity
	 * @param listener 回调
	 */
	public abstract void setup(Activity act, ActionListener listener);

	public abstract void destroy();

	public void setCurrentActivity(Activity act) {
		currentAct = act;
	}

	public  Activity getCurrentActivity() {
		return currentAct != null ? currentAct : parent;
	}

	public void attachBaseContext(Activity act) {
		return;
	}

	/**
	 * Game数据格式化为json发送到cpp
	 * 
	 * @param code 请求action code
	 * @param jsondata 请求数据, 为空或空字符串时不写入 data
	 */
	public JSONObject formatCppData(int code, Object jsondata) {
		// code is always written. data is left out when jsondata is null or an empty String, and
		// any other object, including a JSONObject or a number, is stored as given. Example: (3,
		// "") gives {"code":3}, and (3, "x") gives {"code":3,"data":"x"}.
		JSONObject params = new JSONObject();
		try {
			params.putOpt("code", code);
			if (jsondata != null) {
				if (jsondata instanceof String) {
					if (!((String) jsondata).isEmpty()) {
						params.putOpt("data", jsondata);
					}
				}
				else {
					params.putOpt("data", jsondata);
				}
			}
		} catch (JSONException e) {
			// After error 5 is reported to GameAPI, the object is still returned, holding whatever
			// was put before the failure.
			GameAPI.errorHandler(5, "Format json data error!");
		}
		return params;
	}

	/**
	 * 格式化普通参数到json数据
	 */
	public JSONObject formatDataLoginData(String token, String pid, String nickname, String logintime, String sign,
			String usertype, int ifsendtoserver, String pidPre, String ext1, String ext2, String ext3) {
		JSONObject retObj = new JSONObject();
		try {
			// putOpt skips null values, so a null argument leaves its key out instead of writing
			// JSON null.
			retObj.putOpt("token", token);
			retObj.putOpt("pid", pid);
			retObj.putOpt("nickname", nickname);
			retObj.putOpt("loginTime", logintime);
			retObj.putOpt("sign", sign);
			retObj.putOpt("userType", usertype);
			retObj.putOpt("ifsendtoserver", ifsendtoserver);
			retObj.putOpt("pidPre", pidPre);
			retObj.putOpt("ext1", ext1);
			retObj.putOpt("ext2", ext2);
			retObj.putOpt("ext3", ext3);
		} catch (JSONException e) {
			// Unlike formatCppData, a failure here returns null, so callers must check the result.
			retObj = null;
			e.printStackTrace();
		}
		return retObj;

	}

	/**
	 * 格式化统计数据
	 */
	public JSONObject getMarketActionType(String type, String success, String uid, String pid, String uname,
			String pname, String zoneid, String ulv, String viplv, String price, String productid, String productname,
			String goldnum, String extra) {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.putOpt("type", type);
			json.putOpt("success", success);
			json.putOpt("uid", uid);
			json.putOpt("pid", pid);
			json.putOpt("uname", uname);
			json.putOpt("pname", pname);
			json.putOpt("zoneid", zoneid);
			json.putOpt("ulv", ulv);
			json.putOpt("viplv", viplv);
			json.putOpt("price", price);
			json.putOpt("productid", productid);
			json.putOpt("productname", productname);
			json.putOpt("goldnum", goldnum);
			json.putOpt("extra", extra);
		} catch (Exception e) {

		}
		// Exceptions are swallowed, so the result may hold only the keys written before a failure.
		return json;
	}

	/**
	 * 将数据回调给游戏
	 */
	public String callApiWithRetToGame(int httpcode, JSONObject h5cpptext) {
		return GameAPI.callApiWithRetToGame(httpcode, h5cpptext);
	}

	public String getUID() {
		return "";
	}

	public String getCVersion() {
		// A missing or empty config value falls back to "1".
		String ver = GameAPI.getConfigData("raycversion");
		if (ver == null || ver.equals("")) {
			System.out.println("=============cversion is " + ver + " ==============");
			ver = "1";
		}

		return ver;
	}

	public double getTotalPrice(StoreItem item) {
		return item.getTotalPrice();
	}

	public String formatDataCustomInfo(StoreItem itemData) {
		// When itemIndex() is empty, the literal "" is chosen, so the identity test below matches.
		// The index then comes from the last underscore-separated part of the ID, e.g. ID
		// "pack_gold_3" gives "3".
		String itemIndex = itemData.itemIndex().isEmpty() ? "" : itemData.itemIndex();
		if (itemIndex == "") {
			String[] idStrings = itemData.getID().split("_");
			itemIndex = idStrings[idStrings.length - 1];
		}

		// Only the exact value "1" marks a third-party pay and gives "3th"; null or any other
		// value gives "and".
		String thirdPay = "1".equals(itemData.getThirdPay()) ? "3th" : "and";
		StringBuilder strBuilder = new StringBuilder();
		// Eleven fields joined by underscores. Example: game g1, zone 5, third pay, level 30, VIP
		// 2, timestamp 1700, uid u9, index 3, tuType true, price 6.0 and the default empty channel
		// give "g1_5_3th_30_2_1700_u9_3_1_6.0_".
		strBuilder.append(itemData.getGameID()).append("_").append(itemData.getZoneID()).append("_").append(thirdPay)
				.append("_").append(itemData.getUserLv()).append("_").append(itemData.getUserVIPLv()).append("_")
				.append(itemData.getServerTimestamp())
				.append("_").append(itemData.getPlatformUID())
				.append("_").append(itemIndex)
				.append("_").append(GameAPI.tuType ? "1" : "0")
				.append("_").append(itemData.getTotalPrice())
				.append("_").append(getPlatformCustomChannelId());
				
		
		return strBuilder.toString();
	}

	// 自定义操作
	public String customAction(JSONObject jsondata, ActionListener listener) {
		// Default hook: it returns an empty string and ignores both arguments. Most hooks below
		// follow the same pattern until a platform overrides them.
		return "";
	}

	// 显示悬浮球
	public String showFloatBall(JSONObject jsondata) {
		return "";
	}

	public String showLoginCallback(JSONObject jsondata) {
		return "";
	}

	/**
	 * 登录
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String login(JSONObject jsondata, ActionListener listener) {
		// By default the listener is never called, so a platform that supports login must override
		// this and call back itself.
		return "";
	}

	/**
	 * 支持多渠道的登录
	 * 
	 * @param jsondata json数据
	 */
	public String loginWithMultiChannel(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 登出
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String logout(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 绑定账号
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String bindAccount(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 内购
	 * 
	 * @param itemData 商品数据
	 * @param listener 回调接口
	 */
	public abstract String purchase(StoreItem itemData, ActionListener listener);

	/**
	 * 消耗内购商品
	 * 
	 * @param jsondata json 数据
	 */
	public String consumePurchase(JSONObject jsondata) {
		return "";
	}

	/**
	 * 游戏离线内购补单接口
	 * 
	 * @param jsondata json数据
	 */
	public String checkPay(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 检查离线订单
	 * 
	 * @param jsondata
	 */
	public String checkPay(String jsondata) {
		return "";
	}

	/**
	 * 快速登录回调
	 * 
	 * @param jsondata json 数据
	 */
	public String quickLoginCallback(JSONObject jsondata) {
		return "";
	}

	/**
	 * 快速登录
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String quickLogin(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 显示客户反馈框
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String contactGM(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 强制更新应用
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String forceUpdateApp(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * 在应用内的网页视图中打开 URL
	 * 
	 * @param jsondata json数据, url: 地址, showclose: 为 1 时显示关闭按钮
	 * @param listener 回调接口
	 */
	public String openUrlInApp(JSONObject jsondata, ActionListener listener) {
		// optString yields an empty string when url is absent, and showclose must be exactly 1 to
		// show the close button.
		global_openWebviewUrl = jsondata.optString("url");
		global_openWebviewIfShowClose = jsondata.optInt("showclose") == 1;
		
		// The view is built on the UI thread. The listener is not passed on, so the web view gets
		// a null handler, and this method returns before the page loads.
		getCurrentActivity().runOnUiThread(new Runnable() { // 在主线程中显示
			@Override
			public void run() {
				final RWebView rv = new RWebView(getCurrentActivity(), null);
				rv.getSettings().setUseWideViewPort(true); 
				rv.getSettings().setLoadWithOverviewMode(true); 
				rv.getSettings().setBuiltInZoomControls(true);
				rv.getSettings().setSupportZoom(true);
				rv.setCloseBtnVisible(global_openWebviewIfShowClose);
				rv.loadUrl(global_openWebviewUrl);
			}
		});
		
		return "";
	}
	
	/**
	 * 用浏览器打开 URL
	 * 
	 * @param jsondata json数据, url: 地址
	 * @param listener 回调接口
	 */
	public String openURLWithBrowser(JSONObject jsondata, ActionListener listener) {
		String url = jsondata.optString("url");
		// An absent or empty url does nothing. Otherwise the ACTION_VIEW intent starts from
		// parent, not the current activity, and the result is null either way.
		if (!url.isEmpty()) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
			parent.startActivity(intent); 
		}
		return null;
	}

	/**
	 * 处理游戏应用退出
	 * 
	 * @param jsondata json数据
	 * @param listener 回调接口
	 */
	public String onExit(JSONObject jsondata, ActionListener listener) {
		// Sends code 9998 to the game with no data, then returns null rather than the empty string
		// most hooks give.
		GameAPI.outputResponse(9998, null, null);
		return null;
	}

	public String onExitDown(JSONObject jsondata, ActionListener listener) {
		return null;
	}

	/**
	 * 操作工具栏
	 * 
	 * @param jsondata json 数据
	 */
	public String onOperateToolbar(JSONObject jsondata) {
		return "";
	}

	/**
	 * 新手引导开始
	 */
	public String getRayNoviceGuideStart() {
		return "";
	}

	/**
	 * 新手引导结束
	 */
	public String getRayNoviceGuideEnd() {
		return "";
	}

	/**
	 * 邀请好友
	 * 
	 * @param jsondata json数据
	 */
	public String inviteFriend(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	public void inviteFriend(String appurl, String appname, String appicon, String desc, JSONObject listener) {

	}

	/**
	 * 玩家升级
	 * 
	 * @param jsondata json 数据
	 */
	public String getRayUserLvUp(JSONObject jsondata) {
		return "";
	}

	/**
	 * 游戏分享Feed
	 * 
	 * @param jsondata json 数据
	 */
	public String postFeed(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	public void postFeed(final String caption, final String desc, final String picURL, final String redirectURL,
			final String privacy, final int aniaction) {

	}

	public void getMyInfo(JSONObject jsondata) {

	}

	public void getFriend(JSONObject jsondata) {

	}

	public static String stat_func() {
		return "";
	}

	/**
	 * 处理原生平台的事件回调
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		return;
	}

	/**
	 * 设置语言
	 */
	public void setLanguage(JSONObject jsondata, ActionListener listener) {
		return;
	}

	/**
	 * 处理原生平台的 onResume 回调
	 */
	public String onGameResume() {
		return "";
	}

	/**
	 * 处理原生平台的 onPause 回调
	 */
	public String onGamePause() {
		return "";
	}

	/**
	 * 处理原生平台的 onStart 回调
	 */
	public String onGameStart() {
		return "";
	}

	/**
	 * 处理原生平台的 onStop 回调
	 */
	public String onGameStop() {
		return "";
	}

	/**
	 * 处理原生平台的 onRestart 回调
	 */
	public String onGameRestart() {
		return "";
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	/**
	 * 处理原生平台的 onNewIntent 回调
	 */
	public String onGameNewIntent(Intent intent) {
		return "";
	}

	/**
	 * 设置窗口关闭时调用
	 */
	public void onSettingWindowClose() {
	}

	/**
	 * 设置窗口打开时调用
	 */
	public void onSettingWindowOpen() {
	}

	/**
	 * 返回 "{语言}_{国家}"
	 */
	public String getLocaleName() {
		// Example: English in the US gives "en_US", while a locale with no country gives "en_".
		return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
	}

	public String getLanguage() {
		// Matches on Locale.toString(), which joins language and country with an underscore. A
		// bare language such as "zh" matches no prefix and yields "en". zh_TW and zh_HK give
		// zh-Hant, and any other zh_ locale, such as zh_CN, gives zh-Hans. Indonesian matches only
		// the exact string in_ID, and unlisted languages stay "en".
		String localeString = Locale.getDefault().toString();
		String language = "en";
		if (localeString.startsWith("zh_")) {
			if (localeString.equals("zh_TW") || localeString.equals("zh_HK")) {
				language = "zh-Hant";
			}
			else {
				language = "zh-Hans";
			}
		}else if (localeString.equals("in_ID")) {
			language = "id";
		}
		else if (localeString.startsWith("th_")) {
			language = "th";
		}
		else if (localeString.startsWith("en_")) {
			language = "en";
		}else if (localeString.startsWith("de_")) {
			language = "de";
		}else if (localeString.startsWith("ru_")) {
			language = "ru";
		}else if (localeString.startsWith("ko_")) {
			language = "ko";
		}else if (localeString.startsWith("es_")) {
			language = "es";
		}else if (localeString.startsWith("tr_")) {
			language = "tr";
		}else if (localeString.startsWith("pt_")) {
			language = "pt";
		}else if (localeString.startsWith("nl_")) {
			language = "nl";
		}else if (localeString.startsWith("fr_")) {
			language = "fr";
		}


		return language;
	}

	public String showLine(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	public String facebookLoginCallback(JSONObject jsondata) {
		return "";
	}

	public String gameLoginCallback(JSONObject jsondata) {
		return "";
	}

	public String onServerLoginReturn(JSONObject jsondata) {
		return "";
	}

	/**
	 * Public listener slots for each flow. Nothing in this class reads or writes them, so callers
	 * and subclasses manage them.
	 */
	public ActionListener checkPayListener;
	public ActionListener loginListener;
	public ActionListener purchaseListener;
	public ActionListener initListener;
	public ActionListener exitListener;

	public String purchaseCallback(int errorCode, JSONObject h5cpptext) {
		return "";
	}

	public String getPackageName() {
		PackageInfo packageInfo = null;
		try {
			// Looks the package up through the current activity's PackageManager. If the lookup
			// fails, the stack trace is printed and "" is returned.
			packageInfo = getCurrentActivity().getPackageManager().getPackageInfo(getCurrentActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo != null ? packageInfo.packageName : "";
	}

	public String getPaymentURL() {
		return "";
	}

	public void removeWebView()
	{
		return;
	}

	public String getPlatformPrefix() {
		return "";
	}

	public String enterPlatform(JSONObject jsondata) {
		return "";
	}

	public String antiAddict(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	/**
	 * Appended as the last field of formatDataCustomInfo. The empty default leaves that string
	 * ending in an underscore.
	 */
	public String getPlatformCustomChannelId() {
		return "";
	}

	public String showCustomPanel(JSONObject jsondata, ActionListener listener) {
		return "";
	}
	
	/**
	 * 显示平台功能入口界面
	 */
	public String showOfferWall(JSONObject jsondata, ActionListener listener) {
		return "";
	}

	public String getAndroidOSVersion(JSONObject jsondata, ActionListener listener) 
	{
		// Returns the SDK level as a decimal string, e.g. "33", and ignores both arguments.
		int sdk = Build.VERSION.SDK_INT;
		
		System.out.println("versionInt--->"+sdk);
		
		return "" + sdk;
	}

	public void onWindowFocusChanged(boolean hasFocus) {

	}

	public void updateUserInfo(JSONObject jsondata) {

	}
}
