/*
 * Handles a tap on a grid cell of AlbumActivity. Below the limit PhotoConfig.num, it adds or
 * removes the tapped picture in SelectedImages.tempSelectBitmap according to the toggle's new
 * state, and shows or hides the picture's chosen marker. At the limit it always unchecks the cell;
 * a tap on an already chosen picture then removes it, and any other tap only warns.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.melterex.largefactory.photowindow.ImageItem;
import com.melterex.largefactory.photowindow.PhotoConfig;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.photowindow.StringResolver;
import com.melterex.largefactory.photowindow.adapter.PhotoAdapter;

class AlbumPhotoSelectListener implements PhotoAdapter.OnItemClickListener {
    final AlbumActivity activity;

    AlbumPhotoSelectListener(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void onItemClick(ToggleButton togglebutton, int position, boolean isChecked, Button chooseBt) {
        // Example with a limit of 9 and 9 chosen: tapping a chosen picture drops the count to 8,
        // while tapping a new one leaves 9 and shows the warning.
        if (SelectedImages.tempSelectBitmap.size() >= PhotoConfig.num) {
            togglebutton.setChecked(false);
            chooseBt.setVisibility(View.GONE);
            // Only warn about the limit when the tapped image was not already selected
            if (!this.activity.removeIfSelected(this.activity.dataList.get(position))) {
                Toast.makeText(this.activity, StringResolver.getString("only_choose_num"), 200).show();
                return;
            }
            return;
        }
        if (isChecked) {
            chooseBt.setVisibility(View.VISIBLE);
            SelectedImages.tempSelectBitmap.add(this.activity.dataList.get(position));
            this.activity.okButton.setText(StringResolver.getString("finish") + "(" + SelectedImages.tempSelectBitmap.size() + "/" + PhotoConfig.num + ")");
        } else {
            SelectedImages.tempSelectBitmap.remove(this.activity.dataList.get(position));
            chooseBt.setVisibility(View.GONE);
            this.activity.okButton.setText(StringResolver.getString("finish") + "(" + SelectedImages.tempSelectBitmap.size() + "/" + PhotoConfig.num + ")");
        }
        // Sets the final text and the enabled state after either branch.
        this.activity.isShowOkBt();
    }
}
