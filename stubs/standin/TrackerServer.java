// Stand-in for the PTTracker statistic and BI server (the com.cyroza tracker's server), not the project's code.
// A small HTTP server on 127.0.0.1 that a test or example starts; the PTTRACKER_URL setting points the tracker
// at it. It keeps every request (its path under "path", plus its query and form fields) and answers
// {"code":0,"message":"ok"}.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrackerServer {
	public final List<Map<String, String>> requests = new ArrayList<Map<String, String>>();
	private final HttpServer server;

	public TrackerServer(int port) throws Exception {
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

	/** waits up to millis for a request to this path; null if none came */
	public synchronized Map<String, String> await(String path, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
			for (Map<String, String> request : requests) {
				if (path.equals(request.get("path"))) {
					return request;
				}
			}
			wait(left);
		}
		return null;
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> params = PlatformServer.form(exchange);
		params.put("path", exchange.getRequestURI().getPath());
		synchronized (this) {
			requests.add(params);
			notifyAll();
		}
		PlatformServer.send(exchange, "{\"code\":0,\"message\":\"ok\"}".getBytes("UTF-8"));
	}
}
