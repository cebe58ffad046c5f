package cn.rensavio.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.SdkTestBase;
import cn.draritro.commonsdk.YouZiSDKActivity;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.LoginDialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInAccount;

/** Channel batch 10 (Y-Z and YSDK): every adapter as the build's Platform, through CommonSdkManger and its SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBatch10Test extends SdkTestBase {
	/**
	 * adapter, channel code in its login check and role report (null = none sent), answer to init, to an unpaid pay
	 * and to a paid one ("" = none), to a cancelled login, to logout (showReLoginBefore), to relogin.
	 */
	private static final Object[][] ADAPTERS = {
		{ YoukuSdkImpl.class, "yk", "init:0", "charge:-2", "charge:0", "login:-1", "", "login:0" },
		{ YsdkCommonSdk.class, null, "init:0", "charge:-2", "charge:0", "login:-1", "", "login:0" },
		{ YouZiSdkImpl.class, "youzi", "init:0", "", "", "login:2", "", "login:0" },
		{ ZenSdkAdapter.class, "zen", "init:0", "charge:-2", "charge:0", "login:-1", "", "login:0" },
		{ ZhangyueSdkAdapter.class, "zhangyue", "", "charge:-2", "", "login:-1", "", "login:0" },
		{ ZhiDianSdkAdapter.class, "y6", "init:0", "", "", "login:-1", "logout:0", "login:0" },
		{ ZhiyouChannel.class, "huanliu", "init:0", "charge:-2", "charge:0", "login:2", "", "login:0" },
		{ ZlzsSdkAdapter.class, "zlzs", "init:0", "charge:-2", "charge:0", "login:-1", "logout:0", "login:0" },
	};

	@Before
	public void channelKeys() {
		// ZhiDian's keys carry a prefix that PhoneInfoUtil.getZhiDianKey cuts off
		meta(activity).putString("appId", "appId=zd1001");
		meta(activity).putString("channelId", "channelId=zd9");
		meta(activity).putString("merchantId", "merchantId=zd7");
	}

	@Test
	public void everyAdapterRunsEveryJob() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				init(row);
				CommonSdkManger.getInstance().showLoginView(activity, null);
				String[] login = awaitPlaying("login");
				assertEquals(login[1], "0", login[2]);
				assertEquals("100001", new JSONObject(login[1]).getString("userId"));
				assertEquals(row[1], server.last("login").get("channel"));

				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect((String) row[3]);
				StandInAccount.paid = true;
				CommonSdkManger.getInstance().showChargeView(activity, charge(600));
				expect((String) row[4]);
				StandInAccount.paid = false;

				CommonSdkManger.getInstance().sendExtendData(activity, role());
				assertEquals(row[1], sinceLogin(awaitRequest("role")).get("channel"));
				assertEquals("100001", server.last("role").get("uid"));

				CommonSdkManger.getInstance().showReLoginBefore(activity);
				expect((String) row[6]);
				CommonSdkManger.getInstance().showReLogionView(activity, null);
				expect((String) row[7]);
				CommonSdkManger.getInstance().ShowExitView(activity);
				expect("exit:0");
				CommonSdkManger.getInstance().DoRelease(activity);
				expect("");
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	@Test
	public void cancelledLoginAnswersAsEachAdapterDoes() throws Exception {
		for (Object[] row : ADAPTERS) {
			try {
				init(row);
				StandInAccount.userId = null;
				CommonSdkManger.getInstance().showLoginView(activity, null);
				expect((String) row[5]);
				StandInAccount.userId = "100001";
				CommonSdkManger.getInstance().DoRelease(activity);
			} catch (AssertionError e) {
				throw new AssertionError(((Class<?>) row[0]).getSimpleName() + ": " + e.getMessage(), e);
			}
		}
	}

	@Test
	public void ysdkRefusesOrdersBeforeLoginAndWhenThePlatformDoes() throws Exception {
		init(ADAPTERS[1]);
		CommonSdkManger.getInstance().showChargeView(activity, charge(600));
		assertEquals("请先登录", await("charge")[1]);
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertEquals("0", awaitPlaying("login")[2]);
		CommonSdkManger.getInstance().showChargeView(activity, charge(50));
		String[] refused = await("charge");
		assertEquals("充值金额要大于等于1元", refused[1]);
		assertEquals("-1", refused[2]);
	}

	@Test
	public void ysdkPaidRechargeIsReportedToThePlatform() throws Exception {
		init(ADAPTERS[1]);
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertEquals("0", awaitPlaying("login")[2]);
		StandInAccount.paid = true;
		// 6 yuan at 1 coin a yuan: 6 coins recharged, and 6 yuan reported
		CommonSdkChargeInfo info = charge(600);
		info.setRate(1);
		CommonSdkManger.getInstance().showChargeView(activity, info);
		assertEquals("0", await("charge")[2]);
		Map<String, String> report = awaitRequest("pay_report_alt");
		assertEquals("6", report.get("saveNum"));
		assertEquals("6", report.get("amount"));
		assertEquals("100001", report.get("openid"));
		assertEquals("qq", report.get("login_type"));
		assertEquals("qq", server.last("order").get("qq3k_income_way"));
		// an empty income way from the platform: the order asks for none
		server.incomeWay = "";
		try {
			CommonSdkManger.getInstance().showChargeView(activity, charge(600));
			assertEquals("0", await("charge")[2]);
			assertEquals("", server.last("order").get("qq3k_income_way"));
		} finally {
			server.incomeWay = "qq";
		}
	}

	@Test
	public void ysdkSignsAQqUserInAgainAfterTheCountdown() throws Exception {
		init(ADAPTERS[1]);
		CommonSdkManger.getInstance().showLoginView(activity, null);
		assertEquals("0", awaitPlaying("login")[2]);
		// the chooser now counts down and signs the QQ user in by itself
		CommonSdkManger.getInstance().showLoginView(activity, null);
		String[] again = null;
		for (int i = 0; i < 1000 && again == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			again = events.poll(10, TimeUnit.MILLISECONDS);
		}
		assertEquals("login", again[0]);
		assertEquals("0", again[2]);
		assertEquals("100001", new JSONObject(again[1]).getString("userId"));
	}

	private void init(Object[] row) throws Exception {
		use((Class<?>) row[0]);
		server.requests.clear();
		CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
		initInfo.setLocation(1);
		CommonSdkManger.getInstance().initCommonSdk(activity, initInfo, callBack);
		expect((String) row[2]);
	}

	/**
	 * Android's part: opens the YouZi transit page and the SDK page it starts for a result, and hands the result
	 * back. The player's part, while a login is awaited: picks QQ on the YSDK login chooser.
	 */
	@Override
	protected void playAndroid(String awaited) throws Exception {
		boolean pickQq = "login".equals(awaited);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null && YouZiSDKActivity.class.getName().equals(started.getComponent().getClassName())) {
			YouZiSDKActivity transit = Robolectric.buildActivity(YouZiSDKActivity.class, started).setup().get();
			ShadowActivity.IntentForResult page = shadowOf(transit).getNextStartedActivityForResult();
			Class<? extends Activity> type = Class.forName(page.intent.getComponent().getClassName()).asSubclass(Activity.class);
			ShadowActivity result = shadowOf(Robolectric.buildActivity(type, page.intent).create().get());
			shadowOf(transit).receiveResult(page.intent, result.getResultCode(), result.getResultIntent());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (pickQq && dialog instanceof LoginDialog && dialog.isShowing()) {
			dialog.findViewById(4).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
