/*
 * Handles a tap on either button of the avatar popup. It closes the popup through the fragment and
 * then, depending on the button id, starts the camera or the content picker. Both are started from
 * the fragment, so the result comes back to the fragment's own onActivityResult.
 */
package com.melterex.largefactory.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.melterex.largefactory.R;

import java.io.File;

/**
 * The options of MyFragment's avatar popup: the camera (request 2, writing to headPath) or the
 * gallery (request 1); MyFragment.onActivityResult crops the picture and uploads it.
 */
class PhotoOptionClickListener implements View.OnClickListener {
    final MyFragment fragment;

    PhotoOptionClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before branching, so it closes whichever button was pressed.
        fragment.dismissAvatarPopup();
        switch (v.getId()) {
            case R.id.takePhotoButton:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the picture to the file at the storage root joined directly to
                // headPath, with no separator added. For example, a root of /sdcard and a headPath
                // of /a.jpg give /sdcard/a.jpg. The picture must therefore be read from that file.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory() + fragment.headPath)));
                fragment.startActivityForResult(cameraIntent, 2);
                break;
            case R.id.pickPhotoButton:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                fragment.startActivityForResult(intent, 1);
                break;
            // Any other id only closes the popup.
            default:
                break;
        }
    }
}
