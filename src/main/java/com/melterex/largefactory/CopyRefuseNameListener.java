/*
 * Long-press handler that gives the shop name view a dark gray background, copies the text fixed
 * at construction to the clipboard and shows a confirmation toast.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class CopyRefuseNameListener implements View.OnLongClickListener {
    final RefuseDetailsActivity activity;
    final String text;

    CopyRefuseNameListener(RefuseDetailsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.shop_refuse_name.setBackgroundResource(R.color.bg_Gray_dark);
        ClipboardUtils.copy(text, activity);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
