/*
 * Receives the image URL resolved for a QQ share, stores it as a one-element imageUrl list in the
 * listener's bundle and starts the share. On an empty or null result it starts the share with the
 * bundle unchanged and, for some media kinds, logs a warning.
 */
package com.umeng.socialize.sso;

import android.text.TextUtils;

import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;

/**
 * 获取图片url后回调
 * 
 */
class ImageUrlCallback implements UMTencentSsoHandler.ObtainImageUrlListener {

	final ImageShareAuthListener authListener;
	
	
	
	ImageUrlCallback(ImageShareAuthListener authListener) {
		this.authListener = authListener;
	}

	
	/* (non-Javadoc)
	 * @see com.umeng.socialize.sso.UMTencentSsoHandler.ObtainImageUrlListener#onComplete(java.lang.String)
	 */
	@Override
	public void onComplete(String url) {
		if (!TextUtils.isEmpty(url)) {
			ArrayList<String> imageUrl = new ArrayList<String>();
			// Any earlier imageUrl entry is dropped so only the resolved URL remains in the list.
			authListener.bundle.remove("imageUrl");
			imageUrl.add(url);
			authListener.bundle.putStringArrayList("imageUrl", imageUrl);
			authListener.ssoHandler.startShareAction(authListener.bundle);
		} else {

			// The share still starts when no URL came back; the check below only warns that video,
			// music or req_type 1 shares may then fail without a QQ client.
			authListener.ssoHandler.startShareAction(authListener.bundle);
			UMediaObject mediaObject = authListener.ssoHandler.getShareContent().getMedia();
			int reqType = authListener.bundle.getInt("req_type");
			if (mediaObject != null
					&& (mediaObject.getMediaType() == UMediaObject.MediaType.VEDIO
							|| mediaObject.getMediaType() == UMediaObject.MediaType.MUSIC || reqType == 1)) {

				Log.e(TencentSsoHandlerBase.TAG, "QQ空间上传图片失败将导致无客户端分享失败，请设置缩略图为url类型或者较小的本地图片...");
			}
		}
	}

}
