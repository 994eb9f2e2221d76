/*
 * Writes the date picked in a date picker into the start-time label of the refund query screen.
 */
package com.melterex.largefactory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDatePickerListener implements DatePickerDialog.OnDateSetListener {
    final RefuseQueryMoneyActivity activity;

    StartDatePickerListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so a picker value of 0 is shown as 1月.
        activity.startTimeText.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");

    }
}
