package cn.draritro.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.Robolectric;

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
}
