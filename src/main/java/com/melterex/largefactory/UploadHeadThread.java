/*
 * Sends the avatar bytes off the UI thread under the form name fileimg[] with avatarFileName,
 * turns the response into displayName, binds it to userId in the local dao, then posts
 * UploadHeadDoneTask.
 */
package com.melterex.largefactory;

import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.utils.ApiUrls;

class UploadHeadThread extends Thread {
    final AccountManagementActivity activity;
    final byte[] imageData;

    UploadHeadThread(AccountManagementActivity accountManagementActivity, byte[] bArr) {
        this.activity = accountManagementActivity;
        this.imageData = bArr;
    }

    @Override
    public void run() {
        // displayName is written on this worker thread and read by UploadHeadDoneTask; posting
        // through runOnUiThread after the write is what orders that read after it.
        this.activity.displayName = BitmapUtils.getSerizeableObject(BitmapUtils.FileImageUpload(ApiUrls.imageUlr, "fileimg[]", this.activity.avatarFileName, this.imageData));
        this.activity.userDao.bindHead(this.activity.displayName, this.activity.userId);
        this.activity.runOnUiThread(new UploadHeadDoneTask(this));
    }
}
