/*
 * Connects the Facebook SDK to the social framework as an SSO handler; addToSocialSDK registers it
 * and creates the callback manager j_3 that login and sharing rely on, so it must run first. A
 * click on the platform entry reaches a(SnsPlatform, ...), which takes text into A and media into
 * B from the entity. shareTo then runs task e, which calls b() to build ShareContent l, shows a
 * ShareDialog and routes the outcome through f to the post listeners. Login uses LoginManager with
 * callback c, and getUserInfo reads the current Profile, logging in through d when there is none.
 */
package com.umeng.socialize.facebook.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ShareType;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.facebook.media.FaceBookShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.StatsUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 extends UMSsoHandler {

    private LoginManager f;
    /**
     * Held weakly, so get() can return null after the activity is gone; login and the dialog use
     * it only when k is null.
     */
    WeakReference<Activity> a_4 = null;
    SocializeConfig b = SocializeConfig.getSocializeConfig();
    SocializeListeners.UMAuthListener d = null;
    SocializeListeners.SnsPostListener e_3 = null;
    private DefaultAudience g_3 = DefaultAudience.FRIENDS;
    private LoginBehavior h = LoginBehavior.SSO_WITH_FALLBACK;

    // 授权读权限
    private List<String> i = Collections.emptyList();

    ShareDialog m = null;
    /**
     * Null until addToSocialSDK runs, which must come before authorize, authorizeCallBack or
     * a(ShareDialog).
     */
    private CallbackManager j_3;
    /**
     * Set only by the fragment constructor; when present, login and the share dialog start on the
     * fragment instead of the activity.
     */
    WeakReference<Fragment> k;
    /**
     * Entity of the latest share that was given one; e, f and a(boolean) report it back.
     */
    SocializeEntity c_3;

    /**
     * OpenSdk接入的内容
     */
    ShareContent<?, ?> l;

    public a_2(Activity activity) {
        super(activity);
        a_4 = new WeakReference<Activity>(activity);
    }

    public a_2(Fragment fragment) {
        super(fragment.getActivity());
        a_4 = new WeakReference<Activity>(fragment.getActivity());
        k = new WeakReference<Fragment>(fragment);
    }

    @Override
    public SnsPlatform createNewPlatform() {
        // Icons are looked up by drawable name, and clicks go to listener b, which calls back into
        // a(SnsPlatform, ...).
        int icon = ResContainer.getResourceId(z, ResContainer.ResType.DRAWABLE, "umeng_socialize_facebook");
        C = new SnsPlatform("facebook", icon);
        C.grayIcon = ResContainer.getResourceId(z, ResContainer.ResType.DRAWABLE, "umeng_socialize_facebook_off");
        C.clickListener = new b(this);
        return C;
    }

    @Override
    public void addToSocialSDK() {

        // Order matters: the platform and handler are registered with the shared config, the SDK
        // is initialised, and only then is the callback manager created.
        b.addCustomPlatform(build());
        b.setSsoHandler(this);

        FacebookSdk.sdkInitialize(z);

        j_3 = CallbackManager.Factory.create();
    }

    @Override
    public void setTargetUrl(String url) {
        this.s = url;
    }

    @Override
    protected void a(SnsPlatform share_media, SocializeEntity shareEntity,
                              SocializeListeners.SnsPostListener postListener) {
        E = true;
        SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.FACEBOOK);
        if (shareEntity != null) {
            this.c_3 = shareEntity;
            // A SHAKE share takes text and media from the share message, any other type from the
            // entity; the type is then reset to NORMAL. With a null entity, A, B and c_3 keep
            // their earlier values.
            if (this.c_3.getShareType() == ShareType.SHAKE) {
                A = this.c_3.getShareMsg().a;
                B =
                        this.c_3.getShareMsg()
                                .getMedia();
            } else {
                A = this.c_3.getShareContent();
                B = this.c_3.getMedia();
            }
            this.c_3.setShareType(ShareType.NORMAL);
        }

        this.e_3 = postListener;
        // 在分享之前设置default
        if (this.e_3 == null) {
            // A default listener replaces null, so e and f can call e_3 without a check.
            this.e_3 = com.umeng.socialize.utils.e.createSnsPostListener();
        }
        // With no media and empty text only a toast is shown; no listener is notified and shareTo
        // does not run.
        if (B == null && TextUtils.isEmpty(A)) {
            com.umeng.socialize.facebook.a.a.a.showToast(z,"请设置Facebook的分享内容...");
        } else {
            this.e_3.onStart();
            // 通知全局监听器开始分享
            b.fireAllListenersOnStart(SocializeListeners.SnsPostListener.class);
            shareTo();
        }
    }

    @Override
    public boolean isClientInstalled() {
        return com.umeng.socialize.utils.DeviceConfig.isAppInstalled(
                "com.facebook.katana", z);
    }

    @Override
    public void authorize(Activity activity,
                          SocializeListeners.UMAuthListener listener) {
        // A null listener is replaced with a default before onStart, so c can call d without a
        // check.
        d = listener == null ? com.umeng.socialize.utils.e.creAuthListener() : listener;
        d.onStart(SHARE_MEDIA.FACEBOOK);
        LoginManager loginManager = a();
        loginManager.setDefaultAudience(g_3);
        loginManager.setLoginBehavior(h);
        loginManager.registerCallback(j_3, new c(this));

        // Any current token is logged out first, so each call starts a new login with audience
        // g_3, behavior h and read permissions i; the result reaches c once authorizeCallBack
        // feeds the activity result into j_3.
        if (AccessToken.getCurrentAccessToken() != null) {
            loginManager.logOut();
        }
        if (k != null) {
            loginManager.logInWithReadPermissions(k.get(), i);
        } else {
            loginManager.logInWithReadPermissions(a_4.get(), i);
        }
    }

    @Override
    public void getUserInfo(SocializeListeners.UMDataListener listener) {
        // With a cached Profile the map is reported at once; otherwise a login runs and d reads
        // the Profile when it completes.
        Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            a(profile, listener);
        } else {
            d authListener = new d(this, listener);
            authorize(a_4.get(), authListener);
        }
    }

    /**
     * Always reports status 200 with seven keys; the picture URI is requested at 200 by 200
     * pixels.
     */
    final void a(final Profile profile, com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener listener) {
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("id", profile.getId());
        result.put("first_name", profile.getFirstName());
        result.put("last_name", profile.getLastName());
        result.put("linkUri", profile.getLinkUri());
        result.put("profilePictureUri",
                profile.getProfilePictureUri(200, 200));
        result.put("middle_name", profile.getMiddleName());
        result.put("name", profile.getName());
        listener.onComplete(200, result);
    }

    final void b() {
        // h() must run first so that a FaceBookShareContent is unpacked before c() logs hints from
        // A and B and d() builds l from them.
        h();
        c();
        d();
    }

    /**
     * 构建授权的bundle
     */
    Bundle a(LoginResult result) {
        Bundle bundle = new Bundle();
        AccessToken accessToken = result.getAccessToken();
        if (accessToken != null) {
            bundle.putString("uid", accessToken.getUserId());
            bundle.putString("access_token", accessToken.getToken());
            // Remaining lifetime in milliseconds as a decimal string: a token that expires
            // 3,600,000 ms from now gives "3600000". A null token leaves the bundle empty, and d
            // then treats the login as failed.
            bundle.putString("expires_in", String.valueOf(accessToken.getExpires().getTime() - System.currentTimeMillis()));
        }
        return bundle;
    }

    LoginManager a() {
        if (f == null) {
            f = LoginManager.getInstance();
        }
        return f;
    }

    @Override
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // j_3 dispatches the result to the callbacks registered on it: c for login and f for the
        // share dialog.
        j_3.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean shareTo() {
        // Returns true at once; the outcome reaches e_3 later, through e or f.
        new e(this).execute();
        return true;
    }

    void a(ShareDialog dialog) {
        // e calls this before show, so f is in place when the dialog returns its result.
        dialog.registerCallback(j_3, new f(this));
    }

    private boolean c() {
        // True when the Facebook app is missing and text is present; a local media B also triggers
        // a log hint.
        if (!isClientInstalled()
                && !TextUtils.isEmpty(A)) {
            if (B != null && !B.isUrlMedia()) {
                Log.d("", "#####无FB客户端的情况下，FB仅仅支持纯文本、图文(url图片)分享");
            }
            return true;
        }
        return false;
    }

    private void d() {
        // Choice order: an image with empty text gives a photo share, and any non-empty text gives
        // a link share even when B is music or video; other cases are only logged and nothing is
        // assigned to l. Example: text "hi" with a local UMImage goes to f(), and an error is
        // logged if the app is missing.
        if (TextUtils.isEmpty(A) && B != null && B instanceof UMImage) {
            /** 纯图分享 */
            e();
        } else if (!TextUtils.isEmpty(A)) {
            /** 文本、文本网络图片 */
            f();
            if (B != null && !B.isUrlMedia() && !isClientInstalled()) {
                Log.e("", "在无客户端的情况下，FB不支持本地图片的图文分享");
            }
        } else if (B != null && B instanceof UMusic) {
            Log.e("", "FB 目前不支持音乐分享");
        } else if (B != null && B instanceof UMVideo) {
            Log.e("", "FB 目前不支持视频分享");
        } else {
            Log.d("", "### FB 目前仅仅支持图片、文本、图文分享...");
        }
    }

    private void e() {
        UMImage image = (UMImage) B;

        SharePhoto photo;
        // A local image is referenced by a file Uri of its cache path. A URL image is fetched as a
        // Bitmap with g()'s width and height, for example 540 by 960 on a 1080 by 1920 screen.
        if (!image.isUrlMedia()) {
            photo = new SharePhoto.Builder()
                    .setImageUrl(Uri.fromFile(new File(image.getImageCachePath())))
                    .build();
        } else {
            Point point = g();
            //　手动的下载
            Bitmap bitmap = com.umeng.socialize.utils.a.loadImage(image.toUrl(), point.x, point.y);
            photo = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .build();
        }

        l = new SharePhotoContent.Builder().addPhoto(photo).build();
    }

    private void f() {
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentDescription(A);
        if (!TextUtils.isEmpty(t)) {//如果有标题就直接设置标题，如果没有就不设置
            builder.setContentTitle(t);
        }
        // Without a target URL the link has no content URL and only a warning is logged.
        if (!TextUtils.isEmpty(s)) {
            builder.setContentUrl(Uri.parse(s));
        } else {
            Log.w("", "###请设置targetUrl");
        }
        if (B instanceof UMImage) {
            // Only an image is set as the link image; other media types are not added here.
            UMImage image = (UMImage) B;
            // A URL image is used as is; a local one becomes a file Uri of its cache path.
            Uri uri = image.isUrlMedia()
                    ? Uri.parse(image.toUrl())
                    : Uri.fromFile(new File(image.getImageCachePath()));
            builder.setImageUrl(uri);
        }
        l = builder.build();
    }

    private Point g() {
        Point screenCenter = new Point();
        DisplayMetrics displayMetrics = z.getResources().getDisplayMetrics();
        // Integer division rounds down, so a width of 1081 gives 540.
        screenCenter.x = (int) (displayMetrics.widthPixels / 2);
        screenCenter.y = (int) (displayMetrics.heightPixels / 2);
        return screenCenter;
    }

    /**
     * share_content 如果是FacebookShare的朋友们，就强转对应的值给它
     */
    private void h() {
        // All four values are overwritten from the wrapper, even with null or empty ones, so a
        // target URL set earlier through setTargetUrl is replaced.
        if (B instanceof FaceBookShareContent) {
            FaceBookShareContent content = (FaceBookShareContent) B;
            A = content.getShareContent();
            B = content.getShareMedia();
            s = content.getTargetUrl();
            t = content.getTitle();
        }
    }

    @Override
    protected void a(boolean result) {
        // Needs c_3 to be non-null, which holds only after a share that was given an entity;
        // analytics are sent only when that entity has a descriptor.
        if (c_3.descriptor != null) {
            StatsUtils.sendAnalytic(this.z, c_3.descriptor,
                    A, B, "qq");
        }
    }

    @Override
    public int getRequstCode() {
        return 64206;
    }
}
