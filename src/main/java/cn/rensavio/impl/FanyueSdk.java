/*
 * Adapts the common channel interface to FanyueManager, whose login and pay views report back
 * through a CallbackHandler bound to this adapter. init must run first: it gets the manager,
 * stores the callback that notifyResult later uses, and reports success at once. pay turns the
 * charge info into the manager's pay view arguments. submitExtendData hands role data to a
 * FanyueReportTask on a new thread once userId is set. setFloatVisible and release drive the
 * manager's float view and cleanup.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fanyue.fygamesdk.FanyueManager;
import com.fanyue.fygamesdk.LoginCallbackInfo;

public class FanyueSdk implements ChannelSdk {

    private FanyueManager manager;
    protected String channel = "fanyue";
    /**
     * submitExtendData reports nothing while this is null or empty.
     */
    String userId = null;
    /**
     * Static login start stamp in milliseconds, reset by every login and relogin.
     */
    static long loginStartTime = 0;
    LoginCallbackInfo loginCallbackInfo = null;
    CommonSdkCallBack callBack;
    Activity activity;

    /**
     * Created with the adapter and handed to the manager as the target for login and pay results,
     * so those results arrive as messages on this handler.
     */
    private Handler handler = new CallbackHandler(this);

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Every later manager call depends on this, so login, pay, setFloatVisible or release
        // before init throws NullPointerException.
        manager = FanyueManager.getInstance(activity);
        callBack.initOnFinish("初始化完成", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        // Resets the shared PhoneInfoUtil.isFirst flag to true before each login view is shown.
        PhoneInfoUtil.isFirst = true;
        // 0x1201 is the code given for login, distinct from the 0x1202 passed for pay.
        manager.showLoginView(handler, 0x1201);
    }


    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // Both branches call showPayView the same way except for the amount and the last boolean:
        // a zero amount passes 0 and false, any other amount passes the converted amount and true.
        if (chargeInfo.getAmount() == 0) {
            try {
                // Server id and role level must parse as integers; otherwise the exception is
                // caught below and only printed, so no pay view opens and callBack hears nothing.
                int infoId = Integer.valueOf(chargeInfo.getServerId());
                manager.showPayView(infoId, chargeInfo.getServerName(),
                        chargeInfo.getRoleId(),
                        chargeInfo.getRoleName(),
                        Integer.valueOf(chargeInfo.getRoleLevel()), 0x1202, handler, chargeInfo.getAmount() / 100, false,
                        chargeInfo.getCallBackInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Integer division truncates, so 650 becomes 6 and any amount under 100 becomes 0.
                int amount = chargeInfo.getAmount() / 100;
                int infoId = Integer.valueOf(chargeInfo.getServerId());
                manager.showPayView(infoId, chargeInfo.getServerName(),
                        chargeInfo.getRoleId(),
                        chargeInfo.getRoleName(),
                        Integer.valueOf(chargeInfo.getRoleLevel()), 0x1202, handler, amount, true,
                        chargeInfo.getCallBackInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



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
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isVisiable) {
        this.activity = activity;
        if (isVisiable) {
            manager.addFloatView(activity, 0,255);
        } else {
            manager.removeFloatView();
        }
    }

    /**
     * 向 Fanyue 上报角色创建
     */
    public static void reportRoleCreate(Activity activity,CommonSdkExtendData commonSdkData){
        // Static, so callers need no adapter instance; null data is ignored, while a non-numeric
        // server id makes parseInt throw out of this method.
        if (commonSdkData!=null){
            FanyueManager manager = FanyueManager.getInstance(activity);
            manager.gameRoleCreate(Integer.parseInt(commonSdkData.getServceId()),commonSdkData.getServceName(),
                    commonSdkData.getRoleId(),
                    commonSdkData.getRoleName());
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Unlike the other methods this leaves the stored activity unchanged and passes the given
        // one straight to the task; it also needs non-null extendData.
        if (!TextUtils.isEmpty(userId) && extendData != null) {
            new Thread(new FanyueReportTask(this, activity, extendData)).start();
        }
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        // Frees the manager's resources, but the manager reference stays set.
        manager.recycle();
    }

    void notifyResult(int code) {
        // Forwards the code as a login failure, using the last recorded activity and the callback
        // stored by init.
        CallbackUtil.loginFailed(activity, callBack, code);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // relogin is a plain login, so it resets the start stamp and the isFirst flag again.
        login(activity, loginInfo);
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // No order is created here; callers always get null.
        return null;
    }

}
