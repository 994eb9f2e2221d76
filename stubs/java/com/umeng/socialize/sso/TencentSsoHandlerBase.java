package com.umeng.socialize.sso;

import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the social-share framework's QQ handler base that ImageShareAuthListener,
 * ImageUrlCallback and TencentAppIdCallback serve. Nothing is uploaded: a web image's address is
 * its own, a local image has none.
 */
public abstract class TencentSsoHandlerBase extends UMSsoHandler {
    public static final String TAG = "TencentSsoHandlerBase";

    public TencentSsoHandlerBase(Context context) {
        super(context);
    }

    public void getBitmapUrl(UMImage image, String uid, UMTencentSsoHandler.ObtainImageUrlListener listener) {
        listener.onComplete(image.isUrlMedia() ? image.toUrl() : null);
    }

    /** Starts the QQ share described by the bundle. */
    protected abstract void startShareAction(Bundle bundle);

    /** Goes on once the app id is known. */
    protected abstract void onAppIdObtained();

    public SocializeEntity getShareContent() {
        return mEntity;
    }
}
