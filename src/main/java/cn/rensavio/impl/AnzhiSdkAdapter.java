/*
 * Bridges the common channel-SDK interface to the Anzhi SDK singleton. init reads a secret and an
 * app key through PhoneInfoUtil and starts the SDK with an AnzhiCallBack; later calls depend on
 * init, because anzhiSdk and secret are set only there. A payment builds an order JSON, encrypts
 * it with triple DES using the secret, Base64-encodes it and hands it to the SDK together with an
 * MD5 of the secret. Lifecycle events reach the SDK through setFloatVisible, release and the
 * static onNewIntent, onStart and onStop forwards.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.priravan.sdk.middle.manage.AnzhiSDK;
import com.priravan.sdk.middle.manage.CPInfo;
import com.priravan.sdk.middle.util.Base64;
import com.priravan.sdk.middle.util.MD5;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 安智sdk适配器
 * 
 */
public class AnzhiSdkAdapter implements ChannelSdk {
	/**
	 * Any message sent to this handler shows the Anzhi float pop on the current activity.
	 */
	Handler popHandler = new AnzhiPopHandler(this);
	Activity activity;
	CommonSdkCallBack callBack;
	AnzhiSDK anzhiSdk;
	static long loginTime = 0;
	/**
	 * Extend data is reported only while this is non-empty; it starts empty, and this class never
	 * sets it.
	 */
	static String userId = "";

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack initCallBack) {
		this.activity = activity;
		this.callBack = initCallBack;
		// Index 0 is used as the secret and index 1 as the app key, so the array needs at least
		// two entries.
		keys = PhoneInfoUtil.getKeyIdMi(activity);
		secret = keys[0];
		appKey = keys[1];
		CPInfo cpInfo = new CPInfo();
		cpInfo.setAppKey(appKey);
		cpInfo.setSecret(secret);
		cpInfo.setChannel("AnZhi");
		cpInfo.setGameName(PhoneInfoUtil.getGameName(activity));
		anzhiSdk = AnzhiSDK.getInstance();
		// The init outcome is delivered to an AnzhiCallBack built on this adapter.
		anzhiSdk.init(activity, appKey, secret, new AnzhiCallBack(this));

	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Records when login started and sets the shared first-login flag before the SDK login
		// opens.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		anzhiSdk.login(activity);
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		Log.e("commonsdk", "reLogin");
		this.activity = activity;
		// The SDK session is logged out before a fresh login starts.
		anzhiSdk.logout();
		login(activity, loginInfo);
	}

	@Override
	public boolean logout(Activity activity) {
		String flag = "初始化成功";
		// Reports that logout finished with code 0, without any SDK call.
		callBack.logoutOnFinish(flag, 0);
		return true;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		startPay(activity, chargeInfo);
	}

	String appKey;

	/**
	 * Needs init first: with a null secret, encryptTextWithCharset fails inside its own try and
	 * payInfo becomes null.
	 */
	protected void startPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		String orderInfo = buildOrderJson(chargeInfo);
		String payInfo = encryptText(orderInfo, secret);
		AnzhiSDK.getInstance().pay(payInfo, MD5.encodeToString(secret));
	}

	private String buildOrderJson(CommonSdkChargeInfo chargeInfo) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("cpOrderId", chargeInfo.getOrderId());
			// Order time is in seconds, e.g. 1234567 ms becomes 1234.
			obj.put("cpOrderTime", System.currentTimeMillis()/1000);
			obj.put("amount", chargeInfo.getAmount());//支付金额，单位为分
			obj.put("cpCustomInfo", chargeInfo.getCallBackInfo());
			// Each order is sent as a single item with product code 0; on a JSONException the
			// trace is printed and whatever was put so far is returned.
			obj.put("productCount", 1);
			obj.put("productName", chargeInfo.getProductName());
			obj.put("productCode", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Exit is handed to the SDK's own exit flow and reported as handled by returning true.
		anzhiSdk.exitGame(activity);
		return true;
	}

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
	public void setDebugMode(boolean isDEBUG) {

	}

	String nickName;

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		// Returns true without opening anything.
		return true;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isForeground) {
		// Foreground and background are forwarded to the SDK as its resume and pause events.
		if (isForeground) {
			anzhiSdk.onResumeInvoked();
		} else {
			anzhiSdk.onPauseInvoked();
		}
	}

	@Override
	public void release(Activity activity) {
		// The float pop is hidden before the SDK is destroyed.
		anzhiSdk.setPopVisible(activity, false);
		anzhiSdk.onDestoryInvoked();
	}

	private String[] keys;
	private String secret;

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// Nothing is sent until userId is non-empty; ReportTask runs on a new thread.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new ReportTask(this, activity, data)).start();
		}
	}

	String buildExtendJson(CommonSdkExtendData data) {
		JSONObject obj = new JSONObject();
		// Any exception is swallowed, so a partly filled JSON string may be returned.
		try {
			obj.put("gameArea", data.getServceName());
			obj.put("gameAreaId", data.getServceId());
			obj.put("gameLevel", data.getRoleLevel());
			obj.put("roleId", data.getRoleId());
			obj.put("userRole", data.getRoleName());//角色名称
		} catch (Exception e) {
		}
		return obj.toString();
	}




	public static void onNewIntent(Intent intent) {
		AnzhiSDK.getInstance().onNewIntentInvoked(intent);
	}

	/**
	 * The activity argument is not passed on; the SDK singleton receives only the start event.
	 */
	public static void onStart(Activity activity) {
		AnzhiSDK.getInstance().onStartInvoked();
	}

	public static void onStop(Activity activity) {
		AnzhiSDK.getInstance().onStopInvoked();
	}

	public static final byte[] desEncrypt(byte[] key, byte[] data) {
		byte[] bt = null;
		try {
			// The bare "DESede" name leaves the mode and padding to the provider's defaults; a key
			// of the wrong length makes init throw, the trace is printed, and null is returned.
			SecretKeySpec deskey = new SecretKeySpec(key, "DESede");
			Cipher cipher = Cipher.getInstance("DESede");
			cipher.init(Cipher.ENCRYPT_MODE, deskey);
			bt = cipher.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bt;
	}

	public static final String encryptText(String message, String key) {
		String result = null;
		try {
			// The parameter order differs here: this method takes the message then the key, while
			// encryptTextWithCharset takes the key then the message. Any failure yields null.
			result = encryptTextWithCharset(key, message, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static final String encryptTextWithCharset(String key,
													  String message,
													  String charsetName){
		String result = null;
		try {
			// The key bytes use the platform default charset while the message uses charsetName;
			// any exception here is swallowed and null is returned.
			result = Base64.encodeToString(desEncrypt(key.getBytes(), message.getBytes(charsetName)));
		} catch (Exception e) {

		}
		return result;
	}

}
