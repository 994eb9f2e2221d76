/*
 * Attaches a GlobalLayoutHandler to an Activity's decor view so that keyboard show and hide events
 * reach a KeyBoardListener. The handler reads decorView, listener and lastHeight from this object.
 */
package com.melterex.largefactory.UtilsNomal;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 判断软键盘弹出或收起
 */

public class KeyboardVisibilityWatcher {

    View decorView;  // window最顶层的容器view

    KeyBoardListener listener;

    int lastHeight;

    public KeyboardVisibilityWatcher(Activity context) {
        decorView = context.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new GlobalLayoutHandler(this));
    }

    public interface KeyBoardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private void setListener(KeyBoardListener listener) {
        this.listener = listener;
    }


    /**
     * Each call registers another layout listener, so two calls on one activity report each change
     * twice.
     */
    public static void setListener(Activity activity, KeyBoardListener listener) {
        KeyboardVisibilityWatcher watcher = new KeyboardVisibilityWatcher(activity);
        watcher.setListener(listener);
    }
}
