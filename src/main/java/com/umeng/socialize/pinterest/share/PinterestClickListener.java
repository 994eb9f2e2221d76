/*
 * Bridges a tap on the platform entry to the handler: onClick forwards the entity and post
 * listener to the handler's a method, along with the handler's C platform.
 */
package com.umeng.socialize.pinterest.share;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class PinterestClickListener implements SocializeListeners.OnSnsPlatformClickListener {

	final PinterestHandler handler;

	PinterestClickListener(PinterestHandler mPinterestikmHandler)
	{
		this.handler = mPinterestikmHandler;
	}

	@Override
	public void onClick(Context context, SocializeEntity mEntity, SocializeListeners.SnsPostListener mSocializeListener) {
		this.handler.a(this.handler.C, mEntity, mSocializeListener);
	}
}
