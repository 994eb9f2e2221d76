/*
 * Implements press-back-twice-to-exit for one Activity. The first back press shows a toast and
 * sets exitPending. A second press within three seconds clears the image cache and finishes the
 * activity. ExitResetTask is posted on a main-looper Handler and, when the window runs out, clears
 * the flag and cancels the toast. The owning Activity must forward its onKeyDown calls here.
 */
package com.melterex.largefactory.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.ImageCacheManager;

/**
 * 设置应用程序退出机制，在设定按两次返回键的等待时间后程序退出
 */

public class ExitConfirmHandler {
    /**
     * Length in milliseconds of the window for the second back press.
     */
    private final static int clickTime = 3000;
    /**
     * Package-visible, like exitToast, so ExitResetTask can clear the flag and cancel the toast.
     */
    boolean exitPending;
    Toast exitToast;
    private Handler handler;
    private final Activity activity;

    public ExitConfirmHandler(Activity activity) {
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }

    private Runnable resetTask = new ExitResetTask(this);

    /**
     * Returns true for the back key so the caller can treat the event as consumed; any other key
     * returns false and is left to the caller.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                // remove reset
                handler.removeCallbacks(resetTask);
                // disable toast if exists
                if (exitToast != null)
                    exitToast.cancel();
                //退出时清理图片缓存
                ImageCacheManager.getInstance().clearImageAllCache();
                activity.finish();
            } else {
                // ask user to confirm
                exitPending = true;
                // The toast is built once and reused on every later first press.
                if (exitToast == null)
                    exitToast = Toast.makeText(activity, "再按一次退出应用", Toast.LENGTH_LONG);
                // schedule reset after 3s
                exitToast.show();
                handler.postDelayed(resetTask, clickTime);
            }
            return true;
        } else {
            return false;
        }
    }
}
