package cn.rensavio.impl;

import org.json.JSONObject;

import cn.draritro.commonsdk.api.ExtendDataReporter;

/** 支付成功后向平台上报（WxLoginClickListener.YsdkCallback用），同PayReportTask */
class PayNotifyTask implements Runnable
{
    final JSONObject params;
    final WxLoginClickListener.YsdkCallback callback;

    PayNotifyTask(WxLoginClickListener.YsdkCallback callback, JSONObject params)
    {
        this.callback = callback;
        this.params = params;
    }

    public void run()
    {
        if(callback.owner.platformId == 33)
        {
            ExtendDataReporter.getInstance(callback.owner.activity).reportPayNormal(YsdkCommonSdk.channelId, params);
        }
        else
        {
            ExtendDataReporter.getInstance(callback.owner.activity).reportPayAlt(YsdkCommonSdk.channelId, params);
        }
    }
}
