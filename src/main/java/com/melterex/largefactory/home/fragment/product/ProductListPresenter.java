/*
 * Loads product lists for a CommonDataView: getProduct picks the endpoint from the load type, adds
 * the access token and hands the request to HttpProductDataFetcher with this presenter as the
 * callback. Non-null results go to loadCommonData and failures go to onFail unchanged.
 */
package com.melterex.largefactory.home.fragment.product;

import android.content.Context;
import android.util.Log;

import com.melterex.largefactory.home.fragment.productdata.HttpProductDataFetcher;
import com.melterex.largefactory.home.fragment.productdata.ProductDataFetcher;
import com.melterex.largefactory.home.fragment.view.CommonDataView;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

/**
 * 产品商品数据操作
 * 
 */
public class ProductListPresenter implements HttpProductDataFetcher.DataCallback,
		ProductService {
	private ProductDataFetcher productModel;
	private CommonDataView listener;

	public ProductListPresenter(CommonDataView view) {
		this.listener = view;
		this.productModel = new HttpProductDataFetcher();
	}

	@Override
	public void getProduct(Context context, int requearCode,
			int loadDataType, int pageIndex) {
		// 链接
		String url = getURL(loadDataType, context);
		productModel.getProductDatas(context, url, requearCode,
				loadDataType, pageIndex, this);
	}


	/**
	 * Maps 1 to NEWSLIST_URL_REFRESH, 2 to PROMOTION_LIST_URL_REFRESH and 3 to
	 * BRAND_LIST_URL_REFRESH; any other type leaves url null, and getProduct passes that null on.
	 * For example type 2 yields the promotion address followed by ?accessToken= and the token.
	 */
	public String getURL(int type, Context context) {
		String url = null;
		String accessToken = TokenManager.getInstance(context).accessToken;
		switch (type) {
		case 1:
			url = ApiUrls.NEWSLIST_URL_REFRESH + "?accessToken="
					+ accessToken;
			// Only the base address is logged, without the token.
			Log.i("url", ApiUrls.NEWSLIST_URL_REFRESH);
			break;
		case 2:// 促销
			url = ApiUrls.PROMOTION_LIST_URL_REFRESH + "?accessToken="
					+ accessToken;
			break;
		case 3:// 品牌
			url = ApiUrls.BRAND_LIST_URL_REFRESH + "?accessToken="
					+ accessToken;

			break;
		}
		return url;
	}

	@Override
	public <T> void OnSucess(T callbackObj) {
		if (callbackObj != null) {
			listener.loadCommonData(callbackObj);
		}
	}

	@Override
	public void onFailure(String callbackObj, Exception e) {
		listener.onFail(callbackObj, e);
	}

}
