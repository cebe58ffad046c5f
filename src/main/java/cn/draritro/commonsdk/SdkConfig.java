package cn.draritro.commonsdk;

public class SdkConfig {
	/** 当前登录的渠道用户id，注销时清空 */
	public static String uid = "";
	/** meta-data开关：下单时传cpId（否则传storeId） */
	public static final String CP_ID_MODE = "CP_ID_MODE";
}
