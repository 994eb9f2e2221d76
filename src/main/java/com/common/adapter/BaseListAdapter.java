/*
 * Base list adapter. It keeps a list and a row layout id, and answers count and item lookups from
 * that list. For each row it gets a view holder for the layout and position, then hands the holder
 * and the item to the subclass's updateItem.
 */
package com.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melterex.largefactory.base.BaseViewHolder;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
   protected Context context;
   protected LayoutInflater inflater;
   /**
    * The list is kept by reference, not copied. Changes made to it later are what getCount and
    * getItem see.
    */
   protected List<T> items;
   private int layoutRes;

   public BaseListAdapter(Context context, List<T> items, int layoutRes) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.items = items;
      this.layoutRes = layoutRes;
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public T getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The row id is the position, so an item's id changes when items before it are inserted or
      // removed.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // convertView is passed along, and getViewHolder decides whether to reuse it. The row
      // returned is the view the holder reports.
      BaseViewHolder holder = BaseViewHolder.getViewHolder(this.context, convertView, parent, this.layoutRes, position);
      this.updateItem(holder, this.getItem(position));
      return holder.getMConvertView();
   }

   public abstract void updateItem(BaseViewHolder holder, T item);
}
