package cn.draritro.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import standin.PlatformServer;
import standin.StandInAccount;

/**
 * What the channel tests share: an activity, the platform server stand-in (3KWAN_PLATFORM_URL
 * points at it), a CommonSdkCallBack that records each answer, and the channel's meta-data.
 */
public abstract class SdkTestBase {
	protected static PlatformServer server;
	protected Activity activity;
	protected final LinkedBlockingQueue<String[]> events = new LinkedBlockingQueue<String[]>();
	protected final CommonSdkCallBack callBack = new CommonSdkCallBack() {
		public void initOnFinish(String result, int code) { events.add(new String[] { "init", result, "" + code }); }
		public void loginOnFinish(String result, int code) { events.add(new String[] { "login", result, "" + code }); }
		public void logoutOnFinish(String result, int code) { events.add(new String[] { "logout", result, "" + code }); }
		public void ReloginOnFinish(String result, int code) { events.add(new String[] { "relogin", result, "" + code }); }
		public void getAdultOnFinish(String result, int code) { events.add(new String[] { "adult", result, "" + code }); }
		public void exitViewOnFinish(String result, int code) { events.add(new String[] { "exit", result, "" + code }); }
		public void chargeOnFinish(String result, int code) { events.add(new String[] { "charge", result, "" + code }); }
	};

	@Before
	public void setUp() throws Exception {
		StandInAccount.userId = "100001";
		StandInAccount.paid = false;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		if (server == null) {
			server = new PlatformServer(0);
		}
		meta(activity).putString("3KWAN_PLATFORM_URL", "http://127.0.0.1:" + server.port() + "/platform_api/");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		server = null;
	}

	/** the installed package's meta-data: a test may change the channel's settings here */
	protected static Bundle meta(Activity activity) {
		return shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
	}

	/** makes the adapter the build's Platform; returns its simple name */
	protected String use(Class<?> adapter) {
		meta(activity).putString("Platform", adapter.getName());
		return adapter.getSimpleName();
	}

	/** waits (running the main looper) for the next callback, which must be the expected one */
	protected String[] await(String name) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			String[] event = events.poll(10, TimeUnit.MILLISECONDS);
			if (event != null) {
				assertEquals(event[1], name, event[0]);
				return event;
			}
		}
		throw new AssertionError("no " + name + " callback");
	}

	/**
	 * Android's part while a test waits for the callback awaited (null: while it checks that none comes): here it
	 * only runs the main looper; a test whose adapters start pages or show dialogs plays them too.
	 */
	protected void playAndroid(String awaited) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** like await, playing Android's part (playAndroid) until a callback comes */
	protected String[] awaitPlaying(String name) throws Exception {
		for (int i = 0; i < 500; i++) {
			playAndroid(name);
			if (!events.isEmpty()) {
				return await(name);
			}
			Thread.sleep(10);
		}
		return await(name);
	}

	/** the callbacks in order ("name:code", space-separated), then nothing more; returns the last one */
	protected String[] expect(String answers) throws Exception {
		String[] last = null;
		for (String answer : answers.split(" ")) {
			if (!answer.isEmpty()) {
				String name = answer.substring(0, answer.indexOf(':'));
				last = awaitPlaying(name);
				assertEquals(answer + " " + last[1], answer.substring(name.length() + 1), last[2]);
			}
		}
		for (int i = 0; i < 15; i++) {
			playAndroid(null);
			String[] extra = events.poll(10, TimeUnit.MILLISECONDS);
			assertNull(extra == null ? null : extra[0] + " " + extra[1] + " " + extra[2], extra);
		}
		return last;
	}

	/** a channel page started for a result (if one was): created as the system would, its result handed back to the game */
	protected void returnPageResult() throws Exception {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		if (started != null) {
			Class<? extends Activity> page = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
			ShadowActivity result = shadowOf(Robolectric.buildActivity(page, started.intent).create().get());
			CommonSdkManger.getInstance().onActivityResult(started.requestCode, result.getResultCode(), result.getResultIntent());
		}
	}

	/** waits for the platform server to get a request with this ac; returns the last one */
	protected Map<String, String> awaitRequest(String ac) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			Map<String, String> request = server.last(ac);
			if (request != null) {
				return request;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no " + ac + " request");
	}

	/** waits for the platform server to get a request with this ac from this channel */
	protected Map<String, String> awaitRequest(String ac, String channel) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			for (Map<String, String> request : server.all(ac)) {
				if (channel.equals(request.get("channel"))) {
					return request;
				}
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no " + ac + " request from " + channel);
	}

	/** waits (running the main looper) until the last request with this ac has key=value */
	protected Map<String, String> awaitRequest(String ac, String key, String value) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Map<String, String> request = server.last(ac);
			if (request != null && value.equals(request.get(key))) {
				return request;
			}
			Thread.sleep(10);
		}
		fail("no " + ac + " request with " + key + "=" + value);
		return null;
	}

	/** a role report's online time (if sent): the seconds since the login, not since 1970 */
	protected static Map<String, String> sinceLogin(Map<String, String> report) {
		String time = report.get("online_time");
		assertTrue(report.get("channel") + " " + time, time.isEmpty() || Long.parseLong(time) < 3600);
		return report;
	}

	protected void init() throws InterruptedException {
		CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
		initInfo.setLocation(1);
		CommonSdkManger.getInstance().initCommonSdk(activity, initInfo, callBack);
		assertEquals("0", await("init")[2]);
	}

	protected JSONObject login() throws Exception {
		init();
		CommonSdkManger.getInstance().showLoginView(activity, null);
		String[] login = await("login");
		assertEquals(login[1], "0", login[2]);
		return new JSONObject(login[1]);
	}

	protected CommonSdkChargeInfo charge(int fen) {
		CommonSdkChargeInfo info = new CommonSdkChargeInfo();
		info.setAmount(fen);
		info.setRate(10);
		info.setProductName("钻石");
		info.setRoleId("r1");
		info.setServerId("1");
		info.setCallBackInfo("game-order-1");
		return info;
	}

	/** a 6 yuan charge of product 1 */
	protected CommonSdkChargeInfo charge() {
		CommonSdkChargeInfo info = charge(600);
		info.setProductId("1");
		return info;
	}

	/** a level 3 role (r9, hero) on server 2 (s2) */
	protected static CommonSdkExtendData role() {
		CommonSdkExtendData role = new CommonSdkExtendData();
		role.setRoleId("r9");
		role.setRoleName("hero");
		role.setRoleLevel("3");
		role.setServceId("2");
		role.setServceName("s2");
		return role;
	}
}
