/*
 * Declares the single banner loading call, taking a context and a picture type id.
 */
package com.melterex.largefactory.home.fragment.banner;

import android.content.Context;

public interface BannerService {

    /***
     * @param context
     * @param typeId
     */
    public void loadPicture(Context context,int typeId);
}
