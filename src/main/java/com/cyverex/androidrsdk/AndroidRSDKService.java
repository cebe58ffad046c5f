/*
 * Connects the game's platform calls to the RSDK plugin system. setup starts the plugin system and
 * registers callback listeners; login, purchase, share, exit and account calls then go to the
 * user, IAP, share and social plugin singletons. Results come back later through the listeners set
 * in setRSDKListener, which turn plugin codes into GameAPI responses for the listeners the game
 * passed in. The fields carry state between calls: the login plugin id chosen in login is used by
 * most later user-plugin calls, the store item from purchase is read again when payment succeeds,
 * and the role and zone ids saved by gameLoginCallback gate the heartbeat and tutorial-step
 * events. Analytics events go once to each registered analytics plugin.
 */
package com.cyverex.androidrsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cyverex.gameapi.GameAPI;
import com.cyverex.gameapi.PlatformService;
import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.RayMetaUtil;
import com.cyverex.gameapi.util.StoreItem;
import com.peltetra.framework.GameUserInfo;
import com.peltetra.framework.PluginWrapper;
import com.peltetra.framework.java.RSDK;
import com.peltetra.framework.java.RSDKAnalytics;
import com.peltetra.framework.java.RSDKIAP;
import com.peltetra.framework.java.RSDKListener;
import com.peltetra.framework.java.RSDKParam;
import com.peltetra.framework.java.RSDKPush;
import com.peltetra.framework.java.RSDKShare;
import com.peltetra.framework.java.RSDKSocial;
import com.peltetra.framework.java.RSDKUser;
import com.peltetra.framework.java.ToolBarPlaceEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidRSDKService extends PlatformService{
	private LinearLayout myLayout;
	/**
	 * Set by login, either from the login_pluginid request field or from the only registered user
	 * plugin. Most user-plugin calls and the user listener address this id, so it stays null until
	 * login has run.
	 */
	private String _currentLoginPluginId;
	/**
	 * Set by postFeed from the share_pluginid field or from the only registered share plugin.
	 */
	private String _currentSharePluginId;
	private String _currentPaymentPluginId;
	private String rsdkchannelid;
	private String rsdkcustom;
	/**
	 * Stored by gameLoginCallback together with zoneID. tutorialStepEvent and updateOlineEvent
	 * drop their event while either one is empty.
	 */
	private String roleId;
	private String zoneID;
	private String apporderid;
	private String productid;
	private String goldnum;
	/**
	 * Becomes true once, in setInitsuccess, so the app-boot event is logged only for the first
	 * init-success callback from the user, share or social plugin.
	 */
	private boolean initSuccess = false;
	/**
	 * Static, so it is shared by all instances. It is set from the login plugin's user type on a
	 * login-success callback, with an empty type replaced by "4". Type "2" adds a share-plugin
	 * account switch in logout and on user code 15.
	 */
	private static String userType = "";
	/**
	 * Kept from purchase so the IAP success callback can write the game order id onto it and pass
	 * it to purchaseEvent.
	 */
	private StoreItem _currentStoreItem;
    /**
     * 初始化函数
     *
     */
	@Override
	public void setup(Activity parent,final ActionListener initListener) {

        // parent and initListener are inherited fields. They must be set before initRSDK, which
        // reads parent for the metadata lookup.
        this.parent = parent;
        this.initListener = initListener;
		// The plugin system is initialised before the listeners are registered. Code 19 is then
		// sent to the game as soon as both calls return, without waiting for any init callback.
		initRSDK();
		setRSDKListener();
		GameAPI.outputResponse(19, null, initListener);
	}
	/**
	 * 初始化RSDK插件系统
	 */
	private void initRSDK() {
		// Reads the privateKey entry from the app's metadata and passes it to the plugin system
		// together with fixed key and secret strings and a login server address.
		String privateKey = RayMetaUtil.getMetaValue(parent, "privateKey", "string");
		RSDK.getInstance().initPluginSystem(parent, "testkey", "testsecret", privateKey, "http://devsdk.example/rsdk/api/index.php/rsdklogin");
		RSDKUser.getInstance().setDebugMode(false);
		RSDKIAP.getInstance().setDebugMode(false);
	}
	@Override
	public void destroy(){
		// The login plugin's destroy function runs first, while the plugin system still exists.
		// release then tears the whole system down.
		System.out.print("destroy start");
		//注销游戏数据
		RSDKUser.getInstance().callFunction(_currentLoginPluginId, "destroy");
		//销毁sdk
		RSDK.getInstance().release();
		System.out.print("destroy end");
	}
	/**
	 * 登录函数
	 * @param loginListener 登录回调的监听函数
	 */
	@Override
	public String login(JSONObject jsonObject,final ActionListener loginListener) {
		// Stored so the user-plugin listener can answer this login with code 13 when the plugin
		// reports success, failure, timeout or cancel.
		this.loginListener =loginListener;
		// zoneid is optional; without it an empty string is passed to the plugin.
		String zoneid = "";
		if(jsonObject != null && jsonObject.has("zoneid"))
		{
			zoneid = jsonObject.optString("zoneid");
		}
		//选择登录协议
        String pluginId = "";
        if(jsonObject!= null && jsonObject.has("login_pluginid")) 
        {
        	pluginId = jsonObject.optString("login_pluginid");
        }
        // With no explicit plugin id, the single registered user plugin is used. Zero or several
        // plugins abort the login with a toast and return "" without calling any plugin, so no
        // code 13 response follows.
        if (pluginId.equals(""))
        {
        	ArrayList<String> pluginList = RSDKUser.getInstance().getPluginId();
        	if(pluginList.size() == 1)
        	{
        		pluginId = pluginList.get(0);
        	}
        	else
        	{
        		showTip("multi login id,but no effective login plugin id");
        		Log.d("RSDK","multi login id,but no effective login plugin id");
        		return "";
        	}
        }
        // Remembered before the call so the asynchronous callback and all later calls address the
        // same plugin.
        _currentLoginPluginId = pluginId;
        //调用登录
		RSDKUser.getInstance().login(pluginId,zoneid,"");
		return "";
	}

    /**
     * 退出游戏
     * @param listener 退出游戏的监听函数
     */
	@Override
	public String onExit(JSONObject jsonObject,final ActionListener listener){
		// The plugin's own exit is used only when a login plugin was chosen and supports exit.
		// Before any login the id is null, TextUtils.isEmpty is true, and the base class handles
		// the exit.
		if(!TextUtils.isEmpty(_currentLoginPluginId) && RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"exit")){
			RSDKUser.getInstance().callFunction(_currentLoginPluginId,"exit");
			return "";
		}else{
			return super.onExit(jsonObject,listener);
		}   	
	}
	/**
	 * 退出游戏点击事件
	 * @param listener
	 * @return
	 */
	@Override
	public String onExitDown(JSONObject jsonObject,final ActionListener listener){
			// Hands the exit to the login plugin's sinaExit function when it supports one;
			// otherwise the base class runs.
			if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"sinaExit")){
				RSDKUser.getInstance().callFunction(_currentLoginPluginId,"sinaExit");
				return "";
			}else{
				return super.onExitDown(jsonObject,listener);
			}
		
	}
    /**
     * 退出帐号
     * @param jsonObject
     * @param listener
     * @return
     */
	@Override
	public String logout(JSONObject jsonObject, ActionListener listener) {
		// Hides the toolbar that the login-success callback may have shown, if the plugin supports
		// hiding it.
		if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"hideToolBar")){
			RSDKUser.getInstance().callFunction(_currentLoginPluginId,"hideToolBar");
		}
		// accountSwitch is preferred over logout; exactly one of the two is called.
		if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId, "accountSwitch")){
			RSDKUser.getInstance().callFunction(_currentLoginPluginId, "accountSwitch");
		}
		else{
			RSDKUser.getInstance().callFunction(_currentLoginPluginId, "logout");
		}
		// For user type "2", a registered share plugin with id 100105 is also told to switch
		// account. The same loop runs when the user plugin reports code 15.
		if("2".equals(userType)){
			ArrayList<String> shareIds = RSDKShare.getInstance().getPluginId();
			System.out.println("shareIds-->" + shareIds);
			for(String id : shareIds){
				if("100105".equals(id)){
					RSDKShare.getInstance().callFunction(id,"accountSwitch" );
				}
			}
		}

		return "";
	}

	/**
	 * 点击购买开始调用此函数
	 * @param storeItem 购买商品的数据结构
	 * @param listener
	 * @return
	 */
	@Override
	public String purchase(StoreItem storeItem, ActionListener listener)
	{
		// Saved for the IAP listener, which sets the game order id on it and logs the purchase
		// event after payment succeeds.
		_currentStoreItem = storeItem;
		HashMap<String,String> purcharseData = new HashMap<String, String>();
		// The price is sent as its string form. The count is always "1" and the type always
		// "gold".
		purcharseData.put("Product_Price", storeItem.getTotalPrice()+"");
		purcharseData.put("Product_Name", storeItem.getName());
		purcharseData.put("Server_Id", storeItem.getZoneID());

		purcharseData.put("Product_Count", "1");
		purcharseData.put("Role_Id", storeItem.getGameID());
		purcharseData.put("Role_Name", storeItem.getUserName());
		purcharseData.put("Product_Id", storeItem.getID());
		purcharseData.put("Product_Type", "gold");
		purcharseData.put("Coin_Num", storeItem.getGoldNum());
		purcharseData.put("Pid", storeItem.getPlatformUID());
		purcharseData.put("Third_Pay", storeItem.getThirdPay());
		purcharseData.put("Currency_Type", storeItem.getCurrency());
		Log.d("currency",storeItem.getCurrency());
		// EXT holds a JSON object with only the product id. For example, an item with id p1 gives
		// {"Platform_Product_Id":"p1"}. putOpt skips a null id, which leaves "{}".
		JSONObject json = new JSONObject();
		try{
			json.putOpt("Platform_Product_Id", storeItem.getID());
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		purcharseData.put("EXT", json.toString());
		//优先使用传过来的payment id，如果没有传，就使用唯一的payment id
        String pluginId = storeItem.getPayPluginId();
        if(pluginId.equals(""))
        {
        	ArrayList<String> pluginIdList = RSDKIAP.getInstance().getPluginId();
        	if(pluginIdList.size() == 1)
        	{
        		pluginId = pluginIdList.get(0);
        	}
        	else
        	{
        		showTip("multi payment id,but no effective payment plugin id");
        		Log.d("RSDK","multi payment id,but no effective payment plugin id");
        		return "";
        	}
        }
        _currentPaymentPluginId = pluginId;
		// Payment runs asynchronously, and its outcome arrives in the IAP listener.
		RSDKIAP.getInstance().payForProduct(pluginId, purcharseData);

		Map<String,String> map = new HashMap<String, String>();
		map.put("Order_Id", apporderid);
		map.put("Product_Name",storeItem.getName());
		map.put("Currency_Amount", storeItem.getTotalPrice()+"");
		map.put("Currency_Type", storeItem.getCurrency());
		map.put("Payment_Type", rsdkcustom);
		map.put("Virtual_Currency_Amount", goldnum);
		RSDKParam param = new RSDKParam(map);
		return "";
	}
	/**
	 * 支付完成事件接口
	 * @param storeItem 购买商品的数据结构
	 * @param platformOrderId 平台订单号
	 */
	public void purchaseEvent(StoreItem storeItem, String platformOrderId)
	{
		// Sends completed_pay once per analytics plugin, building a new map for each plugin.
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for(String pluginId : pluginIdList )
		{
			Map<String,String> map = new HashMap<String, String>();
			map.put("game_user_id", storeItem.getGameID());
			map.put("platform_user_id", storeItem.getPlatformUID());
			map.put("level", storeItem.getUserLv());
			// An empty or null VIP level is reported as "0". For example, "" gives "0", null gives
			// "0" because the second test fails, and "3" stays "3".
			map.put("vip_level", !"".equals(storeItem.getUserVIPLv()) && storeItem.getUserVIPLv() != null ? storeItem.getUserVIPLv() : "0");
			map.put("server_id", storeItem.getZoneID());
			// server_name repeats the zone id.
			map.put("server_name", storeItem.getZoneID());
			map.put("content_id", storeItem.getID());
			map.put("currency", storeItem.getCurrency());
			Log.d("currency",storeItem.getCurrency());
			map.put("price", storeItem.getTotalPrice()+"");
			map.put("channel", "iap");
			map.put("content_type", "Diamond");
			map.put("num_items", storeItem.getGoldNum());
			map.put("num_transactions", "1");
			// The game order id read here was set on the item by the IAP success callback just
			// before this method runs.
			map.put("game_orderid", storeItem.getOrder());
			map.put("platform_orderid", platformOrderId);
			RSDKAnalytics.getInstance().logEvent(pluginId, "completed_pay", map);
		}
	}
	/**
	 * 自定义事件
	 * @param actionData
	 * @param listener
	 * @return
	 */
	@Override
	public String customAction(JSONObject actionData, ActionListener listener){
		// Dispatches on parms.type. Type "1" returns the login plugin's customAction string, "2"
		// forwards the whole action data as product info, and "3" picks a statistics event by
		// parms.flag.
		Log.d("AndroidRSDKService", "CustomActionData:"+ actionData.toString());
		String str  = "";
		try{
			// getJSONObject and getString throw JSONException when parms or a key is missing. The
			// catch only logs it, and the method returns "".
			String type = actionData.getJSONObject("parms").getString("type");
			if("1".equals(type)){
			//获取通知信息
				if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId, "customAction")){
					String notificationInfo = RSDKUser.getInstance().callStringFunction(_currentLoginPluginId, "customAction");
					// A null plugin result becomes "", so this branch hands the game an empty
					// string instead of null.
					if(notificationInfo == null){
						notificationInfo = "";
					}
					return notificationInfo;
					
				}
		
			}
			else if("2".equals(type)){
			//传输商品信息
				if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId, "sendProductsInfos")){
					// The full action data is passed to the plugin, not only its parms object.
					RSDKParam param = new RSDKParam(actionData.toString());
					RSDKUser.getInstance().callFunction(_currentLoginPluginId, "sendProductsInfos", param);
				}
			} else if("3".equals(type)){
				//自定义统计事件
				String flag = actionData.getJSONObject("parms").getString("flag");
				Log.d("AndroidRSDKService", "flag:"+ flag);
				//客户端五分钟心跳事件
				if("99".equals(flag)){
					updateOlineEvent(actionData.getJSONObject("parms").getString("appid"));
				}else if("98".equals(flag)){//新手引导步事件上传
					tutorialStepEvent(actionData.getJSONObject("parms").getString("appid"),actionData.getJSONObject("parms").getString("step"));
				}

			}
		}catch(JSONException ex){
			Log.e("AndroidRSDKService", "CustomActionData error:" + ex.getMessage());
		}
		return str;
	}
	/**
	 * 游戏登录成功回调
	 * @param jsonObject
	 * @return
	 */
	@Override
	public String gameLoginCallback(JSONObject jsonObject) {
		Log.d("RSDK", "gameLoginCallback start");
		// A null payload returns "" without calling the base class.
		if(jsonObject == null){
			return "";
		}
		String pid = jsonObject.optString("pid");
		// roleId and zoneID go into fields rather than locals so later heartbeat and tutorial-step
		// events can use them.
		roleId = jsonObject.optString("gameid");
		String gameUserName = jsonObject.optString("username");
		String userLv = jsonObject.optString("userlv");
		zoneID = jsonObject.optString("zoneid");
		String zoneName = jsonObject.optString("zonename");
		String isNew = jsonObject.optString("isnew");
		String backday = jsonObject.optString("backday");
		String inGuide = jsonObject.optString("inguide");
		String isPayUser = jsonObject.optString("ispayuser");
		String extenddata = jsonObject.optString("ext");

		GameUserInfo gameUserInfo = new GameUserInfo();
		gameUserInfo.platformUserID = pid;//当前玩家id
		gameUserInfo.isPayUser = isPayUser;
		gameUserInfo.gameUserID = roleId;//当前玩家角色id
		gameUserInfo.zoneID = zoneID;//区服id
		gameUserInfo.gameUserName = gameUserName;//角色名称
		gameUserInfo.zoneName = zoneName;//区服名称
		gameUserInfo.backday = backday;
		gameUserInfo.inGuide = inGuide;
		gameUserInfo.isNew = isNew;
		gameUserInfo.level = userLv;
		// logType starts at "0" and becomes "1" for a new user. In that case the registration
		// event is logged before the login event.
		gameUserInfo.logType = "0";
		gameUserInfo.extData = extenddata;
		// optString gives "" for a missing key, so isNew is never null here.
		if(gameUserInfo.isNew.equals("1"))
		{
			gameUserInfo.logType = "1";
			registEvent(gameUserInfo);
		}

		//设置当前游戏帐号数据
		RSDKUser.setGameUserInfo(_currentLoginPluginId,gameUserInfo);
		//角色登录事件
		loginEvent(gameUserInfo);
		Log.d("RSDK", "gameLoginCallback end");
		return super.gameLoginCallback(jsonObject);
	}
	/*
    游戏帐号登陆事件接口.
    统计游戏玩家的登陆情况
  */
	private void loginEvent(GameUserInfo gameUserInfo)
	{
		// vip_level is reported as "0" here, while purchaseEvent uses the item's VIP level.
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for(String pluginId : pluginIdList )
		{
			Map<String,String> map = new HashMap<String, String>();
			map.put("game_user_id", gameUserInfo.gameUserID);
			map.put("platform_user_id", gameUserInfo.platformUserID);
			map.put("game_user_name",gameUserInfo.gameUserName);
			map.put("level",gameUserInfo.level);
			map.put("server_id",gameUserInfo.zoneID);
			map.put("server_name",gameUserInfo.zoneName);
			map.put("vip_level","0");
			RSDKAnalytics.getInstance().logEvent(pluginId, "completed_login",map);
		}
	}

/*
    角色等级升级事件接口.
    统计游戏中玩家角色等级提升情况
  */
private void updateEvent(GameUserInfo gameUserInfo)
{
	// Sends the same fields as loginEvent, but under the event name user_update.
	ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
	for(String pluginId : pluginIdList )
	{
		Map<String,String> map = new HashMap<String, String>();
		map.put("game_user_id", gameUserInfo.gameUserID);
		map.put("platform_user_id", gameUserInfo.platformUserID);
		map.put("game_user_name",gameUserInfo.gameUserName);
		map.put("level",gameUserInfo.level);
		map.put("server_id",gameUserInfo.zoneID);
		map.put("server_name",gameUserInfo.zoneName);
		map.put("vip_level","0");
		RSDKAnalytics.getInstance().logEvent(pluginId,"user_update", map);
	}
}


    /**
     * 打开客服中心
     * 
     * @param dataParms
     *            选填，为空时不带参数调用
     */
	@Override
	public String contactGM(JSONObject dataParms,ActionListener listener) {
		// Works only when the login plugin supports serviceCenter. dataParms, when given, is
		// passed as its JSON string.
		if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"serviceCenter")){

			if(dataParms != null){
				RSDKParam param = new RSDKParam(dataParms.toString());
				RSDKUser.getInstance().callFunction(_currentLoginPluginId,"serviceCenter", param);
			}else{
				RSDKUser.getInstance().callFunction(_currentLoginPluginId,"serviceCenter");
			}

		}
		return "";
	}
	
	/**
	 * 获取当前游戏中实际的渠道ID，没有则传递""
	 * @return
	 */
	@Override
	public String getPlatformCustomChannelId()
	{
		// Returns "" when the login plugin lacks this function; otherwise it returns whatever the
		// plugin's string call gives.
		String channelid = "";
		System.out.println("getPlatformCustomChannelIdinit");
		if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"getPlatformCustomChannelId")){
			System.out.println("RSDKUsergetPlatformCustomChannelId");
			channelid  = RSDKUser.getInstance().callStringFunction(_currentLoginPluginId, "getPlatformCustomChannelId");
			System.out.println("getPlatformCustomChannelId-->" + channelid);
		}else{
			System.out.println("getPlatformCustomChannelId-->return");
		}
		return channelid;
	}
	/**
	 * 获取当前游戏中平台的前缀
	 * @return
	 */
	@Override
	public String getPlatformPrefix()
	{
		// Read from the game's configuration rather than from the login plugin's user-id prefix.
		String pfix = GameAPI.getConfigData("platformprefix");
		System.out.println("PlatformPrefix:"+ pfix);
		return pfix;
		
	}
	/**
	 * 新手引导结束调用此函数
	 */
	@Override
	public String getRayNoviceGuideEnd()
	{
		// Logs completed_tutorial with an empty parameter map to each analytics plugin, then runs
		// the base class.
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for(String pluginId: pluginIdList)
		{
				Map<String,String> map = new HashMap<String, String>();
				
				RSDKAnalytics.getInstance().logEvent(pluginId,"completed_tutorial",map);
		}
		return super.getRayNoviceGuideEnd();
	}
	/**
	 * 角色等级变化时候调用此函数
	 */
	@Override
	public String getRayUserLvUp(JSONObject dataParms)
	{
		Log.d("RSDK", "getRayUserLvUp start");
		// Builds the same GameUserInfo as gameLoginCallback, but with logType "2". Role and zone
		// stay in locals here; the local zoneID hides the field, so the ids used by heartbeat
		// events are not updated.
		String pid = dataParms.optString("pid");
		String gamerole = dataParms.optString("gameid");
		String gameUserName = dataParms.optString("username");
		String userLv = dataParms.optString("userlv");
		String zoneID = dataParms.optString("zoneid");
		String zoneName = dataParms.optString("zonename");
		String isNew = dataParms.optString("isnew");
		String backday = dataParms.optString("backday");
		String inGuide = dataParms.optString("inguide");
		String isPayUser = dataParms.optString("ispayuser");
		String extenddata = dataParms.optString("ext");

		GameUserInfo gameUserInfo = new GameUserInfo();
		gameUserInfo.platformUserID = pid;//当前玩家id
		gameUserInfo.isPayUser = isPayUser;
		gameUserInfo.gameUserID = gamerole;//当前玩家角色id
		gameUserInfo.zoneID = zoneID;//区服id
		gameUserInfo.gameUserName = gameUserName;//角色名称
		gameUserInfo.zoneName = zoneName;//区服名称
		gameUserInfo.backday = backday;
		gameUserInfo.inGuide = inGuide;
		gameUserInfo.isNew = isNew;
		gameUserInfo.level = userLv;
		gameUserInfo.logType = "2";
		gameUserInfo.extData = extenddata;
		//设置当前游戏帐号数据
		RSDKUser.setGameUserInfo(_currentLoginPluginId,gameUserInfo);
	    //角色等级升级
		updateEvent(gameUserInfo);
		Log.d("RSDK", "getRayUserLvUp end");
		return "";
	}

	/**
	 * 绑定账号 ,开始调用此函数
	 * @param bindData 绑定参数
	 * @param listener 绑定结果的返回
	 * @return
	 */
	@Override
	public String bindAccount(JSONObject bindData,ActionListener listener) {
		// Forwards bindData as its JSON string only when the login plugin supports bindAccount.
		if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"bindAccount")){
			RSDKParam param = new RSDKParam(bindData.toString());
			RSDKUser.getInstance().callFunction(_currentLoginPluginId,"bindAccount",param);
		}
		return "";
	}
	/**
	 * 强制更新，打开更新地址
	 * @param data data:{'updateUrl':更新地址}
	 * @param listener 更新结果回调
	 * @return
	 */
	@Override
	public String forceUpdateApp(JSONObject data, ActionListener listener) {
		// Opens updateUrl with an ACTION_VIEW intent from the current activity, so the system
		// picks a handler, for example a browser for an http address.
		String url = data.optString("updateUrl");
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		getCurrentActivity().startActivity(intent);
		return "";
	}
	/**
	 * 显示邀请好友面板 ,开始调用此函数
	 * @param inviteData 邀请参数
	 * @param listener 邀请结果回调
	 * @return
	 */
	@Override
	public String inviteFriend(JSONObject inviteData,ActionListener listener){
		//邀请
		System.out.println("showSocialView Supported");
		// The whole invite object is wrapped as one JSON string under the key data.
		HashMap<String,String> socialData = new HashMap<String, String>();
		socialData.put("data", inviteData.toString());
		RSDKSocial.getInstance().inviteFriend(socialData);

		return "";
	}
	/**
	 * 注册各插件的回调监听
	 */
	private void setRSDKListener()
	{
		// User-plugin codes: 0 marks init success, 2 sends login data, 3, 5 and 6 send login
		// failure, 4 is only printed, 15 sends code 9013 to the game, and 22 forwards the message.
		RSDKUser.getInstance().setListener(new RSDKListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				JSONObject loginData;
				switch(code){
				//初始化成功
				case 0:
						setInitsuccess();
						break;
				//登陆成功
				case 2:
						System.out.println("-------------login success--------------");
						// Id, prefix and user type are all read from the plugin chosen in login.
						String pid = RSDKUser.getInstance().getUserID(_currentLoginPluginId);
						String platformPrefix = RSDKUser.getInstance().getUserIDPrefix(_currentLoginPluginId);
						userType = RSDKUser.getInstance().getLoginUserType(_currentLoginPluginId);
						String fbUserId = "";
						// Type "2" also fetches an extra user id from the plugin. An empty type is
						// replaced by "4" before it is stored and sent to the game.
						if("2".equals(userType)){
							fbUserId = RSDKUser.getInstance().callStringFunction(_currentLoginPluginId,"getFacebookUserID");
						}else if("".equals(userType)){
							userType = "4";
						}
						System.out.println("send to game fbuid-->" + fbUserId);
						JSONObject data = formatDataLoginData("", pid, "", "", "", userType, 0, platformPrefix, fbUserId, "", "");
						//格式化
						loginData = formatCppData(0, data);
						GameAPI.outputResponse(13, loginData, loginListener);
						// When supported, the toolbar is shown at the top-bottom-left place after
						// login; logout hides it again.
						if(RSDKUser.getInstance().isFunctionSupported(_currentLoginPluginId,"showToolBar")){
							RSDKParam param = new RSDKParam(ToolBarPlaceEnum.kToolBarTopBottomLeft.getPlace());
							RSDKUser.getInstance().callFunction(_currentLoginPluginId,"showToolBar",param);
						}
						break;
				case 5:
						System.out.println("-------------login failed----------------");
						// Failure, timeout and cancel each send code 13 with status 1 and no data,
						// so the game gets one answer for its login call.
						loginData = formatCppData(1, null);
						GameAPI.outputResponse(13, loginData,loginListener);
						break;
				case 3:
						System.out.println("-------------login time out----------------");
						loginData = formatCppData(1, null);
						GameAPI.outputResponse(13, loginData,loginListener);
						break;
				case 4:
						System.out.println("-------------login no need----------------");
						break;
				case 6:
						System.out.println("-------------login  cancel----------------");
						loginData = formatCppData(1, null);
						GameAPI.outputResponse(13, loginData,loginListener);
						break;
				case 15:{
					// 注销
					GameAPI.outputResponse(9013, null);
					if("2".equals(userType)){
						ArrayList<String> shareIds = RSDKShare.getInstance().getPluginId();
						System.out.println("shareIds-->" + shareIds);
						for(String id : shareIds){
							if("100105".equals(id)){
								RSDKShare.getInstance().callFunction(id,"accountSwitch" );
							}
						}
					}
				}
				break;
				case 22:{
					System.out.println("bindfbuserinfo--->" + msg.toString());
					GameAPI.apiResponse(22,msg);
				}
				break;
					default:
						break;
					}
				
				
			}
		});
		RSDKIAP.getInstance().setListener(new RSDKListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				switch(code)
				{
					// Only code 0 is handled. The message is parsed as JSON to get the game and
					// platform order ids.
					case 0:{
						System.out.println("------------------payment success------------------");
						//支付成功
						String strMsg = msg;
						String pSNO = "";
						try {
							JSONObject object = new JSONObject(strMsg);
							String gSNO = object.optString("game_order_id");
							pSNO = object.optString("platform_order_id");
							// A missing platform order id falls back to the game order id. For
							// example, {"game_order_id":"g1"} gives pSNO "g1".
							if("".equals(pSNO) || pSNO == null){
								pSNO = gSNO;
							}
							// The game order id is written onto the saved store item, which
							// purchaseEvent reads as game_orderid.
							_currentStoreItem.setOrder(gSNO);
							System.out.println("---game-order-id--->" + gSNO);
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// This runs even when parsing failed, in which case it gets an empty
						// platform order id.
						purchaseEvent(_currentStoreItem,pSNO);

					}
						break;
				}
				// The pay state is reset after every callback, whatever the code.
				RSDKIAP.getInstance().resetPayState();
			}
		});
		RSDKPush.getInstance().setListener(new RSDKListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(String.valueOf(code), msg);
				switch(code)
				{
			// Code 0 forwards the raw push message to the game as 9502.
			case 0:
				{
					System.out.println("ACTION_RET_RECEIVEMESSAGE-->" + msg);
					String notificationInfo = msg;
					GameAPI.apiResponseToGame(9502, notificationInfo);
				}
				break;
				}
			}
		});
		
		RSDKShare.getInstance().setListener(new RSDKListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(String.valueOf(code), msg);
				switch(code)
				{
						// Init success from the share plugin also counts toward the one-time boot
						// event. Code 23 passes the message on unchanged.
						case 0:
								setInitsuccess();
								break;
						case 23:
							GameAPI.apiResponse(23,msg);
							break;
				}
			}
		});
		RSDKSocial.getInstance().setListener(new RSDKListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(String.valueOf(code), msg);
				switch(code)
				{
				case 0:
					setInitsuccess();
					break;
				// Code 24 is forwarded as 9017, while 26 and 29 keep their own codes.
				case 24:
					GameAPI.outputResponse(9017, msg);
					break;
				case 26:
					GameAPI.outputResponse(26, msg);
					break;
				case 29:
					GameAPI.outputResponse(29, msg);
				}
			}
		});

	}
	/**
	 * 显示吐司
	 * @param msg
	 */
	private void showTip(final String msg){
		// Posts to the current activity's UI thread, because toasts must be shown from it. The
		// toast itself uses parent as its context.
		final Activity activty = this.getCurrentActivity();
		activty.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Toast.makeText(parent, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	/*
 注册账号事件接口.
    统计游戏玩家账号注册情况
  */
	public void registEvent(GameUserInfo gameUserInfo)
	{
		// gameLoginCallback calls this for new users before it logs the login event.
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for(String pluginId : pluginIdList )
		{
			Map<String,String> map = new HashMap<String, String>();
			map.put("game_user_id", gameUserInfo.gameUserID);
			map.put("platform_user_id", gameUserInfo.platformUserID);
			map.put("game_user_name",gameUserInfo.gameUserName);
			map.put("server_id",gameUserInfo.zoneID);
			map.put("server_name",gameUserInfo.zoneName);
			map.put("registration_method","client");
			RSDKAnalytics.getInstance().logEvent(pluginId,"completed_registration", map);
		}
	}
	/*
    新手引导步骤事件接口.
    收集玩家完成新手引导各步骤的情况
  */
	private void tutorialStepEvent(String appId, String stepId){
		Log.d("RSDK", "tutorialStep:" + stepId + ",appid:"+ appId);
		// The role and zone ids come from gameLoginCallback. Before that has run, the event is
		// only logged and then dropped.
		if(TextUtils.isEmpty(roleId) || TextUtils.isEmpty(zoneID)){
			Log.d("RSDK", "roleId or zoneId cannot be empty");
			return;
		}
		Map<String,String> map = new HashMap<String, String>();
		map.put("game_user_id", roleId);
		map.put("channel", appId);
		map.put("server_id", zoneID);
		// The step id goes into num_items and the app id into channel. One map is built and sent
		// to every analytics plugin.
		map.put("num_items", stepId);
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for(int i = 0; i < pluginIdList.size(); i++ ) {
			RSDKAnalytics.getInstance().logEvent(pluginIdList.get(i), "tutorial_step", map);
		}
	}
/*
    游戏角色五分钟心跳事件接口.
    统计游戏过程中，是否存活，多少人在线
  */

	private void updateOlineEvent(String appId){
		Log.d("RSDK", "5 min updateOline appid:"+ appId);
		if(TextUtils.isEmpty(roleId) || TextUtils.isEmpty(zoneID)){
			Log.d("RSDK", "roleId or zoneId cannot be empty");
			return;
		}
		Map<String,String> map = new HashMap<String, String>();
		map.put("game_user_id", roleId);
		map.put("channel", appId);
		map.put("server_id", zoneID);
		// Sends the heartbeat with the same role, zone and channel fields to each analytics
		// plugin.
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for(int i = 0; i < pluginIdList.size(); i++ ) {
			RSDKAnalytics.getInstance().logEvent(pluginIdList.get(i), "heartbeat", map);
		}
	}

	@Override
	public void getMyInfo(JSONObject info) {
		System.out.println("getmyinfo parms-->" + info.toString());
		RSDKParam param = new RSDKParam(info.toString());
		// Calls the social plugin without a plugin id, passing the info object as JSON. Results
		// come back through the social listener.
		RSDKSocial.getInstance().callFunction("fbGetMyInfo", param);
	}

	@Override
	public void getFriend(JSONObject info) {
		System.out.println("getFriend parms-->" + info.toString());
		RSDKParam param = new RSDKParam(info.toString());
		RSDKSocial.getInstance().callFunction("fbGetFriendsInfo", param);
	}

	@Override
	public String postFeed(JSONObject jsonObject,ActionListener listener)
	{
		String sharePluginId = "";
        // Chooses the share plugin the same way login chooses its user plugin: the request field
        // first, then the only registered one.
        if (jsonObject!= null && jsonObject.has("share_pluginid"))
        {
        	sharePluginId = jsonObject.optString("share_pluginid");
        }
        if(sharePluginId.equals("")){
        	ArrayList<String> shareIds = RSDKShare.getInstance().getPluginId();
        	if(shareIds.size() == 1){
        		sharePluginId = shareIds.get(0);
        	}else{
        		showTip("multi share id,but no effective login plugin id");
        		Log.d("RSDK","multi share id,but no effective share plugin id");
        		return "";
        	}
        }
        _currentSharePluginId = sharePluginId;
		//分享
		System.out.println("postFeed Supported-->" + _currentSharePluginId);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// A null jsonObject is sent as "{}" under the key data.
		hashMap.put("data", (jsonObject != null ? jsonObject : new JSONObject()).toString());
		RSDKShare.getInstance().share(_currentSharePluginId,hashMap);//需要传分享id
		return "";
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);  
		// Each lifecycle hook forwards the same event to PluginWrapper so the plugins see activity
		// events. Here the base class runs first.
		PluginWrapper.onActivityResult(requestCode, resultCode, data);

	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {  
		super.onWindowFocusChanged(hasFocus);
		PluginWrapper.onWindowFocusChanged(hasFocus);
	}
	@Override
	public String onGameStart()
	{
		// PluginWrapper is notified before the base class in this hook and in the hooks that
		// follow.
		PluginWrapper.onStart();
		return super.onGameStart();
	}
	@Override
	public String onGameResume()
	{
		PluginWrapper.onResume();
		return super.onGameResume();
	}
	@Override
	public String onGameNewIntent(Intent newIntent)
	{
		PluginWrapper.onNewIntent(newIntent);
		return super.onGameNewIntent(newIntent);
	}
	@Override
	public String onGamePause()
	{
		PluginWrapper.onPause();
		return super.onGamePause();
	}
	@Override
	public String onGameStop()
	{
		PluginWrapper.onStop();
		return super.onGameStop();
	}
	
	private void setInitsuccess() {
		//只在第一次初始化成功时上报启动事件
		if(!initSuccess){
			initSuccess = true;
			appBootEvent();
		}
	}
	/*
	游戏启动事件接口
	*/
	private void appBootEvent() {
		ArrayList<String> pluginIdList = RSDKAnalytics.getInstance().getPluginId();
		for (String pluginId : pluginIdList) {
			// Each analytics plugin gets its own empty map.
			HashMap<String, String> boolMap = new HashMap<String, String>();
			RSDKAnalytics.getInstance().logEvent(pluginId, "activated_app", boolMap);
		}
	}

}
