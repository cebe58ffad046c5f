/*
 * Builds a GET request to a BI endpoint. The constructor packs all caller params into a single
 * query parameter and installs a Response handler that maps the transport result and the JSON
 * body's code and message onto the subclass's onSuccess or onFailed. Success needs transport code
 * 0 and BI code 0; any other BI code, or a body without those fields, is a failure. On the first
 * transport failure with code 2, 4 or 5 the request moves its address onto the backup host and
 * reconnects once, and firstConnect sends every later failure straight to onFailed.
 */
package com.cyroza.network;

import android.util.Log;

import com.cyroza.utils.MD5Util;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BIRequest extends Request {



    protected abstract void onSuccess(int code, String message);

    protected abstract void onFailed(int code, String message);

    /**
     * Field initializers run before the constructor body, so this key is already "a" when the
     * constructor adds the parameter.
     */
    protected String GET_DATA_KEY = "a";

    public BIRequest(String url, Map<String, String> params) {
        setRequestAddress(url);
        // The whole map becomes one string, sent as the value of the single "a" parameter.
        addParam(GET_DATA_KEY, NetworkUtil.makeDataString(params));
        setRequestMethod("GET");
        setResponse(new Response() {
            @Override
            public void onResponse(Result result) {
                int mainCode = result.getCode();
                JSONObject data = result.getData();
                if (mainCode == 0) { // 成功
                    try {
                        int biCode = data.getInt("code");
                        String message = data.getString("message");
                        if (biCode == 0) {
                            onSuccess(biCode, message);
                        } else {
                            onFailed(biCode, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body lacking an int "code" or a "message" is reported as failure code
                        // 6 with an empty message.
                        onFailed(6, "");
                    }
                } else {
                    switch (mainCode) {
                        default:
                            String message = "Unknown Error";
                            if (mainCode != 0 && firstConnect) {
                                // Cleared before retrying, so a failure of the retried request
                                // reaches onFailed instead of looping.
                                firstConnect = false;
                                // on the first failure with these codes, retry once against the backup host
                                if (result.getCode() == 2
                                        || result.getCode() == 4
                                        || result.getCode() == 5) {

                                    String originAddress = getRequestAddress();
                                    int index = originAddress.indexOf("/bi-agent");
                                    if (index > 0) {
                                        String afterAddress = originAddress.substring(index, originAddress.length());
                                        String address = NetworkUtil.sDebug_bi_host_address_backup;
                                        String backResult = "http://" + address + afterAddress;
                                        Log.d("BIRequest", "backup" + backResult);

                                        setRequestAddress(backResult);
                                        setRequestMethod("GET");
                                        // The retry reuses this same Response handler, so its
                                        // result passes through this logic again.
                                        connect();

                                    } else {
                                        onFailed(mainCode, message);
                                    }
                                } else {
                                    onFailed(mainCode, message);
                                }
                            } else {
                                onFailed(mainCode, message);
                            }

                            break;
                    }
                }
            }
        });
    }

    /**
     * Although declared after the constructor, it is set to true before the constructor body runs.
     */
    private boolean firstConnect = true;

    /**
     * Joins key=value pairs in the TreeMap's sorted key order with no separator, appends the
     * secret and hashes it, so {b=2, a=1} with secret s gives md5("a=1b=2s").
     */
    private String getSign(TreeMap<String, String> params, String secret) {
        String sign = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (sign.equals("")) {
                sign = key + "=" + value;
            } else {
                sign = sign + key + "=" + value;
            }
        }
        sign = MD5Util.md5(sign + secret);
        return sign;
    }

    @Override
    public void connect() {
        // Each connect, including the backup retry, uses a fresh client.
        NetworkClientHttpClient client = new NetworkClientHttpClient();
        client.connect(this);
    }

}
