package cn.draritro.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.sdk.SdkCenterManger;
import cn.rensavio.impl.CommonSdkImpl3k;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** CommonSdkManger with Platform = the 3K adapter, its SDK stand-in and the platform server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommonSdkMangerTest extends SdkTestBase {

	@Before
	public void signOut3k() {
		CommonSdkImpl3k.uid = "";
	}

	@Test
	public void initAnswersSuccess() throws Exception {
		init();
	}

	@Test
	public void initFailsWhenPlatformClassIsMissing() throws Exception {
		meta(activity).putString("Platform", "cn.rensavio.impl.NoSuchChannel");
		try {
			CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
			assertEquals("-1", await("init")[2]);
		} finally {
			meta(activity).putString("Platform", CommonSdkImpl3k.class.getName());
		}
	}

	@Test
	public void initFailsWhenThe3kSdkRefuses() throws Exception {
		meta(activity).putInt("3KWAN_AppID", 0);
		try {
			CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
			assertEquals("-1", await("init")[2]);
		} finally {
			meta(activity).putInt("3KWAN_AppID", 1001);
		}
	}

	@Test
	public void loginReturnsTheCheckedUserAfterTheServerRoundTrip() throws Exception {
		JSONObject json = login();
		assertEquals("100001", json.getString("userId"));
		assertEquals("1", json.getString("platformChanleId"));
		assertTrue(json.getString("timestamp").length() > 0);
		assertTrue(json.getString("sign").length() == 32);
		assertEquals(false, json.getBoolean("isChangeUser"));
		Map<String, String> request = server.last("login");
		assertEquals("3k", request.get("channel"));
		assertEquals("100001", new JSONObject(request.get("session")).getString("uid"));
	}

	@Test
	public void cancelledLoginFails() throws Exception {
		init();
		StandInAccount.userId = null;
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertTrue(!"0".equals(await("login")[2]));
	}

	@Test
	public void payIsUnpaidByDefaultAndPaidWhenSet() throws Exception {
		login();
		CommonSdkChargeInfo info = charge(600);
		CommonSdkManger.getInstance().showChargeView(activity, info);
		assertEquals("-1", await("charge")[2]);
		assertTrue(info.getOrderId().startsWith("KKK"));
		assertEquals("600", server.last("order").get("amount"));

		StandInAccount.paid = true;
		CommonSdkManger.getInstance().showChargeView(activity, charge(600));
		assertEquals("0", await("charge")[2]);
	}

	@Test
	public void refusedOrderIsNotPaid() throws Exception {
		login();
		StandInAccount.paid = true;
		String[] charge = { null };
		CommonSdkManger.getInstance().showChargeView(activity, charge(50));
		charge = await("charge");
		assertEquals("-1", charge[2]);
		assertEquals("充值金额要大于等于1元", charge[1]);
	}

	@Test
	public void payWithoutASignedInUserAsksToLogIn() throws Exception {
		init();
		StandInAccount.userId = null;
		CommonSdkManger.getInstance().showLoginView(activity, null);
		await("login");
		CommonSdkManger.getInstance().showChargeView(activity, charge(600));
		String[] charge = await("charge");
		assertEquals("请先登录", charge[1]);
		assertEquals("-1", charge[2]);
	}

	@Test
	public void reloginLogsInAgain() throws Exception {
		login();
		CommonSdkManger.getInstance().showReLogionView(activity, null);
		assertEquals("0", await("login")[2]);
	}

	@Test
	public void exitAnswersThroughThe3kExitView() throws Exception {
		init();
		assertTrue(CommonSdkManger.getInstance().hasExitView(activity));
		CommonSdkManger.getInstance().ShowExitView(activity);
		assertEquals("0", await("exit")[2]);
	}

	@Test
	public void extendDataReachesTheServerAndThe3kSdk() throws Exception {
		login();
		CommonSdkExtendData role = new CommonSdkExtendData();
		role.setRoleId("r9");
		role.setRoleName("hero");
		role.setRoleLevel("3");
		role.setServceId("2");
		SdkCenterManger.getInstance().lastRoleEvent = null;
		CommonSdkManger.getInstance().sendExtendData(activity, role);
		for (int i = 0; i < 500 && !"login".equals(SdkCenterManger.getInstance().lastRoleEvent); i++) {
			Thread.sleep(10);
		}
		assertEquals("r9", server.last("role").get("role_id"));
		assertEquals("3k", server.last("role").get("channel"));

		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role);
		assertNotNull(SdkCenterManger.getInstance().lastRoleData);
		assertEquals("create", SdkCenterManger.getInstance().lastRoleEvent);
	}
}
