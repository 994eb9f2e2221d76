/*
 * Runs Renren SSO login through the Renren client singleton. The constructor stores the app
 * credentials and fetches the client. authorize checks the credentials, configures the client and
 * starts login with a RennLoginListener that reports back to the caller. isClientInstalled accepts
 * the Renren app only above version 5.9.3, using a numeric part-by-part compare.
 */
package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;

public class RennSsoHandler extends UMSsoHandler {
	private static final String TAG = RennSsoHandler.class.getName();

	private String appId;
	private String appKey;
	private String appSecret;

	protected com.renn.rennsdk.a rennClient = null;

	public RennSsoHandler(Context context, String appId, String appKey,
			String appSecret) {
		// The application context is kept instead of the given context, so the handler does not
		// hold on to an Activity.
		mContext = context.getApplicationContext();
		this.appId = appId;
		this.appKey = appKey;
		this.appSecret = appSecret;
		rennClient = com.renn.rennsdk.a.getInstance(mContext);
		// Missing credentials only log here; authorize is where they stop the login.
		if (!this.hasAppCredentials()) {
			Log.e(TAG, "请设置人人SSO授权时必须的APP ID，"
					+ "APP Key，Secret.否则将不能SSO授权.");
		}
	}

	@Override
	protected SnsPlatform createNewPlatform() {
		return null;
	}

	@Override
	public void authorize(Activity activity, SocializeListeners.UMAuthListener uMAuthListener) {
		// A null activity keeps the context stored earlier.
		if (activity != null)
			mContext = activity.getApplicationContext();

		// This fails through onError before onStart, so the listener gets no start event when
		// credentials are missing.
		if (!hasAppCredentials()) {
			uMAuthListener.onError(new SocializeException("人人SSO时APP ID、APP Key、Secret为空"), SHARE_MEDIA.RENREN);
			return;
		}

		// Init and scope are set before the listener and login, so the login runs with these
		// credentials and permissions. With no client, nothing at all is reported to the listener.
		if (rennClient != null) {
			rennClient.init(appId, appKey, appSecret);
			rennClient
					.setScope("publish_feed status_update photo_upload publish_share");
			uMAuthListener.onStart(SHARE_MEDIA.RENREN);
			rennClient.setLoginListener(new RennLoginListener(this,
					uMAuthListener));
			rennClient.login(activity);
		}
	}

	private boolean hasAppCredentials() {
		return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)
				&& !TextUtils.isEmpty(appSecret);
	}

	/**
	 * Compares dotted version strings part by part as numbers.
	 */
	private static int compareVersion(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i].trim().replaceAll("\\D.*", "") : "";
			String q = i < y.length ? y[i].trim().replaceAll("\\D.*", "") : "";
			long m = p.length() == 0 ? 0 : Long.parseLong(p);
			long n = q.length() == 0 ? 0 : Long.parseLong(q);
			if (m != n) {
				return m < n ? -1 : 1;
			}
		}
		return 0;
	}

	@Override
	protected void handleResult(boolean result) {
		 
	}

	/**
	 * This needs the package installed and a readable version; exactly 5.9.3 fails because the
	 * compare must be strictly positive.
	 */
	@Override
	public boolean isClientInstalled() {

		String version = DeviceConfig.getAppVersion(
				"com.renren.mobile.android", mContext);
		// the Renren client must be newer than 5.9.3
		boolean isInstallRenren = DeviceConfig.isAppInstalled(
				"com.renren.mobile.android", mContext)
				&& version != null
				&& compareVersion(version, "5.9.3") > 0;

		return isInstallRenren;
	}

	@Override
	protected void handleShare(SnsPlatform platform, SocializeEntity content,
			SocializeListeners.SnsPostListener snsPostListener) {
		 
	}

	@Override
	public boolean shareTo() {
		return false;
	}

	@Override
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		 
	}
 
	@Override
	public int getRequstCode() {
		return SHARE_MEDIA.RENREN.getReqCode();
	}
}
