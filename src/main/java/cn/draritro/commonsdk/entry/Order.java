package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

public class Order {
	private String gameCode;
	private String gameName;
	private String gameOrderid;
	private String notifyUrl;
	private String amount;
	private String productDes;
	private String productName;
	private String productID;
	private String session;
	private String usercode;

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGameOrderid(String gameOrderid) {
		this.gameOrderid = gameOrderid;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setProductDes(String productDes) {
		this.productDes = productDes;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	/** 订单的JSON，用于签名与支付 */
	public String toJsonOrder() {
		JSONObject json = new JSONObject();
		try {
			json.put("gamecode", gameCode);
			json.put("gamename", gameName);
			json.put("gameorderid", gameOrderid);
			json.put("notifyurl", notifyUrl);
			json.put("amount", amount);
			json.put("productdes", productDes);
			json.put("productname", productName);
			json.put("productid", productID);
			json.put("session", session);
			json.put("usercode", usercode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
