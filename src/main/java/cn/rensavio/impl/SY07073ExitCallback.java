package cn.rensavio.impl;

import android.os.AsyncTask;
import android.os.Message;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.util.DialogUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.commonsdk.util.ToastUtils;

import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class SY07073ExitCallback implements SDKCallBack {

	final SY07073Adapter core;
	SY07073ExitCallback(SY07073Adapter adapter){
		core = adapter;
	}

	@Override
	public void callback(String s) {
		if ("CY_EXIT".equals(s)) {
			core.callBack.exitViewOnFinish("游戏退出", 0);
		} else if ("CY_CONTINUE".equals(s)) {
			core.callBack.exitViewOnFinish("继续游戏", -1);
		} else {
			core.callBack.exitViewOnFinish("游戏退出", 0);
		}
	}


	class AccountVerifyTask extends AsyncTask<Void, Void, String> {

		public AccountVerifyTask() {}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			core.loadingDialog = DialogUtil.showProgressDialog(core.activity, "账号验证", "正在请求服务器验证...",
					dialog -> cancel(true));
		}

		@Override
		protected String doInBackground(Void... params) {
			String responseStr = null;
			try {
				// 10秒后关闭验证对话框
				Thread t = new Thread(() -> {
					try {
						Thread.sleep(10000L);
						if (core.loadingDialog != null && core.loadingDialog.isShowing()) {
							core.loadingDialog.cancel();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				});
				t.start();
				String sign = SignUtil.sign("pid=" + core.getPid() + "&token=" + core.token + "&username=" + core.username
						+ core.getUsernameTail());
				responseStr = ExtendDataReporter.getInstance(core.activity).postLoginVerify("http://sdk.07073sy.com/index.php/User/v4", core.username,
						core.token, "" + core.getPid(), sign);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return responseStr;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Message msg = new Message();
			if (core.loadingDialog != null && core.loadingDialog.isShowing()) {
				core.loadingDialog.cancel();
			}
			msg.obj = "err";
			if (result == null) {
				core.getHandler().sendMessage(msg);
				ToastUtils.showToast(core.activity, "验证失败，请重新登陆");
			} else {
				try {
					JSONObject obj = new JSONObject(result);
					int state = obj.getInt("state");
					if (state != 1) {
						LogUtil.log("账号验证结束：失败");
						core.getHandler().sendMessage(msg);
					} else {
						JSONObject dataObj = obj.getJSONObject("data");
						SY07073Adapter.uid = "" + dataObj.getInt("uid");
						LogUtil.log("账号验证结束：成功");
						msg.obj = "ok";
						core.getHandler().sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(core.activity, "验证失败，请重新登陆");
				}
			}
		}
	}
}
