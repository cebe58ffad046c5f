package com.cyverex.android.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.rensavio.impl.CommonSdkImpl3k;

import com.cyverex.gameapi.GameAPI;
import com.peltetra.framework.KKKWanWrapper;
import com.peltetra.framework.java.RSDKIAP;
import com.peltetra.framework.java.RSDKUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInAccount;

/** The game shell's jobs: Ship -> GameAPI -> AndroidRSDKService -> RSDK -> KKKWan plug-in -> CommonSdkManger. */
@RunWith(ShipRunner.class)
@Config(shadows = ShadowGameAPI.class)
public class ShipTest extends SdkTestBase {
	private ActivityController<Ship> ship;

	@Before
	public void resetTheGame() {
		// plug-in and channel state outlive a test in the sandbox
		ReflectionHelpers.setStaticField(KKKWanWrapper.class, "sIsInited", false);
		ReflectionHelpers.setStaticField(KKKWanWrapper.class, "sIsReLogin", false);
		CommonSdkImpl3k.uid = "";
		ShadowGameAPI.received.clear();
		ShipRunner.exits().clear();
		RSDKUser.getInstance().results.clear();
		RSDKIAP.getInstance().results.clear();
		RecordingChannel.calls.clear();
		RecordingChannel.changeUser = false;
	}

	private void startShip() {
		ship = Robolectric.buildActivity(Ship.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** the next thing that reaches the game, which must be this action */
	private String game(int action) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			String[] event = ShadowGameAPI.received.poll(10, TimeUnit.MILLISECONDS);
			if (event != null) {
				assertEquals(event[1], "" + action, event[0]);
				return event[1];
			}
		}
		throw new AssertionError("nothing reached the game");
	}

	private JSONObject gameLogin() throws Exception {
		GameAPI.apiCall(13, "{}", null);
		return new JSONObject(game(13));
	}

	private static String item(String price) {
		return "{\"id\":\"gold_60\",\"name\":\"60钻石\",\"price\":" + price + ",\"goldnum\":\"60\",\"pid\":\"1000011\","
				+ "\"gameid\":\"r1\",\"username\":\"hero\",\"zoneid\":\"1\",\"currency\":\"CNY\"}";
	}

	@Test
	public void startInitsTheChannelThroughThePlugIn() throws Exception {
		startShip();
		assertEquals("[0:init succeed]", RSDKUser.getInstance().results.toString());
	}

	@Test
	public void loginReturnsTheUserWithThePlatformChannelId() throws Exception {
		startShip();
		JSONObject login = gameLogin();
		assertEquals(0, login.getInt("code"));
		// KKKWanWrapper: the game's user id is the channel's userId followed by platformChanleId
		assertEquals("100001" + "1", login.getJSONObject("data").getString("pid"));
		assertEquals("100001", server.last("login").get("uid"));
	}

	@Test
	public void cancelledLoginReachesTheGameAsFailed() throws Exception {
		StandInAccount.userId = null;
		startShip();
		assertEquals(1, gameLogin().getInt("code"));
	}

	@Test
	public void payOrdersTheAmountInFenAndComesBackUnpaid() throws Exception {
		startShip();
		gameLogin();
		assertEquals("", GameAPI.apiCall(11, item("6"), null));
		waitFor(() -> !RSDKIAP.getInstance().results.isEmpty());
		assertEquals("[1:充值未完成]", RSDKIAP.getInstance().results.toString());
		assertEquals("600", server.last("order").get("amount"));
		// the framework's order id goes to the channel as the order's callback info
		assertTrue(server.last("order").get("callback_info").startsWith("RSDK"));
	}

	@Test
	public void payBelowOneYuanIsRaisedToOneYuan() throws Exception {
		startShip();
		gameLogin();
		GameAPI.apiCall(11, item("0.5"), null);
		waitFor(() -> !RSDKIAP.getInstance().results.isEmpty());
		assertEquals("100", server.last("order").get("amount"));
	}

	@Test
	public void accountSwitchLogsTheNewUserIn() throws Exception {
		startShip();
		gameLogin();
		StandInAccount.userId = "100002";
		GameAPI.apiCall(27, "{}", null);
		assertEquals("1000021", new JSONObject(game(13)).getJSONObject("data").getString("pid"));
	}

	@Test
	public void exitGoesThroughTheChannelsExitViewAndEndsTheGame() throws Exception {
		startShip();
		gameLogin();
		GameAPI.apiCall(14, "", null);
		waitFor(() -> !ShipRunner.exits().isEmpty());
		assertEquals("[0]", ShipRunner.exits().toString());
		assertTrue(ship.get().isFinishing());
	}

	@Test
	public void exitBeforeLoginLeavesItToTheGame() throws Exception {
		startShip();
		GameAPI.apiCall(14, "", null);
		assertEquals("", game(9998));
		assertTrue(ShipRunner.exits().isEmpty());
	}

	@Test
	public void roleDataReachesTheChannel() throws Exception {
		SdkCenterManger.getInstance().lastRoleEvent = null;
		startShip();
		gameLogin();
		String role = "{\"pid\":\"1000011\",\"gameid\":\"r9\",\"username\":\"hero\",\"userlv\":\"3\",\"zoneid\":\"2\",\"zonename\":\"s2\",\"isnew\":\"%s\"}";
		GameAPI.apiCall(9024, String.format(role, "0"), null);
		waitFor(() -> server.last("role") != null && "login".equals(SdkCenterManger.getInstance().lastRoleEvent));
		assertEquals("r9", server.last("role").get("role_id"));
		GameAPI.apiCall(9024, String.format(role, "1"), null);
		assertEquals("create", SdkCenterManger.getInstance().lastRoleEvent);
	}

	@Test
	public void lifecycleAndLevelUpReachTheChannelsHooks() throws Exception {
		meta(activity).putString("Platform", RecordingChannel.class.getName());
		startShip();
		gameLogin();
		GameAPI.apiCall(9026, "{\"gameid\":\"r9\",\"userlv\":\"4\"}", null);
		ship.pause().stop();
		assertEquals("[init, float true, float true, login, float true, levelUp r9 4, float false, onStop]", RecordingChannel.calls.toString());
	}

	@Test
	public void aChangedUserIsAnnouncedBeforeItsLogin() throws Exception {
		meta(activity).putString("Platform", RecordingChannel.class.getName());
		RecordingChannel.changeUser = true;
		startShip();
		GameAPI.apiCall(13, "{}", null);
		assertEquals("", game(9013));
		assertEquals("200001" + "1", new JSONObject(game(13)).getJSONObject("data").getString("pid"));
	}

	/** A channel that records what the façade hands it; logs in user 200001 at once. */
	public static class RecordingChannel implements ChannelSdk {
		static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
		static boolean changeUser;
		private CommonSdkCallBack callBack;

		public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
			this.callBack = callBack;
			calls.add("init");
			callBack.initOnFinish("初始化成功", 0);
		}

		public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
			calls.add("login");
			CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
			info.timestamp = "1";
			info.sign = "sign";
			info.isChangeUser = changeUser;
			CallbackUtil.notifyLoginSuccess(activity, "200001", "spy", callBack);
		}

		public void setFloatVisible(Activity activity, boolean visible) {
			calls.add("float " + visible);
		}

		public static void onStop(Activity activity) {
			calls.add("onStop");
		}

		public static void reportLevelUp(Activity activity, CommonSdkExtendData data) {
			calls.add("levelUp " + data.getRoleId() + " " + data.getRoleLevel());
		}

		public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		}

		public boolean exit(Activity activity) {
			return false;
		}

		public boolean getAdult(Activity activity) {
			return false;
		}

		public void setDebugMode(boolean debug) {
		}

		public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		}

		public boolean showAccountCenter(Activity activity) {
			return false;
		}

		public void release(Activity activity) {
		}

		public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		}

		public boolean logout(Activity activity) {
			return false;
		}

		public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
			return null;
		}
	}
}
