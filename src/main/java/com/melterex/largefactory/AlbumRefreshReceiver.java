/*
 * On any broadcast it receives, whatever the action or extras, tells the album screen's
 * gridAdapter to redraw from its current data; the receiver holds no state of its own.
 */
package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AlbumRefreshReceiver extends BroadcastReceiver {
    final AlbumActivity activity;

    AlbumRefreshReceiver(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.gridAdapter.notifyDataSetChanged();
    }
}
