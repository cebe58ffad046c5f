package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

class CommonSdkImplUc$1 extends SDKEventReceiver {
    final UcSdkImpl this$0;

    @Subscribe(event=1)
    private void onInitSucc() {
        LogUtil.log("onInitSucc  \u521d\u59cb\u5316\u6210\u529f");
        this$0.callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
    }

    @Subscribe(event=2)
    private void onInitFailed(String string2) {
        LogUtil.log("onInitFailed  \u521d\u59cb\u5316\u5931\u8d25 msg=" + string2);
        this.this$0.callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25", -1);
    }

    @Subscribe(event=4)
    private void onLoginSucc(String string2) {
        LogUtil.log("onLoginSucc  \u767b\u5f55\u6210\u529f");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("sid", string2);
            jSONObject.put("cpId", PhoneInfoUtil.getCPID(this.this$0.activity));
            jSONObject.put("gameId", PhoneInfoUtil.getAppId(this.this$0.activity));
            jSONObject.put("channelId", "0");
            jSONObject.put("serverId", PhoneInfoUtil.getServiceID(this.this$0.activity));
            if (UcSdkImpl.channel.equals("wandou")) {
                jSONObject.put("platform_api_version", "2");
            }
            jSONObject.put("channel", UcSdkImpl.channel);
            jSONObject.put("game_id", PhoneInfoUtil.getGameId(this.this$0.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jSONObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CallbackUtil.loginSuccess(this.this$0.activity, "", "", UcSdkImpl.channel, this.this$0.callBack);
            return;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
        }
    }

    @Subscribe(event=5)
    private void onLoginFailed(String string2) {
        LogUtil.log("onLoginFailed  \u767b\u5f55\u5931\u8d25");
        CallbackUtil.loginFailed(this.this$0.activity, this.this$0.callBack, -1);
    }

    @Subscribe(event=13)
    private void onLogoutSucc() {
        // a pending account switch logs in again; otherwise the game is told the user changed
        if (this.this$0.logoutPending) {
            this.this$0.logoutPending = false;
            LogUtil.log("\u8c03\u7528\u5207\u6362\u8d26\u53f7");
            this.this$0.login(this.this$0.activity, (CommonSdkLoginInfo) null);
            return;
        }
        LogUtil.log("\u901a\u77e5\u5207\u6362\u8d26\u53f7");
        this.this$0.callBack.ReloginOnFinish("\u7528\u6237\u5207\u6362\u8d26\u53f7", 0);
    }

    @Subscribe(event=14)
    private void onLogoutFailed() {
        this.this$0.callBack.logoutOnFinish("\u6ce8\u9500\u5931\u8d25", -2);
    }

    @Subscribe(event=15)
    private void onExit(String string2) {
        this.this$0.callBack.exitViewOnFinish("\u9000\u51fa\u6210\u529f", 0);
    }

    @Subscribe(event=16)
    private void onExitCanceled(String string2) {
        this.this$0.callBack.exitViewOnFinish("\u9000\u51fa\u5931\u8d25", -2);
    }

    @Subscribe(event=7)
    private void onCreateOrderSucc(OrderInfo orderInfo) {
        LogUtil.log(UcSdkImpl.channel + " onCreateOrderSucc");
        if (orderInfo != null) {
            String string2 = String.format("'orderId':'%s'", orderInfo.getOrderId());
            String string3 = String.format("'orderAmount':'%s'", Float.valueOf(orderInfo.getOrderAmount()));
            String string4 = String.format("'payWay':'%s'", orderInfo.getPayWay());
            String string5 = String.format("'payWayName':'%s'", orderInfo.getPayWayName());
            LogUtil.log(UcSdkImpl.channel + " create order: " + (string2 + string3 + string4 + string5));
            return;
        }
        LogUtil.log(UcSdkImpl.channel + " create order: is null");
    }

    @Subscribe(event=8)
    private void onPayUserExit(OrderInfo orderInfo) {
        LogUtil.log(UcSdkImpl.channel + " onPayUserExit");
        if (orderInfo != null) {
            String string2 = String.format("'orderId':'%s'", orderInfo.getOrderId());
            String string3 = String.format("'orderAmount':'%s'", Float.valueOf(orderInfo.getOrderAmount()));
            String string4 = String.format("'payWay':'%s'", orderInfo.getPayWay());
            String string5 = String.format("'payWayName':'%s'", orderInfo.getPayWayName());
            LogUtil.log(UcSdkImpl.channel + " create order: " + (string2 + string3 + string4 + string5));
            return;
        }
    }

    CommonSdkImplUc$1(UcSdkImpl ucSdkImpl) {
        this.this$0 = ucSdkImpl;
    }
}
