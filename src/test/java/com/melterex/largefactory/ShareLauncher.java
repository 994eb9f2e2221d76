/*
 * A manual harness run as a JUnit test. It builds a Host activity and registers a set of share and
 * sign-in handlers in the config for DESCRIPTOR. Then it taps every share-board platform with one
 * text-and-image entity, signs in with every handler and asks one handler for user data, printing
 * what comes back. All callbacks go to one Printer, whose say sets the shared answered flag.
 * showResult waits for an answer, a new toast or a started screen, runs any started screens and
 * passes their results back to Host. Steps run strictly one after another, because toasts and
 * answered carry over from each showResult to the next.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.facebook.a.a_2;
import com.umeng.socialize.flickr.share.FlickrShare;
import com.umeng.socialize.foursquare.share.FoursquareShare;
import com.umeng.socialize.kakao.platform.KakaoPlatform;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.pinterest.share.PinterestHandler;
import com.umeng.socialize.pocket.share.PocketHandler;
import com.umeng.socialize.sso.RennSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.tumblr.share.TumblrPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's share command (not part of the test run): does the share framework's host part for
 * the share and sign-in handlers under com/umeng/socialize, on an activity: creates and registers
 * each handler, taps each platform of the share board with a text and an image, signs in with each
 * handler, and asks Facebook for the user's data; prints what came back.
 * Run: mvn -q -o -Dtest=ShareLauncher test
 */
@RunWith(ShopTestRunner.class)
public class ShareLauncher {

    /**
     * Host and share both ask UMServiceFactory for this descriptor, so Host looks up handlers in
     * the same config that share registers them in.
     */
    private static final String DESCRIPTOR = "com.umeng.share";

    /** The host: hands an activity result to the handler registered for its request code. */
    public static class Host extends Activity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Routes a result to the handler registered under its request code. A result whose
            // code has no handler is dropped.
            UMSsoHandler handler =
                    UMServiceFactory.getUMSocialService(DESCRIPTOR).getConfig().getSsoHandler(requestCode);
            if (handler != null) {
                handler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    private Host host;
    /**
     * The number of toasts already reported, so that showResult prints only newer ones.
     */
    private int toasts;
    /**
     * Set by say and cleared at the end of every showResult, so each step starts unanswered.
     */
    private boolean answered;
    private final Printer listener = new Printer();

    @Test
    public void share() throws Exception {
        host = Robolectric.buildActivity(Host.class).setup().get();
        a_2 facebook = new a_2(host);
        RennSsoHandler renren =
                new RennSsoHandler(host, "YOUR_RENREN_APP_ID", "YOUR_RENREN_APP_KEY", "YOUR_RENREN_SECRET");
        UMSsoHandler[] handlers = {facebook, new PinterestHandler(host, "YOUR_PINTEREST_PARTNER_ID"),
                new PocketHandler(host), new FlickrShare(host), new FoursquareShare(host), new KakaoPlatform(host),
                new TumblrPlatform(host), renren};
        SocializeConfig config = UMServiceFactory.getUMSocialService(DESCRIPTOR).getConfig();
        // After registering, each line prints whether the config returns this very handler (==)
        // for its request code and whether its client app counts as installed.
        for (UMSsoHandler handler : handlers) {
            handler.addToSocialSDK();
            System.out.println(name(handler) + ": registered "
                    + (config.getSsoHandler(handler.getRequstCode()) == handler) + ", client installed "
                    + handler.isClientInstalled());
        }

        // One entity, with a title text and the picture, is shared to every platform.
        SocializeEntity content = new SocializeEntity(DESCRIPTOR, "LargeFactory: new arrivals", new UMImage(picture()));
        // The platforms are read only after all handlers are registered. Each click listener gets
        // the host, the entity and the Printer.
        for (SnsPlatform platform : config.getPlatforms()) {
            System.out.println("== Share: tap " + platform.showWord);
            platform.clickListener.onClick(host, content, listener);
            showResult();
        }
        System.out.println("== Share: RennSsoHandler (no platform) shareTo: " + renren.shareTo());

        for (UMSsoHandler handler : handlers) {
            System.out.println("== Sign-in: " + name(handler) + " authorize");
            handler.authorize(host, listener);
            showResult();
        }
        System.out.println("== " + name(facebook) + " getUserInfo");
        facebook.getUserInfo(listener);
        showResult();
    }

    private static String name(UMSsoHandler handler) {
        // Strips the fixed package prefix, so com.umeng.socialize.sso.RennSsoHandler prints as
        // sso.RennSsoHandler. Every handler here lives under that prefix.
        return handler.getClass().getName().substring("com.umeng.socialize.".length());
    }

    private void say(String line) {
        // Any printed answer ends showResult's wait and keeps it from printing "nothing came
        // back".
        answered = true;
        System.out.println("  " + line);
    }

    /** The picture shared: a small PNG in the app's cache. */
    private File picture() throws Exception {
        // The same cache file is rewritten on each run. PNG is lossless, so the quality value 100
        // does not change the output.
        File file = new File(host.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Runs the main looper until something comes back (a share may answer from a worker thread) or
     * a second passes; prints the toast shown and the screens started. A started screen runs, and
     * its result goes back to the host.
     */
    private void showResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 1000;
        // The wait ends on the first of four events: an answer, a toast count above the last one
        // seen, a started screen waiting, or one second gone.
        while (!answered && ShadowToast.shownToastCount() == toasts && shadowOf(app).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when it is idled, and the sleep gives
            // worker threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            say("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent started;
        // Drains every started screen. Each is built and set up as the activity class its
        // component names, and its result is read from the shadow.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            say("started: " + started);
            Class<? extends Activity> type =
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            ShadowActivity screen = shadowOf(Robolectric.buildActivity(type, started).setup().get());
            say("its result: " + screen.getResultCode() + " " + screen.getResultIntent());
            // receiveResult delivers that result to Host.onActivityResult under the request code
            // of the started intent. The idle then runs whatever the handler posted.
            shadowOf(host).receiveResult(started, screen.getResultCode(), screen.getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!answered) {
            System.out.println("  nothing came back");
        }
        answered = false;
    }

    /** The host's listener for shares, sign-ins and user data: prints each call. */
    private class Printer implements SocializeListeners.SnsPostListener, SocializeListeners.UMAuthListener,
            SocializeListeners.UMDataListener {
        @Override
        public void onStart() {
            // onStart prints directly instead of through say, so a start alone does not count as
            // an answer and does not end the wait.
            System.out.println("  onStart");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            System.out.println("  onStart " + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity) {
            say("onComplete " + platform + " status " + status);
        }

        @Override
        public void onComplete(Bundle value, SHARE_MEDIA platform) {
            say("onComplete " + platform + " " + value);
        }

        @Override
        public void onComplete(int status, Map<String, Object> data) {
            say("onComplete status " + status + " " + data);
        }

        @Override
        public void onError(SocializeException e, SHARE_MEDIA platform) {
            say("onError " + platform + ": " + e.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            say("onCancel " + platform);
        }
    }
}
