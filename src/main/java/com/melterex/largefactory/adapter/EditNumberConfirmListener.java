/*
 * Applies the quantity typed in the edit dialog when its confirm button is pressed, passing it
 * with the row positions and number view to doEditNumber.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

class EditNumberConfirmListener implements DialogInterface.OnClickListener {
    final EditNumberClickListener owner;
    final EditText input;

    EditNumberConfirmListener(EditNumberClickListener owner, final EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = input.getText().toString();
        // Empty text does nothing here.
        if (!text.equals("")) {
            CommonUtils.hideMethod(owner.adapter.context);
            // Text that is not an int, such as "2a", makes Integer.valueOf throw after the
            // dismiss, so the dialog closes without a callback; no range check is done, so "0" is
            // passed on as 0.
            try{
                dialog.dismiss();
                int number = Integer.valueOf(text);
                owner.adapter.modifyCountListener.doEditNumber(owner.groupPosition, owner.childPosition, owner.viewHolder.numberView, number);
            }catch(Exception e){
            }
        }
    }
}
