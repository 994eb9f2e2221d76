package com.melterex.largefactory.fragment;

/**
 * Main-thread step after a head upload: shows the round avatar and reports the new path.
 */
class UpdateHeadRunnable implements Runnable {
    final UploadHeadThread uploadThread;

    UpdateHeadRunnable(UploadHeadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void run() {
        uploadThread.fragment.iv_touxiang.setImageBitmap(uploadThread.fragment.roundAvatar);
        uploadThread.fragment.dataPresenter.upLoadHead(uploadThread.fragment.mainActivity, uploadThread.fragment.userId, uploadThread.fragment.photoPath);
    }
}
