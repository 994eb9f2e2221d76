/*
 * Inflates the photo choice layout as a full-width, wrap-height focusable popup and routes all
 * three buttons to one caller-supplied listener; the constructor does not show it, so the caller
 * picks where.
 */
package com.melterex.largefactory.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.melterex.largefactory.R;

/**
 * Bottom popup for a new avatar: take a photo, pick one from the gallery, or cancel. Every button
 * hands its click to the listener of the screen that opened it, which tells them apart by id.
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.photo_popup_window, null),
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.takePhotoButton).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.pickPhotoButton).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.cancelButton).setOnClickListener(itemsOnClick);
        setOutsideTouchable(true);
        // PopupWindow needs a background to dismiss on outside touches on older platform versions;
        // transparency keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }
}
