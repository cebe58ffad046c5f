package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** Channel batch 3 (lewan family, A-C): each adapter as Platform, through CommonSdkManger. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch3Test extends SdkTestBase {
	// adapter, channel code, unpaid charge code, cancelled login code, role report channel (null: none),
	// switch account: false = showReLogionView (a new login), true = showReLoginBefore, then the events
	private static final Object[][] ADAPTERS = {
			{ LewanSdk.class, "lewan", -2, 2, "lewan", false, "login" },
			{ LiulianSdkImpl.class, "ll", -2, -1, "ll", false, "login" },
			{ AjbSdkAdapter.class, "ajb", -1, -1, null, false, "login" },
			{ AnFengSdkAdapter.class, "anfan", -1, 2, "anfan", false, "login" },
			{ BsjSdkImpl.class, "bsj", -2, -1, "bsj", false, "login" },
			{ AnquSdkAdapter.class, "anqu", -2, 2, "anqu", true, "logout,login" },
			{ BainaChannel.class, "bn", -2, -1, "bn", false, "login" },
			{ BaseDianDianSdk.class, "lb", -2, -1, "lb", true, "relogin" },
			{ DianDianSdk.class, "diandian", -2, -1, "diandian", true, "relogin" },
			{ CcPayChannel.class, "ccpay", -1, -1, "ccpay", false, "login" },
	};

	@Test
	public void everyJobRunsThroughEachAdapter() throws Exception {
		for (Object[] row : ADAPTERS) {
			String name = use((Class<?>) row[0]);
			StandInAccount.userId = "100001";
			StandInAccount.paid = false;
			init();
			CommonSdkManger.getInstance().showLoginView(activity, null);
			String[] login = awaitPlaying("login");
			assertEquals(name + " " + login[1], "0", login[2]);
			assertEquals(name, "100001", new JSONObject(login[1]).getString("userId"));
			assertEquals(name, row[1], server.last("login").get("channel"));

			CommonSdkManger.getInstance().showChargeView(activity, charge());
			assertEquals(name, "" + row[2], awaitPlaying("charge")[2]);
			StandInAccount.paid = true;
			CommonSdkManger.getInstance().showChargeView(activity, charge());
			assertEquals(name, "0", awaitPlaying("charge")[2]);

			if (row[4] != null) {
				server.requests.clear();
				CommonSdkManger.getInstance().sendExtendData(activity, roleWithMoney());
				Map<String, String> report = sinceLogin(awaitRequest("role"));
				assertEquals(row[4], report.get("channel"));
				assertEquals(name, "r9", report.get("role_id"));
			}

			if ((Boolean) row[5]) {
				CommonSdkManger.getInstance().showReLoginBefore(activity);
			} else {
				CommonSdkManger.getInstance().showReLogionView(activity, null);
			}
			for (String event : ((String) row[6]).split(",")) {
				assertEquals(name + " " + event, "0", awaitPlaying(event)[2]);
			}

			CommonSdkManger.getInstance().ShowExitView(activity);
			assertEquals(name, "0", awaitPlaying("exit")[2]);
		}
	}

	@Test
	public void cancelledLoginFailsWithEachAdaptersCode() throws Exception {
		for (Object[] row : ADAPTERS) {
			use((Class<?>) row[0]);
			init();
			StandInAccount.userId = null;
			CommonSdkManger.getInstance().showLoginView(activity, null);
			assertEquals(((Class<?>) row[0]).getSimpleName(), "" + row[3], awaitPlaying("login")[2]);
		}
	}

	/** plays Android's part for a channel page started for a result (Ajb) */
	@Override
	protected void playAndroid(String awaited) throws Exception {
		super.playAndroid(awaited);
		returnPageResult();
	}

	private static CommonSdkExtendData roleWithMoney() {
		CommonSdkExtendData role = new CommonSdkExtendData();
		role.setRoleId("r9");
		role.setRoleName("hero");
		role.setRoleLevel("3");
		role.setServceId("2");
		role.setUserMoney("10");
		role.setRoleCTime("1600000000");
		return role;
	}
}
