package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** Channel batch 2 (kugou and niuwan family, Baidu) through CommonSdkManger with Platform set to each adapter. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch2Test extends SdkTestBase {
	/**
	 * adapter, its channel in role reports, the step after the report (showReLogionView or showReLoginBefore) and
	 * the answer it gets, the exit message, the unpaid pay code, the cancelled login code
	 */
	private static final Object[][] ADAPTERS = {
		{ KuGouSdk.class, "kugou", "relogin", "login", "游戏退出", "0", "-1" }, // KuGou tells no pay result
		{ KaopuSdk.class, "kaopu", "logout", "login", "退出成功", "-2", "-1" },
		{ AnGuoSdk.class, "kuaiyong1", "logout", "logout", "游戏退出", "-2", "2" },
		{ NiuSdkAdapter.class, "huasuo", "relogin", "login", "游戏退出", "-2", "-1" },
		{ AngdaChannel.class, "angda", "relogin", "login", "游戏退出", "-2", "-1" },
		{ HuaweiChannel.class, "huawei", "logout", "logout", "游戏退出", "-2", "-1" },
		{ BaiduChannel.class, "duoku", "logout", "logout", "退出游戏", "-2", "2" },
	};

	@Before
	public void huaweiKeys() {
		for (String key : new String[] { "HUAWEI_UID", "HUAWEI_CPID", "HUAWEI_RSA_PRIVATE", "HUAWEI_BUOY_PRIVATEKEY" }) {
			meta(activity).putString(key, "900086000000000001");
		}
	}

	@Test
	public void eachAdapterRunsEveryJob() throws Exception {
		for (Object[] row : ADAPTERS) {
			String name = use((Class<?>) row[0]);
			assertEquals(name, "100001", login().getString("userId"));
			assertEquals(name, row[5], pay());
			StandInAccount.paid = true;
			assertEquals(name, "0", pay());
			StandInAccount.paid = false;

			CommonSdkExtendData role = new CommonSdkExtendData();
			role.setRoleId(name);
			role.setRoleLevel("3");
			role.setServceId("1");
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
			assertEquals(name, row[4], exit[1]);
			assertEquals(name, "0", exit[2]);
		}
	}

	@Test
	public void cancelledLoginAnswersEachAdapterCode() throws Exception {
		for (Object[] row : ADAPTERS) {
			String name = use((Class<?>) row[0]);
			init();
			StandInAccount.userId = null;
			CommonSdkManger.getInstance().showLoginView(activity, null);
			assertEquals(name, row[6], await("login")[2]);
			StandInAccount.userId = "100001";
		}
	}

	@Test
	public void huaweiWithoutItsKeysFailsInit() throws Exception {
		meta(activity).remove("HUAWEI_RSA_PRIVATE");
		use(HuaweiChannel.class);
		CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
		assertEquals("-1", await("init")[2]);
	}

	/** the game may close before anyone signed in to KuGou */
	@Test
	public void kugouReleasesBeforeAnyLogin() throws Exception {
		use(KuGouSdk.class);
		init();
		CommonSdkManger.getInstance().DoRelease(activity);
		assertTrue(events.isEmpty());
	}

	/** GSY's login check carries only the token (uid ""): the platform finds the user from the session. */
	@Test
	public void gsyChecksItsTokenPaysAndLogsOut() throws Exception {
		use(GsySdkAdapter.class);
		init();
		CommonSdkManger.getInstance().showLoginView(activity, null);
		Map<String, String> check = awaitRequest("login", "channel", "gsy");
		assertEquals("100001", new JSONObject(check.get("session")).getString("token"));
		assertEquals("100001", new JSONObject(await("login")[1]).getString("userId"));

		assertEquals("-2", pay());
		StandInAccount.paid = true;
		assertEquals("0", pay());
		Map<String, String> order = awaitRequest("pay_order", "channel", "gsy");
		assertTrue(order.get("cp_order_id").startsWith("KKK")); // the platform's order, made by CommonSdkManger
		assertTrue(order.get("order_no").startsWith("GSY"));
		CommonSdkManger.getInstance().sendExtendData(activity, role());
		sinceLogin(awaitRequest("role", "gsy"));

		CommonSdkManger.getInstance().showReLoginBefore(activity);
		assertEquals("0", await("relogin")[2]);
		CommonSdkManger.getInstance().ShowExitView(activity);
		assertEquals("游戏退出", await("exit")[1]);
	}

	private String pay() throws InterruptedException {
		CommonSdkChargeInfo info = charge(600);
		info.setRoleName("hero");
		CommonSdkManger.getInstance().showChargeView(activity, info);
		return await("charge")[2];
	}
}
