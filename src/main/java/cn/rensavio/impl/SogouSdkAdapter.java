/*
 * Adapts the common channel SDK interface to the Sogou game platform, sending each entry point to
 * the platform singleton and handing results back through listener objects that receive this
 * adapter. init must run first, since it stores the callback, game id and float menu that login,
 * pay and the listeners rely on. A successful login ends in notifyLoginSuccess, which builds the
 * session data and reports to the common callback. The static userId is read by notifyLoginSuccess
 * and submitExtendData, so it is shared across instances.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SogouSdkAdapter implements ChannelSdk {
    /**
     * Static, so every adapter instance and listener reads the same value; submitExtendData skips
     * its report while it is empty.
     */
    static String userId;
    static long loginTimeMillis = 0L;
    private final String channelName;
    private FloatMenu floatMenu;
    private SogouGamePlatform platform;
    /**
     * Overwritten by every entry point, so the listeners and later calls use the most recent
     * Activity.
     */
    Activity activity;
    CommonSdkCallBack callBack;
    int gameId;
    int floatX;
    int floatY;

    public SogouSdkAdapter() {
        channelName = "sogou";
        platform = SogouGamePlatform.getInstance();
        floatX = 0;
        floatY = 0;
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // The game id is read from the app's configuration and kept, because notifyLoginSuccess
        // later writes it into the session JSON as "gid".
        gameId = PhoneInfoUtil.getAppId(this.activity);
        String gameName = PhoneInfoUtil.getGameName(this.activity);
        String appKey = PhoneInfoUtil.getAppkey(this.activity);
        SogouGameConfig config = new SogouGameConfig();
        config.devMode = false;
        config.gid = gameId;
        config.appKey = appKey;
        config.gameName = gameName;
        platform.prepare(this.activity, config);
        platform.openLogInfo();
        platform.init(this.activity, new SogouInitListener(this));
        setFloatMenuPosition(this.activity, initInfo);
        // The menu must be created after setFloatMenuPosition so that floatX and floatY already
        // hold the computed position.
        floatMenu = platform.createFloatMenu(this.activity, true);
        floatMenu.setParamsXY(floatX, floatY);
        floatMenu.setSwitchUserListener(new ReloginSwitchListener(this));
    }

    // Maps the configured location index to screen coordinates for the float menu.
    private void setFloatMenuPosition(Activity activity, CommonSdkInitInfo initInfo) {
        int floatPosition = initInfo.getLocation();
        // Element 0 supplies x and element 1 supplies y; with {1080, 1920}, location 4 gives
        // x=1080 and y=960.
        int[] heigthAndWeigth = PhoneInfoUtil.getHeigthAndWeigth(activity);
        int x = 0;
        int y = 0;

        switch (floatPosition) {
            case 0:
                x = 0;
                y = 0;
                break;
            case 1:
                x = 0;
                y = heigthAndWeigth[1] / 2;
                break;
            case 2:
                x = 0;
                y = heigthAndWeigth[1];
                break;
            case 3:
                x = heigthAndWeigth[0];
                y = 0;
                break;
            case 4:
                x = heigthAndWeigth[0];
                y = heigthAndWeigth[1] / 2;
                break;
            case 5:
                x = heigthAndWeigth[0];
                y = heigthAndWeigth[1];
                break;
            case 6:
                x = heigthAndWeigth[0] / 2;
                y = 0;
                break;
            case 7:
                x = heigthAndWeigth[0] / 2;
                y = heigthAndWeigth[1];
                // Any location outside 0 to 7 matches no case and leaves the menu at 0,0.
                break;
        }

        floatX = x;
        floatY = y;
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Static, so the login start time is kept across instances; it is set before the platform
        // login call starts.
        loginTimeMillis = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        platform.login(this.activity, new SogouLoginListener(this));
    }

    void notifyLoginSuccess(UserInfo userInfo) {
        JSONObject sessionJsonObject = new JSONObject();

        // If building the JSON throws, the callback is never told of the login and the float menu
        // stays hidden.
        try {
            sessionJsonObject.put("gid", String.valueOf(gameId));
            sessionJsonObject.put("user_id", userId);
            sessionJsonObject.put("session_key", userInfo.getSessionKey());
            sessionJsonObject.put("channel", "sogou");
            sessionJsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));
            CommonBackLoginInfo.getInstance().setSessionData(sessionJsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // userId is passed as both of the first two arguments.
            CallbackUtil.loginSuccess(activity, userId, userId, "sogou", callBack);
            if (floatMenu != null) {
                floatMenu.show();
                LogUtil.log("显示浮标  mFloatMenu = " + floatMenu);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // A zero amount selects app mode, which takes the rate from getRate() and so never divides
        // by a zero rate.
        if(chargeInfo.getAmount() == 0){
            startPayment(true,chargeInfo);
        }else{
            startPayment(false,chargeInfo);
        }
    }

    public void startPayment(boolean appModes,CommonSdkChargeInfo chargeInfo) {
        Map<String, Object> sogouChargeData = new HashMap();
        sogouChargeData.put("currency", chargeInfo.getProductName());
        // Amount is in hundredths, so 600 becomes a rate divisor of 6.0.
        float rate =  (float) chargeInfo.getAmount() / 100.0F;
        // Outside app mode the rate is chargeMount over amount/100; for example, a chargeMount of
        // 60 with an amount of 600 gives 60 / 6.0 = 10.0.
        sogouChargeData.put("rate", appModes ? (float) chargeInfo.getRate() : (float) chargeInfo.getChargeMount() / rate );
        // The description is preferred as the product name, and the product name is used only when
        // the description is null or empty.
        if (!TextUtils.isEmpty(chargeInfo.getDes())) {
            sogouChargeData.put("product_name" , chargeInfo.getDes());
        } else {
            sogouChargeData.put("product_name" , chargeInfo.getProductName());
        }

        // Integer division drops the remainder, so an amount of 650 is sent as 6.
        sogouChargeData.put("amount", chargeInfo.getAmount() / 100);
        sogouChargeData.put("app_data", chargeInfo.getCallBackInfo());
        sogouChargeData.put("appmodes", appModes);
        platform.pay(activity, sogouChargeData, new SogouPayListener(this));
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Always returns true; the exit outcome comes back through SogouExitListener.
        platform.exit(new SogouExitListener(this, this.activity));
        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean b) {
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        platform.switchUser(this.activity, new SwitchAccountListener(this));
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isFocused) {
        this.activity = activity;
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        // Null checks let release run even if init never created the menu.
        if (floatMenu != null) {
            floatMenu.hide();
        }

        if (platform != null) {
            platform.onTerminate();
        }

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        this.activity = activity;
        // The report runs on its own thread, started only after a user id has been set.
        if (!TextUtils.isEmpty(userId)) {
            (new Thread(new SogouLoginSubmitTask(this, activity, extendData))).start();
        }

    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Orders are not created here; the caller always receives null.
        return null;
    }

}
