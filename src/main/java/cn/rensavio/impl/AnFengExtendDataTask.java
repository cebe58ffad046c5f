/*
 * Runs on a worker thread to report a role's extended data. It sends the data and the seconds
 * since login to the shared reporter, then passes the role to the adapter's payment SDK. When an
 * order response succeeds, OrderRequestListener builds a payment map from chargeInfo and starts
 * FulibaoSdk.pay. PayListener then forwards the payment result to the adapter's callback.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.benshouji.fulibaoandroidsdk.ApiAsyncTask;
import com.benshouji.fulibaoandroidsdk.FulibaoSdk;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderResponse;
import com.benshouji.pay.IPayResult;

import java.util.HashMap;
import java.util.Map;

class AnFengExtendDataTask implements Runnable {
    final AnFengSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;
    private CommonSdkChargeInfo chargeInfo;

    AnFengExtendDataTask(AnFengSdkAdapter adapter, Activity activity, CommonSdkExtendData data) {
        this.adapter = adapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Gives this thread a message queue for the SDK calls below; prepare throws if the thread
        // already has a looper, so each run needs a fresh thread.
        Looper.prepare();
        // Milliseconds since the adapter's static login time, sent as whole seconds in a string:
        // 125400 ms becomes "125".
        long loginDuration = System.currentTimeMillis() - AnFengSdkAdapter.loginTime;
        ExtendDataReporter
                .getInstance(activity)
                .report(AnFengSdkAdapter.userId, data, loginDuration / 1000 + "", "anfan");
        PhoneInfoUtil.isFirst = true;
        adapter.paySdk.setRoleData(activity, data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getServceId(), data.getServceName());
        // Quit is requested before loop starts, so loop only delivers messages already due from
        // the calls above and then returns, letting the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    private class PayListener implements IPayResult {
        @Override
        public void onPayResult(String orderId, String cpOrderId, int status,
                String message) {
            // Status 0 maps to callback code 0, and every other status maps to -2.
            if (status == 0) {
                CallbackUtil.notifyPayResult(
                        adapter.callBack, 0);
            } else {
                CallbackUtil.notifyPayResult(
                        adapter.callBack, -2);
            }
        }
    }

    class OrderRequestListener implements ApiAsyncTask.ApiRequestListener {
        @Override
        public void onSuccess(Context arg0, String arg1, Object arg2) {
            // Payment starts only on a successful order response; otherwise nothing is sent and no
            // callback fires.
            if (((MsgCpOrderResponse) arg2).isSucceed()) {
                Map<String, String> data = new HashMap<String, String>();
                data.put("orderId", chargeInfo
                        .getCallBackInfo());// 订单号
                // The charge amount is divided by 100 before it is sent as a string.
                data.put("amount", String.valueOf(chargeInfo
                        .getAmount() / 100));// 订单金额
                data.put("productName", chargeInfo
                        .getProductName());// 产品名称
                data.put("gameServerId", ""
                        + chargeInfo
                                .getServerId());// 服务器ID
                data.put("gameServerName", chargeInfo
                        .getServerName());// 服务器名称
                data.put("userGrade", chargeInfo
                        .getRoleLevel());// 角色等级
                data.put("userRole", chargeInfo
                        .getRoleName());// 角色名
                data.put("occupation", "");// 职业
                FulibaoSdk.pay(activity, data,
                        new PayListener());
            }

        }

        @Override
        public void onError(Context arg0, String arg1, int arg2) {

        }

    }
}
