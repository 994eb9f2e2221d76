/*
 * Shows a list of ShopCategoryTwo entries in a grid, one storedirectory_gridview_item cell per
 * entry holding only the category name. getView follows the same pattern as the other adapters:
 * inflate and tag a holder when nothing is recycled, otherwise read it back from the tag, then set
 * the text.
 */
package com.melterex.largefactory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.shop.bean.ShopCategoryTwo;

import java.util.List;

/**
 * 分类目录分类的二级项目
 */
public class StoreDirectoryGridViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<ShopCategoryTwo> categories;

	/**
	 * The list is kept as given and may be null.
	 */
	public StoreDirectoryGridViewAdapter(Context context,List<ShopCategoryTwo> categories ) {
		this.context = context;
		this.categories=categories;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as zero cells, so getItem and getView are not reached for it.
		return categories==null?0:categories.size();
	}

	@Override
	public ShopCategoryTwo getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it does not stay with an entry when the list changes.
		return position;
	}

	@SuppressLint("ViewHolder") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a missing convertView causes inflation; a recycled cell keeps its holder in the
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.storedirectory_gridview_item,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ShopCategoryTwo category=categories.get(position);
		// Each bind overwrites the text, so a recycled cell never keeps the previous name.
		holder.name.setText(category.getCate_name());
		return convertView;
	}
	class ViewHolder {
		/**
		 * ButterKnife.bind fills this field from the cell view in the constructor.
		 */
		@Bind(R.id.storedirectory_gridView_name)
		TextView name;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
