package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.util.LogUtil;

import com.cd.ll.game.sdk.SDKCallBackListener;
import com.liulian.game.sdk.SdkManager;

class LiulianInitCallback
    implements SDKCallBackListener
{

    final LiulianSdkImpl adapter;

    LiulianInitCallback(LiulianSdkImpl sdkImpl)
    {
        adapter = sdkImpl;
    }

    public void callBack(int code, String message)
    {
        LogUtil.log((new StringBuilder("init callBack code = ")).append(code).toString());
        switch(code)
        {
        case 101:
            LogUtil.log("\u521D\u59CB\u5316\u6210\u529F");
            Log.i("sdkdebug", (new StringBuilder("\u5F53\u524D\u6E20\u9053\u4E3A\uFF1A")).append(SdkManager.getChannel()).toString());
            adapter.callBack.initOnFinish("\u521D\u59CB\u5316\u6210\u529F", 0);
            break;

        case 103:
            LogUtil.log("\u521D\u59CB\u5316\u5931\u8D25,\u83B7\u53D6\u53C2\u6570\u5931\u8D25");
            adapter.callBack.initOnFinish("\u521D\u59CB\u5316\u5931\u8D25,\u83B7\u53D6\u53C2\u6570\u5931\u8D25", -1);
            break;

        default:
            break;
        }
    }
}
