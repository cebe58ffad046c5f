package com.cyverex.android.ship;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.cyverex.gameapi.GameAPI;
import com.peltetra.framework.java.RSDKIAP;
import com.peltetra.framework.java.RSDKUser;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import standin.PlatformServer;
import standin.StandInAccount;

/**
 * The start example: runs Ship with the manifest's channel, then plays the game engine's part through
 * GameAPI.apiCall and prints what comes back to the game.
 * Run: mvn -B -ntp test -Dtest=ShipStart
 */
@RunWith(ShipRunner.class)
@Config(shadows = ShadowGameAPI.class)
public class ShipStart {

	@Test
	public void start() throws Exception {
		PlatformServer server = new PlatformServer(0);
		try {
			Application app = RuntimeEnvironment.getApplication();
			Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
			meta.putString("3KWAN_PLATFORM_URL", "http://127.0.0.1:" + server.port() + "/platform_api/");
			print("channel (meta-data Platform): " + meta.getString("Platform"));

			Ship ship = Robolectric.buildActivity(Ship.class).setup().get();
			waitFor(() -> !RSDKUser.getInstance().results.isEmpty());
			print("start: the KKKWan plug-in's init answer: " + RSDKUser.getInstance().results);

			print("login: apiCall(13) returned \"" + GameAPI.apiCall(13, "{}", null) + "\"; the game got " + game());

			String item = "{\"id\":\"gold_60\",\"name\":\"60钻石\",\"price\":6,\"goldnum\":\"60\",\"gameid\":\"r1\","
					+ "\"username\":\"hero\",\"zoneid\":\"1\",\"currency\":\"CNY\"}";
			print("pay " + item + ": apiCall(11) returned \"" + GameAPI.apiCall(11, item, null) + "\"");
			waitFor(() -> !RSDKIAP.getInstance().results.isEmpty());
			print("     the plug-in's pay answer: " + RSDKIAP.getInstance().results + " = unpaid (platform order of "
					+ server.last("order").get("amount") + " fen; the game gets no pay answer from Java)");

			StandInAccount.userId = "100002";
			print("account switch to 100002: apiCall(27) returned \"" + GameAPI.apiCall(27, "{}", null) + "\"; the game got " + game());

			print("exit: apiCall(14) returned \"" + GameAPI.apiCall(14, "", null) + "\"");
			waitFor(() -> !ShipRunner.exits().isEmpty());
			for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("KKKWanWrapper")) {
				if (log.msg.startsWith("exitViewOnFinish")) {
					print("     the channel's exit view answered: " + log.msg);
				}
			}
			print("     Ship finishing: " + ship.isFinishing() + "; System.exit called with " + ShipRunner.exits());
		} finally {
			server.stop();
		}
	}

	private static void print(String line) {
		System.out.println("[ShipStart] " + line);
	}

	/** what reached the game next: action type and data */
	private static String game() throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			String[] event = ShadowGameAPI.received.poll(10, TimeUnit.MILLISECONDS);
			if (event != null) {
				return event[0] + " " + event[1];
			}
		}
		return "nothing";
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
