package cn.draritro.commonsdk.api;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

public interface ChannelSdk {
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack);

	public void login(Activity activity, CommonSdkLoginInfo loginInfo);

	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo);

	/** 渠道有退出界面时返回true，结果由exitViewOnFinish回调 */
	public boolean exit(Activity activity);

	/** 防沉迷查询，结果由getAdultOnFinish回调 */
	public boolean getAdult(Activity activity);

	public void setDebugMode(boolean debug);

	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo);

	public boolean showAccountCenter(Activity activity);

	public void setFloatVisible(Activity activity, boolean visible);

	public void release(Activity activity);

	public void submitExtendData(Activity activity, CommonSdkExtendData extendData);

	public boolean logout(Activity activity);

	/** 向平台下单，订单号与状态写回chargeInfo */
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity);
}
