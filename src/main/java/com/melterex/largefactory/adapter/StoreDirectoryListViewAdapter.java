/*
 * Lists first-level shop categories; each row shows the category name with a suffix and a nested
 * grid of its child categories. getView reuses rows through a ButterKnife-bound ViewHolder stored
 * as the view's tag. It then rebuilds the grid's adapter from the category's child list and
 * attaches an item click listener that refers back to this adapter.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.shop.bean.ShopCategoryOneData;
import com.melterex.largefactory.shop.bean.ShopCategoryTwo;
import com.melterex.largefactory.view.MyOverGridView;

import java.util.List;

/**
 * 选项分类类表
 */
public class StoreDirectoryListViewAdapter extends BaseAdapter {
	private List<ShopCategoryOneData> categories;
	private LayoutInflater inflater;
	Context context;
	private int selection = 0;

	/**
	 * categories is kept by reference and must be non-null, so getCount and getView follow its
	 * current contents.
	 */
	public StoreDirectoryListViewAdapter(Context context,
			List<ShopCategoryOneData> categories) {
		this.context = context;
		this.categories = categories;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return categories.size();
	}

	public ShopCategoryOneData getItem(int position) {
		return categories.get(position);
	}

	public long getItemId(int position) {
		// The row position doubles as the id.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// The row is inflated without a parent, so the root element's layout_* attributes are
			// not used for sizing.
			convertView = inflater.inflate(
					R.layout.activity_storedirectory_listview, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShopCategoryOneData category = categories.get(position);
		holder.tv_content.setText(category.getCate_name() + "分类");
		List<ShopCategoryTwo> mlists = category.getChild();
		holder.lv_product.setSelector(R.color.transparent);
		// A new grid adapter is built on every call, including for recycled rows, so a reused grid
		// always shows the current position's children.
		StoreDirectoryGridViewAdapter adapter = new StoreDirectoryGridViewAdapter(
				context, mlists);
		holder.lv_product.setAdapter(adapter);
		holder.lv_product
				.setOnItemClickListener(new StoreCategoryItemClickListener(this));
		return convertView;
	}

	public class ViewHolder {
		
		@Bind(R.id.storedirectory_listview_suitdress)
		TextView tv_content;
		
		@Bind(R.id.storedirectory_listview_suitdress_gridView)
		MyOverGridView lv_product;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
