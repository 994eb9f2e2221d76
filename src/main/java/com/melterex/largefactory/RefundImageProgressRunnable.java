/*
 * Loop that raises SelectedImages.max one step at a time until it equals the number of selected
 * bitmaps. After each step it sends message 1 to the activity's handler, and it stops early if the
 * activity is marked destroyed.
 */
package com.melterex.largefactory;

import android.os.Message;

import com.melterex.largefactory.photowindow.SelectedImages;

/**
 * 记载照片线程
 */
class RefundImageProgressRunnable implements Runnable {

    /**
     *  activity的引用
     */
    final OnlyRefundActivity refundActivity;

    RefundImageProgressRunnable(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

    @Override
    public void run() {
        while (true) {
            if (refundActivity.destroyed){
                break;
            }
            // With max at 2 and four images, the loop sends a message after raising max to 3,
            // another after raising it to 4, and a last one when it finds equality: three in all.
            if (SelectedImages.max == SelectedImages.tempSelectBitmap.size()) {
                Message message = new Message();
                message.what = 1;
                refundActivity.handler.sendMessage(message);
                break;
            }
            SelectedImages.max += 1;
            Message message = new Message();
            message.what = 1;
            refundActivity.handler.sendMessage(message);
        }
    }
}
