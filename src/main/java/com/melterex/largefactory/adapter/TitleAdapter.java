/*
 * Tab-style title list in which the row at the stored selection is highlighted. Rows are recycled
 * through a ButterKnife-bound ViewHolder kept in the view tag. getView sets the text, then colours
 * the title and shows the underline tab only for the selected position.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.R;

import java.util.List;

public class TitleAdapter extends BaseAdapter {
	private List<String> titles;
	private LayoutInflater inflater;
	private Context context;
	private int selection;

	public TitleAdapter(Context context, List<String> titles) {
		this.context = context;
		this.titles = titles;
		inflater = LayoutInflater.from(this.context);
	}

	public int getCount() {
		return titles.size();
	}

	public String getItem(int position) {
		return titles.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * This only stores the index; rows repaint after the caller triggers a redraw, for example
	 * through notifyDataSetChanged.
	 */
	public void changeselection(int selection) {
		this.selection = selection;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.refuse_service_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String title = titles.get(position);

		holder.title.setText(title);

		// selection starts at 0, so the first title is highlighted until it changes; an index
		// outside the list highlights nothing.
		if (selection == position) {
			holder.title.setTextColor(Color.rgb(217, 24, 34));
			holder.tab.setVisibility(View.VISIBLE);
			holder.tab.setBackgroundColor(Color.rgb(217, 24, 34));
		} else {
			holder.title.setTextColor(Color.rgb(51, 51, 51));
			// INVISIBLE keeps the tab's space, so rows keep the same height whether selected or
			// not.
			holder.tab.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	public class ViewHolder {
		
		@Bind(R.id.title)
		TextView title;
		
		@Bind(R.id.tab)
		TextView tab;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
