package cn.draritro.commonsdk.util;

/** 登录加值辅助：SdkManager2记录的订单 */
public class LoginHelper {

	/** 加值订单（SnowfishSdkHelper.orders的元素） */
	public static class OderId {
	}
}
