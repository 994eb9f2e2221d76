/*
 * Cancel handler for ShowAllPhoto that disables the ok button and closes the photo picker.
 */
package com.melterex.largefactory;

import android.view.View;

class PhotoCancelClickListener implements View.OnClickListener
{
    final ShowAllPhoto photo;
    PhotoCancelClickListener(ShowAllPhoto photo)
    {
        this.photo = photo;
    }

    public void onClick(View v)
    {
        // The ok button is made unclickable first, so a tap during finishing cannot confirm a
        // selection.
        photo.okButton.setClickable(false);
        photo.finish();
    }
}
