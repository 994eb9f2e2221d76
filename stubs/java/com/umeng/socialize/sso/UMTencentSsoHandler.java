package com.umeng.socialize.sso;

/**
 * Stand-in for the social-share framework's QQ handler callbacks: the uploaded image's address
 * and the app id being ready.
 */
public final class UMTencentSsoHandler {
    private UMTencentSsoHandler() {
    }

    public interface ObtainImageUrlListener {
        void onComplete(String url);
    }

    public interface ObtainAppIdListener {
        void onComplete();
    }
}
