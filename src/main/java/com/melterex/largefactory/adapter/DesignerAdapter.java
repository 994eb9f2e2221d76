/*
 * Lists designer names from a string array, reusing row views through a view holder kept in each
 * row's tag. The two buttons on each row both open the search results screen.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.melterex.largefactory.R;

public class DesignerAdapter extends BaseAdapter {

    Context context;
    private String[] items = null;
    private LayoutInflater inflater = null;
    /**
     * Caches a row's child views so the findViewById lookups run only when that row is first
     * inflated.
     */
    private class DesignerViewHolder {
        public TextView nameText;
        private Button discountButton;
        private Button shareButton;
    }

    public DesignerAdapter(Context context, String[] items) {
        this.context=context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the name stored in items.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DesignerViewHolder holder;
        if (convertView == null) {
            holder = new DesignerViewHolder();
            // Inflated with no parent, so layout parameters set on the item layout's root element
            // are ignored.
            convertView = inflater
                    .inflate(R.layout.fragment_designer_listview_item, null);

            holder.nameText = (TextView) convertView
                    .findViewById(R.id.collection_designer_lisrtview_Clothes);
            holder.discountButton = (Button) convertView
                    .findViewById(R.id.collection_designer_lisrtview_cuxiao);
            holder.shareButton = (Button) convertView
                    .findViewById(R.id.collection_designer_lisrtview_shangxin);

            convertView.setTag(holder);
        } else {
            holder = (DesignerViewHolder) convertView.getTag();
        }
        // 内容的填充
        holder.nameText.setText(items[position]);
        // Listeners are set again on every bind, so recycled rows get fresh ones; neither listener
        // depends on the position.
        holder.discountButton.setOnClickListener(new DesignerCouponClickListener(this));
        holder.shareButton.setOnClickListener(new DesignerShareClickListener(this));
        return convertView;
    }

}
