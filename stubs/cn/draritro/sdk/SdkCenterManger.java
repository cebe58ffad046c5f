// Stand-in for the 3K platform SDK (cn.draritro.sdk), not the project's code.
// Only the members the project calls (CommonSdkImpl3k, RoleLoginTask,
// SamsungSdkAdapter, ZysSdkAdapter, ZysInitListener, SdkCenterBridge,
// SdkCenterBridgeLegacy). No UI, no network: answers go to the listener the
// project hands in, posted to the main Looper; the signed-in user and the
// billing answer come from standin.StandInAccount.
package cn.draritro.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.sdk.api.ExitCallBack;
import cn.draritro.sdk.api.InitCallBack;
import cn.draritro.sdk.api.LoginCallBack;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;
import cn.draritro.sdk.entry.RoleData;

import standin.StandInAccount;

public class SdkCenterManger {
	/** Action and int extra "result" (0 = paid) that CommonSdkImpl3k listens for. */
	static final String PAY_ACTION = "cn.draritro.sdk.pay.action";

	private static final SdkCenterManger INSTANCE = new SdkCenterManger();

	// What a test can observe; set only by the calls below.
	public volatile RoleData lastRoleData;
	/** "create" (sendExtendDataRoleCreate) or "login" (submitExtendDataRoleLogin). */
	public volatile String lastRoleEvent;

	private volatile String uid = "";

	public static SdkCenterManger getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, KkkinitInfo info, final InitCallBack callBack) {
		String gameId = info == null ? null : info.getGameId();
		final boolean ok = gameId != null && gameId.length() > 0 && !"0".equals(gameId);
		if (callBack == null) {
			return;
		}
		post(new Runnable() {
			@Override
			public void run() {
				if (ok) {
					callBack.callback(0, "初始化成功");
				} else {
					callBack.callback(-1, "初始化失败");
				}
			}
		});
	}

	/** Form without a listener, called by SdkCenterBridgeLegacy: nothing to answer. */
	public void init(Activity activity, KkkinitInfo info) {
		init(activity, info, null);
	}

	public void setDebuggable(boolean debug) {
	}

	public void showloginView(Activity activity, LoginCallBack callBack) {
		login(callBack);
	}

	public void showReloginView(Activity activity, LoginCallBack callBack) {
		login(callBack);
	}

	private void login(final LoginCallBack callBack) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					uid = "";
					callBack.callback(-1, "", "", "", "");
					return;
				}
				String time = String.valueOf(System.currentTimeMillis() / 1000L);
				uid = userId;
				callBack.callback(0, userId, time, SignUtil.sign(userId + time), "登录成功");
			}
		});
	}

	public void showChargeView(final Activity activity, KkkPayInfo payInfo) {
		final int result = StandInAccount.paid ? 0 : -1;
		post(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(PAY_ACTION);
				intent.setPackage(activity.getPackageName());
				intent.putExtra("result", result);
				activity.sendBroadcast(intent);
			}
		});
	}

	public void showExitView(Activity activity, final ExitCallBack callBack) {
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onFinish("退出游戏", 0);
			}
		});
	}

	public void controlFlowView(Activity activity, boolean show) {
	}

	public void DoRelease(Activity activity) {
		uid = "";
	}

	public String getUid() {
		return uid;
	}

	public void sendExtendDataRoleCreate(Activity activity, RoleData roleData) {
		lastRoleData = roleData;
		lastRoleEvent = "create";
	}

	public void submitExtendDataRoleLogin(Activity activity, RoleData roleData) {
		lastRoleData = roleData;
		lastRoleEvent = "login";
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

}
