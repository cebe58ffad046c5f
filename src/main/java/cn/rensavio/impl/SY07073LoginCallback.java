/*
 * Handles the 07073 SDK's login reply. On state 1 it stores the username and token on the adapter
 * and starts the adapter's verification task; otherwise it reports a login failure. When executed,
 * the nested task shows a progress dialog, posts the signed credentials to the 07073 user endpoint
 * in the background, and sends "ok" or "err" to the adapter's handler. On success it stores the
 * returned uid in a static field.
 */
package cn.rensavio.impl;

import android.os.AsyncTask;
import android.os.Message;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.DialogUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.commonsdk.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class SY07073LoginCallback implements SDKCallBack {
	final SY07073Adapter owner;

	SY07073LoginCallback(SY07073Adapter adapter) {
		owner = adapter;
	}

	@Override
	public void callback(String result) {
		try {
			JSONObject object = new JSONObject(result);
			int state = object.getInt("state");
			String msg = object.getString("msg");

			if (state == 1) {
				JSONObject object2 = object.getJSONObject("data");
				String username = object2.getString("username");
				String token = object2.getString("token");
				// These must be set before the task starts, because the verification reads them
				// from the adapter.
				owner.username = username;
				owner.token = token;
				owner.new SY07073VerifyTask().execute();
			}else{
				// Any state other than 1 fails with -1, as does a reply that cannot be parsed.
				CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		}

	}
	/**
	 * Follows the AsyncTask order: onPreExecute runs on the UI thread, doInBackground on a worker,
	 * and onPostExecute back on the UI thread.
	 */
	class SY07073LoginVerifyTask extends AsyncTask<Void, Void, String> {

		public SY07073LoginVerifyTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The cancel action cancels this task, and a cancelled AsyncTask skips onPostExecute.
			owner.loadingDialog = DialogUtil.showProgressDialog(owner.activity, "账号验证", "正在请求服务器验证...", dialog -> cancel(true));
		}
		@Override
		protected String doInBackground(Void... params) {
			String resultString = null;
			try {
				// A side thread closes the dialog after 10 seconds if it is still showing; it does
				// not stop the request.
				new Thread(() -> {
					try {
						Thread.sleep(10000L);
						if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
							owner.loadingDialog.cancel();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}).start();

				String urlString = "https://sdk.07073sy.com/index.php/User/v4";
				// The sign input is the query string with the channel key appended directly, e.g.
				// pid=5&token=t&username=u followed by the key.
				String temp = "pid=" + owner.channelId
						+ "&token=" + owner.token + "&username="
						+ owner.username + owner.channelKey;
				String sign = SignUtil.sign(temp);
				resultString = ExtendDataReporter.getInstance(owner.activity).postLoginVerify(urlString,
						owner.username, owner.token, owner.channelId + "", sign);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Stays null when the request throws, and onPostExecute treats null as a failure.
			return resultString;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
				owner.loadingDialog.cancel();
			}

			// Defaults to "err" and switches to "ok" only when the server state is 1.
			Message message = new Message();
			message.obj = "err";
			if (result == null) {
				owner.handler.sendMessage(message);
				ToastUtils.showToast(owner.activity, "验证失败，请重新登陆");
			} else {
				try {
					JSONObject object = new JSONObject(result);
					
					int state = object.getInt("state");
					if (state != 1) {
						LogUtil.log("账号验证结束：失败");
						owner.handler.sendMessage(message);
					} else {
						JSONObject object2 = object.getJSONObject("data");
						// uid is read as an int, so a non-integer uid throws into the catch below.
						String username = object2.getInt("uid")+"";
						SY07073Adapter.uid = ""+username;
						LogUtil.log("账号验证结束：成功");
						message.obj = "ok";
						owner.handler.sendMessage(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(owner.activity, "验证失败，请重新登陆");
				}
			}
		}

	}
}
