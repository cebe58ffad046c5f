/*
 * Adapts the common channel SDK interface to the Coolcloud account service, the CoolPadPay payment
 * library and DCAgent analytics. init must run first, because it stores the activity and callback,
 * picks the orientation and creates the Coolcloud client and assist panel that login, relogin,
 * setFloatVisible and release rely on. Login results go to listener objects built with this
 * instance; the fields are package-private so those classes can reach them. pay signs a JSON order
 * with the app key and passes it to CoolPadPay along with an account built from accessToken.
 * verifySign checks a signed response against the rsaKeys loaded during pay.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;
import com.dataeye.DCAgent;
import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.CoolPadPay;
import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

public class ColPayPlatform implements ChannelSdk {
	/**
	 * Created once per instance and reused for every payment.
	 */
	IPayResultCallback payCallback = new ColPayPayResultListener(this);
	String[] rsaKeys;
	Activity activity;
	String appId;
	String accessToken;
	String authCode;
	CommonSdkCallBack callBack;
	/**
	 * Static so ExtendDataReportTask can measure the time since the latest login or relogin start
	 * without holding a reference to the instance.
	 */
	static long loginStartTime = 0;

	GameAssistApi assistApi;

	Handler resultHandler = new AccessTokenHandler(this);

	private final String channel = "coolpad";
	private Coolcloud coolcloud = null;
	private int orientation;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initParam,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// The landscape flag selects one of two orientation constants, which later go into the
		// login Bundle and into CoolPadPay.init.
		if (initParam.isLandScape()) {
			this.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		} else {
			this.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
		appId = PhoneInfoUtil.getAppIdSting(activity);

		DCAgent.setDebugMode(initParam.isDebug());
		DCAgent.setReportMode(1);

		coolcloud = Coolcloud.get(activity, appId);
		// The null check means repeated init calls reuse one assist panel and register the
		// account-switch listener only once.
		if (assistApi == null) {
			assistApi = (GameAssistApi) coolcloud.getGameAssistApi(activity);
			assistApi.setIsShowAssist(false);
			assistApi.addOnSwitchingAccountListen(new AccountSwitchListener(
					this));
		}
		// Success with code 0 is reported whenever the calls above return; an exception from any
		// of them propagates instead and no callback fires.
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginParam) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// The Bundle asks Coolcloud for an authorization code with basic user-info scope, shown in
		// the orientation chosen by init.
		Bundle params = new Bundle();
		params.putInt("screenOrientation", orientation);
		params.putString("scope", "get_basic_userinfo");
		params.putString("responseType", "code");
		authCode = null;
		coolcloud.login(activity, params, new Handler(),
				new ColPayLoginResultListener(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeParam) {
		this.activity = activity;
		startPayment(activity, chargeParam);
	}

	protected void startPayment(Activity activity,
			CommonSdkChargeInfo chargeParam) {
		LogUtil.log("充值开始");
		// The keys are reloaded on each payment, and verifySign reads index 2 of them, so it
		// depends on pay having run first.
		rsaKeys = PhoneInfoUtil.getChargeKeyId(activity);
		CoolPadPay.init(activity, orientation, appId);
		String appId = PhoneInfoUtil.getAppIdSting(activity);
		// The amount is divided by 100, so 600 becomes 6.0 and is sent as the JSON price.
		double cents = chargeParam.getAmount() / 100d;
		// Integer.valueOf runs outside the try, so a non-numeric product id throws
		// NumberFormatException out of pay.
		String transdata = buildPayData(appId, chargeParam.getRoleId(),
				"1.2.9", PhoneInfoUtil.getAppkey(activity),
				Integer.valueOf(chargeParam.getProductId()), cents,
				chargeParam.getOrderId());
		try {
			appId = PhoneInfoUtil.getAppIdSting(activity);
			LogUtil.log(appId + "--"
					+ CommonBackLoginInfo.getInstance().userId);
			// Failures while building the account or starting the payment are only printed, and no
			// callback reports them.
			AccountBean account = CoolPadPay.buildAccount(activity,
					accessToken, appId, CommonBackLoginInfo.getInstance().userId);
			LogUtil.log(transdata);
			CoolPadPay.startPay(activity, transdata, account, payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Expects the form "transdata=<enc>&sign=<enc>&signtype=<type>" that buildPayData produces. It
	 * slices the text between those markers and URL-decodes the data and signature. It returns
	 * true only when the RSA check passes and the type is "RSA". If a marker is missing, indexOf
	 * gives -1 and substring throws to the caller.
	 */
	boolean verifySign(String response) throws Exception {
		// start pos of tranData string
		String tranStr = "transdata=";
		int dataPos = tranStr.length();
		// begin pos of sign string
		String signStr = "&sign=";
		int signPos = response.indexOf(signStr);
		String tranData = response.substring(dataPos, signPos);
		tranData = URLDecoder.decode(tranData);

		// start pos of signType
		String signTypeStr = "&signtype=";
		int signTypePos = response.indexOf(signTypeStr);
		String sign = response.substring(signPos + signStr.length(),
				signTypePos);
		sign = URLDecoder.decode(sign);

		String signType = response.substring(signTypePos + signTypeStr.length());

		boolean verified = RSAHelper.verify(tranData, rsaKeys[2], sign);
		return signType.equals("RSA") && verified;
	}

	/**
	 * Builds the order JSON, signs its string with PKCS#1 using applockey, and returns it as a
	 * URL-encoded form string. A JSON or signing error leaves that part empty but still yields a
	 * string.
	 */
	private String buildPayData(String appId, String uid, String appkeyId,
			String applockey, int waresid, double price, String cpOrderId) {
		JSONObject json;
		String jsonString = "";
		json = new JSONObject();
		try {
			json.put("appid", appId);
			json.put("waresid", waresid);
			json.put("cporderid", cpOrderId);
			json.put("price", price);
			json.put("appuserid", uid);
			// The caller passes the fixed "1.2.9" here, and it is stored as cpprivateinfo only
			// when it is non-empty.
			if (!TextUtils.isEmpty(appkeyId))
				json.put("cpprivateinfo", appkeyId);
			if (!TextUtils.isEmpty("http://pay-notify.example/coolpad_notify.php"))
				json.put("notifyurl",
						"http://pay-notify.example/coolpad_notify.php");
			jsonString = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String sign = "";
		try {
			sign = RSAHelper.signForPKCS1(jsonString, applockey);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("transdata = " + jsonString);
		System.out.println("sign = " + sign);

		StringBuffer sb = new StringBuffer();

		// Encoding keeps any &, = or + inside the JSON or Base64 signature from breaking the
		// marker search in verifySign, which decodes them again.
		sb.append("transdata=").append(URLEncoder.encode(jsonString))
				.append("&sign=").append(URLEncoder.encode(sign))
				.append("&signtype=RSA");

		return sb.toString();
	}

	/**
	 * Reports failure code -1 through the most recently stored activity and callback.
	 */
	void notifyLoginFailed() {
		CallbackUtil.loginFailed(activity, callBack, -1);
	}

	/**
	 * Records the activity and returns false, taking no channel action.
	 */
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean enable) {
		if (enable)
			LogUtil.debug = true;
		else
			LogUtil.debug = false;
	}

	/**
	 * Resets the login timer and authCode, then uses loginNew rather than login. Unlike login, it
	 * leaves PhoneInfoUtil.isFirst untouched.
	 */
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginParam) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		authCode = null;
		startNewLogin();
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * Uses the stored activity, so the caller must set it first.
	 */
	final void startNewLogin() {
		Bundle params = new Bundle();
		params.putInt("screenOrientation", orientation);
		params.putString("scope", "get_basic_userinfo");
		params.putString("responseType", "code");
		authCode = null;
		coolcloud.loginNew(activity, params, new Handler(),
				new NewLoginResultListener(this));
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isVisibly) {
		// The panel is shown or hidden only when a logged-in user id exists, while resume and
		// pause are forwarded either way.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
			assistApi.setIsShowAssist(isVisibly);
		if (isVisibly) {
			if (assistApi != null)
				assistApi.onResume();
			DCAgent.onResume(activity);
		} else {
			if (assistApi != null)
				assistApi.onPause();
			DCAgent.onPause(activity);
		}
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	/**
	 * Depends on init having created assistApi.
	 */
	@Override
	public void release(Activity activity) {
		assistApi.setIsShowAssist(false);
		DCAgent.onKillProcessOrExit();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// The report runs only after login has set a user id, and it runs on a new thread so the
		// caller does not wait for it.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
			new Thread(new ExtendDataReportTask(this, activity, data)).start();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeParam, Activity activity) {
		// No server-side order is created here.
		return null;
	}
}
