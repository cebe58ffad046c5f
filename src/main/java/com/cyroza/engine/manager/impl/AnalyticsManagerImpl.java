/*
 * Routes analytics events by numeric type to one of three senders. User game info is queued as a
 * ping-back event through the controller's statistic manager, while tutorial-step and heartbeat
 * records go out at once as BI GET requests whose outcome is only logged. Every sender reads the
 * app id and other context from the PTController singleton, so that controller must be ready
 * before any call. Type codes with no case are ignored without any error.
 */
package com.cyroza.engine.manager.impl;

import android.util.Log;

import com.cyroza.engine.controller.PTController;
import com.cyroza.engine.pingback.PingBackEvent;
import com.cyroza.manager.AnalyticsManager;
import com.cyroza.network.BIRequest;
import com.cyroza.network.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManagerImpl implements AnalyticsManager {
    @Override
    public void analyticsUser(int type, GameUserInfo info) {
        // Only type 0 does anything; every other value falls through the switch with no effect.
        switch (type) {
            case 0:
                sendGameInfoToSDK(info);
                break;

        }
    }

    @Override
    public void analyticsBI(int type, GameUserInfo info) {
        switch (type) {
            // Type 0xb (11) sends a tutorial step and 0xc (12) sends a heartbeat; any other type
            // is dropped.
            case 0xb:
                sendTutorialToBI(info);
                break;
            case 0xc:
                sendHeartbeatToBI(info);
                break;
        }
    }

    private void sendGameInfoToSDK(GameUserInfo info) {
        String url = NetworkUtil.getStatisticHostAddress() + "/api/pingback/set_game_info";
        Map<String, String> params = new HashMap();
        params.put("app_id", PTController.getInstance().getAppId());
        params.put("udid", PTController.getInstance().getSystemInfo().udid);
        params.put("user_id", info.userId);
        params.put("game_user_id", info.gameUserId);
        params.put("game_server_id", info.serverId);
        params.put("regist_time", info.registTime);
        params.put("lang", PTController.getInstance().getAppLanguage());
        // All seven fields are flattened by NetworkUtil into one data string that travels with the
        // event.
        String data = NetworkUtil.makeDataString(params);

        // The event is only cached here; offering it before notifySendAction means it is already
        // queued when sending is triggered.
        PTController.getInstance().getStatisticManager().getPingBackCache().offerEvent(new PingBackEvent(url, data));
        PTController.getInstance().getStatisticManager().notifySendAction();
    }

    private void sendTutorialToBI(GameUserInfo info) {
        HashMap<String, String> params = new HashMap();
        // Unlike the game-info sender, user_id here carries gameUserId, and channel carries the
        // app id.
        params.put("user_id", info.gameUserId);
        params.put("channel", PTController.getInstance().getAppId());
        params.put("step", info.firstexperienceStep);
        params.put("zid", info.serverId);
        // Epoch milliseconds divided by 1000 give whole seconds, so 12345 ms becomes "12".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        String url = "http://" + NetworkUtil.sDebug_bi_host_address + "/v1/user/tutorial";
        // The anonymous subclass only logs the outcome; any retry comes from BIRequest itself.
        BIRequest request = new BIRequest(url, params) {
            @Override
            protected void onSuccess(int code, String message) {
                Log.d("AnalyticsManager", "onSuccess -> code=" + code + ", msg=" + message);
            }

            @Override
            protected void onFailed(int code, String message) {
                Log.d("AnalyticsManager", "onFailed -> code=" + code + ", msg=" + message);
            }
        };
        request.connect();
    }


    private void sendHeartbeatToBI(GameUserInfo info) {
        // Same fields as the tutorial record minus step, sent to the heartbeat path.
        HashMap<String, String> params = new HashMap();
        params.put("user_id", info.gameUserId);
        params.put("channel", PTController.getInstance().getAppId());
        params.put("zid", info.serverId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String url = "http://" + NetworkUtil.sDebug_bi_host_address + "/v1/user/heartbeat";
        BIRequest request = new BIRequest(url, params) {

            @Override
            protected void onSuccess(int code, String message) {
                Log.d("AnalyticsManager", "onSuccess -> code=" + code + ", msg=" + message);
            }

            @Override
            protected void onFailed(int code, String message) {
                Log.d("AnalyticsManager", "onFailed -> code=" + code + ", msg=" + message);
            }
        };
        request.connect();
    }

}
