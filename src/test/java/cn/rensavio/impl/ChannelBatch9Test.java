package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInAccount;

/** Channel batch 9 (T-Y): every adapter as the build's Platform, through CommonSdkManger and its SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch9Test extends SdkTestBase {
	/**
	 * adapter, channel code sent to the platform server, userId in the login JSON, answers to login, to an unpaid
	 * pay ("" = none), paid path, answers to a cancelled login, to logout (showReLoginBefore), to relogin.
	 */
	private static final Object[][] ADAPTERS = {
		{ ToutiaoChannel.class, "jrtt", "100001", "login:0", "charge:-2", true, "login:-1", "", "login:0" },
		{ UcSdkImpl.class, "uc", "100001", "login:0", "", false, "login:-1", "relogin:0", "login:0" },
		{ WandouSdk.class, "wandou", "100001", "login:0", "", false, "login:-1", "relogin:0", "login:0" },
		{ UmipaySdkAdapter.class, "umi", "100001", "login:0", "charge:-2", true, "login:-1", "relogin:0", "login:0" },
		{ UnipayChannel.class, "unipay", "100001", "login:0", "charge:-2", true, "login:-1", "logout:0", "login:0" },
		// a Uucun login reports a new user as a switch first; the same user again gets no answer
		{ UucunChannel.class, "uucun", "100001", "relogin:1 login:0", "", false, "login:-1", "", "" },
		{ VivoSdk.class, "vivo", "100001", "login:0", "charge:-2", true, "login:2", "", "login:0" },
		{ WpaxChannel.class, "shxj", "100001", "login:0", "charge:-2", true, "login:-1", "", "login:0" },
		{ XDwanSdkAdapter.class, "youle", "100001", "login:0", "charge:-2", true, "login:2", "", "login:0" },
		{ XmwSdk.class, "xmwan", "100001", "login:0", "charge:-2", true, "login:2", "", "login:0" },
		{ XunleiSdk.class, "xunlei", "100001", "login:0", "charge:-2", true, "login:-1", "logout:0", "login:0" },
		{ YayawanSdkImpl.class, "yayawan", "100001", "login:0", "charge:-2", true, "login:2", "", "login:0" },
		{ YlSdkAdapter.class, "yl", "player", "login:0", "charge:-2", true, "login:-1", "relogin:0", "relogin:0 login:0" },
	};

	@Before
	public void channelKeys() {
		meta(activity).putString("3KWAN_AppID", "1001");
		meta(activity).putString("3KWAN_GamePublicKey", "pub");
		meta(activity).putString("3KWAN_GamePrivateKey", "pri");
		meta(activity).putString("3KWAN_CPID", "cp1");
		meta(activity).putString("UUCUN_APPKEY", "uukey");
		meta(activity).putString("UUCUN_CHANNELID", "uuch");
		meta(activity).putString("XMWAPPID", "xmw1");
	}

	@Test
	public void everyAdapterRunsEveryJob() throws Exception {
		UucunChannel.userId = null;
		for (Object[] row : ADAPTERS) {
			try {
				use((Class<?>) row[0]);
				init();
				CommonSdkManger.getInstance().showLoginView(activity, null);
				assertEquals(row[2], new JSONObject(expect((String) row[3])[1]).getString("userId"));
				assertEquals(row[1], server.last("login").get("channel"));

				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect((String) row[4]);
				if ((Boolean) row[5]) {
					server.requests.clear();
					StandInAccount.paid = true;
					CommonSdkManger.getInstance().showChargeView(activity, charge(600));
					expect("charge:0");
					StandInAccount.paid = false;
					assertEquals("orders for one pay", 1, server.all("order").size());
				}

				server.requests.clear();
				CommonSdkManger.getInstance().sendExtendData(activity, role());
				assertEquals(row[2], sinceLogin(awaitRequest("role", (String) row[1])).get("uid"));

				CommonSdkManger.getInstance().showReLoginBefore(activity);
				expect((String) row[7]);
				CommonSdkManger.getInstance().showReLogionView(activity, null);
				expect((String) row[8]);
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
				expect((String) row[6]);
				StandInAccount.userId = "100001";
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	/** Unipay, Vivo and Xmw read the platform's order reply themselves; XDwan refuses a role level it can't read */
	@Test
	public void refusedOrdersAreAnsweredWithMinusOne() throws Exception {
		for (Class<?> adapter : new Class<?>[] { UnipayChannel.class, VivoSdk.class, XmwSdk.class }) {
			use(adapter);
			init();
			CommonSdkManger.getInstance().showChargeView(activity, charge(50));
			assertEquals("充值金额要大于等于1元", expect("charge:-1")[1]);
		}
		use(XDwanSdkAdapter.class);
		init();
		CommonSdkChargeInfo info = charge(600);
		info.setRoleLevel("");
		CommonSdkManger.getInstance().showChargeView(activity, info);
		assertEquals("参数转换出错", expect("charge:-1")[1]);
	}

	@Override
	protected CommonSdkChargeInfo charge(int fen) {
		CommonSdkChargeInfo info = super.charge(fen);
		info.setRoleLevel("3");
		return info;
	}

	/**
	 * Android's part while expect waits: a channel page started for a result (Wpax) returns it to the game's
	 * activity, and a channel's exit dialog (Xmw) is confirmed.
	 */
	@Override
	protected void playAndroid(String awaited) throws Exception {
		super.playAndroid(awaited);
		returnPageResult();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
	}
}
