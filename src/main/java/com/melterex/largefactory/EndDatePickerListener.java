/*
 * Writes the date picked in a date picker into the end-time label of the refund query screen.
 */
package com.melterex.largefactory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EndDatePickerListener implements DatePickerDialog.OnDateSetListener {
    final RefuseQueryMoneyActivity activity;

    EndDatePickerListener(RefuseQueryMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Months arrive zero-based, hence the +1: a monthOfYear of 2 is shown as 3月.
        activity.endTimeText.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
    }
}
