// Stand-in for the RSDK framework's IAPWrapper (com.peltetra.framework), not the project's code.
// Passes a payment plug-in's results to the listener the game set on RSDKIAP (posted to the main Looper),
// and answers the order-id request of the framework's order server itself (no network): every order gets
// a new id "RSDK<time><n>".
package com.peltetra.framework;

import android.content.Context;

import com.peltetra.Util.SdkHttpListener;
import com.peltetra.framework.java.RSDKIAP;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPWrapper {
	private static int orders;

	public static void onPayResult(InterfaceIAP plugin, final int code, final String msg) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				RSDKIAP.getInstance().notifyResult(code, msg);
			}
		});
	}

	public static Hashtable<String, String> formatPayRequestData(String amount, String roleId, String serverId,
			String userId, String productId, String productName, String productPrice, String productType,
			String productCount, String ext) {
		Hashtable<String, String> data = new Hashtable<String, String>();
		put(data, "amount", amount);
		put(data, "role_id", roleId);
		put(data, "server_id", serverId);
		put(data, "user_id", userId);
		put(data, "product_id", productId);
		put(data, "product_name", productName);
		put(data, "product_price", productPrice);
		put(data, "product_type", productType);
		put(data, "product_count", productCount);
		put(data, "ext", ext);
		return data;
	}

	public static void getPayOrderId(Context context, Hashtable<String, String> orderInfo, final SdkHttpListener listener) {
		final JSONObject reply = new JSONObject();
		try {
			synchronized (IAPWrapper.class) {
				orders++;
				reply.put("status", "ok").put("data", new JSONObject().put("order_id", "RSDK" + System.currentTimeMillis() + orders));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onResponse(reply.toString());
			}
		});
	}

	public static GetOrderIdCallbackDataInfo handlerGetOrderIdDataFromServer(String response, IPayCallback callback) {
		GetOrderIdCallbackDataInfo info = new GetOrderIdCallbackDataInfo();
		try {
			info.orderId = new JSONObject(response).getJSONObject("data").getString("order_id");
		} catch (JSONException e) {
			callback.onFailed(3, "order id error");
		}
		return info;
	}

	private static void put(Hashtable<String, String> data, String key, String value) {
		data.put(key, value == null ? "" : value);
	}
}
