// Stand-in for the 3K platform server (sign-in and billing server), not the project's code.
// A small HTTP server on 127.0.0.1 that a test or the start example starts; the
// 3KWAN_PLATFORM_URL setting points the project at it. It answers login checks, orders and role reports in the
// {"r":…, "s":…} envelope that SdkUtils.decryptPayload opens, and keeps every request it got.
package standin;

import cn.draritro.commonsdk.util.AesUtil;
import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.commonsdk.util.StringHelper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PlatformServer {
	/** every request, its form fields plus "ac" and "channel" from the query */
	public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final HttpServer server;
	private int orders;
	/** the income way the income_way query answers */
	public volatile String incomeWay = "qq";

	public PlatformServer(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** the requests with this ac, in the order they came */
	public List<Map<String, String>> all(String ac) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		synchronized (requests) {
			for (Map<String, String> request : requests) {
				if (ac.equals(request.get("ac"))) {
					found.add(request);
				}
			}
		}
		return found;
	}

	/** the last request with this ac, or null */
	public Map<String, String> last(String ac) {
		List<Map<String, String>> found = all(ac);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> params = form(exchange);
		requests.add(params);
		JSONObject reply = answer(params);
		String seed = "" + System.nanoTime();
		String key = StringHelper.sampleChars(SignUtil.sign(seed) + SignUtil.sign(seed));
		JSONObject envelope = new JSONObject();
		try {
			envelope.put("r", AesUtil.encrypt(reply.toString(), key));
			envelope.put("s", seed);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		send(exchange, envelope.toString().getBytes("UTF-8"));
	}

	/** the request's query and form fields (also used by the other server stand-ins) */
	static Map<String, String> form(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(read(exchange.getRequestBody()), "UTF-8");
		for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
			int eq = part.indexOf('=');
			if (eq > 0) {
				params.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	static byte[] read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	static void send(HttpExchange exchange, byte[] bytes) throws java.io.IOException {
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private synchronized JSONObject answer(Map<String, String> params) {
		JSONObject reply = new JSONObject();
		try {
			String ac = String.valueOf(params.get("ac"));
			String uid = params.get("uid");
			if (ac.equals("login")) {
				if (uid == null || uid.isEmpty()) {
					uid = StandInAccount.userId; // the session's user: the one signed in at the channel
				}
				if (uid == null || uid.isEmpty()) {
					return reply.put("code", 1).put("msg", "登录校验失败");
				}
				String time = "" + System.currentTimeMillis() / 1000;
				JSONObject data = new JSONObject().put("user_id", uid).put("timestamp", time)
						.put("sign", SignUtil.sign(uid + time + params.get("game_id")));
				if ("coolpad".equals(params.get("channel"))) {
					// Coolpad authorization code for an access token, as for xmwan's auth_code below
					data.put("access_token", "coolpad-token-" + new JSONObject(params.get("session")).optString("code"));
				}
				return reply.put("code", 0).put("msg", "").put("data", data);
			} else if (ac.equals("order")) {
				int amount = Integer.parseInt(params.get("amount"));
				if (amount < 100) {
					return reply.put("code", 1).put("msg", "充值金额要大于等于1元");
				}
				String orderId = "KKK" + System.currentTimeMillis() + (++orders);
				String sign = SignUtil.sign(orderId);
				// the order as Vivo (vivoOrder, vivoSignature, orderAmount in yuan) and Xmw (app_order_id, serial) read it
				JSONObject data = new JSONObject().put("vivoOrder", orderId).put("vivoSignature", sign)
						.put("orderAmount", amount / 100).put("app_order_id", orderId).put("serial", sign);
				return reply.put("code", 0).put("msg", "").put("order_id", orderId).put("data", data);
			} else if (ac.equals("auth_code") && "jodo".equals(params.get("channel"))) {
				// Jodo session token check: {"state":{"code":0}} when the token is there
				boolean ok = params.get("sessiontoken") != null && !params.get("sessiontoken").isEmpty();
				return reply.put("state", new JSONObject().put("code", ok ? 0 : 1).put("msg", ok ? "" : "sessiontoken无效"));
			} else if (ac.equals("income_way")) {
				// the pay's income way (YSDK): "" pays to the channel, another value to the platform
				return reply.put("state", true).put("data", new JSONObject().put("income_way", incomeWay));
			} else if (ac.equals("sign")) {
				// a channel order (Meizu) signed by the platform
				JSONObject value = new JSONObject().put("sign", SignUtil.sign(params.get("order"))).put("sign_type", "md5");
				return reply.put("code", 200).put("value", value.toString());
			} else if (ac.equals("auth_code") && "xmwan".equals(params.get("channel"))) {
				// Xmw authorization code for an access token: {"access_token":…} when the code is there
				String code = params.get("code");
				return code == null || code.isEmpty() ? reply.put("error", "invalid_grant")
						: reply.put("access_token", "xmw-token-" + code);
			} else if (ac.equals("login_verify")) {
				// 07073 token check: {"state":1,"data":{"uid":…}} for the user signed in at the channel
				String token = params.get("token");
				if (token == null || token.isEmpty() || StandInAccount.userId == null) {
					return reply.put("state", 0).put("msg", "token无效");
				}
				return reply.put("state", 1).put("msg", "").put("data", new JSONObject().put("uid", Long.parseLong(StandInAccount.userId)));
			}
			return reply.put("code", 0).put("msg", "");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
