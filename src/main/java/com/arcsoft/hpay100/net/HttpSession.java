/*
 * Owns one configured DefaultHttpClient and forwards requests to HttpExecutor, mostly with that
 * client. The constructor applies the connect and socket timeouts and the redirect switch. When
 * asked, and on a WAP connection, it also sets a fixed default proxy. The factories fix some of
 * these to 20000 ms, 30000 ms, no redirects or no proxy. close shuts down the connection manager,
 * so a session must not be used after close.
 */
package com.arcsoft.hpay100.net;

import android.content.Context;

import com.arcsoft.hpay100.utils.NetworkUtil;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpSession {
    /**
     * Shared by the methods that pass it to HttpExecutor, so its cookie store carries cookies
     * between those calls.
     */
    private DefaultHttpClient client;

    /**
     * paramInt1 is the connect timeout and paramInt2 the socket timeout, both in milliseconds.
     * paramBoolean1 makes the client follow redirects, and paramBoolean2 allows the proxy route.
     */
    private HttpSession(Context paramContext, int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2) {
        HttpParams localBasicHttpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(localBasicHttpParams, paramInt1);
        HttpConnectionParams.setSoTimeout(localBasicHttpParams, paramInt2);
        // When this is false, 301 and 302 responses reach HttpExecutor.execute, which records
        // their Location.
        localBasicHttpParams.setBooleanParameter("http.protocol.handle-redirects", paramBoolean1);
        this.client = new DefaultHttpClient(localBasicHttpParams);
        // Route through the WAP gateway proxy when requested and the connection needs it
        if ((paramBoolean2) && (NetworkUtil.isWapConnection(paramContext))) {
            HttpHost localHttpHost = new HttpHost("10.0.0.172", 80);
            // The default-proxy parameter sends every request from this client through that host.
            this.client.getParams().setParameter("http.route.default-proxy", localHttpHost);
        }
    }

    public static HttpSession create(Context paramContext) {
        return new HttpSession(paramContext, 20000, 30000, false, false);
    }

    public static HttpSession createWithTimeouts(Context paramContext, int paramInt1, int paramInt2) {
        return new HttpSession(paramContext, paramInt1, paramInt2, false, false);
    }

    public static HttpSession createWithProxy(Context paramContext, int paramInt1, int paramInt2, boolean paramBoolean) {
        return new HttpSession(paramContext, paramInt1, paramInt2, false, paramBoolean);
    }

    public static HttpSession createWithRedirects(Context paramContext, boolean paramBoolean) {
        return new HttpSession(paramContext, 20000, 30000, paramBoolean, false);
    }

    /**
     * HttpExecutor.postJson builds its own client, so this session's timeouts, proxy and cookies
     * do not apply to this call.
     */
    public HttpResult postJson(Context paramContext, String paramString1, Map paramMap, String paramString2) throws IOException {
        return HttpExecutor.postJson(paramContext, paramString1, paramMap, paramString2);
    }

    /**
     * Also runs on a client built inside HttpExecutor rather than on this session's client.
     */
    public HttpResult postForm(Context paramContext, String paramString, Map paramMap1, Map paramMap2) throws IOException {
        return HttpExecutor.postForm(paramContext, paramString, paramMap1, paramMap2);
    }

    public HttpResult getWithCharset(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2) throws IOException {
        return HttpExecutor.getWithClient(paramContext, paramString1, paramMap1, paramMap2, paramString2, this.client);
    }

    public HttpResult getWithCharsetFlag(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, boolean paramBoolean) throws IOException {
        return HttpExecutor.getWithClientFlag(paramContext, paramString1, paramMap1, paramMap2, paramString2, this.client, paramBoolean);
    }

    /**
     * HttpHelper calls this in a finally block; the client cannot send requests afterwards.
     */
    public void close() {
        if (this.client != null) this.client.getConnectionManager().shutdown();
    }

    public HttpResult postWithCharset(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2) throws IOException {
        return HttpExecutor.postWithClient(paramContext, paramString1, paramMap1, paramMap2, paramString2, this.client);
    }

    public HttpResult postWithCharsetFlag(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, boolean paramBoolean) throws IOException {
        return HttpExecutor.postWithClientFlag(paramContext, paramString1, paramMap1, paramMap2, paramString2, this.client, paramBoolean);
    }
}
