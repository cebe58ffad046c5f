package cn.draritro.commonsdk;

public class SdkConfig {
	/** 当前登录的渠道用户id，注销时清空 */
	public static String uid = "";
}
