/*
 * Date-picker callback that writes the chosen date into the activity's start time text.
 */
package com.melterex.largefactory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final OrderInquiryActivity activity;

    StartDateSetListener(OrderInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from zero, so add one: month 0 shows as 1月.
        activity.startTimeText.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
    }
}
