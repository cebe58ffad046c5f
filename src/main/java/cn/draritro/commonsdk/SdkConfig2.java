package cn.draritro.commonsdk;

public class SdkConfig2 {
	/** meta-data开关：下单时传cpId（否则传storeId） */
	public static final String CP_ID_MODE = "CP_ID_MODE";
}
