/*
 * Raises the number in the quantity dialog's field by one, so "5" becomes "6"; no upper limit is
 * applied here.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.EditText;

class PlusClickListener implements View.OnClickListener {
    final EditNumberClickListener owner;
    final EditText input;

    PlusClickListener(EditNumberClickListener owner, final EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        int number;
        try {
            number = Integer.valueOf(input.getText().toString()) + 1;
        } catch (NumberFormatException e) {
            return;
        }
        input.setText("" + number);
    }
}
