/*
 * Runs on a worker thread to get a signed order from the server, then starts the Meizu online
 * payment for it. A reply with code 200 writes sign and sign_type onto the shared MeizuSdk
 * instance. The MzBuyInfo is then built from the sdk's order fields and this orderId, and handed
 * to MzGameCenterPlatform with a MeizuPayListener. The thread gets a Looper first, and Looper.loop
 * at the end blocks it after the payment call.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.meizu.gamesdk.online.model.model.MzBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

class MeizuPayRunnable implements Runnable {
	final /* synthetic */ MeizuSdk sdk;
	final /* synthetic */ JSONObject orderObject;
	final /* synthetic */ String orderId;

	MeizuPayRunnable(MeizuSdk meizuSdk, JSONObject jSONObject, String str) {
		this.sdk = meizuSdk;
		this.orderObject = jSONObject;
		this.orderId = str;
	}

	public void run() {
		Looper.prepare();
		try {
			JSONObject orderResponse = new JSONObject(
					ExtendDataReporter.getInstance(this.sdk.activity).requestSign(
							this.orderObject.toString()));

			// Any other code leaves sign and signType as the sdk already holds them, and the buy
			// info below is still built with them.
			if (orderResponse.getInt("code") == 200) {
				JSONObject value = new JSONObject(
						orderResponse.getString("value"));

				sdk.sign = value.getString("sign");

				this.sdk.signType = value.getString("sign_type");
				LogUtil.log("sign--" + this.sdk.sign);
			}

			this.sdk.buyInfo = new MzBuyInfo().setBuyCount(this.sdk.buyCount)
					.setCpUserInfo(this.sdk.cpUserInfo)
					.setOrderAmount(this.sdk.orderAmount)
					.setOrderId(this.orderId)
					.setPerPrice(this.sdk.perPrice)
					.setProductBody(this.sdk.productBody)
					.setProductId(this.sdk.productId)
					.setProductSubject(this.sdk.productSubject)
					.setProductUnit(this.sdk.productUnit).setSign(this.sdk.sign)
					.setSignType(this.sdk.signType).setCreateTime(this.sdk.createTime)
					.setAppid(this.sdk.appId).setUserUid(MeizuSdk.uid)
					.setPayType(this.sdk.payType);

			LogUtil.log("----buyInfo" + this.sdk.buyInfo.toString());
			MzGameCenterPlatform.payOnline(this.sdk.activity,
					this.sdk.buyInfo.toBundle(), new MeizuPayListener(this));
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse failure reports pay result -2, and control still falls through to
			// Looper.loop below.
			CallbackUtil.notifyPayResult(this.sdk.callBack, -2);
		}
		Looper.loop();
	}
}
