/*
 * Builds and runs Apache HttpClient GET and POST requests and wraps accepted responses in an
 * HttpResult. Every request path replaces a null header map with an empty one, adds an
 * Accept-Encoding gzip entry to it, turns it into request headers with toHeaders, and hands the
 * request to execute. Form and GET paths that take a flag first pass the parameter map to
 * CommonParamsUtil.addCommonParams. Form bodies are URL-encoded with a given charset, GET
 * parameters go into the query string through buildQueryString, and JSON is sent as a UTF-8 string
 * body. execute returns null for any status other than 200, 301 or 302.
 */
package com.arcsoft.hpay100.net;

import android.content.Context;
import android.text.TextUtils;

import com.arcsoft.hpay100.utils.CommonParamsUtil;
import com.arcsoft.hpay100.utils.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

public class HttpExecutor {
    /**
     * Timeouts are in milliseconds; HttpSession.create passes the same 20000 and 30000 as the
     * connect and socket timeouts.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 20000;
    /**
     * Charset that encodeQueryValue uses for query values.
     */
    public static final String CHARSET_UTF8 = "utf-8";
    public static final int DEFAULT_SOCKET_TIMEOUT = 30000;
    public static final String ENCODING_GZIP = "gzip";

    /**
     * Sends paramString2 as a UTF-8 JSON body to paramString1 on a new DefaultHttpClient. paramMap
     * supplies the headers and gains the gzip entry. The result is whatever execute returns, so it
     * is null unless the status is 200, 301 or 302.
     */
    public static HttpResult postJson(Context paramContext, String paramString1, Map paramMap, String paramString2) throws IOException {
        HttpPost localHttpPost = null;
        // A new client per call, so its cookie store holds only cookies set while this request
        // runs.
        DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
        localHttpPost = new HttpPost(paramString1);
        if (paramMap == null) paramMap = new HashMap();
        addGzipHeader(paramMap);
        if (paramMap != null) localHttpPost.setHeaders(toHeaders(paramMap));
        LogUtil.log("dalongTest", "json:" + paramString2);
        // The charset argument makes the body bytes UTF-8, and the content type marks the body as
        // JSON.
        StringEntity localStringEntity = new StringEntity(paramString2, "utf-8");
        localStringEntity.setContentEncoding("UTF-8");
        localStringEntity.setContentType("application/json");
        localHttpPost.setEntity(localStringEntity);
        HttpResult localHttpResult = execute(localDefaultHttpClient, localHttpPost);
        return localHttpResult;
    }

    /**
     * Posts paramMap2 as a UTF-8 URL-encoded form with headers from paramMap1, on a new client. It
     * never calls addCommonParams. Values must be Strings, or the cast in the loop throws
     * ClassCastException.
     */
    public static HttpResult postForm(Context paramContext, String paramString, Map paramMap1, Map paramMap2) throws IOException {
        HttpPost localHttpPost = null;
        DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
        if (paramMap2 == null) paramMap2 = new HashMap();
        ArrayList localArrayList = new ArrayList();
        // One pair per entry, in the map's iteration order, which is unspecified for a HashMap.
        Iterator localIterator = paramMap2.keySet().iterator();
        while (localIterator.hasNext()) {
            String str = (String) localIterator.next();
            NameValuePair localNameValuePair = new BasicNameValuePair(str, (String) paramMap2.get(str));
            localArrayList.add(localNameValuePair);
        }
        localHttpPost = new HttpPost(paramString);
        if (paramMap1 == null) paramMap1 = new HashMap();
        addGzipHeader(paramMap1);
        if (paramMap1 != null) localHttpPost.setHeaders(toHeaders(paramMap1));
        UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "utf-8");
        localHttpPost.setEntity(localUrlEncodedFormEntity);
        HttpResult localHttpResult = execute(localDefaultHttpClient, localHttpPost);
        return localHttpResult;
    }

    public static HttpResult postWithCharset(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2) throws IOException {
        return postWithCharsetFlag(paramContext, paramString1, paramMap1, paramMap2, paramString2, true);
    }

    /**
     * postWithClientFlag with the flag true, so the parameters always go through addCommonParams
     * before being sent on the caller's client.
     */
    public static HttpResult postWithClient(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, DefaultHttpClient paramDefaultHttpClient) throws IOException {
        return postWithClientFlag(paramContext, paramString1, paramMap1, paramMap2, paramString2, paramDefaultHttpClient, true);
    }

    /**
     * Form POST on a client supplied by the caller, which keeps that client's timeouts, proxy,
     * redirect setting and cookie store. paramString2 names the body charset; an unknown name
     * makes the UrlEncodedFormEntity constructor throw UnsupportedEncodingException, which is an
     * IOException.
     */
    public static HttpResult postWithClientFlag(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, DefaultHttpClient paramDefaultHttpClient, boolean paramBoolean) throws IOException {
        HttpPost localHttpPost = null;
        if (paramMap2 == null) paramMap2 = new HashMap();
        // Runs before the pairs are built, so any entries it adds to paramMap2 are sent as well.
        if (paramBoolean)
            CommonParamsUtil.addCommonParams(paramContext, paramMap2);
        ArrayList localArrayList = new ArrayList();
        Iterator localIterator = paramMap2.keySet().iterator();
        while (localIterator.hasNext()) {
            String str = (String) localIterator.next();
            NameValuePair localNameValuePair = new BasicNameValuePair(str, (String) paramMap2.get(str));
            localArrayList.add(localNameValuePair);
        }
        localHttpPost = new HttpPost(paramString1);
        if (paramMap1 == null) paramMap1 = new HashMap();
        addGzipHeader(paramMap1);
        if (paramMap1 != null) localHttpPost.setHeaders(toHeaders(paramMap1));
        UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, paramString2);
        localHttpPost.setEntity(localUrlEncodedFormEntity);
        HttpResult localHttpResult = execute(paramDefaultHttpClient, localHttpPost);
        return localHttpResult;
    }

    /**
     * Same steps as postWithClientFlag, but on a new DefaultHttpClient, so no HttpSession timeout,
     * proxy or redirect setting applies.
     */
    public static HttpResult postWithCharsetFlag(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, boolean paramBoolean) throws IOException {
        HttpPost localHttpPost = null;
        DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
        if (paramMap2 == null) paramMap2 = new HashMap();
        if (paramBoolean)
            CommonParamsUtil.addCommonParams(paramContext, paramMap2);
        ArrayList localArrayList = new ArrayList();
        Iterator localIterator = paramMap2.keySet().iterator();
        while (localIterator.hasNext()) {
            String str = (String) localIterator.next();
            NameValuePair localNameValuePair = new BasicNameValuePair(str, (String) paramMap2.get(str));
            localArrayList.add(localNameValuePair);
        }
        localHttpPost = new HttpPost(paramString1);
        if (paramMap1 == null) paramMap1 = new HashMap();
        addGzipHeader(paramMap1);
        if (paramMap1 != null) localHttpPost.setHeaders(toHeaders(paramMap1));
        UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, paramString2);
        localHttpPost.setEntity(localUrlEncodedFormEntity);
        HttpResult localHttpResult = execute(localDefaultHttpClient, localHttpPost);
        return localHttpResult;
    }

    /**
     * Fills an HttpResult only for status 200, 301 or 302 and returns null for every other status.
     * Transport errors propagate as IOException. The response entity is stored without being read
     * here.
     */
    public static HttpResult execute(AbstractHttpClient paramAbstractHttpClient, HttpUriRequest paramHttpUriRequest) throws IOException {
        // Registered on the client before the request runs, so it is in place when this response
        // arrives.
        paramAbstractHttpClient.addResponseInterceptor(new ResponseInterceptor());
        HttpResponse localHttpResponse = paramAbstractHttpClient.execute(paramHttpUriRequest);
        HttpResult localHttpResult = null;
        if (localHttpResponse != null) {
            int i = localHttpResponse.getStatusLine().getStatusCode();
            // A 301 or 302 only reaches this point when the client did not follow the redirect
            // itself, as with clients from HttpSession.create.
            if ((200 == i) || (301 == i) || (302 == i)) {
                localHttpResult = new HttpResult();
                localHttpResult.setStatusCode(i);
                localHttpResult.setHeaders(localHttpResponse.getAllHeaders());
                // Cookies come from the client's whole cookie store, so on a reused client they
                // include cookies from earlier requests, not just this one.
                localHttpResult.setCookieString(cookiesToString(paramAbstractHttpClient.getCookieStore().getCookies()));
                localHttpResult.setCookies(cookiesToMap(paramAbstractHttpClient.getCookieStore().getCookies()));
                localHttpResult.setEntity(localHttpResponse.getEntity());
                localHttpResult.setRequest(paramHttpUriRequest);
                // For a redirect, the target is copied from the Location header when HttpResult's
                // header map holds one; otherwise the location stays unset.
                if ((301 == i) || (302 == i)) {
                    HashMap localHashMap = localHttpResult.getHeaderMap();
                    if ((localHashMap != null) && (localHashMap.get("Location") != null)) {
                        Header localHeader = (Header) localHashMap.get("Location");
                        localHttpResult.setLocation(localHeader.getValue());
                    }
                }
            }
        }
        return localHttpResult;
    }

    /**
     * Returns the text to append to paramString. It starts with "&" when paramString has a "?"
     * after its first character, and with "?" otherwise. Values are URL-encoded and keys are not.
     * Every pair gets a trailing "&", and substring removes the last one. For example, "pay?x=1"
     * with {a: "b c"} gives "&a=b+c". An empty map leaves only the separator, which substring cuts
     * down to "".
     */
    public static String buildQueryString(String paramString, Map paramMap) {
        String str1 = "?";
        if ((!TextUtils.isEmpty(paramString)) && (paramString.indexOf("?") > 0))
            str1 = "&";
        for (Iterator localIterator = paramMap.keySet().iterator(); localIterator.hasNext(); ) {
            String str2 = (String) localIterator.next();
            str1 = str1 + str2 + "=" + encodeQueryValue((String) paramMap.get(str2)) + "&";
        }
        return str1.substring(0, str1.length() - 1);
    }

    /**
     * Encodes one value as UTF-8: a space becomes "+" and "&" becomes "%26". String.valueOf turns
     * a null value into the text "null". If the charset is rejected, the raw value is returned.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), CHARSET_UTF8);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Joins cookies as name=value separated by ";" with no spaces, so a=1 and b=2 give "a=1;b=2".
     * The length check keeps deleteCharAt from being called with index -1 on an empty buffer,
     * which gives "" for an empty list.
     */
    public static String cookiesToString(List paramList) {
        StringBuffer localStringBuffer = new StringBuffer();
        for (Iterator localIterator = paramList.iterator(); localIterator.hasNext(); ) {
            Cookie localCookie = (Cookie) localIterator.next();
            localStringBuffer.append(localCookie.getName()).append("=").append(localCookie.getValue()).append(";");
        }
        if (localStringBuffer.length() > 0) localStringBuffer.deleteCharAt(-1 + localStringBuffer.length());
        return localStringBuffer.toString();
    }

    /**
     * The array is sized from the map before the loop, so the map must not change while this runs.
     * Keys and values that are not Strings throw ClassCastException.
     */
    public static Header[] toHeaders(Map paramMap) {
        BasicHeader[] arrayOfBasicHeader = new BasicHeader[paramMap.size()];
        int i = 0;
        Iterator localIterator = paramMap.keySet().iterator();
        while (localIterator.hasNext()) {
            String str2 = (String) localIterator.next();
            String str1 = (String) paramMap.get(str2);
            BasicHeader localBasicHeader = new BasicHeader(str2, str1);
            arrayOfBasicHeader[(i++)] = localBasicHeader;
        }
        return arrayOfBasicHeader;
    }

    /**
     * GET on a new client, with the parameters passed to addCommonParams.
     */
    public static HttpResult getForm(Context paramContext, String paramString, Map paramMap1, Map paramMap2) throws IOException {
        return getWithCharsetFlag(paramContext, paramString, paramMap1, paramMap2, "UTF-8", true);
    }

    public static HttpResult getWithClient(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, DefaultHttpClient paramDefaultHttpClient) throws IOException {
        return getWithClientFlag(paramContext, paramString1, paramMap1, paramMap2, paramString2, paramDefaultHttpClient, true);
    }

    /**
     * GET on the caller's client. When paramBoolean is true, addCommonParams runs on paramMap2
     * before buildQueryString appends it to the URL. An empty map leaves the URL as given. Headers
     * come from paramMap1 plus the gzip entry.
     */
    public static HttpResult getWithClientFlag(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, DefaultHttpClient paramDefaultHttpClient, boolean paramBoolean) throws IOException {
        HttpGet localHttpGet = null;
        if (paramMap2 == null) paramMap2 = new HashMap();
        if (paramBoolean)
            CommonParamsUtil.addCommonParams(paramContext, paramMap2);
        String str = paramString1 + (paramMap2 == null ? "" : buildQueryString(paramString1, paramMap2));
        localHttpGet = new HttpGet(str);
        if (paramMap1 == null) paramMap1 = new HashMap();
        addGzipHeader(paramMap1);
        if (paramMap1 != null) localHttpGet.setHeaders(toHeaders(paramMap1));
        HttpResult localHttpResult = execute(paramDefaultHttpClient, localHttpGet);
        return localHttpResult;
    }

    public static HttpResult getWithCharsetFlag(Context paramContext, String paramString1, Map paramMap1, Map paramMap2, String paramString2, boolean paramBoolean) throws IOException {
        HttpGet localHttpGet = null;
        if (paramMap2 == null) paramMap2 = new HashMap();
        if (paramBoolean)
            CommonParamsUtil.addCommonParams(paramContext, paramMap2);
        DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
        String str = paramString1 + (paramMap2 == null ? "" : buildQueryString(paramString1, paramMap2));
        localHttpGet = new HttpGet(str);
        if (paramMap1 == null) paramMap1 = new HashMap();
        addGzipHeader(paramMap1);
        if (paramMap1 != null) localHttpGet.setHeaders(toHeaders(paramMap1));
        HttpResult localHttpResult = execute(localDefaultHttpClient, localHttpGet);
        return localHttpResult;
    }

    /**
     * Maps each cookie name to its value; when two cookies share a name, the one later in the list
     * wins.
     */
    public static Map cookiesToMap(List paramList) {
        HashMap localHashMap = new HashMap(paramList.size());
        for (Iterator localIterator = paramList.iterator(); localIterator.hasNext(); ) {
            Cookie localCookie = (Cookie) localIterator.next();
            localHashMap.put(localCookie.getName(), localCookie.getValue());
        }
        return localHashMap;
    }

    /**
     * Writes into the caller's map, replacing any earlier Accept-Encoding value, so a header map
     * reused across calls keeps this entry.
     */
    public static void addGzipHeader(Map paramMap) {
        paramMap.put("Accept-Encoding", "gzip");
    }
}
