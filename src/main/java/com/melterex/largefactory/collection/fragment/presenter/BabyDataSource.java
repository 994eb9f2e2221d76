package com.melterex.largefactory.collection.fragment.presenter;

import android.content.Context;

/**
 * Requests a page of collected goods or shops, where type is 100 or 101.
 */
public abstract interface BabyDataSource {
  public abstract void getBaby(Context paramContext, int paramInt1, int paramInt2, int paramInt3, int paramInt4, String paramString1, String paramString2);
}
