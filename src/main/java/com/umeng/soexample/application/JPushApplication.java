package com.umeng.soexample.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;
import com.tencent.bugly.crashreport.CrashReport;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.helper.CrashReporter;
import com.melterex.largefactory.view.SubscriberIndex;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Application subclass that initialises push, the default EventBus and crash reporting, and owns
 * the one Volley request queue shared by the app.
 */
public class JPushApplication extends MultiDexApplication {
    /**
     * Log or request TAG
     */
    public static final String TAG = "VolleyPatterns";

    /**
     * Global request queue for Volley
     */
    private RequestQueue requestQueue;

    /**
     * A singleton instance of the application class for easy access in other places
     */
    private static JPushApplication sInstance;
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    private static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        // Debug mode is switched on before init so that logging covers initialisation as well.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // installDefaultEventBus builds the default bus from this index, so it must run before any
        // code calls EventBus.getDefault().
        EventBus.builder()
                .addIndex(new SubscriberIndex())
                .installDefaultEventBus();
        //将 本地缓存清空
        AppPreferences.clearColorDatas(getApplicationContext());
        // The stored color, size, price and stock values are cleared on every process start, so
        // they never survive a restart.
        AppPreferences.clearSizeDatas(getApplicationContext());
        AppPreferences.clearPriceDatas(getApplicationContext());
        AppPreferences.clearStockDatas(getApplicationContext());
        //初始化日志收集器
        CrashReporter.getInstance().init(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // initialize the singleton
        mContext = this;
        // Assigned last, so getInstance() returns null to anything that runs during the steps
        // above.
        sInstance = this;
    }

    /**
     * @return JPushApplication singleton instance
     */
    public static synchronized JPushApplication getInstance() {
        // Returns null until onCreate has run.
        return sInstance;
    }

    /**
     * @return The Volley Request queue, the queue will be created if it is null
     */
    public RequestQueue getRequestQueue() {
        // The queue is created lazily on first use and then reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());

        // Create a cache dir
        File cacheDir = new File(getCacheDir(), "volley");

        // Initialize the cache
        DiskBasedCache cache = new DiskBasedCache(cacheDir);

        // Start the queue
        requestQueue.start();

        // Clean the cache
        requestQueue.add(new ClearCacheRequest(cache, null));
        }

        return requestQueue;
    }

    /**
     * Adds the specified request to the global queue, if tag is specified
     * then it is used else Default TAG is used.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // An empty or null tag falls back to TAG, so cancelPendingRequests(TAG) cancels these
        // requests too.
        req.setTag((TextUtils.isEmpty(tag)) ? TAG : tag);

        getRequestQueue().add(req);
    }

    /**
     * Adds the specified request to the global queue using the Default TAG.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);

        getRequestQueue().add(req);
    }

    /**
     * Cancels all pending requests by the specified TAG, it is important
     * to specify a TAG so that the pending/ongoing requests can be cancelled.
     */
    public void cancelPendingRequests(Object tag) {
        // If the queue was never created there is nothing to cancel.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
