/*
 * Contract for loading first-level categories, and the second-level categories for a given
 * category id, with results delivered through CategoryDataLoader.DataCallback.
 */
package com.melterex.largefactory.fragment.category;

import android.content.Context;

public interface CategoryDataSource {
	void getOneLevelData(Context context, int posi, String url,
			CategoryDataLoader.DataCallback dataCallback);

	void getTwoLevelData(Context context, int posi, String url, int cat_id,
						 CategoryDataLoader.DataCallback dataCallback);
}
