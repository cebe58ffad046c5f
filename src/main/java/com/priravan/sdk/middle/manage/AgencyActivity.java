/*
 * Hosts a screen supplied by the plugin "com.priravan.usercenter.plugin". onCreate closes the
 * activity unless PluginManager holds that plugin and AnzhiSDK's md5Invalid flag is clear, or
 * unless the intent asks for the exit screen. Otherwise it hands the activity and its Handler to
 * AnzhiSDK.invoke and shows the view returned by "getRootView". Each lifecycle, key, touch, focus
 * and activity-result callback is forwarded by name through the same invoke call. pay and the
 * callback methods marked @BySDKLibInvoke are entry points for the SDK side, and payment outcomes
 * go back as invoke("payResult", type, result).
 */
package com.priravan.sdk.middle.manage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.priravan.plugin.framework.BySDKLibInvoke;
import com.priravan.plugin.loader.PluginManager;
import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.MD5;
import com.arcsoft.hpay100.HPaySdkAPI;
import com.arcsoft.hpay100.HPaySdkCallback;
import com.arcsoft.hpay100.HPaySdkResult;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.qqpay.plugin.api.QQpayPlugin;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.json.JSONObject;

import java.io.File;

import unnamed.PluginCheckStateRequest;

/**
 * Implements HPaySdkCallback so the PAY_YOOYE branch of pay can pass this activity as the
 * listener; that library's outcome then arrives in payResult below.
 */
public class AgencyActivity extends Activity implements HPaySdkCallback {
	/**
	 * Result codes written under RESULT_CODE in the JSON strings this class builds for
	 * "payResult"; PAY_WAITTING marks a payment still being queried.
	 */
	public static final int PAY_SUCCESS = 1;
	public static final int PAY_FAIL = 2;
	public static final int PAY_CANCLE = 3;
	public static final int PAY_WAITTING = 4;
	/**
	 * Channel selectors for pay's payType. They reuse the numbers of the result codes above, so a
	 * payType value and a result code must not be confused. PAY_CARD has no case in pay and falls
	 * to default, doing nothing.
	 */
	public static final int PAY_ALI_SDK = 1;
	public static final int PAY_UNIONPAY_SDK = 2;
	public static final int PAY_WEIXIN_SDK = 3;
	public static final int PAY_CARD = 4;
	public static final int PAY_MQPAY = 5;
	public final int PAY_YOOYE = 6;

	/**
	 * JSON keys used only when this class builds a result itself, in the QQ failure path and in
	 * payResult.
	 */
	private static String resultCodeKey = "RESULT_CODE";
	private static String resultDescKey = "RESULT_DESC";

	private View rootView;
	/**
	 * Constructed with the activity on the main thread, so it posts to the main looper; it is
	 * handed to the SDK through setHandler.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 支付插件不存在，关闭activity
		if (!PluginManager.getInstance(this).isContainer(
				"com.priravan.usercenter.plugin")) {
			finish();
			return;
		}

		// The md5Invalid check is skipped only when EXTRA_SWITCH_ACTIVITY is "EXITGAME_ACTIVITY",
		// so the exit screen can still open. Calling equals on the literal keeps a missing extra
		// from throwing.
		if (AnzhiSDK.getInstance().md5Invalid
				&& !"EXITGAME_ACTIVITY".equals(getIntent()
						.getStringExtra("EXTRA_SWITCH_ACTIVITY"))) {
			Toast.makeText(this, "您所用的支付插件不合法！！", Toast.LENGTH_SHORT)
					.show();
			this.finish();
			return;
		}

		// The activity and Handler are passed before the forwarded onCreate, and the root view is
		// requested only after it has run.
		AnzhiSDK.getInstance().invoke("setActivity",
				new Class<?>[] { Activity.class }, new Object[] { this });
		AnzhiSDK.getInstance().invoke("setHandler",
				new Class<?>[] { Handler.class }, new Object[] { handler });
		AnzhiSDK.getInstance().invoke("onCreate",
				new Class<?>[] { Bundle.class },
				new Object[] { savedInstanceState });

		rootView = (View) AnzhiSDK.getInstance().invoke("getRootView", null,
				null);

		// Any exception from setContentView is printed and ignored, so the activity stays open
		// without content.
		try {
			setContentView(rootView);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Set only after setup completes; both early returns above leave topActivity unchanged.
		AnzhiSDK.getInstance().topActivity = this;
	}

	/**
	 * Starts the payment library chosen by payType with the raw payParams string, and unknown
	 * types do nothing. Only the Alipay task and the QQ failure path call invoke("payResult",
	 * payType, result) from this method. The other cases return without reporting a result here.
	 */
	@BySDKLibInvoke
	public void pay(final int payType, final String payParams) {
		switch (payType) {
		case PAY_UNIONPAY_SDK:
			UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null,
					payParams, "00");
			break;
		case PAY_ALI_SDK:
			// PayTask.pay blocks until the user finishes, so it runs on a new thread. The raw
			// result string is therefore passed to payResult off the main thread.
			final PayTask task = new PayTask(this);
			new Thread(new Runnable() {
				@Override
				public void run() {
					String result = task.pay(payParams);
					AnzhiSDK.getInstance().invoke("payResult",
							new Class<?>[] { int.class, String.class },
							new Object[] { payType, result });
				}
			}).start();
			break;
		case PAY_WEIXIN_SDK:
			IpaynowPlugin.setShowConfirmDialog(true);
			IpaynowPlugin.pay(this, payParams);
			break;

		case PAY_MQPAY:
			// Declared outside the try so the catch block can dismiss the spinner if any later
			// step throws.
			ProgressDialog qqPayProgress = null;
			try {
				QQpayPlugin.getInstance().init(this);
				qqPayProgress = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
				// requestFeature has to come before show(), which is why the title is removed
				// right after construction.
				qqPayProgress.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
				qqPayProgress.setMessage("支付安全环境扫描");
				qqPayProgress.setCancelable(false);
				qqPayProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				qqPayProgress.show();
				QQpayPlugin.getInstance().setPayLoading(qqPayProgress);
				QQpayPlugin.getInstance().setShowConfirmDialog(true);
				QQpayPlugin.getInstance().setCallResultActivity(AgencyActivity.this);
				QQpayPlugin.getInstance().pay(payParams);
			} catch (Exception e) {
				LogUtils.e(e);
				if (qqPayProgress != null && qqPayProgress.isShowing()) {
					qqPayProgress.dismiss();
				}
				// Reports failure under the same payType 5 the SDK asked for, for example
				// {"RESULT_CODE":2,"RESULT_DESC":...}.
				JSONObject json = new JSONObject();
				try {
					json.put(resultCodeKey, AgencyActivity.PAY_FAIL);
					json.put(resultDescKey, "支付失败");
				} catch (Exception ex) {
				}
				AnzhiSDK.getInstance().invoke("payResult",
						new Class<?>[] { int.class, String.class },
						new Object[] { payType, json.toString() });
			}
			break;
		case PAY_YOOYE:
			// Library logging follows the SDK's debugMode flag.
			HPaySdkAPI.setLogDebug(AnzhiSDK.debugMode);
			try {
				// payParams must be a JSON object. A parse error, or any exception from the two
				// HPaySdkAPI calls, is only logged and no payResult is sent. Missing keys become
				// "" or 0 through optString and optInt, so a payload without "price" passes price
				// 0.
				JSONObject json = new JSONObject(payParams);
				String mid = json.optString("merid");
				String appId = json.optString("appid");
				String channelId = json.optString("channelid");
				String direction = json.optString("orientation");
				String cpName = json.optString("cpName");
				String cpPhone = json.optString("kfphone");
				// Initialised on every payment with the application context, before startHPaySdk
				// receives the activity and this object as callback.
				HPaySdkAPI.initHPaySdk(this.getApplicationContext(), mid,
						appId, channelId, direction, cpName, cpPhone);
				String orderId = json.optString("orderid");
				String productName = json.optString("payid");
				int price = json.optInt("price");
				String description = json.optString("payname");
				int codeType = json.optInt("codeType");
				HPaySdkAPI.startHPaySdk(this, codeType, orderId, productName,
						price, description, this);
			} catch (Exception e) {
				LogUtils.e(e);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AnzhiSDK.getInstance().invoke("onNewIntent",
				new Class<?>[] { Intent.class }, new Object[] { intent });
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		AnzhiSDK.getInstance().invoke("onConfigurationChanged",
				new Class<?>[] { Configuration.class },
				new Object[] { newConfig });
	}

	/**
	 * Each lifecycle hook calls super first and then forwards a parameterless call with the same
	 * name.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		AnzhiSDK.getInstance().invoke("onStart", null, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnzhiSDK.getInstance().invoke("onResume", null, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnzhiSDK.getInstance().invoke("onPause", null, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnzhiSDK.getInstance().invoke("onStop", null, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AnzhiSDK.getInstance().invoke("onDestroy", null, null);
	}

	/**
	 * The key counts as consumed only when the forwarded call returns Boolean true. A null or
	 * false result falls back to the Activity default, and the null check keeps unboxing from
	 * throwing.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Boolean ret = (Boolean) AnzhiSDK.getInstance()
				.invoke("onKeyDown",
						new Class<?>[] { int.class, KeyEvent.class },
						new Object[] { keyCode, event });
		return ret != null && ret ? true : super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		Boolean ret = (Boolean) AnzhiSDK.getInstance().invoke("onKeyUp",
				new Class<?>[] { int.class, KeyEvent.class },
				new Object[] { keyCode, event });
		return ret != null && ret ? true : super.onKeyUp(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AnzhiSDK.getInstance().invoke("onWindowFocusChanged",
				new Class<?>[] { boolean.class }, new Object[] { hasFocus });
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		AnzhiSDK.getInstance().invoke("onAttachedToWindow", null, null);
	}

	/**
	 * Returning true without calling super skips normal dispatch, so onKeyDown and onKeyUp above
	 * run only when the forwarded call declines.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Boolean ret = (Boolean) AnzhiSDK
				.getInstance()
				.invoke("dispatchKeyEvent", new Class<?>[] { KeyEvent.class },
						new Object[] { event });
		return ret != null && ret ? true : super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		Boolean ret = (Boolean) AnzhiSDK.getInstance().invoke(
				"dispatchTouchEvent", new Class<?>[] { MotionEvent.class },
				new Object[] { ev });
		return ret != null && ret ? true : super.dispatchTouchEvent(ev);
	}

	/**
	 * Forwards the request code, result code and data unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AnzhiSDK.getInstance().invoke(
				"onActivityResult",
				new Class<?>[] { int.class, int.class, Intent.class },
				new Object[] { requestCode, resultCode, data });
	}

	/**
	 * Both overloads log their arguments and hand (type, data) to gameCallBack when one is set.
	 * code is only logged, and with no callback registered the result is dropped.
	 */
	@BySDKLibInvoke
	public void callback(int type, int code, String data) {
		Log.i("Anzhi_sdk_lib", "callback game: type= " + type + ", resultCode= " + code + ", result= " + data);
		if (AnzhiSDK.getInstance().gameCallBack != null) {
			AnzhiSDK.getInstance().gameCallBack.callBack(type, data);
		}
	}

	@BySDKLibInvoke
	public void callback(int type, String data) {
		Log.i("Anzhi_sdk_lib", "callback game: type= " + type + ", result= " + data);
		if (AnzhiSDK.getInstance().gameCallBack != null) {
			AnzhiSDK.getInstance().gameCallBack.callBack(type, data);
		}
	}

	/**
	 * Runs on a new thread because it parses and hashes the plugin file and sends a request. If
	 * the archive cannot be parsed, version -1 and a null md5 are sent along with the given
	 * download state, version and message code.
	 */
	@BySDKLibInvoke
	public void submitPluginDownState(final int downState, final String pluginVersion, final int msgCode) {
		new Thread() {
			@Override
			public void run() {
				PackageInfo info = getPackageManager().getPackageArchiveInfo(PluginManager.getInstance(getApplicationContext()).getPluginPath("com.priravan.usercenter.plugin"), 0);
				int pluginVersionCode = -1;
				String md5 = null;
				if (info != null) {
					pluginVersionCode = info.versionCode;
					// The MD5 of the whole plugin file is computed only when the archive parsed.
					md5 = MD5.encodeToString(new File(PluginManager.getInstance(getApplicationContext()).getPluginPath("com.priravan.usercenter.plugin")));
					Log.i("Anzhi_sdk_lib", "local plugin version code=" + pluginVersionCode + ", md5=" + md5);
				}
				PluginCheckStateRequest request = new PluginCheckStateRequest(AgencyActivity.this, 4000, pluginVersionCode, md5, downState, pluginVersion, msgCode);
				request.send();
			}
		}.start();
	}
	
	/**
	 * Maps status 1 to PAY_SUCCESS and status 3 to PAY_CANCLE. Status 2 maps to PAY_WAITTING when
	 * getQuery() is true, otherwise to PAY_FAIL with the library's failure message. Any other
	 * status sends an empty "{}". The result is always reported under channel PAY_YOOYE (6).
	 */
	@Override
	public void payResult(HPaySdkResult payResult) {
		JSONObject json = new JSONObject();
		switch (payResult.getPayStatus()) {
		case 1: 
			try {
				json.put(resultCodeKey, AgencyActivity.PAY_SUCCESS);
				json.put(resultDescKey, "订单提交成功");
			} catch (Exception e) {
			}
			break;
		case 2:
			if (payResult.getQuery()) {
				try {
					json.put(resultCodeKey, AgencyActivity.PAY_WAITTING);
					json.put(resultDescKey, "支付中");
				} catch (Exception e) {
				}
			} else {
				try {
					json.put(resultCodeKey, AgencyActivity.PAY_FAIL);
					json.put(resultDescKey, payResult.getFailedMsg());
				} catch (Exception e) {
				}
			}
			break;
		case 3: 
			try {
				json.put(resultCodeKey, AgencyActivity.PAY_CANCLE);
				json.put(resultDescKey, "支付取消");
			} catch (Exception e) {
			}
			break;
		}
		AnzhiSDK.getInstance().invoke("payResult",
				new Class<?>[] { int.class, String.class },
				new Object[] { PAY_YOOYE, json.toString() });
	}
}
