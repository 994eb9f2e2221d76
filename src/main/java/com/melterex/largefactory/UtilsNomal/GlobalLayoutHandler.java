/*
 * Measures the window's visible height on each layout pass and reports large drops or rises to the
 * owning KeyboardVisibilityWatcher's listener as the keyboard showing or hiding. It reads and
 * updates the watcher's lastHeight field directly.
 */
package com.melterex.largefactory.UtilsNomal;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardVisibilityWatcher owner;

    GlobalLayoutHandler(KeyboardVisibilityWatcher contextWeak) {
        this.owner = contextWeak;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        owner.decorView.getWindowVisibleDisplayFrame(r);
        int newHeight = r.height();
        // The first pass only records a baseline, since lastHeight starts at 0.
        if (owner.lastHeight == 0) {
            owner.lastHeight = newHeight;
        } else {
            if (owner.lastHeight != newHeight) {
                // Changes of 200 px or less are ignored and leave lastHeight unchanged; for
                // example, a drop from 1800 to 1000 reports keyBoardShow(800).
                if (owner.lastHeight - newHeight > 200) {
                    if (owner.listener != null) {
                        owner.listener.keyBoardShow(owner.lastHeight - newHeight);
                    }
                    owner.lastHeight = newHeight;

                } else if (newHeight - owner.lastHeight > 200) {
                    if (owner.listener != null) {
                        owner.listener.keyBoardHide(newHeight - owner.lastHeight);
                    }
                    owner.lastHeight = newHeight;
                }
            }
        }
    }
}
