/*
 * Lowers the number in the quantity dialog's field by one, never going below 1.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class MinusClickListener implements View.OnClickListener {
    final EditNumberClickListener owner;
    final EditText input;

    MinusClickListener(EditNumberClickListener owner, final EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        int number;
        try {
            number = Integer.valueOf(input.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // A value of 1 or less shows a toast and leaves the text as is; "3" becomes "2".
        if(number <= 1){
            Toast.makeText(owner.adapter.context, "商品数量已经是最低", Toast.LENGTH_LONG).show();
        }else{
            number -= 1;
            input.setText("" + number);
        }
    }
}
