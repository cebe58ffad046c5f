package com.cyverex.gameapi.util;

import org.json.JSONObject;

/**
 * 游戏购买请求(apiCall 11)的商品数据, json 字段:
 * id, name, price(总价, 元), goldnum, index, pid(平台用户id), gameid(角色id), username(角色名),
 * userlv, viplv, zoneid, thirdpay, currency, payment_pluginid, order, servertimestamp
 */
public class StoreItem {
	private String id;
	private String name;
	private double totalPrice;
	private String goldNum;
	private String index;
	private String platformUID;
	private String gameID;
	private String userName;
	private String userLv;
	private String userVIPLv;
	private String zoneID;
	private String thirdPay;
	private String currency;
	private String payPluginId;
	private String order;
	private String serverTimestamp;

	public StoreItem(JSONObject item) {
		if (item == null) {
			item = new JSONObject();
		}
		id = item.optString("id");
		name = item.optString("name");
		totalPrice = item.optDouble("price", 0);
		goldNum = item.optString("goldnum");
		index = item.optString("index");
		platformUID = item.optString("pid");
		gameID = item.optString("gameid");
		userName = item.optString("username");
		userLv = item.optString("userlv");
		userVIPLv = item.optString("viplv");
		zoneID = item.optString("zoneid");
		thirdPay = item.optString("thirdpay");
		currency = item.optString("currency");
		payPluginId = item.optString("payment_pluginid");
		order = item.optString("order");
		serverTimestamp = item.optString("servertimestamp");
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public String getGoldNum() {
		return goldNum;
	}

	public String itemIndex() {
		return index;
	}

	public String getPlatformUID() {
		return platformUID;
	}

	public String getGameID() {
		return gameID;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserLv() {
		return userLv;
	}

	public String getUserVIPLv() {
		return userVIPLv;
	}

	public String getZoneID() {
		return zoneID;
	}

	public String getThirdPay() {
		return thirdPay;
	}

	public String getCurrency() {
		return currency;
	}

	public String getPayPluginId() {
		return payPluginId;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getServerTimestamp() {
		return serverTimestamp;
	}
}
