/*
 * Adapts the 4399 OperateCenter SDK to the common ChannelSdk interface. init must run first: it
 * stores the callback and creates and configures operateCenter, which login, pay and relogin then
 * use without a null check. Most calls also refresh the stored activity, so the latest one is used
 * by later callbacks and listeners. Results go back through CommonSdkCallBack, either directly or
 * through the listener objects passed to each OperateCenter call.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;

public class Sdk4399 implements ChannelSdk
{

    /**
     * Replaced by nearly every entry point, so it holds whichever activity called last.
     */
    Activity activity;
    CommonSdkCallBack callBack;
    String accountName = null;
    /**
     * When true, the next setFloatVisible(act, true) reports a relogin and then clears it.
     */
    boolean reloginPending;
    /**
     * Static, so one login start time is shared by all instances; login sets it.
     */
    static long loginStartTime = 0;
    OperateCenter operateCenter;

    public Sdk4399()
    {
    }

    @Override
    public void init(Activity act, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack)
    {
        // Stored before the appId check so even the failure path can use callBack.
        this.activity=act;
        this.callBack=callBack;
        String appId = String.valueOf(PhoneInfoUtil.getAppId(activity));
        // An empty appId ends init with code -1 before any OperateCenter setup.
        if(TextUtils.isEmpty(appId))
        {
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        // Landscape maps to orientation 0, portrait to 1.
        int orientation = initInfo.isLandScape() ? 0 : 1;
        operateCenter = OperateCenter.getInstance();
// 2. 配置。
        OperateCenterConfig config = new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false).setOrientation(orientation)
                .setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE)
                .setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)
                .setSupportExcess(false).setGameKey(appId)
                .build();
        // Config is set before init so that init runs with these settings.
        operateCenter.setConfig(config);
        operateCenter.init(activity, new OperateGlobalListener(this, callBack));
    }

    @Override
    public void login(Activity act, CommonSdkLoginInfo loginInfo)
    {
        this.activity=act;
        // Sets the shared first-login flag before each login attempt.
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        operateCenter.login(act, new OperateLoginListener(this, act));
    }

    @Override
    public void pay(Activity act, CommonSdkChargeInfo chargeInfo)
    {
        this.activity=act;
        // Recharging needs an active OperateCenter login; otherwise the charge fails at once with
        // code -1.
        if (!operateCenter.isLogin())
        {
            callBack.chargeOnFinish("请先登录", -1);
        } else if (chargeInfo.getAmount() >= 100)
		{
			int payIndex = chargeInfo.getAmount()/100;
			// Amount is divided by 100 with integer division, so 250 becomes 2 and the remainder
			// is dropped; anything under 100 is refused below.
			int amount = chargeInfo.getAmount()/100;
			operateCenter.recharge(activity, amount, chargeInfo.getOrderId(), chargeInfo.getProductName(), new OperateRechargeListener(this));
		} else
        {
            callBack.chargeOnFinish("充值金额要大于等于1元", -1);
        }

    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // No order is created on the client; callers get null.
        return null;
    }

    @Override
    public void submitExtendData(Activity act, CommonSdkExtendData extendData)
    {
        // The report runs on its own thread so the caller is not blocked.
        Thread reportThread = new Thread(new ServerReportTask(this, extendData, act));
        reportThread.start();
    }

    @Override
    public void setFloatVisible(Activity act, boolean visible)
    {
        this.activity=act;
        // 重新弹出的登陆回调
        if (visible && reloginPending) {
            // Reports the switch with code 4, then sends the relogin success data; clearing the
            // flag afterwards makes this happen once per pending relogin.
            callBack.ReloginOnFinish("切换账号", 4);
            CallbackUtil.reloginSuccess(this.activity,
                    CommonBackLoginInfo.getInstance(), "4399", callBack);
            reloginPending = false;
        }
    }

    @Override
    public boolean exit(Activity act) {
        this.activity=act;
        // Null guard covers exit before init; true is returned in either case, and the quit
        // decision is left to QuitGameListener.
        if (operateCenter != null)
        {
            operateCenter.shouldQuitGame(act, new QuitGameListener(this));
        }

        return true;
    }

    @Override
    public boolean logout(Activity act)
    {
        this.activity=act;
        if (operateCenter != null)
        {
            operateCenter.logout();
        }
        return true;
    }

    @Override
    public boolean getAdult(Activity act)
    {
        this.activity=act;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug)
    {

    }

    @Override
    public void relogin(Activity act, CommonSdkLoginInfo loginInfo)
    {
        this.activity=act;
        // Account switching reuses the login flow through Login4399Listener instead of
        // OperateLoginListener.
        operateCenter.switchAccount(act, new Login4399Listener(this));
    }

    @Override
    public boolean showAccountCenter(Activity act)
    {
        this.activity=act;
        return false;
    }

    @Override
    public void release(Activity act)
    {
        this.activity=act;
        if (operateCenter != null)
        {
            operateCenter.destroy();
        }
    }

}
