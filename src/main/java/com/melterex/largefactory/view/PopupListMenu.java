/*
 * Bubble menu bound to a ListView by init: a long press calls show, which builds a fresh bubble of
 * item buttons plus the optional indicator, wraps it in a new PopupWindow kept in popupWindow and
 * places it centred above the row. Each button's ItemClickListener holds the row view, row
 * position and item index, dismisses the latest popup and calls the listener. init must run before
 * any long press; indicator settings are read at each show.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Bubble menu shown above a list row on a long press: one button per item in a dark strip, with
 * an indicator arrow under it that points at the row. A tap on an item closes the bubble and
 * reports the row (its list position, headers included) and the item's index.
 */
public class PopupListMenu {

    private Context context;
    private List<String> items;
    private PopupClickListener listener;
    /**
     * One view shared by every bubble; show moves it out of its previous parent.
     */
    private View indicatorView;
    private int indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int indicatorHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow popupWindow;

    public interface PopupClickListener {
        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    public void init(Context context, ListView anchor, List<String> items, PopupClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Replaces any long-click listener the ListView already had.
        anchor.setOnItemLongClickListener(new RowLongClickListener());
    }

    public void setIndicatorView(View indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setIndicatorSize(int width, int height) {
        this.indicatorWidth = width;
        this.indicatorHeight = height;
    }

    private void show(View contextView, int contextPosition) {
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout strip = new LinearLayout(context);
        strip.setBackgroundColor(Color.parseColor("#DD333333"));
        // Buttons are added in list order, so index i is the position in items.
        for (int i = 0; i < items.size(); i++) {
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(14);
            // Padding is in pixels, the text size in sp.
            item.setPadding(32, 20, 32, 20);
            item.setOnClickListener(new ItemClickListener(contextView, contextPosition, i));
            strip.addView(item);
        }
        bubble.addView(strip);
        if (indicatorView != null) {
            // A view can have only one parent; without detaching it from the last bubble, addView
            // would throw IllegalStateException.
            if (indicatorView.getParent() != null) {
                ((ViewGroup) indicatorView.getParent()).removeView(indicatorView);
            }
            // Added after the strip in a vertical layout, so the indicator sits below it, centred
            // by the bubble's gravity.
            bubble.addView(indicatorView, new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight));
        }
        popupWindow = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Measured before showing so the offsets below can use its size; MeasureSpec.UNSPECIFIED
        // is 0, so this equals makeMeasureSpec(0, UNSPECIFIED).
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown puts the popup under the row, so the y offset lifts it by row plus bubble
        // height; x centres it. Example: a 720x120 row and a 300x90 bubble give 210 and -210.
        popupWindow.showAsDropDown(contextView, (contextView.getWidth() - bubble.getMeasuredWidth()) / 2,
                -(contextView.getHeight() + bubble.getMeasuredHeight()));
    }

    private class RowLongClickListener implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            show(view, position);
            // Returning true consumes the long press, so no item click follows.
            return true;
        }
    }

    private class ItemClickListener implements View.OnClickListener {
        final View contextView;
        final int contextPosition;
        final int position;

        ItemClickListener(View contextView, int contextPosition, int position) {
            this.contextView = contextView;
            this.contextPosition = contextPosition;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Dismisses first, so the bubble is closed whatever the listener then does.
            popupWindow.dismiss();
            listener.onPopupListClick(contextView, contextPosition, position);
        }
    }
}
