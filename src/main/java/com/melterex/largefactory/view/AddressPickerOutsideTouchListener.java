package com.melterex.largefactory.view;

import android.view.MotionEvent;
import android.view.View;

import com.melterex.largefactory.R;

//该事件实现了当点击窗口区域外部时消除窗口功能
class AddressPickerOutsideTouchListener implements View.OnTouchListener {
    final AddressPickerPopup popup;

    AddressPickerOutsideTouchListener(AddressPickerPopup addresspickerpopup)
    {
        popup = addresspickerpopup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        int i = popup.contentView.findViewById(R.id.city_view).getTop();
        int j = (int)motionevent.getY();
        // The popup closes when a touch is released above the top of city_view. Returning true
        // consumes every touch that reaches the content view.
        if(motionevent.getAction() == MotionEvent.ACTION_UP && j < i)
        {
            popup.dismiss();
        }
        return true;
    }
}
