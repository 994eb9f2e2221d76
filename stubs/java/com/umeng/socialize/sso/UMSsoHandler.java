package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the social-share framework's SSO/share handler base, which every platform handler
 * under com/umeng extends (they also call it ae, SsoHandlerBase and SsoHandler; they are pointed
 * at this one name). The handlers come in families that name the same fields and hooks in
 * different ways; each family's names are kept here:
 * context z / mContext / context, platform C / mPlatform / platformBean, the config that holds
 * the share listeners y / mConfig / mListenerManager / listenerHolder, share text
 * A / mShareContent / shareText, media B / mShareMedia / mMedia / shareMedia, title t / mTitle,
 * target address s; the click hook a / handleOnClick / doShare / postShare / handleShare and the
 * statistics hook a / sendReport / sendAnalytics / sendAnalytic / handleResult.
 * No network calls are made.
 */
public abstract class UMSsoHandler {
    /** The entity being shared, set by the platform click listeners. */
    public static SocializeEntity mEntity;

    public Context z;
    public Context mContext;
    public Context context;
    /**
     * The platform, text and media names are separate fields, unlike the config names: setting C
     * leaves mPlatform and platformBean as they were.
     */
    public SnsPlatform C;
    public SnsPlatform mPlatform;
    public SnsPlatform platformBean;
    /**
     * In this stub y, mConfig, mListenerManager and listenerHolder are one SocializeConfig object
     * from getSocializeConfig, so listeners added through any name are seen through all.
     */
    public final SocializeConfig y = SocializeConfig.getSocializeConfig();
    public final SocializeConfig mConfig = y;
    public final SocializeConfig mListenerManager = y;
    public final SocializeConfig listenerHolder = y;
    public String A;
    public String mShareContent;
    public String shareText;
    public UMediaObject B;
    public UMediaObject mShareMedia;
    public UMediaObject mMedia;
    public UMediaObject shareMedia;
    public String t;
    public String mTitle;
    public String s;
    public boolean E;

    /**
     * Leaves z, mContext and context null; only the Context constructor fills all three.
     */
    public UMSsoHandler() {
    }

    public UMSsoHandler(Context context) {
        this.z = context;
        this.mContext = context;
        this.context = context;
    }

    protected abstract SnsPlatform createNewPlatform();

    public abstract void authorize(Activity activity, SocializeListeners.UMAuthListener listener);

    public abstract void authorizeCallBack(int requestCode, int resultCode, Intent data);

    public abstract boolean isClientInstalled();

    public abstract boolean shareTo();

    public abstract int getRequstCode();

    public SnsPlatform build() {
        return createNewPlatform();
    }

    /** Adds the platform and this handler to the config. */
    public void addToSocialSDK() {
        y.addCustomPlatform(build());
        y.setSsoHandler(this);
    }

    public void setTargetUrl(String url) {
        s = url;
    }

    /** A platform without user data answers -100 with no data. */
    public void getUserInfo(SocializeListeners.UMDataListener listener) {
        listener.onStart();
        listener.onComplete(-100, null);
    }

    protected void a(SnsPlatform platform, SocializeEntity entity, SocializeListeners.SnsPostListener listener) {
    }

    protected void handleOnClick(SnsPlatform platform, SocializeEntity entity,
            SocializeListeners.SnsPostListener listener) {
    }

    protected void doShare(SnsPlatform platform, SocializeEntity entity, SocializeListeners.SnsPostListener listener) {
    }

    protected void postShare(SnsPlatform platform, SocializeEntity entity, SocializeListeners.SnsPostListener listener) {
    }

    protected void handleShare(SnsPlatform platform, SocializeEntity entity,
            SocializeListeners.SnsPostListener listener) {
    }

    protected void a(boolean succeeded) {
    }

    protected void sendReport(boolean succeeded) {
    }

    protected void sendAnalytics(boolean succeeded) {
    }

    protected void sendAnalytic(boolean succeeded) {
    }

    protected void handleResult(boolean succeeded) {
    }
}
