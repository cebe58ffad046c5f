package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;

import com.chsdk.api.CHSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAccount;

/** Channel batch 4 (C-E): every adapter as the build's Platform, through CommonSdkManger and its SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch4Test extends SdkTestBase {
	/**
	 * adapter, channel code sent to the platform server, userId in the login JSON, answers to an unpaid pay
	 * ("" = none), paid path, answers to a cancelled login, to logout (showReLoginBefore), to relogin.
	 */
	private static final Object[][] ADAPTERS = {
		{ ChChannel.class, "ch", "100001", "charge:-2", true, "login:-1", "", "login:0" },
		{ ChachaSdkImpl.class, "chacha1", "100001", "charge:-2", true, "login:-1", "", "login:0" },
		{ ChangMengSdkImpl.class, "cm", "100001", "charge:-2", true, "login:-1", "relogin:1", "relogin:1 login:0" },
		{ CommonSdkImpl65.class, "65", "100001", "", false, "login:2", "", "login:0" },
		{ DdleSdkImpl.class, "ddle", "100001", "charge:-2", false, "", "", "login:0" },
		{ DdlgSdk.class, "ddlg", "player", "charge:-2", true, "login:-1", "", "login:0" },
		{ YuewanSdkAdapter.class, "yuewan", "player", "charge:-2", true, "login:-1", "", "login:0" },
		{ MoliSdkImpl.class, "moli", "player", "charge:-2", true, "login:-1", "", "login:0" },
		{ DoudouSdk.class, "doudou", "100001", "charge:-2", true, "login:2", "logout:0", "login:0" },
		{ DownjoyChannel.class, "dangle", "100001", "charge:-2", true, "login:-1", "relogin:0", "login:0" },
		{ DwSdk.class, "dw", "100001", "", false, "login:-1", "", "login:0" },
		{ EwanSdk.class, "ewan", "100001", "charge:-2", true, "login:-1", "", "login:0" },
	};

	@Test
	public void everyAdapterRunsEveryJob() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				use((Class<?>) row[0]);
				assertEquals(row[2], login().getString("userId"));
				assertEquals(row[1], server.last("login").get("channel"));

				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect((String) row[3]);
				if ((Boolean) row[4]) {
					StandInAccount.paid = true;
					CommonSdkManger.getInstance().showChargeView(activity, charge(600));
					expect("charge:0");
					StandInAccount.paid = false;
				}

				CommonSdkManger.getInstance().sendExtendData(activity, role());
				assertEquals(row[2], sinceLogin(awaitRequest("role", (String) row[1])).get("uid"));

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
	public void doudouInitFailsWithoutAnAppId() throws Exception {
		use(DoudouSdk.class);
		meta(activity).putInt("3KWAN_AppID", 0);
		CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
		assertEquals("-1", await("init")[2]);
	}

	@Test
	public void roleCreateAndLevelUpReachTheChannelSdks() throws Exception {
		use(ChangMengSdkImpl.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals("create hero", ChangMengPlatform.getInstance().lastRoleRecord);
		CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(activity, role());
		assertEquals("level 3", ChangMengPlatform.getInstance().lastRoleRecord);

		use(EwanSdk.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity, role());
		assertEquals(SuperCollectRoleData.createRole, SuperPlatform.getInstance().lastCollectInfo.type);

		use(ChChannel.class);
		init();
		CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(activity, role());
		assertEquals("hero:3", CHSdk.lastLevel);
	}
}
