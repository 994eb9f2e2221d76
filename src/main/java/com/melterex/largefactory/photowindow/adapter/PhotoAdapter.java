/*
 * Binds ImageItem cells in a grid, reusing recycled views. A cell's chosen state is not kept in
 * the adapter but read from SelectedImages.tempSelectBitmap on each bind. A listener that edits
 * that list and calls notifyDataSetChanged therefore gets the cells redrawn to match.
 */
package com.melterex.largefactory.photowindow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.melterex.largefactory.R;
import com.melterex.largefactory.photowindow.ImageItem;
import com.melterex.largefactory.photowindow.SelectedImages;

import java.util.List;

/**
 * The picture grid of the album screens: each cell shows a picture with a toggle over it and a
 * mark when it is chosen; a tap on the toggle goes to the listener.
 */
public class PhotoAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        /**
         * isChecked is the toggle's state after the tap; the toggle and mark button are passed so
         * the handler can undo or show them itself.
         */
        void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt);
    }

    private final LayoutInflater inflater;
    private final List<ImageItem> items;
    private OnItemClickListener listener;

    public PhotoAdapter(Context context, List<ImageItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return items == null ? 0 : items.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.plugin_camera_select_imageview, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image_view);
        final ToggleButton toggle = (ToggleButton) convertView.findViewById(R.id.toggle_button);
        final Button chosen = (Button) convertView.findViewById(R.id.choosedbt);
        ImageItem item = items.get(position);
        // The first bind decodes the file on this thread; later binds reuse the cached bitmap.
        image.setImageBitmap(item.getBitmap());
        // ImageItem has no equals, so contains matches the same object only, not another item with
        // the same path.
        boolean selected = SelectedImages.tempSelectBitmap.contains(item);
        toggle.setOnClickListener(null);
        toggle.setChecked(selected);
        chosen.setVisibility(selected ? View.VISIBLE : View.GONE);
        // A fresh listener on each bind captures this position, so a recycled view never reports
        // the position it showed before.
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(toggle, position, toggle.isChecked(), chosen);
                }
            }
        });
        return convertView;
    }
}
