/*
 * Connects a PictureView to TypedPictureService for banner images: loadPicture appends the stored
 * access token to the picture URL and registers this presenter as the callback. Results come back
 * through onSucess as the JSON string that PictureResponseHandler builds, and failures are
 * forwarded to the view unchanged.
 */
package com.melterex.largefactory.home.fragment.banner;

import android.content.Context;

import com.melterex.largefactory.home.fragment.picture.PictureService;
import com.melterex.largefactory.home.fragment.picture.TypedPictureService;
import com.melterex.largefactory.home.fragment.view.PictureView;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

/***
 * 轮播图的操作
 * 
 */
public class BannerPresenter implements TypedPictureService.PictureCallback,BannerService {
	private PictureService pictureService;
	private PictureView view;

	public BannerPresenter(PictureView view) {
		this.pictureService = new TypedPictureService();
		this.view = view;
	}

	@Override
	public void loadPicture(Context context, int typeId) {
		String accessToken = TokenManager.getInstance(context).accessToken;
		// The token is read from TokenManager on every call, so the next load uses whatever token
		// is current; a null token becomes the text null in the URL.
		pictureService.loadPicture(context, ApiUrls.BASE_URL_PICTURE + "?accessToken="
				+ accessToken, typeId, this);

	}

	@Override
	public <T> void onSucess(T callbackObj) {
		// A null payload is dropped without telling the view.
		if (callbackObj != null) {
			view.addPicture(callbackObj);
		}

	}

	@Override
	public void onFail(String errorMessage, Exception e) {
		view.onFail(errorMessage, e);
	}

}
