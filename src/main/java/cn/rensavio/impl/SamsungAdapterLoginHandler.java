package cn.rensavio.impl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;

import org.json.JSONException;
import org.json.JSONObject;

class SamsungAdapterLoginHandler implements LoginCallBack {

    final SamsungSdkAdapter adapter;

    SamsungAdapterLoginHandler(SamsungSdkAdapter samsungSdk) {
        adapter = samsungSdk;
    }

    @Override
    public void callback(int arg0, String arg1, String arg2, String arg3, String arg4) {
        LogUtil.log("arg0 " + arg0 + "arg1 " + arg1);
        if (arg0 == 0) {
            SamsungSdkAdapter.openId = arg1;
            JSONObject json = new JSONObject();

            try {
                json.put("uid", arg1);
                json.put("time", arg2);
                json.put("sign", arg3);
                json.put("channel", "samsung");
                json.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                CommonBackLoginInfo.getInstance().setSessionData(json);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CallbackUtil.loginSuccess(adapter.activity,arg1, "", "samsung",adapter.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
        }
    }

    class PlatformEventHandler implements OnPlatformEventListener {

        private Context context;

        public PlatformEventHandler(Context context) {
            super();
            this.context = context;
        }

        public void onEventOccur(int messageCode, Bundle data) {
            try {
                switch (messageCode) {
                case 1:
                    // 登录成功
                    User user = (User) data.getSerializable("extra_user");
                    JSONObject json = new JSONObject();

                    try {
                        json.put("MerchantId", null);
                        json.put("AppId", null);
                        json.put("OpenId", null);
                        json.put("UnixTime", user.getUnixTime());
                        json.put("channel", "ribao");
                        json.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                        CommonBackLoginInfo.getInstance().setSessionData(json);
                        CommonBackLoginInfo.getInstance().hasCheck = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CallbackUtil.loginSuccess(adapter.activity, (String) null, null, "ribao", adapter.callBack);
                    HiPlatform.showWelcomeDialog(adapter.activity);

                    break;
                case 2:
                    // 登录失败
                    CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);

                    break;
                case 3:
                    // 切换账号成功
                    Log.d("123","切换账号成功");
                    adapter.callBack.ReloginOnFinish("切换成功", 1);

                    break;
                case 4:
                    // 注销或切换帐号时
                    Log.d("123","即将重启游戏");
                    break;
                case 5:
                    CallbackUtil.notifyPayResult(adapter.callBack, 0);
                    break;
                default:
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    class ParamsProvider implements DynamicParamsProvider {

        @Override
        public int getServerId() {
            return 0;
        }

        @Override
        public String getExtension1() {
            return null;
        }

        @Override
        public String createNewOrderId() {
            return null;
        }

        @Override
        public String getExtension2() {
            return null;
        }

        @Override
        public String getRoleName() {
            return null;
        }

    }
}
