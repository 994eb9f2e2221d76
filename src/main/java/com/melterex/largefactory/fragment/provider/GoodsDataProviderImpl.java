/*
 * Sits between the view and a CategoryDataLoader. It builds each URL with the current access
 * token, hands it and the ids to the loader with itself as the callback, and relays the loader's
 * answers to the view. The view is fixed at construction and never replaced.
 */
package com.melterex.largefactory.fragment.provider;

import android.content.Context;

import com.melterex.largefactory.fragment.callback3.LoadCallback;
import com.melterex.largefactory.fragment.category.CategoryDataLoader;
import com.melterex.largefactory.fragment.category.CategoryDataSource;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

/**
 * Sits between the category loader and the view: requests carry the current access token, and
 * results (10 level one, 11 level two) and failures go on to the view.
 */
public class GoodsDataProviderImpl implements GoodsDataProvider, CategoryDataLoader.DataCallback {
	private LoadCallback view;
	private CategoryDataSource dataSource;

	public GoodsDataProviderImpl(LoadCallback view) {
		this.view = view;
		// Each provider makes its own loader, and this constructor offers no other source.
		dataSource = new CategoryDataLoader();
	}

	@Override
	public void getOneLevel(Context context, int userId) {
		// The token is read at call time, so a refreshed token is used by the next request. For
		// example, base URL + "?accessToken=" + token.
		dataSource.getOneLevelData(context, userId, ApiUrls.CATEGORY_URL_ONE_LEVEL + "?accessToken="
				+ TokenManager.getInstance(context).accessToken, this);
	}

	@Override
	public void getTwoLevel(Context context, int userId, int catId) {
		dataSource.getTwoLevelData(context, userId, ApiUrls.CATEGORY_URL_TWO_LEVEL + "?accessToken="
				+ TokenManager.getInstance(context).accessToken, catId, this);
	}

	@Override
	public <T> void onSucess(T data, int type) {
		// A null result is dropped, so the view gets neither a success nor a failure for it.
		if (data != null) {
			view.onSucess(data, type);
		}
	}

	@Override
	public void onFailu(String message, Exception exception) {
		// Relays the loader's onFailu to the view's onFailure, passing both the message and the
		// exception unchanged.
		view.onFailure(message, exception);
	}
}
