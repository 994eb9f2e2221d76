/*
 * Clears the cache off the UI thread, waits two seconds with the dialog still showing, dismisses
 * it, then posts ClearCacheDoneTask so the size label changes on the UI thread.
 */
package com.melterex.largefactory;

import android.app.Dialog;

import com.melterex.largefactory.UtilsNomal.AppPreferences;

class ClearCacheThread extends Thread {
    final AccountManagementActivity activity;
    final Dialog dialog;

    ClearCacheThread(AccountManagementActivity accountManagementActivity, Dialog dialog) {
        this.activity = accountManagementActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            AppPreferences.clearCancheSize(this.activity);
            // The fixed 2000 ms pause keeps the dialog visible; if the thread is interrupted here,
            // the catch skips both the dismissal and the label update.
            sleep(2000);
            this.dialog.dismiss();
            this.activity.runOnUiThread(new ClearCacheDoneTask(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
