package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.sandglass.game.SGGameProxy;
import com.sqwan.msdk.SQwanCore;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** Channel batch 7 (Q-S, first half): every adapter as the build's Platform, through CommonSdkManger and its SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch7Test extends SdkTestBase {
	/**
	 * adapter, channel code of the login check, channel code of the role report, what follows the login answer,
	 * answers to an unpaid pay ("" = none), to a cancelled login, to logout (showReLoginBefore), to relogin.
	 * Every adapter here has a paid path.
	 */
	private static final Object[][] ADAPTERS = {
		{ QbaoSdkAdapter.class, "ribao", "qbao", "", "", "login:-1", "", "relogin:1" },
		{ Qihoo360Sdk.class, "360", "360", "adult:0", "charge:-1", "login:2", "", "login:0 adult:0" },
		{ QmyxSdk.class, "qmyx", "qmyx", "", "charge:-2", "", "logout:0", "login:0" },
		{ SQwanSdkAdapter.class, "37", "37", "", "charge:-2", "login:-1", "", "login:0" },
		{ SY07073Adapter.class, "07073", "07073", "", "charge:-2", "login:-1", "", "login:0" },
		{ SandglassSdk.class, "linyou", "linyou", "", "charge:-2", "", "relogin:0", "relogin:0" },
	};

	@Before
	public void channelSettings() {
		meta(activity).putInt("GAME_ID", 9);
		meta(activity).putInt("CY_PARTNERID", 7);
		meta(activity).putString("CY_SECRET", "07073secret");
	}

	@Test
	public void everyAdapterRunsEveryJob() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				use((Class<?>) row[0]);
				assertEquals("100001", login().getString("userId"));
				expect((String) row[3]);
				assertEquals(row[1], server.last("login").get("channel"));

				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect((String) row[4]);
				StandInAccount.paid = true;
				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect("charge:0");
				StandInAccount.paid = false;

				CommonSdkManger.getInstance().sendExtendData(activity, role());
				assertEquals("100001", sinceLogin(awaitRequest("role", (String) row[2])).get("uid"));

				CommonSdkManger.getInstance().showReLoginBefore(activity);
				expect((String) row[6]);
				CommonSdkManger.getInstance().showReLogionView(activity, null);
				expect((String) row[7]);
				CommonSdkManger.getInstance().ShowExitView(activity);
				expect("exit:0");
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	@Test
	public void cancelledLoginAnswersAsEachAdapterDoes() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				use((Class<?>) row[0]);
				init();
				StandInAccount.userId = null;
				CommonSdkManger.getInstance().showLoginView(activity, null);
				expect((String) row[5]);
				StandInAccount.userId = "100001";
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	@Test
	public void sy07073LoginFailsWhenItsServerRefusesTheToken() throws Exception {
		use(SY07073Adapter.class);
		init();
		CommonSdkManger.getInstance().showLoginView(activity, null);
		StandInAccount.userId = null; // the SDK signed in, but the 07073 server knows no such user
		expect("login:-1");
		Map<String, String> verify = server.last("login_verify");
		assertEquals("token-100001", verify.get("token"));
		assertEquals("7", verify.get("pid"));
	}

	@Test
	public void roleCreateLevelUpAndExitReachTheChannelSdks() throws Exception {
		use(Qihoo360Sdk.class);
		login();
		expect("adult:0");
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals("createRole", Matrix.lastStatEvent.get("type"));
		CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(activity, role());
		assertEquals("levelUp", Matrix.lastStatEvent.get("type"));
		CommonSdkManger.getInstance().ShowExitView(activity);
		expect("exit:0");
		assertEquals("exitServer", Matrix.lastStatEvent.get("type"));

		use(SQwanSdkAdapter.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals("2", SQwanCore.getInstance().lastCreatedRoleServer);

		use(SandglassSdk.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals("create hero", SGGameProxy.instance().lastRoleOpt);
		CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(activity, role());
		assertEquals("upgrade hero 3", SGGameProxy.instance().lastRoleOpt);
	}
}
