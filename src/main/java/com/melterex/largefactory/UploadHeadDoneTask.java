/*
 * Back on the UI thread after UploadHeadThread, shows roundBitmap in mImageButton and then has
 * accountPresenter upload the head with userId and the displayName that the thread stored.
 */
package com.melterex.largefactory;

class UploadHeadDoneTask implements Runnable {
    final UploadHeadThread thread;

    UploadHeadDoneTask(UploadHeadThread uploadHeadThread) {
        this.thread = uploadHeadThread;
    }

    @Override
    public void run() {
        this.thread.activity.mImageButton.setImageBitmap(this.thread.activity.roundBitmap);
        this.thread.activity.accountPresenter.upLoadHead(this.thread.activity, this.thread.activity.userId, this.thread.activity.displayName);
    }
}
