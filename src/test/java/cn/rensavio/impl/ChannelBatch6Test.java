package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** Channel batch 6 (M-P) through CommonSdkManger with Platform set to each adapter. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch6Test extends SdkTestBase {
	/**
	 * adapter, its channel in role reports, the step after the report (showReLogionView or showReLoginBefore) and
	 * the callback that answers it, the unpaid pay code
	 */
	private static final Object[][] ADAPTERS = {
		{ MangoSdkImpl.class, "mango", "logout", "relogin", "-2" },
		{ MeizuSdk.class, "mz", "logout", "logout", "-2" },
		{ MiCommSdk.class, "mi", "relogin", "login", "-2" },
		{ MogooSdkAdapter.class, "mogoo", "logout", "logout", "-2" },
		{ MomoSdk.class, "momo", "relogin", "login", "-2" },
		{ MuzhiSdkImpl.class, "muzhi", "relogin", "login", "-2" },
		{ OppoCommonSdk.class, "oppo", "relogin", "login", "-2" },
		{ PadaSdkImpl.class, "pada", "relogin", "login", "-2" },
		{ PaojiaoSdk.class, "pj", "relogin", "login", "-2" },
		{ PaySdkAdapter.class, "syzj", "relogin", "login", "-2" },
		{ PptvSdk.class, "pptv", "relogin", "login", "-1" },
	};

	/** adapter and the code its cancelled login answers */
	private static final Object[][] CANCELLED_LOGIN = {
		{ MangoSdkImpl.class, "-1" }, { MeizuSdk.class, "-1" }, { MiCommSdk.class, "-1" }, { MogooSdkAdapter.class, "2" },
		{ MomoSdk.class, "2" }, { MuzhiSdkImpl.class, "-1" }, { MuzhiwanSdkAdapter.class, "2" }, { PadaSdkImpl.class, "-1" },
		{ OppoCommonSdk.class, "-1" }, { PaojiaoSdk.class, "2" }, { PaySdkAdapter.class, "-1" }, { PptvSdk.class, "-1" },
	};

	@Before
	public void channelSettings() {
		meta(activity).putString("3KWAN_MOMO_SCHEME", "momo1001");
		meta(activity).putString("MZWAPPKEY", "mzw-key");
	}

	@Test
	public void eachAdapterRunsEveryJob() throws Exception {
		for (Object[] row : ADAPTERS) {
			String name = platform(row);
			assertEquals(name, "100001", login().getString("userId"));
			assertEquals(name, row[4], pay());
			StandInAccount.paid = true;
			assertEquals(name, "0", pay());
			StandInAccount.paid = false;

			CommonSdkExtendData role = new CommonSdkExtendData();
			role.setRoleId(name);
			role.setRoleLevel("3");
			role.setServceId("1");
			role.setUserMoney("10");
			CommonSdkManger.getInstance().sendExtendData(activity, role);
			assertEquals(name, row[1], sinceLogin(awaitRequest("role", "role_id", name)).get("channel"));

			if ("relogin".equals(row[2])) {
				CommonSdkManger.getInstance().showReLogionView(activity, null);
			} else {
				CommonSdkManger.getInstance().showReLoginBefore(activity);
			}
			assertEquals(name, "0", await((String) row[3])[2]);

			CommonSdkManger.getInstance().ShowExitView(activity);
			String[] exit = await("exit");
			assertEquals(name, "游戏退出", exit[1]);
			assertEquals(name, "0", exit[2]);
		}
	}

	@Test
	public void cancelledLoginAnswersEachAdapterCode() throws Exception {
		for (Object[] row : CANCELLED_LOGIN) {
			String name = platform(row);
			init();
			StandInAccount.userId = null;
			CommonSdkManger.getInstance().showLoginView(activity, null);
			assertEquals(name, row[1], await("login")[2]);
			StandInAccount.userId = "100001";
		}
	}

	/** Muzhiwan's login check carries only its token (uid ""): the platform finds the user from the session. */
	@Test
	public void muzhiwanChecksItsTokenAndPays() throws Exception {
		platform(new Object[] { MuzhiwanSdkAdapter.class });
		init();
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertEquals("100001", new JSONObject(await("login")[1]).getString("userId"));
		JSONObject session = new JSONObject(server.last("login").get("session"));
		assertEquals("100001", session.getString("token"));
		assertEquals("mzw-key", session.getString("appkey"));
		assertEquals("muzhiwan", session.getString("channel"));

		assertEquals("-1", pay());
		StandInAccount.paid = true;
		assertEquals("0", pay());
		CommonSdkManger.getInstance().ShowExitView(activity);
		assertEquals("0", await("exit")[2]);
	}

	/** Meizu's order is signed by the platform before the SDK takes it. */
	@Test
	public void meizuPaysOnlyASignedOrder() throws Exception {
		platform(new Object[] { MeizuSdk.class });
		login();
		StandInAccount.paid = true;
		assertEquals("0", pay());
		JSONObject order = new JSONObject(server.last("sign").get("order"));
		assertEquals("cp-order-1", order.getString("cp_order_id"));
		assertEquals("6", order.getString("total_price"));
		assertEquals("100001", order.getString("uid"));
	}

	/** a sign request that gets no answer leaves the pay unfinished, with an answer to the game */
	@Test
	public void meizuPayWithoutASignFails() throws Exception {
		platform(new Object[] { MeizuSdk.class });
		login();
		java.net.ServerSocket closed = new java.net.ServerSocket(0);
		closed.close();
		meta(activity).putString("3KWAN_PLATFORM_URL", "http://127.0.0.1:" + closed.getLocalPort() + "/platform_api/");
		assertEquals("-2", pay());
	}

	/** plays Android's part for MomoSdk: starts the activity an adapter asked for */
	@Override
	protected String[] await(String name) throws InterruptedException {
		for (int i = 0; i < 100 && events.isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				try {
					Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
							next).setup();
				} catch (ClassNotFoundException e) {
					throw new AssertionError(e);
				}
			}
			Thread.sleep(10);
		}
		return super.await(name);
	}

	private String platform(Object[] row) {
		// MomoSdk reads its app id as a string
		if (row[0] == MomoSdk.class) {
			meta(activity).putString("3KWAN_AppID", "1001");
		} else {
			meta(activity).putInt("3KWAN_AppID", 1001);
		}
		return use((Class<?>) row[0]);
	}

	private String pay() throws InterruptedException {
		CommonSdkChargeInfo info = charge(600);
		info.setRoleName("hero");
		info.setRoleLevel("3");
		// the game's order id: no platform order is made when the adapter's createOrder returns null
		info.setOrderId("cp-order-1");
		CommonSdkManger.getInstance().showChargeView(activity, info);
		return await("charge")[2];
	}
}
