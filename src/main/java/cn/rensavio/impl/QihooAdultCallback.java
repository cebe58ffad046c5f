/*
 * Receives the channel SDK's adult-status reply as a JSON string and forwards the raw string to
 * the common callback. Only emptiness decides the reported code. Any non-empty reply is passed on
 * with 0, even when error_code is nonzero or the JSON fails to parse. An empty or null reply is
 * passed on with -1.
 */
package cn.rensavio.impl;

import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QihooAdultCallback implements IDispatcherCallback {
	
	final Qihoo360Sdk sdk;
	
	QihooAdultCallback(Qihoo360Sdk sdk){
		this.sdk = sdk;
	}

    public void onFinished(String jsonStr) {
    	
        LogUtil.log("getAdult"+jsonStr);
        if (!TextUtils.isEmpty(jsonStr)) {

            JSONObject jsonRes;
            int qihuRetCode = -1;
            try {
                jsonRes = new JSONObject(jsonStr);
                qihuRetCode = jsonRes.getInt("error_code");
                if (qihuRetCode == 0) {
                    JSONObject qihuContent = jsonRes.getJSONObject("content");
                    JSONArray qihuRet = qihuContent.getJSONArray("ret");
                    qihuRet.getJSONObject(0).getInt("status");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdk.callBack.getAdultOnFinish(jsonStr,0);
        }else {
        	sdk.callBack.getAdultOnFinish(jsonStr, -1);
        }

    }

}
