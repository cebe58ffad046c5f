// Stand-in for the 4399 operate SDK (cn.m4399.operate), not the project's code.
// Only the members the project calls (Sdk4399 and its listeners). No UI, no network: every answer
// goes to the listener the adapter hands over, posted to the main Looper; the signed-in user and the
// billing answer come from standin.StandInAccount.
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class OperateCenter {
	private static final OperateCenter INSTANCE = new OperateCenter();

	public interface OnInitGloabListener {
		void onInitFinished(boolean isSuccess, User user);

		void onUserAccountLogout(boolean isSuccess, int code);

		void onSwitchUserAccountFinished(User user);
	}

	public interface OnLoginFinishedListener {
		void onLoginFinished(boolean isSuccess, int code, User user);
	}

	public interface OnRechargeFinishedListener {
		void onRechargeFinished(boolean success, int code, String message);
	}

	public interface OnQuitGameListener {
		void onQuitGame(boolean quit);
	}

	/** What a test can observe: the server id the game entered. */
	public volatile String server;

	private OnInitGloabListener globalListener;
	private volatile boolean loggedIn;

	public static OperateCenter getInstance() {
		return INSTANCE;
	}

	public static String getResultMsg(int code) {
		return code == 0 ? "成功" : "失败(" + code + ")";
	}

	public void setConfig(OperateCenterConfig config) {
	}

	public void init(Context context, final OnInitGloabListener listener) {
		globalListener = listener;
		loggedIn = false;
		post(new Runnable() {
			public void run() {
				listener.onInitFinished(true, new User(null, null));
			}
		});
	}

	public void login(Activity activity, OnLoginFinishedListener listener) {
		signIn(listener);
	}

	public void switchAccount(Activity activity, OnLoginFinishedListener listener) {
		signIn(listener);
	}

	public boolean isLogin() {
		return loggedIn;
	}

	public void logout() {
		loggedIn = false;
		final OnInitGloabListener l = globalListener;
		post(new Runnable() {
			public void run() {
				l.onUserAccountLogout(true, 0);
			}
		});
	}

	public void recharge(Activity activity, int yuan, String orderId, String productName,
			final OnRechargeFinishedListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.onRechargeFinished(paid, paid ? 0 : 1, paid ? "充值成功" : "充值取消");
			}
		});
	}

	public void shouldQuitGame(Activity activity, final OnQuitGameListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onQuitGame(true);
			}
		});
	}

	public void setServer(String server) {
		this.server = server;
	}

	public void destroy() {
	}

	private void signIn(final OnLoginFinishedListener listener) {
		final String userId = StandInAccount.userId;
		loggedIn = userId != null;
		post(new Runnable() {
			public void run() {
				listener.onLoginFinished(userId != null, userId != null ? 0 : 1,
						new User(userId, userId != null ? StandInAccount.userName : null));
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
