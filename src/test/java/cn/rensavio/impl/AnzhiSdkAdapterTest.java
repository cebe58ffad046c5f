package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import com.priravan.plugin.loader.UserCenterPlugin;
import com.priravan.sdk.middle.manage.AgencyActivity;
import com.priravan.sdk.middle.manage.AnzhiSDKExceptionHandler;
import com.priravan.sdk.middle.util.MD5;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AnzhiStoreServer;
import standin.StandInAccount;
import unnamed.PluginUpdateManager;
import unnamed.PluginUpdateRequest;

/**
 * CommonSdkManger with Platform = the Anzhi adapter: the Anzhi SDK classes, AgencyActivity, the plug-in update
 * protocol, and the stand-ins of the user-centre plug-in, the payment SDKs and the Anzhi store server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnzhiSdkAdapterTest extends SdkTestBase {
	private static final String SECRET = "anzhi-secret-0123456789a";
	private static AnzhiStoreServer store;

	@Before
	public void setUpAnzhi() throws Exception {
		if (store == null) {
			store = new AnzhiStoreServer(0);
		}
		store.updateReply = AnzhiStoreServer.NO_UPDATE;
		store.requests.clear();
		use(AnzhiSdkAdapter.class);
		// the adapter reads its Anzhi secret (a 24-byte 3DES key) from 3KWAN_AppID
		meta(activity).putString("3KWAN_AppID", SECRET);
		meta(activity).putString("ANZHI_API_URL", "http://127.0.0.1:" + store.port() + "/ucsdk.php");
		AnzhiSdkAdapter.userId = "";
		UserCenterPlugin.payType = 1;
		UserCenterPlugin.popVisible = false;
		UserCenterPlugin.calls.clear();
	}

	@AfterClass
	public static void stopStore() {
		store.stop();
		store = null;
	}

	/** the AgencyActivity the plug-in started, created as the system would */
	private AgencyActivity agency(String screen) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				assertEquals(AgencyActivity.class.getName(), intent.getComponent().getClassName());
				assertEquals(screen, intent.getStringExtra("EXTRA_SWITCH_ACTIVITY"));
				return Robolectric.buildActivity(AgencyActivity.class, intent).setup().get();
			}
			Thread.sleep(10);
		}
		throw new AssertionError("AgencyActivity not started");
	}

	private JSONObject anzhiLogin() throws Exception {
		init();
		CommonSdkManger.getInstance().showLoginView(activity, null);
		agency("LOGIN_ACTIVITY");
		String[] login = await("login");
		assertEquals(login[1], "0", login[2]);
		return new JSONObject(login[1]);
	}

	private String pay() throws Exception {
		CommonSdkChargeInfo info = charge(600);
		info.setOrderId("KKK1001");
		CommonSdkManger.getInstance().showChargeView(activity, info);
		agency("PAY_ACTIVITY");
		return await("charge")[2];
	}

	private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError(what);
	}

	@Test
	public void initLoadsThePluginAndChecksForUpdates() throws Exception {
		init();
		assertTrue(UserCenterPlugin.calls.contains("pluginInit"));
		// no update offered: the plug-in shows its notice before login
		waitFor("update check", () -> UserCenterPlugin.calls.contains("showNoticeBeforeLogin"));
		JSONObject check = store.last("SDK_PLUGIN_UPDATE");
		assertEquals(4000, check.getInt("SDK_JAR_VERSION"));
		assertEquals(activity.getPackageName(), check.getString("PACKAGE_NAME"));
	}

	@Test
	public void initRefusesAManifestWithoutTheSdkVersion() throws Exception {
		meta(activity).remove("ANZHIUSERCENTE_VERSIONS");
		try {
			CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Err6"));
		}
	}

	@Test
	public void loginReturnsTheCheckedUserAndShowsTheFloat() throws Exception {
		JSONObject json = anzhiLogin();
		assertEquals("100001", json.getString("userId"));
		assertEquals("anzhi", server.last("login").get("channel"));
		assertEquals("sid-100001", new JSONObject(server.last("login").get("session")).getString("sid"));
		waitFor("float shown", () -> UserCenterPlugin.popVisible);
	}

	@Test
	public void closedLoginScreenFailsTheLogin() throws Exception {
		init();
		StandInAccount.userId = null;
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertTrue(agency("LOGIN_ACTIVITY").isFinishing());
		String[] login = await("login");
		assertEquals("用户取消登录", login[1]);
		assertEquals("-1", login[2]);
		assertEquals("", AnzhiSdkAdapter.userId);
	}

	@Test
	public void payIsUnpaidByDefaultAndPaidWhenSet() throws Exception {
		anzhiLogin();
		assertEquals("-2", pay());
		// the order reaches the plug-in 3DES-encrypted with the secret, signed with the secret's MD5
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SECRET.getBytes(), "DESede"));
		JSONObject order = new JSONObject(new String(cipher.doFinal(Base64.decode(UserCenterPlugin.payInfo, 0)), "UTF-8"));
		assertEquals("KKK1001", order.getString("cpOrderId"));
		assertEquals(600, order.getInt("amount"));
		assertEquals("game-order-1", order.getString("cpCustomInfo"));
		assertEquals(MD5.encodeToString(SECRET), UserCenterPlugin.paySign);

		StandInAccount.paid = true;
		assertEquals("0", pay());
	}

	@Test
	public void everyPayWayOfAgencyActivityAnswers() throws Exception {
		anzhiLogin();
		for (int payType : new int[] { 2, 3, 5, 6 }) {
			UserCenterPlugin.payType = payType;
			StandInAccount.paid = false;
			assertEquals("pay way " + payType, "-2", pay());
			StandInAccount.paid = true;
			assertEquals("pay way " + payType, "0", pay());
		}
	}

	@Test
	public void floatHidesInTheBackgroundAndOnRelease() throws Exception {
		anzhiLogin();
		waitFor("float shown", () -> UserCenterPlugin.popVisible);
		CommonSdkManger.getInstance().controlFlowView(activity, false);
		assertFalse(UserCenterPlugin.popVisible);
		CommonSdkManger.getInstance().controlFlowView(activity, true);
		assertTrue(UserCenterPlugin.popVisible);
		CommonSdkManger.getInstance().DoRelease(activity);
		assertFalse(UserCenterPlugin.popVisible);
	}

	@Test
	public void extendDataReachesTheServerAndThePlugin() throws Exception {
		anzhiLogin();
		CommonSdkManger.getInstance().sendExtendData(activity, role());
		waitFor("role report", () -> server.last("role") != null && UserCenterPlugin.gameInfo != null);
		assertEquals("r9", server.last("role").get("role_id"));
		assertEquals("anzhi", server.last("role").get("channel"));
		JSONObject info = new JSONObject(UserCenterPlugin.gameInfo);
		assertEquals("hero", info.getString("userRole"));
		assertEquals("s2", info.getString("gameArea"));
	}

	@Test
	public void logoutAnswersAndReloginSignsInAgain() throws Exception {
		anzhiLogin();
		CommonSdkManger.getInstance().showReLoginBefore(activity);
		assertEquals("0", await("logout")[2]);
		StandInAccount.userId = "100002";
		CommonSdkManger.getInstance().showReLogionView(activity, null);
		assertTrue(UserCenterPlugin.calls.contains("logout"));
		agency("LOGIN_ACTIVITY");
		assertEquals("100002", new JSONObject(await("login")[1]).getString("userId"));
	}

	@Test
	public void exitAnswersThroughTheExitScreen() throws Exception {
		init();
		CommonSdkManger.getInstance().ShowExitView(activity);
		agency("EXITGAME_ACTIVITY");
		assertEquals("0", await("exit")[2]);
	}

	@Test
	public void anOfferTheSdkCannotVerifyStartsNoUpdate() throws Exception {
		// DATA must be encrypted with Anzhi's private key; the stand-in has none, so its offer stays unsigned
		JSONArray offer = new JSONArray("[\"4.1\",4100,\"用户中心\",0,\"http://127.0.0.1/p.apk\",1024,0,\"0123\",1,0,0,1]");
		store.updateReply = new JSONObject().put("CODE", 200)
				.put("DATA", Base64.encodeToString(offer.toString().getBytes("UTF-8"), Base64.NO_WRAP)).toString();
		Context context = RuntimeEnvironment.getApplication();
		PluginUpdateManager manager = new PluginUpdateManager(context, 4000, "com.priravan.usercenter.plugin", 4000, "0123");
		assertEquals(1, manager.checkForUpdate());
		assertNull(manager.updateInfo);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(4000, store.last("SDK_PLUGIN_UPDATE").getInt("SDK_PLUGIN_VERSION"));
	}

	@Test
	public void aMalformedReplyTakesTheErrorPath() throws Exception {
		store.updateReply = "<html>502 Bad Gateway</html>";
		Context context = RuntimeEnvironment.getApplication();
		PluginUpdateRequest request = new PluginUpdateRequest(context, 4000, 4000, "0123", true, System.currentTimeMillis());
		assertEquals(-1, request.send());
		assertNull(request.getResult());
		assertEquals(1, new PluginUpdateManager(context, 4000, "com.priravan.usercenter.plugin", 4000, "0123").checkForUpdate());
	}

	@Test
	public void aCrashLogIsReportedAtInitThenDeleted() throws Exception {
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		AnzhiSDKExceptionHandler handler = new AnzhiSDKExceptionHandler(activity.getApplicationContext());
		handler.handleException(new IllegalStateException("boom"), false);
		Thread.setDefaultUncaughtExceptionHandler(handler);
		try {
			init();
			waitFor("crash log sent", () -> !new File(handler.getExceptionLogPath()).exists());
			assertTrue(store.last("KEY_EXCEPTION").getString("EXCEPTION").contains("IllegalStateException: boom"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
	}
}
