/*
 * Base adapter that leaves only bindView to subclasses: getView obtains a BaseViewHolder for the
 * layoutRes row, recycling the one in convertView when present, passes it with the position to
 * bindView, and returns the holder's root view.
 */
package com.melterex.largefactory.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GenericAdapter<T> extends BaseAdapter {

    public Context context;

    public List<T> items;

    protected int layoutRes;

    public GenericAdapter(Context context, List<T> items, int layoutRes) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
    }

    /**
     * Subclasses fill the row for this position through holder.getView; the holder may still show
     * another position's data, so each touched view must be set.
     */
    protected abstract void bindView(BaseViewHolder holder, int position);

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not reached for it.
        return items == null?0:items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup
            parent) {
        // Any recycled convertView passed in must be a view this method returned, so its tag is a
        // BaseViewHolder.
        BaseViewHolder holder = BaseViewHolder.getViewHolder(context, convertView, parent, layoutRes, position);
        bindView(holder, position);
        // The holder's root view is returned, whether it was just inflated or recycled.
        return holder.getMConvertView();
    }

}
