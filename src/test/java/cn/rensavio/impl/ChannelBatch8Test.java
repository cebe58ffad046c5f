package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.sdklm.shoumeng.sdk.game.ShouMengSDKManager;
import com.sijiu7.common.Sjyx;
import com.sogou.gamecenter.sdk.SogouGamePlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** Channel batch 8 (S, second half): every adapter as the build's Platform, through CommonSdkManger and its SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch8Test extends SdkTestBase {
	/** adapter, channel code sent to the platform server, answers to logout (showReLoginBefore) */
	private static final Object[][] ADAPTERS = {
		{ Sdk4399.class, "4399", "relogin:0" },
		{ ShouMengSdk.class, "shoumeng", "logout:0" },
		{ ShunWangSdkAdapter.class, "sw", "" },
		{ SinaCommonSdk.class, "sina", "" },
		{ SjyxSdkImpl.class, "49you", "" },
		{ SnowfishSdkAdapter.class, "linyouyj", "" },
		{ SogouSdkAdapter.class, "sogou", "" },
	};

	@Before
	public void channelSettings() {
		meta(activity).putInt("SHUNWANG_SITEID", 7);
		meta(activity).putInt("SHUNWANG_GAMEID", 8);
		meta(activity).putString("SHUNWANG_MD5KEY", "swkey");
		meta(activity).putString("SHUNWANG_PSA", "swpsa");
		meta(activity).putString("sina_game_appkey", "sina_1234");
		meta(activity).putString("3KWAN_GAMENAME", "kkkwan");
	}

	@Test
	public void everyAdapterRunsEveryJob() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				use((Class<?>) row[0]);
				assertEquals("100001", login().getString("userId"));
				assertEquals(row[1], server.last("login").get("channel"));

				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect("charge:-2");
				StandInAccount.paid = true;
				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect("charge:0");
				StandInAccount.paid = false;

				CommonSdkManger.getInstance().sendExtendData(activity, role());
				assertEquals("100001", sinceLogin(awaitRequest("role", (String) row[1])).get("uid"));

				CommonSdkManger.getInstance().showReLoginBefore(activity);
				expect((String) row[2]);
				CommonSdkManger.getInstance().showReLogionView(activity, null);
				expect("login:0");
				CommonSdkManger.getInstance().ShowExitView(activity);
				expect("exit:0");
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	@Test
	public void cancelledLoginFails() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				use((Class<?>) row[0]);
				init();
				StandInAccount.userId = null;
				CommonSdkManger.getInstance().showLoginView(activity, null);
				expect("login:-1");
				StandInAccount.userId = "100001";
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	@Test
	public void sdk4399RefusesPayBeforeLogin() throws Exception {
		use(Sdk4399.class);
		init();
		CommonSdkManger.getInstance().showChargeView(activity, charge(600));
		assertEquals("请先登录", await("charge")[1]);
	}

	@Test
	public void snowfishOrderBelowOneYuanIsRefused() throws Exception {
		use(SnowfishSdkAdapter.class);
		login();
		CommonSdkManger.getInstance().showChargeView(activity, charge(50));
		String[] charge = await("charge");
		assertEquals("-1", charge[2]);
		assertEquals("充值金额要大于等于1元", charge[1]);
	}

	@Test
	public void sdk4399InitFailureIsReported() throws Exception {
		new OperateGlobalListener(new Sdk4399(), callBack).onInitFinished(false, null);
		assertEquals("-1", await("init")[2]);
	}

	/** a pay of the player's own amount (0) hands Sogou the game's rate, coins per yuan */
	@Test
	public void sogouPayOfAnyAmountKeepsTheGameRate() throws Exception {
		use(SogouSdkAdapter.class);
		login();
		CommonSdkChargeInfo info = charge(0);
		info.setOrderId("cp-order-1");
		CommonSdkManger.getInstance().showChargeView(activity, info);
		expect("charge:-2");
		assertEquals(true, SogouGamePlatform.getInstance().payData.get("appmodes"));
		assertEquals(10f, SogouGamePlatform.getInstance().payData.get("rate"));
	}

	@Test
	public void roleCreateAndLevelUpReachTheChannelSdks() throws Exception {
		use(SjyxSdkImpl.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals("createRole hero", Sjyx.lastExtData);
		CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(activity, role());
		assertEquals("levelUp hero", Sjyx.lastExtData);

		use(ShouMengSdk.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals("hero", ShouMengSDKManager.getInstance(activity).lastRoleInfo.roleName);
	}
}
