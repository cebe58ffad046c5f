/*
 * Connects a third-party game SDK to the ChannelSdk interface by handing each call to the SDK
 * singleton, with a callback object that holds this adapter. init reads the channel id and key
 * that the verify step later signs. SY07073VerifyTask posts username, token, pid and a signature
 * to a verification URL off the main thread, then sends "ok" or "err" to handler. A successful
 * check stores the returned uid in a static field, and submitExtendData waits for that field. Most
 * entry points first store the given Activity, which later dialogs and toasts use.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DialogUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.commonsdk.util.ToastUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

import sy07073.mobile.game.sdk.SY07073API;

public class SY07073Adapter implements ChannelSdk {

	private final String appId = "07073";
	int channelId;
	String channelKey;

	String username;
	String token;
	/**
	 * Static, so a verified uid is shared by every instance and stays set until another
	 * verification replaces it.
	 */
	static String uid;

	Activity activity;
	CommonSdkCallBack callBack;

	public SY07073Adapter() {
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		channelId = PhoneInfoUtil.get07073CId(this.activity);
		channelKey =PhoneInfoUtil.get07073Key(this.activity);
		SY07073API.getInstance().init(this.activity, new SY07073InitCallback(this));
	}
	
	/**
	 * Static timestamp of the most recent login start, in epoch milliseconds.
	 */
	static long loginTime = 0;
	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		SY07073API.getInstance().login(this.activity,
				new SY07073LoginCallback(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		// Stays 0 when the server id cannot be parsed as an integer.
		int serverId = 0;
		try{
			serverId = Integer.parseInt(info.getServerId());
		}catch(NumberFormatException e){
			e.printStackTrace();
		}
		// The amount is divided by 100 before the call, so 600 becomes 6. The callback info is
		// URL-encoded.
		SY07073API.getInstance().pay(this.activity, new SY07073PayCallback(this), username, token, serverId, info.getAmount()/100, URLEncoder.encode(info.getCallBackInfo()));
		
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		SY07073API.getInstance().exitSDK(this.activity, new SY07073ExitCallback(this));
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}
	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
			// Reports run on a fresh thread and only after verification has set uid.
			if(!TextUtils.isEmpty(uid)){
				new Thread(new CommonReportRunnable(this, activity, extendData)).start();
			}
	}

	class SY07073VerifyTask extends AsyncTask<Void, Void, String> {
		final SY07073Adapter owner = SY07073Adapter.this;

		public SY07073VerifyTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The cancel listener holds this task, so cancelling the dialog can act on it.
			loadingDialog = DialogUtil.showProgressDialog(activity, "账号验证", "正在请求服务器验证...", new DialogCancelListener(this));
			
		}

		@Override
		protected String doInBackground(Void... params) {
			String resultString = null;
			try {
				// A separate runnable runs next to the blocking verification request, holding this
				// task.
				new Thread(new DismissDialogRunnable(this)).start();

				String urlString = "https://sdk.07073sy.com/index.php/User/v4";
				// channelKey is added right after the username value with no separator, e.g.
				// pid=5&token=t&username=u plus key k gives "pid=5&token=t&username=uk".
				String temp = "pid=" + channelId + "&token=" + token
						+ "&username=" + username +channelKey;
				String sign = SignUtil.sign(temp);
				resultString = ExtendDataReporter.getInstance(activity).postLoginVerify(urlString,
						username, token, channelId + "", sign);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null on any exception, which onPostExecute treats as a failed verification.
			return resultString;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.cancel();
			}

			// The message starts as "err" and becomes "ok" only when the reply's state is 1.
			Message message = new Message();
			message.obj = "err";
			if (result == null) {
				handler.sendMessage(message);
				ToastUtils.showToast(activity, "验证失败，请重新登陆");
			} else {
				try {
					JSONObject object = new JSONObject(result);
					
					int state = object.getInt("state");
					if (state != 1) {
						LogUtil.log("账号验证结束：失败");
						handler.sendMessage(message);
					} else {
						JSONObject object2 = object.getJSONObject("data");
						// The reply's numeric uid is turned into a string before it is stored in
						// the shared static field.
						String username = object2.getInt("uid")+"";
						uid = username;
						LogUtil.log("账号验证结束：成功");
						message.obj = "ok";
						handler.sendMessage(message);
					}
				} catch (Exception e) {
					// A parse error shows a toast but sends nothing to handler.
					e.printStackTrace();
					ToastUtils.showToast(activity, "验证失败，请重新登陆");
				}
			}
		}

	}
	Dialog loadingDialog;
	/**
	 * Created when the adapter is built, and receives the verify task's "ok"/"err" messages.
	 */
	Handler handler = new SY07073Handler(this);

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		this.activity = activity;
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		SY07073API.getInstance().switchAccount(activity, new LoginResultCallback(this), this.username, this.token);
	}
	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}

	/**
	 * The accessors give the verify-related values to helper classes: channelId as the pid, and
	 * channelKey as the text added to the username in the signature string.
	 */
	int getPid() {
		return channelId;
	}

	String getUsernameTail() {
		return channelKey;
	}

	Handler getHandler() {
		return handler;
	}
}
