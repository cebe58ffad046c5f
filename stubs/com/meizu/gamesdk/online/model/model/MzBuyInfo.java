// Stand-in for the Meizu game SDK (com.meizu.gamesdk), not the project's code: the order handed to payOnline, kept in a Bundle.
package com.meizu.gamesdk.online.model.model;

import android.os.Bundle;

public class MzBuyInfo {
	private Bundle bundle = new Bundle();

	public static MzBuyInfo fromBundle(Bundle bundle) {
		MzBuyInfo info = new MzBuyInfo();
		info.bundle = new Bundle(bundle);
		return info;
	}

	public Bundle toBundle() {
		return new Bundle(bundle);
	}

	public MzBuyInfo setBuyCount(int value) {
		bundle.putInt("buy_count", value);
		return this;
	}

	public MzBuyInfo setCpUserInfo(String value) {
		bundle.putString("cp_user_info", value);
		return this;
	}

	public MzBuyInfo setOrderAmount(String value) {
		bundle.putString("total_price", value);
		return this;
	}

	public MzBuyInfo setOrderId(String value) {
		bundle.putString("cp_order_id", value);
		return this;
	}

	public MzBuyInfo setPerPrice(String value) {
		bundle.putString("product_per_price", value);
		return this;
	}

	public MzBuyInfo setProductBody(String value) {
		bundle.putString("product_body", value);
		return this;
	}

	public MzBuyInfo setProductId(String value) {
		bundle.putString("product_id", value);
		return this;
	}

	public MzBuyInfo setProductSubject(String value) {
		bundle.putString("product_subject", value);
		return this;
	}

	public MzBuyInfo setProductUnit(String value) {
		bundle.putString("product_unit", value);
		return this;
	}

	public MzBuyInfo setSign(String value) {
		bundle.putString("sign", value);
		return this;
	}

	public MzBuyInfo setSignType(String value) {
		bundle.putString("sign_type", value);
		return this;
	}

	public MzBuyInfo setCreateTime(long value) {
		bundle.putLong("create_time", value);
		return this;
	}

	public MzBuyInfo setAppid(String value) {
		bundle.putString("app_id", value);
		return this;
	}

	public MzBuyInfo setUserUid(String value) {
		bundle.putString("user_id", value);
		return this;
	}

	public MzBuyInfo setPayType(int value) {
		bundle.putInt("pay_type", value);
		return this;
	}

	@Override
	public String toString() {
		return bundle.toString();
	}
}
