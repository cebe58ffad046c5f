/*
 * Implements the ChannelSdk contract by forwarding init, login, payment, logout and release to the
 * _65PayManager singleton, and turning its results into CommonSdkCallBack notices through the
 * helper callback classes. init must run first: it stores the callback in a static field that
 * Login65Callback and ChangeUser65Callback read, and it fetches the device data that decides
 * whether the manager is initialized at all. Most entry points also record the Activity passed in,
 * which Login65Callback later uses when it reports results. exit, getAdult and showAccountCenter
 * do nothing but return false, and createOrder returns null.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;
import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.manage._65PayManager;

public class CommonSdkImpl65
implements ChannelSdk {
    /**
     * Static so that the callback classes can reach it without an instance; only init sets it, and
     * each call to init overwrites it.
     */
    static CommonSdkCallBack callBack;
    /**
     * Latest Activity passed to an entry point; Login65Callback reads it when reporting login
     * results and creating the float button.
     */
    Activity activity;
    /**
     * Created once in the constructor and reused for every login and relogin; Login65Callback also
     * passes it on to the float button.
     */
    LoginCallBack loginCallBack;
    ChangeUserCallBack changeUserCallBack;
    /**
     * Set by Login65Callback after a successful login; null until then.
     */
    String userId = null;
    /**
     * Milliseconds timestamp of the latest login start, set again on each login and relogin.
     */
    static long loginStartTime = 0;
    /**
     * Device data fetched in init; the manager is initialized only when this is non-null and
     * non-empty.
     */
    private String[] jodoData;

    public CommonSdkImpl65() {
        this.loginCallBack = new Login65Callback(this);
        this.changeUserCallBack = new ChangeUser65Callback(this);
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        callBack = commonSdkCallBack;
        this.jodoData = PhoneInfoUtil.getJODOData(this.activity);
        // Null init info is reported as failure code -1, even though the device data has already
        // been fetched above.
        if (commonSdkInitInfo == null) {
            commonSdkCallBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,CommonSdkInitInfo\u4e3a\u7a7a", -1);
        } else if (this.jodoData != null && this.jodoData.length > 0) {
            // Orientation flag for the manager: 2 for landscape, 1 otherwise; the outcome arrives
            // later through Init65Callback.
            int n = commonSdkInitInfo.isLandScape() ? 2 : 1;
            _65PayManager.getInstance().init(activity, "", n, new Init65Callback(this, commonSdkCallBack), this.changeUserCallBack);
        } else {
            commonSdkCallBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,\u53c2\u6570\u4e3a\u7a7a", -1);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        // The result comes back asynchronously through Login65Callback, not as a return value.
        _65PayManager.getInstance().loginDialog(activity, this.loginCallBack);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        LogUtil.log("callbackinof=" + commonSdkChargeInfo.getCallBackInfo());
        // Numeric part is evaluated before the concatenation: the amount divided by 100, times the
        // rate, then the product name appended.
        String string = commonSdkChargeInfo.getAmount() / 100 * commonSdkChargeInfo.getRate() + commonSdkChargeInfo.getProductName();
        // Sends the amount divided by 100 as the price, plus the server id, the built description
        // and the caller's callback info; no payment-result callback is registered here.
        _65PayManager.getInstance().gamePayMoney(activity, "" + commonSdkChargeInfo.getAmount() / 100, "" + commonSdkChargeInfo.getServerId(), string, commonSdkChargeInfo.getCallBackInfo());
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean bl) {
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean bl) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Each call starts its own background thread, so it returns before the data is sent, and
        // calls may overlap.
        new Thread(new SubmitExtendDataTask(this, commonSdkExtendData, activity)).start();
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        // Clears the manager's SDK data; a later login still needs the manager to have been
        // initialized.
        _65PayManager.getInstance().clearSDKData();
    }

    /**
     * Shared failure path for Login65Callback: -1 for a login error, 2 when the back key is
     * pressed.
     */
    void notifyLoginResult(int n) {
        CallbackUtil.loginFailed(this.activity, callBack, n);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Relogin behaves exactly like login, including resetting the start time.
        this.login(activity, commonSdkLoginInfo);
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // Hides the float button that Login65Callback creates after a successful login.
        _65PayManager.getInstance().hideFloatButton();
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        return null;
    }

    /**
     * Static and does not depend on init; the update result goes to the given Handler through
     * UpdateCallBackHandler.
     */
    public static void requestUpdateMessage(Context context, boolean bl, Handler handler) {
        _65PayManager.getInstance().requestUpdateMsg(context, bl, new UpdateCallBackHandler(handler));
    }

}
