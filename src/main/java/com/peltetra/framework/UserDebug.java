/*
 * Implements InterfaceUser as a debug account plugin. The constructor passes Wrapper's developer
 * info to DebugWrapper.initSDK on the main thread. Every outcome is routed through actionResult to
 * UserWrapper.onActionResult with this object as the source. Queries such as login state, user ID
 * and versions go straight to the DebugWrapper singleton, while logout and account switch answer
 * with fixed codes and exit asks for confirmation in a dialog.
 */
package com.peltetra.framework;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Hashtable;

//debug模式作为帐号插件时使用

public class UserDebug implements InterfaceUser
{
	private static final String LOG_TAG = "UserDebug";
	private Context mContext = null;
	/**
	 * Set to this in the constructor; it is the plugin identity handed to initSDK and to
	 * UserWrapper.onActionResult.
	 */
	private InterfaceUser mAdapter = null;
	
	public UserDebug(Context mContext)
	{
		super();
		this.mContext = mContext;
		mAdapter = this;
		// Init starts from the constructor, so every new instance posts SDK setup; mContext and
		// mAdapter are assigned first because the posted runnable reads them.
		configDeveloperInfo(Wrapper.getDeveloperInfo());
	}
	
	/**
	 * curCPInfo must be non-null, since its toString is logged before anything is posted. The init
	 * callback reports success as code 0 and failure as code 1, dropping the SDK's own code, and a
	 * false return from initSDK also reports 1.
	 */
	private void configDeveloperInfo(final Hashtable<String, String> curCPInfo)
	{
		LogD("configDeveloperInfo(" + curCPInfo.toString() + ")invoked!");

		PluginWrapper.runOnMainThread(new Runnable()
		{			
			@Override
			public void run() 
			{
				ILoginCallback loginCallback = new ILoginCallback() 
				{
					@Override
					public void onSuccessed(int code, String msg) 
					{
						actionResult(0, msg);
					}
					
					@Override
					public void onFailed(int code, String msg) 
					{
						actionResult(1, msg);
					}
				};
				
				if(!DebugWrapper.getInstance().initSDK(mContext, curCPInfo, mAdapter, loginCallback))
					actionResult(1, "initSDK false");
			}
		});
	}
	
	/**
	 * A failure inside Log.d is caught and passed to LogE instead of being thrown to the caller.
	 */
	protected void LogD(String msg) 
	{
		try {
			Log.d(LOG_TAG, msg);
		} catch (Exception e) {
			LogE("LogD error", e);
		}
	}

	protected void LogE(String msg, Exception e) 
	{
		if (e == null)
			Log.e(LOG_TAG, msg);
		else
			Log.e(LOG_TAG, msg, e);
	}

	@Override
	public void login() 
	{
		LogD("login() invoked!");
		
		// Unlike the init callback, login forwards the SDK's own code unchanged for both success
		// and failure.
		DebugWrapper.getInstance().userLogin(new ILoginCallback()
		{						
			@Override
			public void onSuccessed(int code, String msg) 
			{
				actionResult(code, msg);
			}
			
			@Override
			public void onFailed(int code, String msg) 
			{
				actionResult(code, msg);
			}
		});
	}

	public void accountSwitch()
	{
		LogD("accountSwitch() invoked!");
		
		// Reports code 15 on the main thread without calling DebugWrapper at all.
		PluginWrapper.runOnMainThread(new Runnable()
		{			
			@Override
			public void run()
			{
				actionResult(15, "ACCOUNTSWITCH_SUCCESS");
			}
		});
	}

	@Override
	public boolean isLogined() 
	{
		LogD("isLogined() invoked!");
		return DebugWrapper.getInstance().isLogined();
	}

	@Override
	public String getUserID() 
	{
		LogD("getUserID() invoked!");
		return DebugWrapper.getInstance().getUserID();
		 
	}

	@Override
	public String getUserIDWithPrefix() 
	{
		return DebugWrapper.getInstance().getUserIDWithPrefix();
	}
	
	@Override
	public String getUserIDPrefix() 
	{
		return DebugWrapper.getInstance().getUserIDPrefix();
	}
	
	@Override
	public String getLoginUserType() 
	{
		return DebugWrapper.getInstance().getLoginUserType();
	}

	public void logout()
	{
		LogD("logout() invoked!");
		
		// Like accountSwitch, posts a fixed result, code 7, without calling DebugWrapper.
		PluginWrapper.runOnMainThread(new Runnable()
		{			
			@Override
			public void run()
			{
				actionResult(7, "登出成功");
			}
		});
	}
	
	@Override
	public boolean isSupportFunction(String funcName) 
	{
		LogD("isSupportFunction(" + funcName + ") invoked!");
		
		// Matches funcName against the names of all public methods, inherited ones such as
		// toString included, so any public method here counts as supported; overloads are not told
		// apart and a null name yields false.
		boolean ret = false;
		Method[] methods = UserDebug.class.getMethods();
		
		for(int i = 0; i < methods.length; i++)
		{
			if(methods[i].getName().equals(funcName))
			{
				ret = true;
				break;
			}
		}
		
		return ret;
	}

	@Override
	public void setDebugMode(boolean isDebug) 
	{
		LogD("setDebugMode(" + isDebug + ") invoked! it is not used.");
		
		//it has no use for user plugin, do nothing
	}
	
	@Override
	public String getSDKVersion() 
	{
		LogD("getSDKVersion() invoked!");
		return DebugWrapper.getInstance().getSDKVersion();
	}

	@Override
	public String getPluginId() 
	{
		LogD("getPluginId() invoked!");
		return DebugWrapper.getInstance().getPluginId();
	}
	
	@Override
	public String getPluginVersion() 
	{
		LogD("getPluginVersion() invoked!");
		return DebugWrapper.getInstance().getPluginVersion();
	}

	public void exit() 
	{
		LogD("exit() invoked!");
		
		PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				// Title and button labels are looked up by resource name through DebugWrapper
				// rather than by compiled resource constants.
				builder.setTitle(DebugWrapper.getInstance().getResourceId("plugin_exit_title", "string"));
				
				builder.setPositiveButton(DebugWrapper.getInstance().getResourceId("plugin_exit", "string"), 
				new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Confirming ends the whole process with status 0; the negative button
						// only logs.
						System.exit(0);
					}
				});
				
				builder.setNegativeButton(DebugWrapper.getInstance().getResourceId("plugin_cancel", "string"), 					
				new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						LogD("exit cancel");
					}
				});
				
				builder.show();				
			}
		});
	}

	/**
	 * Single reporting point for this plugin: logs the result, then hands code and message to
	 * UserWrapper with mAdapter as the source.
	 */
	public void actionResult(int code, String msg) 
	{
		LogD("actionResult( " + code + ", " + msg + ") invoked!");
		UserWrapper.onActionResult(mAdapter, code, msg);
	}

	public void showToolBar(final int place) 
	{
		LogD("showToolBar(" + place + ") invoked!");
		
		PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() 
			{
				//it has no use for user plugin, do nothing
			}
		});
	}

	public void hideToolBar() 
	{
		LogD("hideToolBar() invoked!");
		
		PluginWrapper.runOnMainThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				//it has no use for user plugin, do nothing
			}
		});
	}

	/**
	 * Game role info is ignored by the debug plugin.
	 */
	@Override
	public void setGameUserInfo(GameUserInfo gameUserInfo)
	{
	}
}
