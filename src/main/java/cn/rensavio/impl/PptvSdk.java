/*
 * Adapts PptvVasPlugAgent to ChannelSdk. init sets up the agent with the app id and screen
 * direction. login opens the agent's login, whose listener sets userId and starts the floating
 * window. pay and exit send their results back through listener classes to the stored callback.
 * Because of floatWindowShown, setFloatVisible and release act only after a login has first
 * started the window.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pptv.vassdk.plug.agent.PptvVasPlugAgent;

public class PptvSdk implements ChannelSdk {

    static String userId;
    @SuppressWarnings("FieldCanBeLocal")
    private final String channelName = "pptv";
    Activity activity;
    CommonSdkCallBack callback;
    static long loginStartTime = 0;
    /**
     * Set to true by PptvLoginListener on the first login success; nothing in this class sets it
     * back to false.
     */
    boolean floatWindowShown = false;

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;

        // Direction stays 1 unless info reports landscape, in which case it is 0.
        int direction = 1;
        if (info.isLandScape()) {
            direction = 0;
        }
        // SDK调试
        PptvVasPlugAgent.getInstance().setDebugMode(activity, false);
        String appId = PhoneInfoUtil.getAppidPPTV(activity);
        PptvVasPlugAgent.getInstance().init(activity, appId, "", "", direction);
        // Success is reported straight after the init call, without waiting for any result from
        // the agent.
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void release(Activity activity) {
        if (floatWindowShown) PptvVasPlugAgent.getInstance().stopFwindow(activity);
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        PptvVasPlugAgent.getInstance().onExit(activity, new PptvExitListener(this));
        // Returns true because the agent shows the exit dialog; the choice comes back through
        // PptvExitListener.
        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        return false;
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isResumed) {

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        PptvVasPlugAgent.getInstance().startLogin(activity, new PptvLoginListener(this));
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        login(activity, info);
    }

    @Override
    public void pay(Activity activity, final CommonSdkChargeInfo info) {
        this.activity = activity;
        String header = PhoneInfoUtil.getAppidPPTV(activity);

        // The order id is prefixed with the app id and "---", so app id A1 and order 99 give
        // "A1---99". The amount is divided by 100 and sent as text, for example 600 gives 6.
        PptvVasPlugAgent.getInstance().startPay(activity, info.getServerId(), info.getRoleId(),
                header + "---" + info.getOrderId(), 1,
                info.getAmount()/100+"", info.getProductName(),
                new PptvPayListener(this));
    }

    @Override
    public void setFloatVisible(Activity activity, boolean showToolBar) {
        this.activity = activity;
        if (showToolBar) {
            if (floatWindowShown)
                PptvVasPlugAgent.getInstance().startFwindow(activity);
        } else {
            if (floatWindowShown)
                PptvVasPlugAgent.getInstance().stopFwindow(activity);
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Starts a PptvEnterGameTask on a new thread; unlike the Paojiao adapter, no logged-in
        // user is required here.
        new Thread(new PptvEnterGameTask(this, activity, extendData)).start();
    }

    /**
     * 创建角色上报
     */
    public static void reportRoleCreate(Activity activity, CommonSdkExtendData extendData) {
        // Only calls the agent's role-create statistic; activity is passed on and extendData is
        // not used.
        PptvVasPlugAgent.getInstance().statisticCreateRole(activity);
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }
    
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}
}
