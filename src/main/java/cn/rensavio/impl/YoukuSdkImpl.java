/*
 * Adapts the channel SDK to the common ChannelSdk interface. init reads the channel data and
 * starts platform initialisation. login calls autoLogin with the shared loginCallback, which leads
 * through YoukuSessionTask and the YoukuMessageHandler held in handler to the success report. The
 * callback objects are created once per instance and read activity and callBack back from it,
 * which is why each method first records the activity it was given.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.YKPayBean;

public class YoukuSdkImpl implements ChannelSdk{
	
	Activity activity;
	CommonSdkCallBack callBack;
	Handler handler;
	
	
	public YoukuSdkImpl(){
		this.handler = new YoukuMessageHandler(this);
	}
	
	
	/**
	 * Static, so every instance shares one value; it is reset at the start of each login.
	 */
	static long loginStartTime = 0; //登录开始的时间，单位毫秒
	/**
	 * YoukuSessionTask reads index 1 as the app key, so two entries are needed by the time a login
	 * completes.
	 */
	String[] youkuData;
	
	/**
	 * These are created in field initialisers with this, so the same callback objects serve every
	 * login, logout and exit of this instance.
	 */
	YKCallBack loginCallback = new YoukuLoginCallback(this);
	YKCallBackWithContext logoutCallback = new YoukuLogoutCallback(this);
	YKCallBack exitCallback = new YoukuExitListener(this);
	
	@Override
	public void init(Activity arg0, CommonSdkInitInfo arg1, final CommonSdkCallBack callback) {
		activity = arg0;
		callBack = callback;
		youkuData = PhoneInfoUtil.getYouKuData(activity);
		
		// arg1 is checked first, so a null arg1 is reported before the channel data is looked at.
		if (arg1 == null) {
			callback.initOnFinish("初始化失败,CommonSdkInitInfo为空",
					-1);
			return;
		}
		if (youkuData==null||youkuData.length==0) {
			callback.initOnFinish("初始化失败,参数为空",
					-1);
			return;
		}
		//初始化优酷sdk，
		YKInit ykInit = new YKInit(arg0);
        // Success or failure is reported later from YoukuInitCallback, so init returns before the
        // result is known.
        ykInit.init(new YoukuInitCallback(this, callback));
	}

	@Override
	public void setDebugMode(boolean arg0) {

	}

	@Override
	public void release(Activity arg0) {
		activity = arg0;
	}

	@Override
	public boolean getAdult(Activity arg0) {
		activity = arg0;
		return false;
	}

	@Override
	public void login(Activity arg0, CommonSdkLoginInfo arg1) {
		activity = arg0;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		//调用登录接口
        YKPlatform.autoLogin(loginCallback, arg0);
	}

	@Override
	public void pay(Activity arg0, CommonSdkChargeInfo arg1) {
		activity = arg0;
		
		// The channel data is read again here rather than taken from youkuData. params[0] goes
		// into both the log and the ext field.
		String[] params = PhoneInfoUtil.getYouKuData(activity);
		
		LogUtil.log("pay params："+"金额="+arg1.getAmount()+"orderid="+arg1.getOrderId()+"ext="+params[0]+"||"+arg1.getOrderId());
		 YKPayBean ykPayBean = new YKPayBean();
		 // The amount is sent as its string form, without any unit conversion.
		 ykPayBean.setAmount(""+arg1.getAmount());
		 ykPayBean.setAppOrderId(arg1.getOrderId());
		 ykPayBean.setNotifyUri("http://notify.platform.example/yk_notify.php");
		 ykPayBean.setProductId(""+arg1.getProductId());
		 ykPayBean.setProductName(""+arg1.getProductName());
		 // The ext field joins data entry 0 and the order id with "||"; for example, entry A and
		 // order O1 give A||O1.
		 ykPayBean.setAppExt1(""+params[0]+"||"+arg1.getOrderId());
		 YKPlatform.doPay(arg0, ykPayBean,new YoukuPayListener(this));
		
	}

	@Override
	public String createOrder(CommonSdkChargeInfo arg0, Activity arg1) {
		
		return null;
	}

	@Override
	public void submitExtendData(Activity arg0, CommonSdkExtendData arg1) {
		new Thread(new YoukuTimeReportTask(this, arg1, arg0)).start();
	}

	@Override
	public boolean exit(Activity arg0) {
		activity = arg0;
		//调用 游戏退出界面
        YKPlatform.quit(arg0,exitCallback);
		// Returns true while the platform's quit flow runs; the quit result arrives through
		// exitCallback.
		return true;
	}

	@Override
	public void relogin(Activity arg0, CommonSdkLoginInfo arg1) {
		activity = arg0;
		//调用退出接口
        YKPlatform.logout(arg0);
		login(arg0, arg1);
	}

	@Override
	public boolean showAccountCenter(Activity arg0) {
		activity = arg0;
		return false;
	}

	@Override
	public boolean logout(Activity arg0) {
		activity = arg0;
		//调用退出接口
        YKPlatform.logout(arg0);
		// Returns true right after asking the platform to log out; no result callback is passed.
		return true;
	}


	@Override
	public void setFloatVisible(Activity activity, boolean arg1) {
		this.activity = activity;
		
	}
}
