/*
 * Opens the album screen from the refund screen with a custom slide transition, then closes the
 * popup.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenAlbumClickListener implements View.OnClickListener {
    /**
     * activity 的引用
     */
    final OnlyRefundActivity activity;

    OpenAlbumClickListener(OnlyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity for these animations to apply to
        // that transition.
        activity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        activity.dismissPopup();
    }
}
