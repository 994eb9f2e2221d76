/*
 * Starts the two category requests: the first level with a plain GET, and the second level with a
 * GET that carries a catId parameter. Each request passes its JSON response to CategoryOneCallback
 * or CategoryTwoCallback. That callback sets dataType on this loader and then reports the result
 * to the caller's DataCallback.
 */
package com.melterex.largefactory.fragment.category;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CategoryDataLoader implements CategoryDataSource {

	/**
	 * The callbacks set this to 10 for first-level results and 11 for second-level results, and it
	 * is sent along with each result.
	 */
	int  dataType;

	//获取一级
	public void getOneLevelData(Context context, int posi, String url, final DataCallback dataCallback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		AppCodeResponseListener appCodeResponseListener=new AppCodeResponseListener(context);
		appCodeResponseListener.setNetWokerCallback(new CategoryOneCallback(this, dataCallback, context));
		appCodeResponseListener.doHttpGet(url);
	}
	//获取二级
	public void getTwoLevelData (Context context, int posi, String url, int cat_id, final DataCallback dataCallback){
		List<NameValuePair> pairList=new ArrayList<NameValuePair>();
		// The id is sent as text, so a cat_id of 5 is sent as catId=5.
		pairList.add(new BasicNameValuePair("catId", String.valueOf(cat_id)));
		AppCodeResponseListener appCodeResponseListener=new AppCodeResponseListener(context);
		appCodeResponseListener.setNetWokerCallback(new CategoryTwoCallback(this, dataCallback, context));
		appCodeResponseListener.doHttpGet(url, pairList);
	}
	
	//数据返回接口
	public interface DataCallback {
		 <T> void onSucess(T data, int type);
		void onFailu(String message, Exception exception);
	}

}
