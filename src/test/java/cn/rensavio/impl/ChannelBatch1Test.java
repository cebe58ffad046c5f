package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/**
 * Batch 1 (3K SDK and iapppay family): each adapter as the build's Platform, through CommonSdkManger.
 * A null code means the adapter sends nothing to the game for that step.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch1Test extends SdkTestBase {
	private static final String[] CANCEL = { null };

	// adapter, login, pay unpaid, pay paid, role report channel, relogin answer and code, sign-ins that fail
	private static final Object[][] ADAPTERS = {
			{ SamsungSdkAdapter.class, "0", null, null, "samsung", "login", "0", CANCEL },
			{ SamsungSdk.class, "0", "-2", "0", "samsungyx", "login", "0", CANCEL },
			{ HiPlatformAdapter.class, "0", null, "0", "ribao", "relogin", "1", CANCEL },
			{ ZysSdkAdapter.class, "0", "-2", "0", "zysc", "login", "0", CANCEL },
			{ IapppaySdkImpl.class, "0", "-2", "0", "qixiazi", "login", "0", CANCEL },
			{ DiyiquSdk.class, null, "-2", "0", null, "login", null, CANCEL }, // its login does nothing
			// "": an auth code the platform server refuses
			{ ColPayPlatform.class, "0", "-2", "0", "coolpad", "login", "0", new String[] { null, "" } },
			{ YyhuiSdk.class, "0", "-2", "0", "yyhui", "login", "0", CANCEL },
	};

	private String adapter;

	@Test
	public void initLoginPayReportReloginExit() throws Exception {
		CommonSdkManger sdk = CommonSdkManger.getInstance();
		for (Object[] row : ADAPTERS) {
			start(row);
			sdk.showLoginView(activity, null);
			if (row[1] == null) {
				expect("login", null);
			} else {
				String[] login = await("login");
				assertEquals(adapter + " " + login[1], "0", login[2]);
				assertEquals(adapter, "100001", new JSONObject(login[1]).getString("userId"));
			}

			sdk.showChargeView(activity, charge());
			expect("charge", (String) row[2]);
			if (row[3] != null) {
				StandInAccount.paid = true;
				sdk.showChargeView(activity, charge());
				expect("charge", (String) row[3]);
			}

			server.requests.clear();
			CommonSdkExtendData role = new CommonSdkExtendData();
			role.setRoleId("r1");
			role.setServceId("1");
			sdk.sendExtendData(activity, role);
			if (row[4] != null) {
				assertEquals(adapter, row[4], sinceLogin(awaitRequest("role")).get("channel"));
			}

			sdk.showReLogionView(activity, null);
			expect((String) row[5], (String) row[6]);
			sdk.ShowExitView(activity);
			assertEquals(adapter, "0", await("exit")[2]);
		}
	}

	@Test
	public void failedSignInIsNoLogin() throws Exception {
		for (Object[] row : ADAPTERS) {
			start(row);
			for (String user : (String[]) row[7]) {
				StandInAccount.userId = user;
				CommonSdkManger.getInstance().showLoginView(activity, null);
				expect("login", row[1] == null ? null : "-1");
			}
		}
	}

	private void start(Object[] row) throws Exception {
		StandInAccount.userId = "100001";
		StandInAccount.paid = false;
		adapter = use((Class<?>) row[0]);
		init();
	}

	/** the next callback is name with this code; with code null, no callback comes */
	private void expect(String name, String code) throws InterruptedException {
		if (code != null) {
			String[] event = await(name);
			assertEquals(adapter + " " + event[1], code, event[2]);
			return;
		}
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(adapter + " sent " + (events.isEmpty() ? "" : events.peek()[0]), events.isEmpty());
	}
}
