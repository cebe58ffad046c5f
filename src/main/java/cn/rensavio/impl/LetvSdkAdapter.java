/*
 * Adapts LeGameSDK to the ChannelSdk interface of the common SDK layer. init must come first: it
 * stores the callback, reads the app id and creates the sdk instance that login, relogin, pay,
 * exit and setFloatVisible all call. SDK results reach listeners built around this adapter. A pay
 * request uses accessToken and letvUserId, which start null and need an earlier login to set them.
 * Most entry points record the activity they are given as the current one.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.le.legamesdk.LeGameSDK;
import com.letv.lepaysdk.smart.LePayInfo;

/**
 * 乐视SDK
 */
public class LetvSdkAdapter implements ChannelSdk {

	private final String channel = "letv";

	private LeGameSDK sdk;

	String appId;
	CommonSdkCallBack callback;
	Activity activity;
	/**
	 * Static and set at each login, so it holds the time of the most recent login across adapter
	 * instances.
	 */
	static long startTime = 0;
	String nickName;
	/**
	 * Static; submitExtendData sends reports only once this is non-empty.
	 */
	static String uid;// openid取名uid
	String letvUserId = null;// 乐视用户Id
	String accessToken = null;// 获取的accessToken
	
	Handler handler = new LetvLoginHandler(this);
	
	/**
	 * The listeners are created at construction, each holding this adapter, so they already exist
	 * when init hands initCallback to the SDK.
	 */
	private LeGameSDK.InitCallback initCallback = new LetvInitListener(this);

    private LeGameSDK.LoginCallback loginCallback = new LetvLoginListener(this); 


    private LeGameSDK.PayCallback payCallback = new LetvPayListener(this);

    
    private LeGameSDK.ExitCallback exitCallback = new LetvExitListener(this);

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack back) {
		this.activity = activity;
		this.callback = back;
		
		
		appId = PhoneInfoUtil.getRealAppid(activity);
		
		
		
		LogUtil.log("appId = " + appId);
		sdk = LeGameSDK.init(activity, initCallback);

	}

	@Override
	public void login(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		startTime = System.currentTimeMillis();
        // relogin makes the same call with true instead of false.
        sdk.login(context, loginCallback,false);

	}

	@Override
	public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {
		this.activity = context;
		
		LePayInfo payInfo = new LePayInfo();
		payInfo.setLetv_user_access_token(accessToken);// 必填，乐视用户的access_tocken，通过登录乐视返回获取
		payInfo.setLetv_user_id(letvUserId);// 必填，乐视的user_id.通过登录可以获取
		payInfo.setNotify_url("http://pay-notify.example/letv_notify.php");// 必填，支付成功后支付服务器用来通知CP方的接口，字符串类型
		payInfo.setCooperator_order_no(chargeInfo.getOrderId());// 必填，CP方支付订单号，字符串类型
		// The amount is divided by 100 before it is sent as the price string; the description
		// multiplies that value by the rate and appends the product name.
		payInfo.setPrice(chargeInfo.getAmount() / 100 + "");// 必填，支付金额，字符串类型            	
		payInfo.setProduct_name(chargeInfo.getProductName());// 必填，支付的商品名称，字符串类型
		payInfo.setProduct_desc(chargeInfo.getAmount()/100 * chargeInfo.getRate() + chargeInfo.getProductName());// 必填，支付成功后展现给用户的商品描述，字符串类型
		payInfo.setPay_expire("21600");// 可选，支付超时时间 单位:秒字符串类型
		payInfo.setProduct_id(chargeInfo.getProductId() + "");// 必填，CP方商品id，非负字符串
		payInfo.setCurrency("RMB");// 必填，币种
		payInfo.setProduct_urls("非null的字符串");// 可选，CP方商品URL集合，不能为null，但是可以为""
		payInfo.setExtro_info(chargeInfo.getCallBackInfo());// 可选，透传字段，不能为null，但是可以""
		sdk.pay(context, payInfo, payCallback);

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		sdk.exit(activity, exitCallback);
		// Reports the exit as handled at once; the outcome of sdk.exit goes to exitCallback.
		return true;
	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public boolean getAdult(Activity activity) {

		this.activity = activity;

		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		sdk.login(activity, loginCallback,true);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return true;

	}

	@Override
	public void setFloatVisible(Activity context, boolean resumed) {
		this.activity = context;
		// Resume and pause pass the host activity's lifecycle on to the SDK.
		if (resumed) {
			sdk.resume(context);

		} else {
			sdk.pause(context);

		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public void release(Activity activity) {

	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// TextUtils.isEmpty covers both null and empty, so nothing is reported before a uid is
		// known; each call starts a new thread for the report.
		if (!TextUtils.isEmpty(uid)) {
			new Thread(new LetvReportTask(this, activity, extendData)).start();
		}

	}
}
