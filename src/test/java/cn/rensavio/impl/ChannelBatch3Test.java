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

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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
			String name = ((Class<?>) row[0]).getSimpleName();
			meta(activity).putString("Platform", ((Class<?>) row[0]).getName());
			StandInAccount.userId = "100001";
			StandInAccount.paid = false;
			init();
			CommonSdkManger.getInstance().showLoginView(activity, null);
			String[] login = next("login");
			assertEquals(name + " " + login[1], "0", login[2]);
			assertEquals(name, "100001", new JSONObject(login[1]).getString("userId"));
			assertEquals(name, row[1], server.last("login").get("channel"));

			CommonSdkManger.getInstance().showChargeView(activity, charge());
			assertEquals(name, "" + row[2], next("charge")[2]);
			StandInAccount.paid = true;
			CommonSdkManger.getInstance().showChargeView(activity, charge());
			assertEquals(name, "0", next("charge")[2]);

			if (row[4] != null) {
				server.requests.clear();
				CommonSdkManger.getInstance().sendExtendData(activity, role());
				assertEquals(name, "r9", awaitRequest("role", (String) row[4]).get("role_id"));
			}

			if ((Boolean) row[5]) {
				CommonSdkManger.getInstance().showReLoginBefore(activity);
			} else {
				CommonSdkManger.getInstance().showReLogionView(activity, null);
			}
			for (String event : ((String) row[6]).split(",")) {
				assertEquals(name + " " + event, "0", next(event)[2]);
			}

			CommonSdkManger.getInstance().ShowExitView(activity);
			assertEquals(name, "0", next("exit")[2]);
		}
	}

	@Test
	public void cancelledLoginFailsWithEachAdaptersCode() throws Exception {
		for (Object[] row : ADAPTERS) {
			meta(activity).putString("Platform", ((Class<?>) row[0]).getName());
			init();
			StandInAccount.userId = null;
			CommonSdkManger.getInstance().showLoginView(activity, null);
			assertEquals(((Class<?>) row[0]).getSimpleName(), "" + row[3], next("login")[2]);
		}
	}

	/** like await, and plays Android's part for a channel page started for a result (Ajb) */
	private String[] next(String name) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			if (started != null) {
				Intent intent = started.intent;
				Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				ShadowActivity result = shadowOf(Robolectric.buildActivity(page, intent).create().get());
				CommonSdkManger.getInstance().onActivityResult(started.requestCode, result.getResultCode(), result.getResultIntent());
			}
			if (!events.isEmpty()) {
				return await(name);
			}
			Thread.sleep(10);
		}
		return await(name);
	}

	private Map<String, String> awaitRequest(String ac, String channel) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			Map<String, String> request = server.last(ac);
			if (request != null) {
				assertEquals(channel, request.get("channel"));
				return request;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no " + ac + " request");
	}

	private CommonSdkChargeInfo charge() {
		CommonSdkChargeInfo info = charge(600);
		info.setProductId("1");
		return info;
	}

	private static CommonSdkExtendData role() {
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
