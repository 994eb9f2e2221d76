package com.melterex.largefactory.fragment;

import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.utils.ApiUrls;

/**
 * 上传头像线程
 */
class UploadHeadThread extends Thread {
    final MyFragment fragment;
    final byte[] bytes;

    UploadHeadThread(MyFragment fragment, byte[] bytes) {
        this.fragment = fragment;
        this.bytes = bytes;
    }

    /**
     * Runs off the UI thread: upload, then store the path locally, then hand the UI update back to
     * the main thread.
     */
    public void run() {
        String result = BitmapUtils.FileImageUpload(ApiUrls.imageUlr,
                "fileimg[]", fragment.headPath, bytes);
        // The parsed server result becomes the head path both stored and sent to the server.
        fragment.photoPath = BitmapUtils.getSerizeableObject(result);
        fragment.loginUserDao.bindHead(fragment.photoPath, fragment.userId);
        fragment.mainActivity.runOnUiThread(new UpdateHeadRunnable(this));
    }
}
