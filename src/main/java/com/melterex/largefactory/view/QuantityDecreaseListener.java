/*
 * Lowers the quantity in the edit field by one per tap, never below 1; at 1 or less a toast says
 * the count is already at its lowest.
 */
package com.melterex.largefactory.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class QuantityDecreaseListener implements View.OnClickListener {
    final QuantityEditor owner;
    final EditText quantityEdit;

    QuantityDecreaseListener(QuantityEditor owner, EditText quantityEdit) {
        this.owner = owner;
        this.quantityEdit = quantityEdit;
    }

    public void onClick(View view) {
        // A tap is ignored while the field is empty or not an integer.
        int quantity;
        try {
            quantity = Integer.valueOf(quantityEdit.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // A 0 or a negative value typed by hand is left as it is; only values above 1 are lowered,
        // so 5 becomes 4.
        if (quantity <= 1) {
            Toast.makeText(owner.context, "商品数量已经是最低", Toast.LENGTH_LONG).show();
        } else {
            quantityEdit.setText(quantity - 1 + "");
        }
    }
}
