package com.melterex.largefactory.view;

import android.view.View;
import android.widget.EditText;

/**
 * Click handler for the plus button; it adds one to the number shown in the quantity field.
 */
class QuantityIncreaseListener implements View.OnClickListener {
    final QuantityEditor owner;
    final EditText quantityEdit;

    QuantityIncreaseListener(QuantityEditor owner, EditText quantityEdit) {
        this.owner = owner;
        this.quantityEdit = quantityEdit;
    }

    public void onClick(View view) {
        // A tap is ignored while the text is empty or not a number; no upper bound is applied.
        int quantity;
        try {
            quantity = Integer.valueOf(quantityEdit.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        quantityEdit.setText(quantity + 1 + "");
    }
}
