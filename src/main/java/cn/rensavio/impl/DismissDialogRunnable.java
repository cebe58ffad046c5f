/*
 * Cancels the owner's loading dialog after ten seconds if it is still showing, and holds a nested
 * task that checks the login token with the server. AccountVerifyTask shows the progress dialog
 * before its work and starts its own ten-second dismiss thread. It then posts a signed request in
 * the background, closes the dialog, and sends "ok" or "err" to the owner's handler. Both pieces
 * read and write the loading dialog stored on the task's owner.
 */
package cn.rensavio.impl;

import android.os.AsyncTask;
import android.os.Message;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.util.DialogUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.commonsdk.util.ToastUtils;

import org.json.JSONObject;

class DismissDialogRunnable implements Runnable {
	final SY07073Adapter.SY07073VerifyTask task;
	DismissDialogRunnable(SY07073Adapter.SY07073VerifyTask task){
		this.task = task;
	}

	@Override
	public void run() {
		try {
			// This blocks the thread that calls run() for ten seconds before the dialog check.
			Thread.sleep(10000);
			if(task.owner.loadingDialog != null && task.owner.loadingDialog.isShowing()){
				task.owner.loadingDialog.cancel();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	class AccountVerifyTask extends AsyncTask<Void, Void, String> {

		public AccountVerifyTask() {}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			task.owner.loadingDialog = DialogUtil.showProgressDialog(task.owner.activity, "账号验证", "正在请求服务器验证...",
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
						if (task.owner.loadingDialog != null && task.owner.loadingDialog.isShowing()) {
							task.owner.loadingDialog.cancel();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				});
				t.start();
				// The signed string is built from the pid, token, username and username tail, the
				// same values the request carries.
				String sign = SignUtil.sign("pid=" + task.owner.getPid() + "&token=" + task.owner.token + "&username=" + task.owner.username
						+ task.owner.getUsernameTail());
				responseStr = ExtendDataReporter.getInstance(task.owner.activity).postLoginVerify("http://sdk.07073sy.com/index.php/User/v4", task.owner.username,
						task.owner.token, "" + task.owner.getPid(), sign);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Any exception leaves responseStr null, and onPostExecute treats null as a failed
			// check.
			return responseStr;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Message msg = new Message();
			if (task.owner.loadingDialog != null && task.owner.loadingDialog.isShowing()) {
				task.owner.loadingDialog.cancel();
			}
			// The message defaults to "err"; only a parsed state of 1 switches it to "ok".
			msg.obj = "err";
			if (result == null) {
				task.owner.getHandler().sendMessage(msg);
				ToastUtils.showToast(task.owner.activity, "验证失败，请重新登陆");
			} else {
				try {
					JSONObject obj = new JSONObject(result);
					int state = obj.getInt("state");
					if (state != 1) {
						LogUtil.log("账号验证结束：失败");
						task.owner.getHandler().sendMessage(msg);
					} else {
						JSONObject dataObj = obj.getJSONObject("data");
						// The uid is kept in a static field of the adapter, converted to a string.
						SY07073Adapter.uid = "" + dataObj.getInt("uid");
						LogUtil.log("账号验证结束：成功");
						msg.obj = "ok";
						task.owner.getHandler().sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.showToast(task.owner.activity, "验证失败，请重新登陆");
				}
			}
		}
	}
}
