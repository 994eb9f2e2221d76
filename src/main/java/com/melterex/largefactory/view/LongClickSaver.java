/*
 * A long press offers a single save item. Unlike ImageLongClickListener, the chosen item always
 * saves the helper's touchImage, whichever view was pressed.
 */
package com.melterex.largefactory.view;

import android.app.AlertDialog;
import android.view.View;

import com.melterex.largefactory.R;

class LongClickSaver implements View.OnLongClickListener {

    final CommdiScanHelper helper;

    LongClickSaver(CommdiScanHelper commdiscanhelper)
    {
        helper = commdiscanhelper;
    }

    @Override
    public boolean onLongClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(helper.context);
        builder.setItems(new String[] {
            helper.context.getResources().getString(R.string.save_img)
        }, new ScanHelperSaveClickListener(this));
        builder.create().show();
        // Consuming the long press keeps a regular click from firing afterward.
        return true;
    }
}
