/*
 * Passes a tap on the Flickr entry to FlickrShare, first storing the application context and the
 * entity being shared.
 */
package com.umeng.socialize.flickr.share;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

class FlickrClickListener implements SocializeListeners.OnSnsPlatformClickListener {
	final FlickrShare owner;

	FlickrClickListener(FlickrShare shareHandler) {
		owner = shareHandler;
	}

	@Override
	public void onClick(Context context,SocializeEntity shareMedia,SocializeListeners.SnsPostListener snsPostListener) {
		owner.mContext = context.getApplicationContext();
		// mEntity is a static field shared through UMSsoHandler, and it must be set before
		// handleOnClick because shareTo reads it.
		UMSsoHandler.mEntity = shareMedia;
		owner.handleOnClick(owner.mPlatform, shareMedia, snsPostListener);
	}
}
