package com.umeng.socialize.tumblr.share;

import android.content.Context;

import com.umeng.socialize.bean.ShareEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.SsoHandlerBase;

class TumblrClickListener implements SocializeListeners.OnSnsPlatformClickListener {
	TumblrClickListener(TumblrPlatform platform) {
		this.platform = platform;
	}

	private final TumblrPlatform platform;

	@Override
	public void onClick(Context context, ShareEntity config, SocializeListeners.SnsPostListener listener) {
		// The application context is kept so the platform does not retain the clicking Activity.
		platform.mContext = context.getApplicationContext();
		// mEntity is static and is read by loadShareContent, so it must be set before doShare.
		SsoHandlerBase.mEntity = config;
		platform.doShare(platform.mPlatform, config, listener);
	}
}
