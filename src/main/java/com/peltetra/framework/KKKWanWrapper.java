/*
 * Bridges a game framework to a third-party common SDK (CommonSdkManger) through static state and
 * static methods. initSDK stores the values from its parameter table, configures and starts the
 * SDK, and registers one callback object that turns SDK results into numeric codes on
 * ILoginCallback and IPayCallback. It also forwards the host activity's lifecycle events to the
 * SDK. A successful SDK login fills the r_* fields, and getAccessToken then sends them to the
 * developer's login server, which completes login by setting the flags, the user ID prefix and the
 * user type. initSDK must run first, because the other methods use mContext and mILoginCallback;
 * channel ids read from the SDK or the manifest select the exit and re-login paths.
 */
package com.peltetra.framework;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import com.peltetra.Util.SdkHttpListener;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KKKWanWrapper {
	public static Object getInstance;

	final static String TAG = KKKWanWrapper.class.getSimpleName();

	private static final String PLUGIN_ID = "100103";// 渠道（插件）id

	private static final String PLUGIN_VERSION = "2.1.2_3.2"; // 插件版本号

	private static final String SDK_VERSION = "3.2"; // SDK版本号

	private static final String SDK_SERVER_NAME = "kkkwan";

	private static String mProductName;// 货币单位
	private static boolean mAllowPay;// 允许支付
	private static String mAllowPayDes;// 允许支付提示
	/**
	 * Taken from the "Rate" parameter, but forced to 1 when the manifest platform channel is 97.
	 */
	private static int mRate;// 人民币兑换游戏币汇率

	private static boolean mDebug; // 是否打印Log true(是) false（否）//默认否

	public static String getSDKServerName() {
		return SDK_SERVER_NAME;
	}

	/**
	 * Before any login sUid is null, so with the default empty prefix this returns the string
	 * "null".
	 */
	public static String getUserIDWithPrefix() {
		return getUserIDPrefix() + sUid;
	}

	/**
	 * Stays empty until getAccessToken gets a valid server response, which sets it to pid_prefix.
	 */
	private static String userIDPrefix = "";

	public static String getUserIDPrefix() {
		return userIDPrefix;
	}

	public static void setUserIDPrefix(String theUserIDPrefix) {
		userIDPrefix = theUserIDPrefix;
	}

	/**
	 * Replaced by user_type from the login server response after a successful access-token
	 * exchange.
	 */
	private static String userType = "";

	public static String getLoginUserType() {
		return userType;
	}

	/**
	 * The activity given to initSDK; most methods cast it back to Activity, and it is null before
	 * initSDK runs.
	 */
	static Context mContext;

	static ILoginCallback mILoginCallback;
	static IPayCallback mIPayCallback;

	/*** 渠道sdk参数 *** */
	private static final String channel = "3Kwan";

	/**
	 * 初始化标识，防止重复初始化
	 */
	static boolean sIsInited = false;

	/**
	 * Set to true only after a successful access-token exchange and not cleared anywhere in this
	 * class; reLogin does nothing while it is false.
	 */
	private static boolean sIsReLogin = false;

	static boolean sIsLogined = false;

	/**
	 * Built as the SDK's userId followed by platformChanleId with no separator, e.g. "123" and "5"
	 * give "1235"; it is also sent as r_pid.
	 */
	static String sUid;

	/**
	 * The login timestamp and sign are copied into r_login_time and r_token for the server
	 * request.
	 */
	static String timestamp;

	static String sign;

	/** 渠道特殊参数 **/
	private static String r_sdkserver_name = "kkkwan";
	/**
	 * Passed in this order to formatLoginRequestData; only r_token, r_pid, r_login_time and r_ext1
	 * change after login, and the rest keep these initial values.
	 */
	static String r_token = "";
	private static String r_refresh_token = "";
	private static String r_pid = "";
	private static String r_nickname = "";
	private static String r_userType = "1";
	private static String r_customData = "";
	static String r_login_time = "";
	private static String r_sign = "";
	private static String r_platform_sdk_data = "";
	static String r_ext1 = "";
	private static String r_ext2 = "";
	private static String r_ext3 = "";
	
	/**
	 * Returns true at once on repeat calls. initParam must hold "Rate" as an integer string, or
	 * parseInt throws, and a non-null "Location", because switchLocation calls equals on it.
	 */
	public static boolean initSDK(final Activity activity,Hashtable<String, String> initParam, ILoginCallback iLoginCallback) {

		if (sIsInited) {
			return true;
		}
		mContext = activity;
		mILoginCallback = iLoginCallback;

		// Boolean.valueOf gives true only for "true" in any letter case, so a missing key means
		// false.
		mAllowPay = Boolean.valueOf((String) initParam.get("AllowPay"));
		mAllowPayDes = (String) initParam.get("AllowPayDes");
		String orientation = (String) initParam.get("Orientation");

		mRate = Integer.parseInt((String) initParam.get("Rate"));
		mProductName = (String) initParam.get("ProductName");
		if (mProductName == null)
			mProductName = "钻石";

		String channelId = getPlatformChannelIdFromManifest(mContext);
		// Platform channel 97 overrides the configured currency name and rate, so one unit of
		// money maps to one unit of product.
		if (channelId.equals("97")) {
			mProductName = "元钻石礼包";
			mRate = 1;
		}

		String location = (String) initParam.get("Location");

		int locationCode = switchLocation(location);

		// An unrecognised name such as "TOP" maps to -1 and is replaced by 1, the left-centre
		// position.
		if (locationCode == -1)
			locationCode = 1;

		boolean landScape = false;
		// Only the exact string "landscape" selects landscape; null or "LANDSCAPE" leave it in
		// portrait.
		if ("landscape".equals(orientation)) {
			landScape = true;
		}
		// The Debug flag goes only to the SDK init info.
		boolean debug = Boolean.valueOf((String) initParam.get("Debug"));
		CommonSdkInitInfo mCommonSdkInitInfo = new CommonSdkInitInfo();
		mCommonSdkInitInfo.setLocation(locationCode);
		mCommonSdkInitInfo.setLandScape(landScape);
		mCommonSdkInitInfo.setRate(mRate);
		mCommonSdkInitInfo.setProductName(mProductName);
		mCommonSdkInitInfo.setDebug(debug);
		// 初始化
		CommonSdkManger.getInstance().initCommonSdk(activity,
				mCommonSdkInitInfo, new CommonSdkCallBack() {

					public void logoutOnFinish(String result, int code) {
						// A logout with code 0 clears the login flag and reports code 15; any
						// other code is ignored.
						if (code == 0) {
							// 恢复登录标识
							KKKWanWrapper.sIsLogined = false;
							Log.d(TAG, "xy--1-->ACTION_RET_ACCOUNTSWITCH_SUCCESS");
							mILoginCallback.onSuccessed(15, "");
						}

					}

					@Override
					public void loginOnFinish(final String result, int code) {
						Log.i(TAG, "login finish");
						// Code 0 only means the SDK login worked; login finishes after the server
						// exchange. A missing JSON key throws, the exception is only printed, and
						// no callback fires.
						if (code == 0) {
							// 这里登录成功，不代表渠道登录已经成功了
							try {
								JSONObject json = new JSONObject(result);
								sUid = json.getString("userId")
										+ json.getString("platformChanleId");
								Log.d(TAG, "Uid----->" + sUid);
								Log.d(TAG,
										"timestamp----->"
												+ json.getString("timestamp"));
								Log.d(TAG, "userId----->"
										+ json.getString("userId"));
								timestamp = json.getString("timestamp");
								r_login_time = timestamp;
								
								sign = json.getString("sign");
								r_token = sign;
								r_ext1 = json.getString("userId");
								boolean isChang = json
										.getBoolean("isChangeUser");
								// For an account change, code 15 is reported first and the token
								// exchange runs 2000 ms later on the main thread, so the game
								// handles the switch before it sees the new login result.
								if (isChang) {
									PluginWrapper
											.runOnMainThread(new Runnable() {

												@Override
												public void run() {
													Log.d(TAG,
															"loginOnFinish----->切换账号");
													Log.d(TAG, "xy--2-->ACTION_RET_ACCOUNTSWITCH_SUCCESS");
													mILoginCallback.onSuccessed(
															15, "");

												}
											});
									Timer timer = new Timer();
									timer.schedule(new TimerTask() {
										@Override
										public void run() {
											PluginWrapper
													.runOnMainThread(new Runnable() {
														@Override
														public void run() {
															getAccessToken(
																	mContext,
																	mILoginCallback);
														}
													});
										}
									}, 2000);
								} else {
									getAccessToken(mContext, mILoginCallback);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else if (code == 2) {
							Log.i(TAG, "login cancel");
							mILoginCallback.onFailed(6, "login cancel");

						}

						else {
							Log.e(TAG, "login fail");

							mILoginCallback.onFailed(5, "login error");

						}

					}

					public void initOnFinish(final String result, int code) {
						// Code 0 is a plain init success. Code 1 carries a user id in the result,
						// so it goes straight to the token exchange without a login call. Any
						// other code resets sIsInited, so a later initSDK call can retry.
						if (code == 0) {
							sIsInited = true;

							mILoginCallback.onSuccessed(0, "init succeed");
							Log.d(TAG, "init succeed");
						} else if (code == 1) {
							sIsInited = true;
							try {
								JSONObject Js = new JSONObject(result);
								sUid = Js.getString("userId")
										+ Js.getString("platformChanleId");
								Log.d(TAG, "userId------>" + sUid);
							} catch (JSONException e) {
								e.printStackTrace();
							}

                            getAccessToken(mContext, mILoginCallback);
						} else {
							Log.d(TAG, "init fail");
							sIsInited = false;
							mILoginCallback.onFailed(1, "init fail");

						}

					}

					@Override
					public void getAdultOnFinish(String result, int code) {
						try {
							if (code == 0) {
								JSONObject RootJsObj = new JSONObject(result);
								int errorCode = RootJsObj.getInt("error_code");

								if (errorCode == 0) {

									JSONObject ContentObj = RootJsObj
											.getJSONObject("content");
									JSONArray ContObjListArr = ContentObj
											.getJSONArray("ret");
									JSONObject RetObj = ContObjListArr
											.getJSONObject(0);
									int realNameStatus = RetObj.getInt("status");

									String strRet = "";
									if (realNameStatus == 0) {
										strRet = "暂无此用户信息";

									} else if (realNameStatus == 1) {
										strRet = "您也许可以采取防沉迷策略";

									} else if (realNameStatus == 2) {
										strRet = "您也许可以适当提醒用户";

									}

									mILoginCallback.onSuccessed(13, strRet);

								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void exitViewOnFinish(String result, int code) {
						// Code 0 calls destroy, which ends the process.
						if (code == 0) {
							Log.d(TAG, "exitViewOnFinish----->0----->" + result);

							destroy();

						}
					}

					@Override
					public void chargeOnFinish(String result, int code) {
						// If setIPayCallback was never called, the result is dropped; otherwise
						// code 0 is success 0 and any other code is failure 1, both with the raw
						// result.
						if (mIPayCallback != null) {
							if (code == 0) {
								Log.d(TAG, "pay success");
								mIPayCallback.onSuccessed(0, result);
							} else {
								Log.d(TAG, "pay fail");
								mIPayCallback.onFailed(1, result);

							}
						}
					}

					public void ReloginOnFinish(final String result, int code) {

						Log.d(TAG, "ReloginOnFinish----->state----->" + code);
						// Codes 0, 1, 3 and 4 each clear the login flag and report code 15 with
						// the result after a 1000 ms delay; the Timer thread hands the work to the
						// main thread. Other codes are ignored.
						switch (code) {
						case 0:
						case 1:
						case 3:
						case 4:
							Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									PluginWrapper
											.runOnMainThread(new Runnable() {
												@Override
												public void run() {
													// 只要游戏账号退出登录，游戏开发者要把登录标识清空
													KKKWanWrapper.sIsLogined = false;
													Log.d(TAG, "xy--3-->ACTION_RET_ACCOUNTSWITCH_SUCCESS");
													mILoginCallback.onSuccessed(
															15, result);

												}
											});
								}
							}, 1000);
							break;

						default:
							break;
						}

					}

				});

		// Pause hides the SDK floating view, while create and resume show it again.
		PluginWrapper.setActivityCallback(new IActivityCallback() {

			@Override
			public void onStart() {

			}

			@Override
			public void onStop() {
				Log.d(TAG, "onStop");
				CommonSdkManger.getInstance().onStop(activity);
			}

			@Override
			public void onResume() {
				Log.d(TAG, "onResume");
				CommonSdkManger.getInstance().controlFlowView(activity, true);
			}

			@Override
			public void onRestart() {
				Log.d(TAG, "onRestart");
				CommonSdkManger.getInstance().onRestart();
			}

			@Override
			public void onPause() {
				Log.d(TAG, "onPause");
				CommonSdkManger.getInstance().controlFlowView(activity, false);
			}

			@Override
			public void onNewIntent(Intent intent) {
				Log.d(TAG, "onNewIntent");
				CommonSdkManger.getInstance().onNewIntent(intent);
			}

			@Override
			public void onDestroy() {
				Log.d(TAG, "onDestroy");
				CommonSdkManger.getInstance().DoRelease((Activity) mContext);
			}

			@Override
			public void onBackPressed() {

			}

			@Override
			public void onActivityResult(int requestCode, int resultCode,
					Intent data) {
				Log.d(TAG, "onActivityResult");
				CommonSdkManger.getInstance().onActivityResult(requestCode,
						resultCode, data);
			}

			@Override
			public void onConfigurationChanged(Configuration newConfig) {

			}

			@Override
			public void onWindowFocusChanged(boolean hasFocus) {
				Log.d(TAG, "onWindowFocusChanged");
				CommonSdkManger.getInstance().onWindowFocusChange();
			}

			@Override
			public void onCreate(Bundle savedInstanceState) {
				Log.d(TAG, "onCreate");
				// 显示浮标
				CommonSdkManger.getInstance().controlFlowView(activity, true);

			}

			@Override
			public void onSaveInstanceState(Bundle outState) {

			}

		});

		// Set before the SDK reports back, so this returns true even if initOnFinish later reports
		// failure and clears the flag.
		sIsInited = true;
		return sIsInited;

	}

	/**
	 * 渠道登录接口
	 * 
	 * @param context
	 */
	public static void userLogin(Context context) {
		// The outcome arrives later through loginOnFinish in the callback registered by initSDK.
		UserKKKWan.LogUtils.e(TAG, "callUserLogin");
		CommonSdkManger.getInstance().showLoginView((Activity) context, null);
	}

	/**
	 * Sends server_url (the developer's "oauthLoginServer" value) and rsdk_param (the r_* fields)
	 * through UserWrapper. r_pid is refreshed from sUid just before, so it always matches the
	 * latest SDK login.
	 */
	static void getAccessToken(final Context context,
			final ILoginCallback iLoginCallback) {

			Hashtable<String, String> params = new Hashtable<String, String>();
		String loginServerUrl = (String) Wrapper.getDeveloperInfo().get(
				"oauthLoginServer");
		String server_url = loginServerUrl;
		
		params.put("server_url", server_url);
		r_pid = sUid;
		String rsdk_param = UserWrapper.formatLoginRequestData(
				r_sdkserver_name, r_token, r_refresh_token, r_pid, r_nickname,
				r_userType, r_customData, r_login_time, r_sign,
				r_platform_sdk_data, r_ext1, r_ext2, r_ext3).toString();
	
		params.put("rsdk_param", rsdk_param);
		UserWrapper.getAccessToken(mContext, params, new SdkHttpListener() {
			@Override
			public void onResponse(final String s) {
				// 拿到accesstoken
				Log.d(TAG, "getAccessToken----->onResponse----->start");
				// The response is parsed before the null-callback check, so it is handled even
				// when no callback will be told.
				final LoginCallbackDataInfo loginCallbackDataInfo = UserWrapper
						.handlerLoginDataFromServer(s, iLoginCallback);

				if (iLoginCallback == null) {
					return;
				}
				if (loginCallbackDataInfo != null) {
					sIsLogined = true;
					// Enables reLogin from now on.
					sIsReLogin = true;
					setUserIDPrefix(loginCallbackDataInfo.pid_prefix);
					userType = loginCallbackDataInfo.user_type;
					iLoginCallback.onSuccessed(2,
							loginCallbackDataInfo.toString());
					Log.d(TAG, "getAccessToken----->onResponse----->ok");
				} else {
					// A null parse result counts as failure: the login flag is cleared and error 5
					// is reported, the same code as a network error.
					sIsLogined = false;
					iLoginCallback.onFailed(5, "status fail");
					Log.d(TAG, "getAccessToken----->onResponse----->fail");
				}
			}

			@Override
			public void onError() {
				sIsLogined = false;
				iLoginCallback.onFailed(5, "getAccessToken onError");
				Log.d(TAG, "getAccessToken----->onError");
			}
		});
	}

	/**
	 * Maps the six position names to 0 to 5 in the order listed; a null argument throws
	 * NullPointerException.
	 */
	private static int switchLocation(String str) {
		// 位置无法识别时返回-1
		int position = -1;
		if (str.equals("LEFT_TOP")) {
			position = 0;
		} else if (str.equals("LEFT_CENTER_VERTICAL")) {
			position = 1;
		} else if (str.equals("LEFT_BOTTOM")) {
			position = 2;
		} else if (str.equals("RIGHT_TOP")) {
			position = 3;
		} else if (str.equals("RIGHT_CENTER_VERTICAL")) {
			position = 4;
		} else if (str.equals("RIGHT_BOTTOM")) {
			position = 5;
		}

		return position;
	}

	public static void reLogin() {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Does nothing until one access-token exchange has succeeded. Platform channel 82
				// uses showReLoginBefore and keeps the login flag; every other channel clears it
				// first. The results return through ReloginOnFinish.
				if (KKKWanWrapper.getIsReLogin()) {
					Log.d(TAG, "xy--1--->获取渠道ID");
					int channel = CommonSdkManger.getInstance()
							.getPlatformChanleId(mContext);
					Log.d(TAG, "xy--2--->获取渠道ID" + channel);

					if (channel == 82) {
						Log.d(TAG, "xy--3--->调用sdk方法1showReLoginBefore");
						CommonSdkManger.getInstance().showReLoginBefore(
								(Activity) mContext);
					} else {
						sIsLogined = false;
						Log.d(TAG, "xy--4--->调用sdk方法2showReLogionView");
						CommonSdkManger.getInstance().showReLogionView(
								(Activity) mContext, null);
					}
				}

			}
		});

	}

	/**
	 * 4399专用：模拟按下返回键，让游戏回退到登录界面或者选服界面
	 */
	private static void accountSwitch4399() {
		// sendKeyDownUpSync blocks until the event is handled and cannot be called from the main
		// thread, so it runs on a new thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Instrumentation ins = new Instrumentation();
				ins.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
			}
		}).start();

	}

	/**
	 * 退出
	 */
	public static void exit() {

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Channel 79 is skipped here and handled only by sinaExit, so for any channel
				// exactly one of the two methods shows the exit view.
				if (!getPlatformChannelId().equals("79"))
					CommonSdkManger.getInstance().ShowExitView(
							(Activity) mContext);
			}
		});

	}

	public static void sinaExit() {

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (getPlatformChannelId().equals("79"))
					CommonSdkManger.getInstance().ShowExitView(
							(Activity) mContext);
			}
		});

	}

	public static void destroy() {

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "Destroy_start");
				// The flags and SDK resources are cleared before the activity finishes;
				// System.exit then stops the process, so the log line after it does not run.
				sIsInited = false;
				sIsLogined = false;
				CommonSdkManger.getInstance().DoRelease((Activity) mContext);
				((Activity) mContext).finish();
				System.exit(0);
				Log.e(TAG, "Destroy_end");
			}
		});

	}

	public static void showToolBar(int place) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Shows the floating view, as onResume does.
				CommonSdkManger.getInstance().controlFlowView(
						(Activity) mContext, true);
			}
		});
	}

	public static void hideToolBar() {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				CommonSdkManger.getInstance().controlFlowView(
						(Activity) mContext, false);
			}
		});
	}

	/**
	 * 获取KKK渠道编号
	 * 
	 * @return
	 */
	public static String getChanleId() {
		return CommonSdkManger.getInstance().getKKKChanleId(mContext);
	}

	/**
	 * 获取第三方渠道编号
	 * 
	 * @return
	 */
	public static String getPlatformChannelId() {
		// Converts the SDK's int id to text, e.g. 79 becomes "79", which is the form exit and
		// sinaExit compare against.
		return CommonSdkManger.getInstance().getPlatformChanleId(mContext) + "";
	}
	
	/**
	 * 获取第三方渠道编号与KKK渠道编号的组合
	 * @return 第三方渠道编号_KKK渠道编号
	 */
	public static String getPlatformCustomChannelId() {
		String platformChanleId = getPlatformChannelId();
		Log.d(TAG, "xy---->getPlatformChannelId2" + platformChanleId);
		String kkkChanleId = CommonSdkManger.getInstance().getKKKChanleId(
				mContext);
		// Gives the form platform_kkk, e.g. "79_12".
		return platformChanleId + "_" + kkkChanleId;
	}

	/**
	 * 从Manifest获取第三方渠道编号与KKK渠道编号的组合
	 * 
	 * @return 第三方渠道编号_KKK渠道编号
	 */
	public static String getPlatformCustomChannelIdFromManifest(Context context) {
		String platformChanleId = getPlatformChannelIdFromManifest(context);
		String kkkChanleId = getChanleIdFfomManifest(context);
		return platformChanleId + "_" + kkkChanleId;
	}

	public static String getChanleIdFfomManifest(Context context) {
		String channelCode = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			// getInt returns 0 for a missing key, giving "0". A NameNotFoundException leaves "",
			// and a manifest without meta-data makes bundle null, which this catch does not cover.
			channelCode = bundle.getInt("3KWAN_ChanleId") + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();

		}
		return channelCode;

	}

	public static String getPlatformChannelIdFromManifest(Context context) {
		String platformCode = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			// initSDK uses this manifest value, not the SDK's runtime id, for its channel 97
			// check.
			platformCode = bundle.getInt("3KWAN_Platform_ChanleId") + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();

		}
		return platformCode;

	}

	public static boolean networkReachable(Context context) {
		boolean bisConnFlag = false;
		ConnectivityManager conManger = null;
		NetworkInfo network = null;
		try {
			conManger = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Returns false when there is no active network or when any exception occurs.
			network = conManger.getActiveNetworkInfo();
			if (network != null) {
				bisConnFlag = network.isAvailable();
			}
		} catch (Exception e) {
			Log.e("getActiveNetworkInfo", e.getMessage());
			e.printStackTrace();
		}
		return bisConnFlag;
	}

	public static boolean isIsInited() {
		return sIsInited;
	}

	public static boolean isIsLogined() {
		return sIsLogined;
	}

	public static String getUserID() {
		return sUid;
	}

	public static String getPluginId() {
		return PLUGIN_ID;
	}

	public static String getSDKVersion() {
		return SDK_VERSION;
	}

	public static String getPluginVersion() {
		return PLUGIN_VERSION;
	}

	/**
	 * Debug模式运行参数开关
	 * 
	 **/
	public static boolean getDebug() {
		return mDebug;
	}

	public static int getRate() {
		return mRate;
	}

	public static boolean getAllowPay() {
		return mAllowPay;
	}

	public static String getAllowPayDes() {
		return mAllowPayDes;
	}

	public static String getProductName() {
		return mProductName;
	}

	public static boolean getIsReLogin() {
		return sIsReLogin;
	}

	public static void setIPayCallback(IPayCallback iPayCallback) {
		mIPayCallback = iPayCallback;

	}

	/**
	 * Only clears the login flag; it takes no argument and cannot set it to true.
	 */
	public static void setsIsLogined() {
		sIsLogined = false;
	}
}
