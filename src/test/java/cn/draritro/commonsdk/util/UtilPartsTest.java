package cn.draritro.commonsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;

import cn.draritro.commonsdk.SdkTestBase;

import com.cyroza.engine.PTRunConfig;
import com.cyroza.engine.controller.PTController;
import com.cyroza.engine.manager.impl.AnalyticsManagerImpl;
import com.cyroza.engine.track.TrackerConfig;
import com.cyroza.manager.AnalyticsManager.GameUserInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.TrackerServer;

/**
 * The util dialogs and network task queue, and the com.cyroza tracker against its server stand-in.
 * Each test is also an example: it prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilPartsTest extends SdkTestBase {

	@Test
	public void dialogsCloseOnTheirButtons() {
		AnnouncementDialog board = new AnnouncementDialog(activity);
		board.setMaintenanceTitle("35区停机维护公告");
		board.setContentText("今天7:00-9:00停机维护。");
		board.show();
		System.out.println("公告框显示: " + board.isShowing() + " 标题: " + board.maintenanceTitle.getText());
		board.confirmButton.performClick();
		System.out.println("点确定后显示: " + board.isShowing());
		assertFalse(board.isShowing());

		MessageDialog message = DialogHelper.showMessageDialog(activity, "网络异常，请稍后再试");
		ViewGroup root = (ViewGroup) ((ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0);
		Button cancel = (Button) root.getChildAt(1);
		System.out.println("消息框显示: " + message.isShowing() + " 按钮: " + cancel.getText());
		cancel.performClick();
		System.out.println("点取消后显示: " + message.isShowing());
		assertFalse(message.isShowing());
	}

	@Test
	public void queueRunsEachTaskOnceInOrder() throws Exception {
		RequestHolder holder = new RequestHolder(activity);
		List<String> expected = new ArrayList<String>();
		for (int i = 1; i <= 5; i++) {
			expected.add("日志" + i);
			TaskQueueExecutor.getInstance().addTask(new SendTask(holder, new StringBuffer("日志" + i)));
		}
		List<String> reported = reports();
		for (int i = 0; i < 500 && reported.size() < 5; i++, reported = reports()) {
			Thread.sleep(10);
		}
		Thread.sleep(300);
		reported = reports();
		System.out.println("平台按顺序收到: " + reported);
		assertEquals(expected, reported);
	}

	private static List<String> reports() {
		List<String> data = new ArrayList<String>();
		for (Map<String, String> request : server.all("report")) {
			data.add(request.get("data"));
		}
		return data;
	}

	@Test
	public void trackerSendsOpenGameInfoHeartbeatAndTutorial() throws Exception {
		TrackerServer tracker = new TrackerServer(0);
		ShadowLog.stream = System.out;
		try {
			meta(activity).putString("PTTRACKER_URL", "http://127.0.0.1:" + tracker.port());
			Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
			// the kkkwan tracker's app id for this build's 3KWAN_Platform_ChanleId (1)
			TrackerConfig kkkwan = new TrackerConfig("kkkwan", Collections.singletonMap("platform_channel_id_1", "kkk-app-1"));
			PTController.init(new PTRunConfig(activity, "app-0", "key", "ch-9", false, Arrays.asList(kkkwan)));
			JSONObject open = data(tracker, "/api/pingback/action");
			assertEquals("2", open.getString("action"));
			assertEquals("kkk-app-1", open.getString("app_id"));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			assertEquals("OPEN", data(tracker, "/api/pingback/track_event").getString("event"));

			GameUserInfo info = new GameUserInfo();
			info.userId = "100001";
			info.gameUserId = "r1";
			info.serverId = "1";
			info.firstexperienceStep = "3";
			AnalyticsManagerImpl analytics = new AnalyticsManagerImpl();
			analytics.analyticsUser(0, info);
			analytics.analyticsBI(0xc, info);
			analytics.analyticsBI(0xb, info);
			assertEquals("r1", data(tracker, "/api/pingback/set_game_info").getString("game_user_id"));
			assertEquals("kkk-app-1", data(tracker, "/v1/user/heartbeat").getString("channel"));
			assertEquals("3", data(tracker, "/v1/user/tutorial").getString("step"));
			Thread.sleep(200);
		} finally {
			ShadowLog.stream = null;
			PTController.release();
			tracker.stop();
		}
	}

	/** the JSON the tracker sent to this path */
	private static JSONObject data(TrackerServer tracker, String path) throws Exception {
		Map<String, String> request = tracker.await(path, 5000);
		assertNotNull("no request to " + path, request);
		System.out.println("追踪服务器收到 " + path + " " + request.get("a"));
		assertTrue(request.get("a").startsWith("{"));
		return new JSONObject(request.get("a"));
	}
}
