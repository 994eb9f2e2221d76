/*
 * Background thread that uploads every selected refund image and then reports the collected paths
 * to the refund screen. It first closes the confirm dialog. For each bitmap, it turns the image
 * into bytes, uploads it under the form field "fileimg[]" with the activity's image file name, and
 * appends the returned path to the activity's imagePaths. After the loop it sends message 17
 * carrying that list to loadHandler.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.utils.ApiUrls;

/**
 * 退货图片上传线程
 */
class RefundImageUploadThread extends Thread {

    /**
     *  父对象的引用
     */
    final SubmitRefundConfirmListener confirmListener;
    /**
     *  相对应的对话框
     */
    final DialogInterface dialog;

    RefundImageUploadThread(SubmitRefundConfirmListener confirmListener, DialogInterface dialog) {
        this.confirmListener = confirmListener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            // A failed dismiss is ignored, so the upload still runs.
            dialog.dismiss();
        }catch(Exception e) {
        }
        for (int i = 0; i < SelectedImages.tempSelectBitmap.size(); i++) {
            byte[] imageData = BitmapUtils
                    .getBitmapByte(SelectedImages.tempSelectBitmap.get(i)
                            .getBitmap());
            String filepath = BitmapUtils.FileImageUpload(
                    ApiUrls.imageGoodsUlr, "fileimg[]", confirmListener.submitParent.refundActivity.imageFileName,
                    imageData);
            // Paths are appended to the existing list, so entries already in imagePaths stay ahead
            // of the new ones.
            confirmListener.submitParent.refundActivity.imagePaths.add(filepath);
        }
        // The message carries the same list object as the activity's imagePaths, not a copy, under
        // code 17.
        Message msg = Message.obtain();
        msg.obj = confirmListener.submitParent.refundActivity.imagePaths;
        msg.what = 17;
        confirmListener.submitParent.refundActivity.loadHandler
                .sendMessage(msg);
    }
}
