package com.umeng.socialize.utils;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * Stand-in for the social-share framework's default listeners, used when the caller gives none:
 * they do nothing.
 */
public final class e {
    private e() {
    }

    public static SocializeListeners.SnsPostListener createSnsPostListener() {
        return new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity) {
            }
        };
    }

    public static SocializeListeners.UMAuthListener creAuthListener() {
        return new SocializeListeners.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SocializeException e, SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(Bundle value, SHARE_MEDIA platform) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };
    }
}
