// Stand-in for the Anzhi store server that the Anzhi SDK (unnamed.ApiRequester) posts to, not the project's
// code. A small HTTP server on 127.0.0.1 that a test starts; the ANZHI_API_URL meta-data points the SDK at it.
// Requests and replies are gzipped JSON. It keeps every request (by its KEY) and answers {"CODE":200,...}:
// the plug-in update check (KEY SDK_PLUGIN_UPDATE) gets updateReply, by default no update. The server holds
// no Anzhi signing key, so any DATA it sends is unsigned.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class AnzhiStoreServer {
	public static final String NO_UPDATE = "{\"CODE\":200,\"MSG\":\"已是最新版本\"}";
	public final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<JSONObject>());
	public volatile String updateReply = NO_UPDATE;
	private final HttpServer server;

	public AnzhiStoreServer(int port) throws Exception {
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

	/** the last request with this KEY, or null */
	public JSONObject last(String key) {
		synchronized (requests) {
			for (int i = requests.size() - 1; i >= 0; i--) {
				if (key.equals(requests.get(i).optString("KEY"))) {
					return requests.get(i);
				}
			}
		}
		return null;
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		String reply = "{\"CODE\":200,\"MSG\":\"\"}";
		try {
			JSONObject request = new JSONObject(new String(PlatformServer.read(new GZIPInputStream(exchange.getRequestBody())), "UTF-8"));
			requests.add(request);
			if ("SDK_PLUGIN_UPDATE".equals(request.optString("KEY"))) {
				reply = updateReply;
			}
		} catch (Exception e) {
			reply = "{\"CODE\":400,\"MSG\":\"bad request\"}";
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(body);
		gzip.write(reply.getBytes("UTF-8"));
		gzip.close();
		PlatformServer.send(exchange, body.toByteArray());
	}
}
