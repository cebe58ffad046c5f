/*
 * Blocking wrappers that return the response as a String and run each request through a new
 * HttpSession. Each method logs the URL and checks NetworkUtil.isNetworkAvailable. It then creates
 * a session, runs one request with no extra headers, and reads the response string, closing the
 * session in a finally block whether the request succeeds or throws. Null is returned when there
 * is no network, when any exception is thrown, or when the executor gives no result because the
 * status was not 200, 301 or 302. The ContainRedirect variants rely on create turning off redirect
 * following, so they can return a redirect's Location instead of a body.
 */
package com.arcsoft.hpay100.net;

import android.content.Context;

import com.arcsoft.hpay100.utils.LogUtil;
import com.arcsoft.hpay100.utils.NetworkUtil;

import java.util.Map;

public class HttpHelper {
    /**
     * JSON POST. HttpSession.postJson passes the request to a client built inside HttpExecutor, so
     * the session's own client is only created and shut down here.
     */
    public static String postJson(Context paramContext, String paramString1, String paramString2) {
        LogUtil.log("dalongTest", "http post request url:" + paramString1);
        // Without a network, no session is created and the method falls through to log "net error"
        // and return null.
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.postJson(paramContext, paramString1, null, paramString2);
                String str = null;
                // execute returns null for statuses other than 200, 301 and 302, so those statuses
                // come back to the caller as null.
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request result:" + str);
                return str;
            } catch (Exception localException) {
                // Every exception, including timeouts and charset errors, is printed and mapped to
                // null, so the caller cannot tell it apart from a rejected status.
                localException.printStackTrace();
                return null;
            } finally {
                // Runs after the return value has been computed and shuts down the session
                // client's connection manager; each call uses its own session.
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * UTF-8 form POST on the session's client. paramMap always goes through
     * CommonParamsUtil.addCommonParams, so the caller's map may be changed.
     */
    public static String postForm(Context paramContext, String paramString, Map paramMap) {
        LogUtil.log("dalongTest", "http post request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.postWithCharset(paramContext, paramString, null, paramMap, "utf-8");
                String str = null;
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request result:" + str);
                return str;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * Same as postForm, but paramBoolean decides whether addCommonParams runs on paramMap.
     */
    public static String postFormWithCommonParams(Context paramContext, String paramString, Map paramMap, boolean paramBoolean) {
        LogUtil.log("dalongTest", "http post request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.postWithCharsetFlag(paramContext, paramString, null, paramMap, "utf-8", paramBoolean);
                String str = null;
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request result:" + str);
                return str;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * GET on a session with connect timeout paramInt1 and socket timeout paramInt2, in
     * milliseconds. paramBoolean2 allows the proxy route on WAP connections, and paramBoolean1
     * controls addCommonParams before the query string is built.
     */
    public static String getWithTimeouts(Context paramContext, String paramString, Map paramMap, boolean paramBoolean1, int paramInt1, int paramInt2, boolean paramBoolean2) {
        LogUtil.log("dalongTest", "http get request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.createWithProxy(paramContext, paramInt1, paramInt2, paramBoolean2);
                HttpResult localHttpResult = localHttpSession.getWithCharsetFlag(paramContext, paramString, null, paramMap, "utf-8", paramBoolean1);
                String str = null;
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request result:" + str);
                return str;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * Form POST through HttpExecutor.postForm, which skips common parameters and runs on a client
     * of its own rather than the session's.
     */
    public static String postFormRaw(Context paramContext, String paramString, Map paramMap) {
        LogUtil.log("dalongTest", "http post2 request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.postForm(paramContext, paramString, null, paramMap);
                String str = null;
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request2 result:" + str);
                return str;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * Returns the body for status 200 and the Location value for 301 or 302. Because
     * HttpSession.create turns off redirect following, the redirect response is handed back
     * instead of being followed. The result is null when a redirect has no Location header.
     */
    public static String postFormContainRedirect(Context paramContext, String paramString, Map paramMap, boolean paramBoolean) {
        LogUtil.log("dalongTest", "http postContainRedirect request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.postWithCharsetFlag(paramContext, paramString, null, paramMap, "utf-8", paramBoolean);
                String str1 = null;
                if (localHttpResult != null) {
                    int i = localHttpResult.getStatusCode();
                    // Only 200, 301 and 302 can reach this point, because execute returns null for
                    // every other status.
                    if (i == 200)
                        str1 = localHttpResult.getResponseString();
                    else if ((i == 301) || (i == 302))
                        str1 = localHttpResult.getLocation();
                }
                LogUtil.log("dalongTest", "http request result:" + str1);
                return str1;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * GET with common parameters always added, on a session with the 20000 ms connect and 30000 ms
     * socket timeouts.
     */
    public static String getRequest(Context paramContext, String paramString, Map paramMap) {
        LogUtil.log("dalongTest", "http get request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.getWithCharset(paramContext, paramString, null, paramMap, "utf-8");
                String str = null;
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request result:" + str);
                return str;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * Same as getRequest, but paramBoolean decides whether addCommonParams runs on paramMap.
     */
    public static String getRequestWithCommonParams(Context paramContext, String paramString, Map paramMap, boolean paramBoolean) {
        LogUtil.log("dalongTest", "http get request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.getWithCharsetFlag(paramContext, paramString, null, paramMap, "utf-8", paramBoolean);
                String str = null;
                if (localHttpResult != null) str = localHttpResult.getResponseString();
                LogUtil.log("dalongTest", "http request result:" + str);
                return str;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }

    /**
     * GET counterpart of postFormContainRedirect: the body for 200, the Location value for 301 or
     * 302, and null otherwise.
     */
    public static String getContainRedirect(Context paramContext, String paramString, Map paramMap, boolean paramBoolean) {
        LogUtil.log("dalongTest", "http getContainRedirect request url:" + paramString);
        if (NetworkUtil.isNetworkAvailable(paramContext)) {
            HttpSession localHttpSession = null;
            try {
                localHttpSession = HttpSession.create(paramContext);
                HttpResult localHttpResult = localHttpSession.getWithCharsetFlag(paramContext, paramString, null, paramMap, "utf-8", paramBoolean);
                String str1 = null;
                if (localHttpResult != null) {
                    int i = localHttpResult.getStatusCode();
                    if (i == 200)
                        str1 = localHttpResult.getResponseString();
                    else if ((i == 301) || (i == 302))
                        str1 = localHttpResult.getLocation();
                }
                LogUtil.log("dalongTest", "http request result:" + str1);
                return str1;
            } catch (Exception localException) {
                localException.printStackTrace();
                return null;
            } finally {
                if (localHttpSession != null) localHttpSession.close();
            }
        }
        LogUtil.log("dalongTest", "net error");
        return null;
    }
}
