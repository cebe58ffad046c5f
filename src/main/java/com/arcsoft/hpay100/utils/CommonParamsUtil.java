package com.arcsoft.hpay100.utils;

import android.content.Context;
import android.os.Build;

import java.util.Map;

/** 每个请求都带的公共参数 */
public class CommonParamsUtil {
    public static void addCommonParams(Context context, Map params) {
        params.put("packagename", context.getPackageName());
        params.put("model", Build.MODEL);
        params.put("osversion", String.valueOf(Build.VERSION.SDK_INT));
    }
}
