package com.cyroza.network;

import com.cyroza.utils.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/** 在后台线程发出HTTP请求，结果交给请求的 Response */
public class NetworkClientHttpClient implements NetworkClient {
	private static final ExecutorService executor = Executors.newCachedThreadPool();

	@Override
	public void connect(final Request request) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Result result = execute(request);
				if (request.getResponse() != null) {
					request.getResponse().onResponse(result);
				}
			}
		});
	}

	private Result execute(Request request) {
		try {
			StringBuilder query = new StringBuilder();
			for (Map.Entry<String, String> entry : request.getParams().entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			boolean get = "GET".equals(request.getRequestMethod());
			String address = request.getRequestAddress();
			if (get && query.length() > 0) {
				address += (address.contains("?") ? "&" : "?") + query;
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod(request.getRequestMethod());
			if (!get) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(query.toString().getBytes("UTF-8"));
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return new Result(4, null);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			conn.disconnect();
			return new Result(0, new JSONObject(bytes.toString("UTF-8")));
		} catch (JSONException e) {
			return new Result(5, null);
		} catch (IOException e) {
			Debug.w(e);
			return new Result(2, null);
		}
	}
}
