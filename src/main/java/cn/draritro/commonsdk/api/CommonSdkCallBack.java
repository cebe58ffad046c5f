package cn.draritro.commonsdk.api;

public interface CommonSdkCallBack {
	public void initOnFinish(String result, int code);

	public void loginOnFinish(String result, int code);

	public void logoutOnFinish(String result, int code);

	public void ReloginOnFinish(String result, int code);

	public void getAdultOnFinish(String result, int code);

	public void exitViewOnFinish(String result, int code);

	public void chargeOnFinish(String result, int code);
}
