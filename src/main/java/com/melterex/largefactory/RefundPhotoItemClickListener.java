/*
 * Handles taps in the refund photo grid. A tap on the cell after the last selected image opens the
 * add-photo popup, and a tap on an image opens the gallery at that index.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.photowindow.SelectedImages;

/**
 * 退款图片列表点击事件监听
 */
class RefundPhotoItemClickListener implements AdapterView.OnItemClickListener {
    /**
     *  activity的引用
     */
    final OnlyRefundActivity refundActivity;

    RefundPhotoItemClickListener(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The position equal to the image count is the cell after the last image. With three
        // images, positions 0 to 2 open the gallery, while position 3 sets orderState to 12 and
        // then creates and shows the popup for that state.
        if (position == SelectedImages.tempSelectBitmap.size()) {//point to the end of list
            refundActivity.orderState = 12;
            refundActivity.createPopup(refundActivity.orderState);
            refundActivity.showPopup(refundActivity.orderState);
        } else {
            Intent intent = new Intent(refundActivity, GalleryActivity.class);
            // The gallery receives the string "1" under "position" and the tapped index under
            // "ID".
            intent.putExtra("position", "1");
            intent.putExtra("ID", position);
            refundActivity.startActivity(intent);
        }
    }
}
