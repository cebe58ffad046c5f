// Stand-in for the UC (9game) channel SDK (cn.uc.gamesdk), not the project's code.
// Only the members UcSdkImpl calls. No UI, no network: every answer is an event posted to the
// main Looper and delivered to the @Subscribe(event=N) methods of the registered
// SDKEventReceiver (1 init done, 4 login done with a sid, 5 login failed, 13 logout done,
// 15 exit, 7 order created, 8 user left the pay page). The signed-in user and the billing
// answer come from standin.StandInAccount.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;

import standin.StandInAccount;

public class UCGameSdk {
	private static final UCGameSdk INSTANCE = new UCGameSdk();
	private SDKEventReceiver receiver;

	public static UCGameSdk defaultSdk() {
		return INSTANCE;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		this.receiver = receiver;
	}

	public void initSdk(Activity activity, SDKParams params) {
		send(1);
	}

	public void login(Activity activity, SDKParams params) {
		String userId = StandInAccount.userId;
		if (userId == null) {
			send(5, "login cancelled");
		} else {
			send(4, "uc-sid-" + userId);
		}
	}

	public void pay(Activity activity, SDKParams params) {
		OrderInfo order = new OrderInfo("uc" + params.get("cpOrderId"), Float.parseFloat((String) params.get("amount")));
		send(StandInAccount.paid ? 7 : 8, order);
	}

	public void logout(Activity activity, SDKParams params) {
		send(13);
	}

	public void exit(Activity activity, SDKParams params) {
		send(15, "exit");
	}

	public void submitRoleData(Activity activity, SDKParams params) {
	}

	private void send(final int event, final Object... args) {
		final SDKEventReceiver target = receiver;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (Method method : target.getClass().getDeclaredMethods()) {
					Subscribe subscribe = method.getAnnotation(Subscribe.class);
					if (subscribe != null && subscribe.event() == event) {
						try {
							method.setAccessible(true);
							method.invoke(target, args);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				}
			}
		});
	}
}
