/*
 * Routes a tap on the platform entry to the handler after storing the application context in
 * handler.z and the entity in the static UMSsoHandler.mEntity, which loadShareContent later reads.
 */
package com.umeng.socialize.pocket.share;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

class PocketClickListener implements SocializeListeners.OnSnsPlatformClickListener {

	final PocketHandler handler;

	PocketClickListener(PocketHandler pocketHandler)
	{
		this.handler = pocketHandler;
	}

	@Override
	public void onClick(Context context, SocializeEntity mEntity, SocializeListeners.SnsPostListener mSocializeListener)
	{
		this.handler.z = context.getApplicationContext();
		UMSsoHandler.mEntity = mEntity;
		this.handler.a(this.handler.C, mEntity, mSocializeListener);
	}
}
