/*
 * Both methods return void, so results come back through a callback held by the implementation.
 * userId and catId are passed on unchanged.
 */
package com.melterex.largefactory.fragment.provider;

import android.content.Context;

/**
 * Loads the category tab's data: the level-1 categories and the level-2 ones of a category.
 */
public interface GoodsDataProvider {
	void getOneLevel(Context context, int userId);

	void getTwoLevel(Context context, int userId, int catId);
}
