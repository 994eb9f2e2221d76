/*
 * Passes the completion of a Tencent app id lookup back to its handler by calling onAppIdObtained,
 * with no data of its own.
 */
package com.umeng.socialize.sso;

/**
 * 获取app id后的callback
 *
 */
class TencentAppIdCallback implements UMTencentSsoHandler.ObtainAppIdListener {

	final TencentSsoHandlerBase ssoHandler;
	
	TencentAppIdCallback(TencentSsoHandlerBase base) {
		this.ssoHandler = base;
	}
	
	/* (non-Javadoc)
	 * @see com.umeng.socialize.sso.UMTencentSsoHandler.ObtainAppIdListener#onComplete()
	 */
	@Override
	public void onComplete() {
		ssoHandler.onAppIdObtained();
		
	}

}
