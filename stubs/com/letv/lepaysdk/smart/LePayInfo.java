// Stand-in for the LeTV pay SDK's pay request (com.letv.lepaysdk.smart), not the project's code.
package com.letv.lepaysdk.smart;

import java.util.HashMap;
import java.util.Map;

public class LePayInfo {
	private final Map<String, String> fields = new HashMap<String, String>();

	public void setLetv_user_access_token(String value) {
		fields.put("letv_user_access_token", value);
	}

	public void setLetv_user_id(String value) {
		fields.put("letv_user_id", value);
	}

	public void setNotify_url(String value) {
		fields.put("notify_url", value);
	}

	public void setCooperator_order_no(String value) {
		fields.put("cooperator_order_no", value);
	}

	public void setPrice(String value) {
		fields.put("price", value);
	}

	public void setProduct_name(String value) {
		fields.put("product_name", value);
	}

	public void setProduct_desc(String value) {
		fields.put("product_desc", value);
	}

	public void setPay_expire(String value) {
		fields.put("pay_expire", value);
	}

	public void setProduct_id(String value) {
		fields.put("product_id", value);
	}

	public void setCurrency(String value) {
		fields.put("currency", value);
	}

	public void setProduct_urls(String value) {
		fields.put("product_urls", value);
	}

	public void setExtro_info(String value) {
		fields.put("extro_info", value);
	}
}
