package com.facebook.share.widget;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

/**
 * Stand-in for the Facebook SDK's share dialog. There is no Facebook service here: no content can
 * be shown, and a share ends at once in the registered callback's onError.
 */
public final class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    /**
     * The fragment or activity is ignored here; the Facebook SDK's dialog keeps it as the host it
     * opens from.
     */
    public ShareDialog(Fragment fragment) {
    }

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sharing is not available"));
        }
    }
}
