/*
 * Receives results from BaseHttpRequester: parsed replies through upDataChange, failures as text
 * plus exception through onErrorData.
 */
package com.melterex.largefactory.UtilsNomal;

import org.json.JSONObject;

/**
 * 网络数据监听数据回调接口
 * 
 *
 */
public interface DataCallback {

	public void upDataChange(JSONObject result);

	public void onErrorData(String result, Exception param);
}
