/*
 * Adapts AnFengPaySDK to the ChannelSdk interface used by the common layer. init must run first,
 * because it puts the SDK singleton in paySdk and stores the callback that login, exit and the
 * callback classes use. Most entry points replace the stored activity, which the callbacks read
 * later. The static userId, set by the login callback, controls whether submitExtendData does
 * anything.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;

public class AnFengSdkAdapter implements ChannelSdk {
    AnFengPaySDK paySdk;
    Activity activity;
    private final String channel = "anfan";
    CommonSdkCallBack callBack;
    /**
     * loginTime and userId are static, so all adapter instances share them.
     */
    static long loginTime = 0;
    /**
     * Stays null until AnFengLoginCallback sets it on success, and until then submitExtendData
     * starts no task.
     */
    static String userId;

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack cb) {
        this.activity = activity;
        this.callBack = cb;
        // Any exception from getting the SDK, the update check or init is reported as init failure
        // with -1 instead of being thrown.
        try {
            paySdk = AnFengPaySDK.getInstance();
            paySdk.checkGameUpdate(this.activity);
            // The appkey is stripped of whitespace before it goes into CPInfo.
            CPInfo cpInfo = new CPInfo(
                    SdkUtils.removeWhitespace(PhoneInfoUtil.getAppkey(activity)));
            paySdk.init(this.activity, cpInfo);
            // Success is reported as soon as init returns, without waiting for any SDK callback.
            cb.initOnFinish("初始化成功", 0);
        } catch (Exception e) {
            cb.initOnFinish("初始化失败", -1);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        // A new AnFengLoginCallback is made for each login, and the result arrives later through
        // it.
        paySdk.anfanLogin(this.activity, new AnFengLoginCallback(this));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
        return null;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        startPay(this.activity, chargeInfo);
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        paySdk.anfanLogout(this.activity, new AnFengLogoutCallback(this));
        // Returns true at once, and the exit outcome reaches the caller later through
        // AnFengLogoutCallback.
        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        if (debugMode)
            LogUtil.debug = true;
        else
            LogUtil.debug = false;
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // loginTime is stamped here and again inside login, so login's stamp is the one that
        // remains.
        login(activity, loginInfo);
    }

    @Override
    public void release(Activity activity) {

    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isForeground) {
    }

    @Override
    public void submitExtendData(Activity srcActivity,
            CommonSdkExtendData extendData) {
        // Extended data is sent only after a login has set userId; before that the call does
        // nothing.
        if (!TextUtils.isEmpty(userId)) {
            // The task runs on a new thread, so the caller's thread is not held up.
            new Thread(new AnFengExtendDataTask(this, srcActivity, extendData))
                    .start();
        }
    }

    protected void startPay(final Activity activity, final CommonSdkChargeInfo chargeInfo) {
        // body is the amount divided by 100, times the rate, followed by the product name. For an
        // integer amount of 600 and a rate of 10 it starts with 60.
        String body = chargeInfo.getAmount() / 100 * chargeInfo.getRate()
                                + chargeInfo.getProductName();
        // The price string appends .00 to the amount divided by 100, so an integer amount of 600
        // gives 6.00.
        OrderInfo orderInfo = new OrderInfo(chargeInfo.getOrderId(),
                                chargeInfo.getAmount() / 100 + ".00",
                                chargeInfo.getProductName(), body);
        // The result comes back through a new AnFengPayCallback, which maps it to the common pay
        // result.
        AnFengPaySDK.getInstance().anFanPay(
               activity, orderInfo, "http://netgame.example/platform_api/?channel=anfan&ac=notify",
                               new AnFengPayCallback(this));        
    }


	@Override
	public boolean logout(Activity activity) {
		return false;
	}

}
