/*
 * Volley request whose reply body is parsed as a UTF-8 JSON object. POST parameters go out as a
 * Gson-serialized JSON body, while the GET constructors send no body and URL-encode any name-value
 * pairs onto the URL. Every constructor ends in the first one, so each request gets a 10-second
 * timeout with one retry.
 */
package com.melterex.largefactory.UtilsNomal;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

/**
 * JSON请求
 * 
 * 
 */
public class JsonBodyRequest extends JsonRequest<JSONObject> {

    private static final int TIME_OUT = 10 * 1000;

    public JsonBodyRequest(int method, String url, Map<String, Object> params,
	    Listener<JSONObject> listener, ErrorListener errorListener) {
	// A null or empty map gives an empty-string body.
	super(method, url, toJsonBody(params), listener, errorListener);
	/** 设置超时重连次数为1次 **/
	setRetryPolicy(new DefaultRetryPolicy(TIME_OUT, 1, 1.0f));
    }

    public JsonBodyRequest(String url, Listener<JSONObject> listener,
	    ErrorListener errorListener) {
	this(Method.GET, url, null, listener, errorListener);
    }

    public JsonBodyRequest(String url, List<? extends NameValuePair> params,
	    Listener<JSONObject> listener, ErrorListener errorListener) {
	this(Method.GET, buildUrlWithParams(url, params), null, listener,
		errorListener);
    }

    private static String buildUrlWithParams(String url,
	    List<? extends NameValuePair> params) {
	StringBuilder urlWithParams = new StringBuilder(url);
	// Joins with "&" unconditionally, so the URL needs a query already; an empty list leaves a
	// trailing "&".
	urlWithParams.append("&");
	String paramString = URLEncodedUtils.format(params, "UTF-8");
	urlWithParams.append(paramString);

	return urlWithParams.toString();
    }

    private static String toJsonBody(Map<String, Object> params) {
	if (params != null && params.size() > 0) {
	    Gson gson = new Gson();
	    return gson.toJson(params);
	}
	return "";
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(
	    NetworkResponse response) {
	try {
	    // Bad UTF-8 or invalid JSON becomes a ParseError delivered to the error listener.
	    return Response.success(
		    new JSONObject(new String(response.data, "UTF-8")),
		    HttpHeaderParser.parseCacheHeaders(response));
	} catch (Exception e) {
	    return Response.error(new ParseError(e));
	}
    }

}
