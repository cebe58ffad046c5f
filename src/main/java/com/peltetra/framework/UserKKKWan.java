/*
 * Implements InterfaceUser for a channel SDK, delegating almost all work to static KKKWanWrapper
 * methods and the CommonSdkManger singleton. Construction runs init at once: with no network a
 * blocking retry/exit dialog appears, otherwise initSDK is called with a callback that forwards
 * its result to UserWrapper.onActionResult. Login, exit and the channel ID getters branch on
 * whether KKKWanWrapper reports the SDK as initialised. Logout and account switch share one
 * delayed check of login state on a Timer thread. mContext is cast to Activity in several places,
 * so it must be an Activity.
 */
package com.peltetra.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class UserKKKWan implements InterfaceUser
{
	private static final String TAG = UserKKKWan.class.getSimpleName();
	
	public static boolean mDebug = false;
	
	static class LogUtils {
		private static boolean flag = mDebug;
		
		public static void d(String tag, String str){
			if(flag){
				Log.d(tag, str);
			}
		}
		
		public static void e(String tag, String str){
			if(flag){
				Log.e(tag, str);
			}
		}
	}
	
	private Context mContext;
	

	public UserKKKWan(Context context)
	{
		this.mContext = context;
		configDeveloperInfo(Wrapper.getDeveloperInfo());
	}
	
	private void configDeveloperInfo(Hashtable<String, String> paramHashtable)
	{
		boolean tNetworkReachable =KKKWanWrapper.networkReachable(mContext);
		// The dialog is built on the calling thread with no posting, and cancelling is disabled so
		// the user has to choose exit or retry.
		if(!tNetworkReachable){
			Log.e(TAG, "init fail Network not connent");
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("提示");
			builder.setMessage("网络异常");
			builder.setCancelable(false);
			builder.setPositiveButton("退出", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which)
				{
					//关闭应用
					dialog.dismiss();
					System.exit(0);
				}
			});
			builder.setNegativeButton("重试", new DialogInterface.OnClickListener(){
				//重试
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
					// Retry reloads developer info from Wrapper instead of reusing paramHashtable
					// and repeats the network check, so the dialog reappears until the network is
					// reachable or the user exits.
					configDeveloperInfo(Wrapper.getDeveloperInfo());
				}
			});
			builder.show();
		}else{
			// Both init outcomes are forwarded with the SDK's code and message unchanged; the cast
			// requires mContext to be an Activity.
			KKKWanWrapper.initSDK((Activity) mContext,paramHashtable,new ILoginCallback()
			{		
					@Override
					public void onSuccessed(int paramInt, String paramString)
					{
						// 初始化成功
						UserWrapper.onActionResult(UserKKKWan.this, paramInt, paramString);
					}
		
					@Override
					public void onFailed(int paramInt, String paramString)
					{
						//初始化失败
						UserWrapper.onActionResult(UserKKKWan.this, paramInt, paramString);
					}
			});	
		}
	}
	
	/**
	 * 用户登录操作
	 */
	@Override
	public void login() 
	{
		PluginWrapper.runOnMainThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Before init completes, login fails at once with code 1; after it,
				// KKKWanWrapper's re-login flag chooses the SDK's re-login view over a fresh
				// login.
				if(!KKKWanWrapper.isIsInited())
				{
					UserWrapper.onActionResult(UserKKKWan.this, 1, "inited fail!");
				}else
				{				
					if(KKKWanWrapper.getIsReLogin()){
						Log.d(TAG,"isReLogin");
						
						Log.d(TAG, "xy--14--->调用sdk方法2showReLogionView");
						CommonSdkManger.getInstance().showReLogionView((Activity)mContext, null);
					}else{
						Log.d(TAG,"isLogin");
						KKKWanWrapper.userLogin(mContext);
					}
				}
			}
		});
		
	}

	
	/**
	 * 判断用户账号是否已经登录
	 * return boolean TRUE已登录 FALSE 未登录
	 */
	@Override
	public boolean isLogined() 
	{
		
		return KKKWanWrapper.isIsLogined();
	}

	/**
	 * 取得用户ID
	 */
	@Override
	public String getUserID() 
	{
		return KKKWanWrapper.getUserID();
	}
	

	@Override
	public String getUserIDWithPrefix() 
	{
		return KKKWanWrapper.getUserIDWithPrefix();

	}
	

	@Override
	public String getUserIDPrefix() 
	{
		return KKKWanWrapper.getUserIDPrefix();
	}
	

	@Override
	public String getLoginUserType() 
	{
		return KKKWanWrapper.getLoginUserType();
	}
	
	/**
	 * 该方法用于判断账号是否支持指定功能
	 * paramString：功能参数值，分别代表login、logout等。
	 *return boolean TRUE支持此功能 FALSE 不支持此功能
	 */
	@Override
	public boolean isSupportFunction(String methodName) 
	{
		boolean ret = false;
		// exit and sinaExit are answered by asking the SDK whether it provides its own exit view,
		// not by reflection; methodName must be non-null because equals is called on it.
		if (methodName.equals("exit")) {
			boolean value = CommonSdkManger.getInstance().hasExitView(mContext);
			return value;
		}else if (methodName.equals("sinaExit")) {
			boolean value = CommonSdkManger.getInstance().hasExitView(mContext);
			return value;
		}else{
			// Any other name matches any public method, inherited ones included, by name alone.
			Method[] methods = UserKKKWan.class.getMethods();
			int temp = 0;
			int length = methods.length;
			String method = "";
			for(; temp < length; temp++)
			{
				method = methods[temp].getName();
				if(methodName.equals(method)) {
					ret = true;
					break;
				}				
			}
		}
		return ret;
	}


	/**
	 * 取插件ID
	 */
	@Override
	public String getPluginId() 
	{
		String tempStr = KKKWanWrapper.getPluginId();		
		return tempStr;
	}


	/**
	 * debug模式使用
	 */
	@Override
	public void setDebugMode(boolean isDebug) 
	{
		mDebug = isDebug;
	}
	
	/**
	 * 取SDK版本号
	 */
	@Override
	public String getSDKVersion() 
	{
		
		return KKKWanWrapper.getSDKVersion();
	}

	/**
	 * 取插件版本号
	 */
	@Override
	public String getPluginVersion() 
	{
		return KKKWanWrapper.getPluginVersion();
	}
	
	@Override
	public void setGameUserInfo(GameUserInfo userInfo) 
	{
		Log.d(TAG, "setGameUserInfo_start");
		Log.d(TAG, "setGameUserInfo----->logType----->"+userInfo.logType);
		// logType must be non-null, as it is compared with equals below.
		String logType = userInfo.logType;
		//角色部分字段详解
		CommonSdkExtendData role = new CommonSdkExtendData();
		role.setRoleId(userInfo.gameUserID);// 游戏角色ID
		role.setRoleName(userInfo.gameUserName);// 游戏角色名
		role.setRoleLevel(userInfo.level);// 游戏等级
		role.setServceId(userInfo.zoneID);// 所在服ID
		role.setServceName(userInfo.zoneName);// 所在服名称
		// Money and VIP level are always sent as the literal none.
		role.setUserMoney("none");// 拥有多少游戏币
		role.setVipLevel("none");// 游戏VIP等级
		role.setRoleCTime("userInfo.extData");
		Log.d(TAG, "-----------------extData---------------"+userInfo.extData);
		role.setRoleCTime(userInfo.extData);// 创建游戏角色的时间
		// Type 1 reports role creation, 2 a level-up and 0 a login or role switch; any other value
		// builds the role but sends nothing.
		if (logType.equals("1")) {
			Log.d(TAG, "setGameUserInfo----->state_1_创建角色_start");
			CommonSdkManger.getInstance().sendExtendDataRoleCreate((Activity) mContext, role);
			Log.d(TAG, "setGameUserInfo----->state_1_创建角色_end");
		}else if (logType.equals("2")) {
			Log.d(TAG, "setGameUserInfo----->state_2_角色升级_start");
			CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate((Activity) mContext, role);
			Log.d(TAG, "setGameUserInfo----->state_2_角色升级_end");
		}else if (logType.equals("0")) {
			Log.d(TAG, "setGameUserInfo----->state_0_角色登录或切换_start");
			CommonSdkManger.getInstance().sendExtendData((Activity) mContext, role);
			Log.d(TAG, "setGameUserInfo----->state_0_角色登录或切换_end");
		}
		Log.d(TAG, "setGameUserInfo_end");
	}


	/**
	 * 登出游戏帐号：延时后若已登录则调用sdk重新登录，否则直接通知框架登出
	 */
	public void logout() 
	{
		Log.d(TAG, "logout() invoked!");
		final Timer timer = new Timer();
		// The task runs on the Timer's own background thread, not the main thread, and each call
		// creates a new Timer; the not-logged-in case reports code 16 with a null message.
		timer.schedule(new TimerTask(){
		    
		    @Override  
		    public void run(){
		    Log.d(TAG, "xy--1-->logout1");
		    if (KKKWanWrapper.isIsLogined()) { //注销
		    	Log.d(TAG, "xy--2-->logout2");
		    	KKKWanWrapper.reLogin();
		    }else {
		    	Log.d(TAG, "xy--3-->logout3");
		    	UserWrapper.onActionResult(UserKKKWan.this, 16, null);
			}
		    }

		  },500);
	}
	
	
	/**
	 * 该方法用于切换帐号，包括用户的注销和登入操作
	 */
	public void accountSwitch()
	{
		Log.d(TAG, "accountSwitch() invoked!");
		final Timer timer = new Timer();
		// Same delayed check as logout, so the two calls behave identically.
		timer.schedule(new TimerTask(){
		    
		    @Override  
		    public void run(){
		    Log.d(TAG, "xy--4-->accountSwitch1");
		    if (KKKWanWrapper.isIsLogined()) {
		    	Log.d(TAG, "xy--5-->accountSwitch2");
		    	KKKWanWrapper.reLogin();
		    }else {
		    	Log.d(TAG, "xy--6-->accountSwitch3");
		    	UserWrapper.onActionResult(UserKKKWan.this, 16, null);
			}
		    }

		  },500);
	}
	
	//插件的exit
	public void exit()
	{
		Log.d(TAG,"normal exit");
		// Once initialised the SDK handles exit itself; before that the process ends at once with
		// status 0.
		if(KKKWanWrapper.isIsInited()){
			KKKWanWrapper.exit();
		}else{
			System.exit(0);
		}
	}
	//新浪的exit
	public void sinaExit()
	{
		Log.d(TAG,"sina exit");
		// Same rule as exit, using the SDK's sinaExit path.
		if(KKKWanWrapper.isIsInited()){
			KKKWanWrapper.sinaExit();
		}else{
			System.exit(0);
		}
		
	}
	
	
	
	/**
	 * 销毁方法
	 */
	public void destroy()
	{
		Log.d(TAG, "Destroy_start");
		KKKWanWrapper.destroy();
		Log.d(TAG, "Destroy_end");
	}
	
	/**
	 * 浮标显示
	 * @param place 浮标位置
	 */
	public void showToolBar(int place)
	{
		Log.d(TAG, "showToolBar_start");
		KKKWanWrapper.showToolBar(place);
		Log.d(TAG, "showToolBar_end");
	}
	/**
	 * 隐藏
	 */
	public void hideToolBar()
	{
		Log.d(TAG, "hideToolBar_start");
		KKKWanWrapper.hideToolBar();
		Log.d(TAG, "hideToolBar_end");
	}

	/**
	 * PlatformCustomChannelId
	 * 
	 * @return PlatformCustomChannelId
	 */
	public String getPlatformCustomChannelId() 
	{
		String temp ="";
		Log.d(TAG, "PlatformCustomChannelId_start");
		// Before init the ID is read from the manifest through mContext; the empty initial value
		// is always replaced by one of the two branches.
		if (KKKWanWrapper.isIsInited()){
			Log.d(TAG, "PlatformCustomChannelId_1");
			temp = KKKWanWrapper.getPlatformCustomChannelId();
			Log.e(TAG, "getPlatformCustomChannelId---1-->"+temp);
		}else{
			Log.d(TAG, "PlatformCustomChannelId_2");
			temp = KKKWanWrapper.getPlatformCustomChannelIdFromManifest(mContext);
			Log.e(TAG, "getPlatformCustomChannelId---2-->"+temp);
		}
		Log.e(TAG, "getPlatformCustomChannelId---3-->"+temp);
		return temp;
	}
	
	/**
	 * PlatformChannelId
	 * 
	 * @return PlatformChannelId
	 */
	public String getPlatformChannelId() 
	{
		// Same init-dependent choice between the SDK value and the manifest value as
		// getPlatformCustomChannelId.
		String temp ="";
		if (KKKWanWrapper.isIsInited()){
			temp = KKKWanWrapper.getPlatformChannelId();
		}else{
			temp = KKKWanWrapper.getPlatformChannelIdFromManifest(mContext);
		}
		return temp;
	}
	
	/**
	 * ChanleId
	 * 
	 * @return ChanleId
	 */
	public String getChannelId() 
	{
		// Same rule again for the channel ID.
		String temp ="";
		if (KKKWanWrapper.isIsInited()){
			temp = KKKWanWrapper.getChanleId();
		}else{
			temp = KKKWanWrapper.getChanleIdFfomManifest(mContext);
		}
		return temp;
	}
}
