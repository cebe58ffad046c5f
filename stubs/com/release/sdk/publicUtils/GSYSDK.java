// Stand-in for the GSY SDK (com.release.sdk), not the project's code. Only the members GsySdkAdapter and its helpers call.
// No UI, no network: answers go to the listeners set on it, posted to the main Looper. showLogin hands back a
// token for standin.StandInAccount's user (null userId = loginFail); proxyPay tells an order number, then a
// failed result unless StandInAccount.paid is set; loginOut answers loginOutSuccess.
package com.release.sdk.publicUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.release.sdk.listener.GSYAlipayResultListener;
import com.release.sdk.listener.GSYLoginOutListener;
import com.release.sdk.listener.GSYOrderNoListener;
import com.release.sdk.listener.GsyLoginListener;

import standin.StandInAccount;

public class GSYSDK {
	private static final GSYSDK INSTANCE = new GSYSDK();
	private GsyLoginListener loginListener;
	private GSYLoginOutListener loginOutListener;
	private GSYOrderNoListener orderNoListener;
	private GSYAlipayResultListener alipayResultListener;
	private int orders;

	public static GSYSDK getInstance() {
		return INSTANCE;
	}

	public void initSDK(Activity activity, String a, String b, String c) {
	}

	public void setOnLoginListener(GsyLoginListener listener) {
		loginListener = listener;
	}

	public void setOnLoginOutListener(GSYLoginOutListener listener) {
		loginOutListener = listener;
	}

	public void setOnGetOrderNoListener(GSYOrderNoListener listener) {
		orderNoListener = listener;
	}

	public void setOnAlipayResultListener(GSYAlipayResultListener listener) {
		alipayResultListener = listener;
	}

	public void showLogin(Activity activity) {
		final String userId = StandInAccount.userId;
		final GsyLoginListener listener = loginListener;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					listener.loginFail("取消登录");
				} else {
					listener.loginSuccess(userId);
				}
			}
		});
	}

	public void proxyPay(Activity activity, int yuan, String productName, String payDesc, String serverId, String cpOrderId) {
		final boolean paid = StandInAccount.paid;
		final String orderNo = "GSY" + System.currentTimeMillis() + (++orders);
		final GSYOrderNoListener orderNo2 = orderNoListener;
		final GSYAlipayResultListener result = alipayResultListener;
		post(new Runnable() {
			@Override
			public void run() {
				orderNo2.getOrderNo(orderNo, 0);
				result.getResult(paid ? "支付成功" : "支付取消", paid);
			}
		});
	}

	public void loginOut(Activity activity) {
		final GSYLoginOutListener listener = loginOutListener;
		post(new Runnable() {
			@Override
			public void run() {
				listener.loginOutSuccess("");
			}
		});
	}

	public void showFloatForce(Activity activity) {
	}

	public void closeFloatForce(Activity activity) {
	}

	public void closeFloat() {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
