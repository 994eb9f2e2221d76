/*
 * Contract for fetching one page of a user's collection from a given URL. The result comes back
 * through the DataCallback, and type selects the parser.
 */
package com.melterex.largefactory.collection.fragment.model;

import android.content.Context;

public abstract interface CollectionDataSource {
  public abstract void getDatas(Context paramContext, int paramInt1, int paramInt2, int paramInt3, String paramString1, CollectionDataSourceImpl.DataCallback paramDataCallback, int paramInt4, String paramString2, String paramString3);
}
