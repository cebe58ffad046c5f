/*
 * Adapts the ShouMeng SDK to the ChannelSdk interface. init configures the SDK with an orientation
 * flag and a listener, and it registers the exit callback that exit later reuses. login and pay
 * each build an SDK request and send it through the ShouMengSDKManager instance for the given
 * activity. The activity and user id are static, so ShouMengSdkListener, ExtendDataUploadTask and
 * the static reportRoleCreate can reach them without an instance.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.sdklm.entity.GameRoleInfo;
import com.sdklm.entity.SDKInitInfo;
import com.sdklm.entity.SDKLoginInfo;
import com.sdklm.entity.SDKPaymentInfo;
import com.sdklm.listener.OnSDKListener;
import com.sdklm.shoumeng.sdk.app.GameApplication;
import com.sdklm.shoumeng.sdk.game.ExitCallback;
import com.sdklm.shoumeng.sdk.game.ShouMengSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouMengSdk implements ChannelSdk {
    CommonSdkCallBack callback;
    static String userId;
    private final String channelName = "shoumeng";
    static Activity activity;
    static long loginTime = 0;
    private ShouMengSDKManager sdkManager;
    private ExitCallback exitCallback;
    /**
     * Created when the object is constructed and handed to the SDK in init; it receives the SDK's
     * callbacks with a reference to this instance.
     */
    private OnSDKListener sdkListener = new ShouMengSdkListener(this);
    String extraInfo;

    public ShouMengSdk() {
    }

    /**
     * Uses no instance state, so it can run from the Application before any ShouMengSdk exists.
     */
    public static void initApplication(Application application) {
        GameApplication.init(application);
    }

    @Override
    public void init(Activity activity,CommonSdkInitInfo initInfo, CommonSdkCallBack callback) {
        ShouMengSdk.activity = activity;
        this.callback = callback;
        // The manager stored here is the one later used by setFloatVisible and release, so those
        // calls need init to have run first.
        sdkManager = ShouMengSDKManager.getInstance(ShouMengSdk.activity);
        SDKInitInfo sdkInitInfo = new SDKInitInfo();
        sdkInitInfo.setContext(ShouMengSdk.activity);
        sdkInitInfo.setDebug(false);
        sdkInitInfo.setSdkListener(sdkListener);
        JSONObject obj = new JSONObject();
        try {
            // The orientation travels as a JSON extension string, for example
            // {"sdkIslandspace":true} for landscape.
            if(initInfo.isLandScape()) {
            obj.put("sdkIslandspace", true);
            }else {
            obj.put("sdkIslandspace", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // If put throws, the exception is printed and the extension string falls back to an empty
        // object.
        sdkInitInfo.setExtStr(obj.toString());

        sdkManager.sdkInit(sdkInitInfo);

        // 退出接口的回调
        exitCallback = new ShouMengExitListener(this);

        // Registered after sdkInit, and the same callback object is passed again on every exit
        // call.
        sdkManager.Initexit(activity, exitCallback);

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        ShouMengSdk.activity = activity;
        SDKLoginInfo info = new SDKLoginInfo();
        info.setActivity(activity);
        ShouMengSDKManager manager = ShouMengSDKManager.getInstance(activity);
        manager.sdkLogin(info);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        ShouMengSdk.activity = activity;
        SDKPaymentInfo payInfo = new SDKPaymentInfo();
        payInfo.setCpOrderId(chargeInfo.getOrderId());
        payInfo.setGameGold(chargeInfo.getProductName());
        // Money is the amount divided by 100, and the product name is sent as the game gold value.
        payInfo.setMoney(chargeInfo.getAmount() / 100);
        payInfo.setRate(chargeInfo.getRate());
        // Pay type 0 is used only when the amount is exactly 0; any other amount uses 1.
        if (chargeInfo.getAmount() == 0) {
            payInfo.setPayType(0);
        } else {
            payInfo.setPayType(1);
        }

        payInfo.setProductName(chargeInfo.getProductName());
        payInfo.setRoleId(chargeInfo.getRoleId());
        payInfo.setRoleName(chargeInfo.getRoleName());
        // 如有其他信息需要透传，可以存储在扩展字段中
        JSONObject obj = new JSONObject();
        // The server id is passed through the extension field; if put fails, the exception is
        // ignored and an empty object is sent.
        try {
            obj.put("serverId", chargeInfo.getServerId());
        } catch (JSONException e) {

        }
        payInfo.setExtStr(obj.toString());
        ShouMengSDKManager manager = ShouMengSDKManager.getInstance(activity);
        manager.sdkPay(payInfo);
    }

    @Override
    public boolean exit(Activity activity) {
        ShouMengSdk.activity = activity;
        ShouMengSDKManager manager = ShouMengSDKManager.getInstance(activity);
        manager.exit(activity, exitCallback);
        // Returns true once exit is handed to the SDK with the callback registered in init, which
        // is null if init never ran.
        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        ShouMengSdk.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        ShouMengSdk.activity = activity;
        this.login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        ShouMengSdk.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean visibility) {
        ShouMengSdk.activity = activity;
        if(visibility) {
            ShouMengSDKManager.getInstance(activity).sdkFloat(true);
            // Showing the float also resumes the SDK and hiding it pauses the SDK, both through
            // the manager from init.
            sdkManager.onSdkResume(activity);
        } else {
            ShouMengSDKManager.getInstance(activity).sdkFloat(false);
            sdkManager.onSdkPause(activity);
        }
    }

    @Override
    public void release(Activity activity) {
        sdkManager.sdkDestroy();
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // Reporting waits until userId is non-empty, then runs on a new background thread.
        if (!TextUtils.isEmpty(ShouMengSdk.userId)) {
            new Thread(new ExtendDataUploadTask(this, activity, data)).start();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
        return null;
    }

    @Override
    public boolean logout(Activity activity) {
        // Returns true and leaves the static activity and userId unchanged.
        ShouMengSDKManager.getInstance(activity).sdkLogout();
        return true;
    }

    /**
     * Takes the role creation time, name and server id from the extend data.
     */
    public static void reportRoleCreate(Activity activity, CommonSdkExtendData extendData) {
        GameRoleInfo info = new GameRoleInfo();// 创建游戏角色上报需要的信息
        info.setCreationTime(extendData.getRoleCTime());// 角色创建时间
        info.setRoleName(extendData.getRoleName());// 角色名称
        info.setServerId(extendData.getServceId());// 区服id
        // Uses the static activity set by an earlier call rather than the activity parameter, so
        // init or another call must have stored one first.
        ShouMengSDKManager.getInstance(ShouMengSdk.activity).sdkRoleInfo(info);
    }

}
