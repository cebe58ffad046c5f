package com.arcsoft.hpay100.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

/** 一次请求的结果：状态码、跳转地址、响应头、cookie和响应内容 */
public class HttpResult {
    private int statusCode;
    private String location;
    private Header[] headers;
    private String cookieString;
    private Map cookies;
    private HttpEntity entity;
    private HttpUriRequest request;
    private String responseString;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setHeaders(Header[] headers) {
        this.headers = headers;
    }

    public HashMap getHeaderMap() {
        HashMap map = new HashMap();
        if (headers != null) {
            for (Header header : headers) {
                map.put(header.getName(), header);
            }
        }
        return map;
    }

    public String getCookieString() {
        return cookieString;
    }

    public void setCookieString(String cookieString) {
        this.cookieString = cookieString;
    }

    public Map getCookies() {
        return cookies;
    }

    public void setCookies(Map cookies) {
        this.cookies = cookies;
    }

    public void setEntity(HttpEntity entity) {
        this.entity = entity;
    }

    public HttpUriRequest getRequest() {
        return request;
    }

    public void setRequest(HttpUriRequest request) {
        this.request = request;
    }

    // 响应内容只能读一次，读后保存
    public String getResponseString() throws IOException {
        if (responseString == null && entity != null) {
            responseString = EntityUtils.toString(entity, HttpExecutor.CHARSET_UTF8);
        }
        return responseString;
    }
}
