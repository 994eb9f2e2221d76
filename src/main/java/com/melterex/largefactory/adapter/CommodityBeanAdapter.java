/*
 * Adapter for Bean rows that styles each row by its state and attaches a click handler. The
 * handler reports the tapped bean and its position to the one listener registered through
 * setItemClickListener.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.commodity.fragment.bean.Bean;

import java.util.List;

public class CommodityBeanAdapter extends GenericAdapter<Bean> {

    /**
     * BeanItemClickListener reads this field directly. It stays null until setItemClickListener is
     * called, and while it is null, clicks do nothing.
     */
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        public void onItemClick(Bean bean, int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private Context context;

    public CommodityBeanAdapter(Context context, List<Bean> models, int layoutId) {
        super(context, models, layoutId);
        this.context = context;
    }

    @Override
    protected void bindView(BaseViewHolder holder, final int position) {
        final TextView tv = (TextView) holder.getView(R.id.ItemText);
        LinearLayout layout = (LinearLayout) holder.getView(R.id.layout);
        Bean measureHouse = items.get(position);
        // State 0 draws shape2 with white text, state 1 draws shape1 with black text, and state 2
        // draws shape1 with grey #999999 text. Any other state sets neither background nor color,
        // so the view keeps what an earlier bind gave it.
        switch (measureHouse.getStates()) {
            case 0:
                layout.setBackgroundResource(R.drawable.shape2);
                tv.setTextColor(Color.WHITE);
                break;
            case 1:
                layout.setBackgroundResource(R.drawable.shape1);
                tv.setTextColor(Color.BLACK);
                break;
            case 2:
                layout.setBackgroundResource(R.drawable.shape1);
                tv.setTextColor(Color.parseColor("#999999"));
                break;
        }
        tv.setText(measureHouse.getName());
        // A new listener is made on every bind, so the captured bean and position always match the
        // row currently shown, including in reused views.
        layout.setOnClickListener(new BeanItemClickListener(this, measureHouse, position));
    }
}
