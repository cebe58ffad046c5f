// Stand-in for the iapppay payment SDK in its Coolpad form (com.iapppay), not the
// project's code. Only the members ColPayPlatform calls. No UI, no network: the
// answer goes to the listener the project hands in, posted to the main Looper; the
// billing answer comes from standin.StandInAccount. A paid result comes as
// "transdata=…&sign=…&signtype=RSA", signed by the RSAHelper stand-in. An account needs the
// Coolpad access token, and only a pay with an account is paid.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.text.TextUtils;

import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

import standin.StandInAccount;

public class CoolPadPay {
	/** any result code but 0 means not paid to the project */
	private static final int NOT_PAID = 4;

	public static void init(Activity activity, int orientation, String appId) {
	}

	public static AccountBean buildAccount(Activity activity, String accessToken, String appId, String userId) {
		return TextUtils.isEmpty(accessToken) ? null : new AccountBean();
	}

	public static void startPay(Activity activity, String transdata, AccountBean account,
			final IPayResultCallback callBack) throws Exception {
		final boolean paid = StandInAccount.paid && account != null;
		String signvalue = null;
		if (paid) {
			String order = URLDecoder.decode(transdata.substring("transdata=".length(), transdata.indexOf("&sign=")), "UTF-8");
			String result = new JSONObject(order).put("result", 0).toString();
			signvalue = "transdata=" + URLEncoder.encode(result, "UTF-8") + "&sign="
					+ URLEncoder.encode(RSAHelper.signForPKCS1(result, ""), "UTF-8") + "&signtype=RSA";
		}
		final String answer = signvalue;
		IAppPay.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onPayResult(0, answer, "支付成功");
				} else {
					callBack.onPayResult(NOT_PAID, null, "支付取消");
				}
			}
		});
	}
}
