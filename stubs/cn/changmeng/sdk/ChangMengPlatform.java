// Stand-in for the ChangMeng channel SDK (cn.changmeng.sdk), not the project's code.
// Only the members the project calls (ChangMengSdkImpl, LoginStatsTask). No UI, no
// network: every answer goes to the listener handed to init, posted to the main
// Looper, with the codes ChangMengCallbackListener reads (init 100, login 200/201,
// logout 300, pay 400/401); the signed-in user and the billing answer come from
// standin.StandInAccount.
package cn.changmeng.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.changmeng.tool.CmSDKListener;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAccount;

public class ChangMengPlatform {
	private static final ChangMengPlatform INSTANCE = new ChangMengPlatform();

	/** What a test can observe: the last role record ("create " + name or "level " + level). */
	public volatile String lastRoleRecord;

	private CmSDKListener listener;

	public static ChangMengPlatform getInstance() {
		return INSTANCE;
	}

	public void setDebug(boolean debug) {
	}

	public void init(Activity activity, String channelId, CmSDKListener listener) {
		this.listener = listener;
		final CmSDKListener l = listener;
		post(new Runnable() {
			public void run() {
				l.onInitCallback(Message.obtain(null, 100));
			}
		});
	}

	public void Login() {
		final CmSDKListener l = listener;
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				Map<String, String> info = new HashMap<String, String>();
				if (userId == null) {
					l.onLoginCallback(Message.obtain(null, 201), info);
					return;
				}
				info.put("userId", userId);
				info.put("userName", StandInAccount.userName);
				l.onLoginCallback(Message.obtain(null, 200), info);
			}
		});
	}

	public void Logout() {
		final CmSDKListener l = listener;
		post(new Runnable() {
			public void run() {
				l.onLogoutCallBack(Message.obtain(null, 300));
			}
		});
	}

	public void ThirdPay(String appName, String productId, String productDesc, String amount, String orderId,
			String reserved) {
		final CmSDKListener l = listener;
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				l.onOtherPayCallback(Message.obtain(null, paid ? 400 : 401));
			}
		});
	}

	public void CreateRoleRecord(String roleName) {
		lastRoleRecord = "create " + roleName;
	}

	public void RoleLevelUpgradeRecord(String level) {
		lastRoleRecord = "level " + level;
	}

	public void ServerIDNameCommit(String serverId, String serverName) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
