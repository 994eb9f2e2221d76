package com.melterex.largefactory.home.fragment.picture;

import android.content.Context;

/**
 * Asks for banner pictures of one type. The result is delivered through the callback, not
 * returned.
 */
public interface PictureService {
	/***
	 * 
	 * @param url
	 * @param typeId
	 * @param callback
	 */
	public void loadPicture(Context context, String url, int typeId,
			TypedPictureService.PictureCallback callback);

}
