/*
 * Generic row holder for adapters: it inflates a layout once, tags the root view with itself, and
 * caches child views by id so repeated lookups skip findViewById. getViewHolder either creates a
 * holder when convertView is null or recovers the one stored in its tag.
 */
package com.melterex.largefactory.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder {
    /**
     * 存放控件的 集合
     */
    private SparseArray<View> views;
    private View convertView;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutRes) {
        views = new SparseArray<View>();
        // With attachToRoot false the parent only supplies layout params; the list view adds the
        // row itself.
        convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // 设置 Tag
        convertView.setTag(this);
    }

    /**
     * 得到ViewHolder,复用convertView中已有的ViewHolder
     */
    public static BaseViewHolder getViewHolder(Context context, View convertView, ViewGroup parent, int layoutRes, int position) {

        if (convertView == null) {
            // A fresh holder's convertView already carries the holder as its tag.
            return new BaseViewHolder(context, parent, layoutRes);
        } else {
            // convertView must have come from a BaseViewHolder; another kind of tag fails the
            // cast.
            return (BaseViewHolder) convertView.getTag();
        }
    }

    /**
     * 通过id返回要绑定数据的控件
     */
    public <T extends View> T getView(int viewId) {
        // The first request for an id runs findViewById and stores the result; later ones come
        // from the SparseArray. A missing id stores null, so each later call searches again.
        View v = views.get(viewId);
        if (v == null) {
            v = convertView.findViewById(viewId);
            views.put(viewId, v);
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T) v;
    }

    public View getMConvertView() {
        return convertView;
    }
}
