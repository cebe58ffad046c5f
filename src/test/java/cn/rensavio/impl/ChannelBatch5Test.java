package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInAccount;

/**
 * Channel batch 5 (F-L): each adapter as the build's Platform, through CommonSdkManger and its channel
 * SDK stand-in: init -> login -> pay -> role report -> (logout) -> relogin -> exit, then the adapters'
 * own error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch5Test extends SdkTestBase {
	private static final int NO_PAID_PATH = 1;

	@Test
	public void fanyue() throws Exception {
		journey(FanyueSdk.class, "fanyue", -2, 0, false);
	}

	@Test
	public void fyduowan() throws Exception {
		journey(FyduowanChannel.class, "fyduowan", -2, 0, false);
	}

	@Test
	public void ff() throws Exception {
		journey(FfChannel.class, "xscm", -2, 0, false);
	}

	@Test
	public void game2324() throws Exception {
		meta(activity).putInt("3KWAN_CPID", 77);
		// a paid recharge is only logged: the result comes from the server's notify
		journey(Game2324Sdk.class, "3g", -2, NO_PAID_PATH, true);
	}

	@Test
	public void gfan() throws Exception {
		journey(GfanChannelSdk.class, "gfan", -2, 0, false);
	}

	@Test
	public void guangSu() throws Exception {
		meta(activity).putString("3KWAN_AppID", "1001");
		journey(GuangSuChannel.class, "gs", -2, 0, true);
	}

	@Test
	public void jdkj() throws Exception {
		meta(activity).putString("3KWAN_AppID", "1001");
		meta(activity).putString("3KWAN_CPID", "77");
		journey(JdkjChannelSdk.class, "jdkj", -2, 0, false);
	}

	@Test
	public void jodo() throws Exception {
		meta(activity).putString("JODO_PAYSDK_GAMEID", "9");
		journey(JodoSdkAdapter.class, "jodo", -2, 0, false);
		assertEquals("100001", server.last("auth_code").get("gameuid"));
		assertEquals("token-100001", server.last("auth_code").get("sessiontoken"));
	}

	@Test
	public void jolo() throws Exception {
		meta(activity).putString("3KWAN_AppID", "1001");
		journey(JoloChannel.class, "jolo", -2, 0, false);
	}

	@Test
	public void ledi() throws Exception {
		journey(LediCommonSdk.class, "44755", -2, 0, false);
	}

	@Test
	public void lenovo() throws Exception {
		meta(activity).putString("lenovo.open.appid", "lenovo1001");
		journey(LenovoSdk.class, "lenovo", -2, 0, false);
	}

	@Test
	public void letv() throws Exception {
		// the LeTV pay callback reports the pay flow finished whatever the status
		journey(LetvSdkAdapter.class, "letv", 0, NO_PAID_PATH, false);
	}

	@Test
	public void cancelledLoginFails() throws Exception {
		meta(activity).putInt("3KWAN_CPID", 77);
		meta(activity).putString("lenovo.open.appid", "lenovo1001");
		Class<?>[] adapters = { FfChannel.class, Game2324Sdk.class, GfanChannelSdk.class, JodoSdkAdapter.class,
				LenovoSdk.class, LetvSdkAdapter.class };
		for (Class<?> adapter : adapters) {
			StandInAccount.userId = "100001";
			use(adapter);
			init();
			StandInAccount.userId = null;
			CommonSdkManger.getInstance().showLoginView(activity, null);
			assertEquals(adapter.getName(), "-1", await("login")[2]);
		}
		meta(activity).putString("3KWAN_AppID", "1001");
		meta(activity).putString("3KWAN_CPID", "77");
		for (Class<?> adapter : new Class<?>[] { GuangSuChannel.class, JdkjChannelSdk.class, JoloChannel.class }) {
			StandInAccount.userId = "100001";
			use(adapter);
			init();
			StandInAccount.userId = null;
			CommonSdkManger.getInstance().showLoginView(activity, null);
			assertEquals(adapter.getName(), "-1", await("login")[2]);
		}
	}

	@Test
	public void fanyueClosedLoginViewKeepsTheSignedInUser() throws Exception {
		use(FanyueSdk.class);
		init();
		StandInAccount.userId = null;
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertEquals("-3", await("login")[2]);
		StandInAccount.userId = "100001";
		CommonSdkManger.getInstance().showLoginView(activity, null);
		await("login");
		StandInAccount.userId = null;
		CommonSdkManger.getInstance().showReLogionView(activity, null);
		String[] login = await("login");
		assertEquals("0", login[2]);
		assertEquals("100001", new org.json.JSONObject(login[1]).getString("userId"));
	}

	@Test
	public void initFailsWithoutTheChannelIds() throws Exception {
		for (Class<?> adapter : new Class<?>[] { Game2324Sdk.class, GuangSuChannel.class, JoloChannel.class }) {
			use(adapter);
			CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
			assertEquals(adapter.getName(), "-1", await("init")[2]);
		}
	}

	/** a relogin that nobody finished leaves Jolo without its user: the charge fails instead of crashing */
	@Test
	public void joloPayWithoutItsUserFails() throws Exception {
		meta(activity).putString("3KWAN_AppID", "1001");
		use(JoloChannel.class);
		login();
		StandInAccount.userId = null;
		CommonSdkManger.getInstance().showReLogionView(activity, null);
		assertEquals("-1", await("login")[2]);
		CommonSdkManger.getInstance().showChargeView(activity, charge());
		assertEquals("-2", await("charge")[2]);
	}

	@Test
	public void jodoRefusesPayBeforeLogin() throws Exception {
		use(JodoSdkAdapter.class);
		init();
		CommonSdkManger.getInstance().showChargeView(activity, charge());
		String[] charge = await("charge");
		assertEquals("请先登录", charge[1]);
		assertEquals("-1", charge[2]);
	}

	@Test
	public void lediAsksToLogInBeforePay() throws Exception {
		use(LediCommonSdk.class);
		init();
		CommonSdkManger.getInstance().showChargeView(activity, charge());
		assertEquals("请先登录，再尝试支付", awaitToast());
	}

	@Test
	public void lenovoPayNeedsANumericProductId() throws Exception {
		use(LenovoSdk.class);
		meta(activity).putString("lenovo.open.appid", "lenovo1001");
		login();
		CommonSdkChargeInfo info = charge();
		info.setProductId("gold");
		CommonSdkManger.getInstance().showChargeView(activity, info);
		assertEquals("支付参数异常", awaitToast());
	}

	/** the whole run of one adapter; paid is the code of a paid charge, or NO_PAID_PATH */
	private void journey(Class<?> adapter, String channel, int unpaid, int paid, boolean logout) throws Exception {
		use(adapter);
		assertEquals("100001", login().getString("userId"));

		CommonSdkManger.getInstance().showChargeView(activity, charge());
		assertEquals("" + unpaid, await("charge")[2]);
		if (paid != NO_PAID_PATH) {
			StandInAccount.paid = true;
			CommonSdkManger.getInstance().showChargeView(activity, charge());
			assertEquals("" + paid, await("charge")[2]);
		}

		CommonSdkExtendData role = role();
		role.setRoleId("r5");
		CommonSdkManger.getInstance().sendExtendData(activity, role);
		Map<String, String> report = null;
		for (int i = 0; i < 500 && (report == null || !channel.equals(report.get("channel"))); i++) {
			Thread.sleep(10);
			report = server.last("role");
		}
		assertEquals(channel, report.get("channel"));
		assertEquals("100001", report.get("uid"));
		assertEquals("r5", report.get("role_id"));
		sinceLogin(report);

		if (logout) {
			CommonSdkManger.getInstance().showReLoginBefore(activity);
			assertEquals("0", await("logout")[2]);
		}
		CommonSdkManger.getInstance().showReLogionView(activity, null);
		String[] relogin = await("login");
		assertEquals("0", relogin[2]);
		assertEquals("100001", new org.json.JSONObject(relogin[1]).getString("userId"));

		CommonSdkManger.getInstance().ShowExitView(activity);
		assertEquals("0", await("exit")[2]);
	}

	@Override
	protected CommonSdkChargeInfo charge() {
		CommonSdkChargeInfo info = super.charge();
		info.setRoleLevel("3");
		return info;
	}

	private String awaitToast() throws InterruptedException {
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
