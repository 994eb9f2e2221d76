/*
 * Adapts Renren client login events to a UMAuthListener. On success it packs the client's token
 * fields and uid into a Bundle and reports completion for RENREN; a cancel is passed straight
 * through.
 */
package com.umeng.socialize.sso;

import android.os.Bundle;

import com.renn.rennsdk.AccessToken;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

class RennLoginListener implements com.renn.rennsdk.a.a_2 {

	final RennSsoHandler ssoHandler;
	final SocializeListeners.UMAuthListener listener;
	
	RennLoginListener(RennSsoHandler ssoHandler,SocializeListeners.UMAuthListener uMAuthListener) {
		this.ssoHandler = ssoHandler;
		this.listener = uMAuthListener;
	}
	
	/* (non-Javadoc)
	 * @see com.renn.rennsdk.a.a_2#onLoginSuccess()
	 */
	@Override
	public void onLoginSuccess() {
		// Values go into the bundle as strings under access_token, uid, expires_in and
		// refresh_token, with the uid and the expires_in value converted by String.valueOf.
		AccessToken accessToken = ssoHandler.rennClient.getAccessToken();
		Bundle value = new Bundle();
		value.putString("access_token",accessToken.b);
		value
			.putString("uid", String.valueOf(ssoHandler.rennClient.getUid()));
		value.putString("expires_in", String.valueOf(accessToken.g));
		value.putString("refresh_token", accessToken.c);
		listener.onComplete(value,SHARE_MEDIA.RENREN); 
	}

	/* (non-Javadoc)
	 * @see com.renn.rennsdk.a.a_2#onLoginCanceled()
	 */
	@Override
	public void onLoginCanceled() {
		 listener.onCancel(SHARE_MEDIA.RENREN);
	}

}
