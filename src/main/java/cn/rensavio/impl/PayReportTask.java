/*
 * Runnable that sends pay data for the callback's owning sdk on whatever thread runs it, picking
 * the reporter call by the owner's platform id.
 */
package cn.rensavio.impl;

import org.json.JSONObject;

import cn.draritro.commonsdk.api.ExtendDataReporter;

class PayReportTask implements Runnable
{
    final JSONObject params;
    final YsdkCommonSdk.YsdkListener callback;

    PayReportTask(YsdkCommonSdk.YsdkListener callback, JSONObject params)
    {
        this.callback = callback;
        this.params = params;
    }

    public void run()
    {
        // Only platformId 33 goes to reportPayNormal; every other id goes to reportPayAlt, both
        // with the shared static channelId.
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
