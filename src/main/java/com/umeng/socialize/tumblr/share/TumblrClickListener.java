/*
 * Passes a tap on the Tumblr share entry on to TumblrPlatform. It stores the application context
 * on the platform, sets UMSsoHandler's static mEntity, and then starts the share through doShare.
 */
package com.umeng.socialize.tumblr.share;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

class TumblrClickListener implements SocializeListeners.OnSnsPlatformClickListener {
	TumblrClickListener(TumblrPlatform platform) {
		this.platform = platform;
	}

	private final TumblrPlatform platform;

	@Override
	public void onClick(Context context, SocializeEntity config, SocializeListeners.SnsPostListener listener) {
		platform.mContext = context.getApplicationContext();
		UMSsoHandler.mEntity = config;
		platform.doShare(platform.mPlatform, config, listener);
	}
}
