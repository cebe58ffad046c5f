/*
 * Bridges a common game SDK interface to the Fulibao channel SDK, passing each result back through
 * the stored CommonSdkCallBack. Payment takes two steps: pay first asks the channel server for an
 * order through Api.requestSeq. OrderListener then either starts FulibaoSdk.pay with the stored
 * charge info or reports failure, and PayCallback turns the channel result code into 0 or -2. The
 * static userId and loginTime are shared with ExtendDataUploader, which submitExtendData runs on a
 * new thread. Most entry points first store the latest activity.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.benshouji.fulibaoandroidsdk.Api;
import com.benshouji.fulibaoandroidsdk.ApiAsyncTask;
import com.benshouji.fulibaoandroidsdk.FulibaoSdk;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderRequest;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderResponse;
import com.benshouji.pay.IPayResult;

import java.util.HashMap;
import java.util.Map;

public class BsjSdkImpl implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Static so ExtendDataUploader can read it; pay and submitExtendData both depend on it, and
	 * nothing in this class assigns it.
	 */
	static String userId;
	/**
	 * Set on every login and read by ExtendDataUploader to work out the session length.
	 */
	static long loginTime = 0;
	String userToken;
	/**
	 * Kept because OrderListener reads it only when the order response arrives, so it sees
	 * whichever charge pay stored last.
	 */
	private CommonSdkChargeInfo chargeInfo;
	
	private final String channelName;

	public BsjSdkImpl() {
		this.channelName = "bsj";
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// Init needs no channel call, so success with code 0 is reported at once.
		this.callBack.initOnFinish("初始化成功",0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Restarts the session clock used for the reported online time.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		// The listener is given this instance so it can reach this object's state.
		FulibaoSdk.showLoginWindow(activity, new BsjLoginResultListener(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		this.chargeInfo = chargeInfo;
		// 请求渠道商服务器获取订单号
		MsgCpOrderRequest orderRequest = new MsgCpOrderRequest();
		orderRequest.sdkuid = userId;
		int serverId = 1;
		try {
			// A non-numeric server id, such as "s2", leaves the default 1 in place.
			serverId = Integer.parseInt(chargeInfo.getServerId());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		orderRequest.serverid = serverId;

		orderRequest.itemid = 1;
		orderRequest.itemcount = 1;
		// The common amount is divided by 100 before it is sent, so 600 becomes 6; the product
		// data later uses the same rule.
		orderRequest.amount = chargeInfo.getAmount() / 100;

		Api.requestSeq(activity, new OrderListener(), MsgCpOrderResponse.class,
				orderRequest);
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// False in exit, getAdult and showAccountCenter leaves those cases to the caller.
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean flag) {

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(activity,loginInfo);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean flag) {
		this.activity = activity;
	}

	@Override
	public void release(Activity activity) {
		
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Uploads happen only once a user id is present; otherwise the data is dropped.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new ExtendDataUploader(this, activity, extendData)).start();
		}
	}



	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		FulibaoSdk.logoff(activity);
		// Always reports success once the channel logoff has been called.
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	class OrderListener implements ApiAsyncTask.ApiRequestListener {
		@Override
		public void onSuccess(Context context, String action, Object response) {
			MsgCpOrderResponse orderResponse = (MsgCpOrderResponse) response;
			// Only a successful order response goes on to payment; a failed response or onError
			// gives -2.
			if (orderResponse.isSucceed()) {
				Map<String, String> productData = new HashMap<String, String>();
				// The common callback info is passed as the channel orderId so the payment can be
				// matched to the game's charge.
				productData.put("orderId", chargeInfo.getCallBackInfo());
				productData.put("amount", String.valueOf(chargeInfo.getAmount() / 100));
				productData.put("productName", chargeInfo.getProductName());
				productData.put("gameServerId", "" + chargeInfo.getServerId());
				productData.put("gameServerName", chargeInfo.getServerName());
				productData.put("userGrade", chargeInfo.getRoleLevel());
				productData.put("userRole", chargeInfo.getRoleName());
				productData.put("occupation", "");

				// 公用计费接口调用
				FulibaoSdk.pay(activity, productData, new PayCallback());
			} else {
				CallbackUtil.notifyPayResult(callBack, -2);
			}
		}

		@Override
		public void onError(Context context, String action, int errorCode) {
			CallbackUtil.notifyPayResult(callBack, -2);
			
		}
	}

	private class PayCallback implements IPayResult {
		@Override
		public void onPayResult(String orderId, String chargeId,
								int resultCode, String signType) {
			// Only channel code 0 counts as paid; every other code is reported as -2.
			if (resultCode == 0) {
				CallbackUtil.notifyPayResult(callBack, 0);
			} else {
				CallbackUtil.notifyPayResult(callBack, -2);
			}
		}
	}
}
