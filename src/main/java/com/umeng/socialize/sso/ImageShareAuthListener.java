/*
 * Continues an image share after a QQ authorization. When the auth result carries a uid, it asks
 * the Tencent handler to turn the share image into a URL for that uid and passes an
 * ImageUrlCallback that wraps this listener. The handler, image and share bundle are kept in
 * fields so that callback can rewrite the bundle and start the share. Start, error and cancel do
 * nothing, so no share begins on those paths.
 */
package com.umeng.socialize.sso;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;

/**
 * QQ分享授权后回调
 * 
 */
class ImageShareAuthListener implements SocializeListeners.UMAuthListener {

	/**
	 * These fields are package-visible and final because ImageUrlCallback reads them directly to
	 * finish the share.
	 */
	final TencentSsoHandlerBase ssoHandler;
	final Bundle bundle;
	final UMImage image;
	
	ImageShareAuthListener(TencentSsoHandlerBase ssoHandler,UMImage image,Bundle bundle) {
		this.ssoHandler = ssoHandler;
		this.image = image;
		this.bundle = bundle;
		
	}
	
	/* (non-Javadoc)
	 * @see com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener#onStart(com.umeng.socialize.bean.SHARE_MEDIA)
	 */
	@Override
	public void onStart(SHARE_MEDIA media) {
		
	}

	/* (non-Javadoc)
	 * @see com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener#onError(com.umeng.socialize.exception.SocializeException, com.umeng.socialize.bean.SHARE_MEDIA)
	 */
	@Override
	public void onError(SocializeException e, SHARE_MEDIA media) {

	}

	/* (non-Javadoc)
	 * @see com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener#onComplete(android.os.Bundle, com.umeng.socialize.bean.SHARE_MEDIA)
	 */
	@Override
	public void onComplete(Bundle value, SHARE_MEDIA media) {
		// Without a uid no image URL is requested and the share is never started from here.
		if (value != null && value.containsKey("uid")) {
			String uid = value.getString("uid");
			ssoHandler.getBitmapUrl(image, uid, new ImageUrlCallback(this));
		}  
	}

	/* (non-Javadoc)
	 * @see com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener#onCancel(com.umeng.socialize.bean.SHARE_MEDIA)
	 */
	@Override
	public void onCancel(SHARE_MEDIA media) {
		
	}

}
