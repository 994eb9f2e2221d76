/*
 * Lists PromotionListData entries, one promotion_listview_item row each, showing the title and a
 * banner loaded by Glide from ApiUrls.imgUrl plus the entry's image path. getView reuses the row's
 * ViewHolder from the tag, shows a placeholder when the path is blank, and sets a
 * PromotionClickListener on the image on every bind.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melterex.largefactory.R;
import com.melterex.largefactory.home.fragment.bean.PromotionListData;
import com.melterex.largefactory.utils.ApiUrls;

import java.util.List;

/**
 * 促销活动
 */
public class PromotionAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	List<PromotionListData> promotions;

	public PromotionAdapter(Context context,
			List<PromotionListData> promotions) {
		this.context = context;
		this.promotions = promotions;
		// The inflater is made once here and reused for every row.
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is not called for it.
		return promotions == null ? 0 : promotions.size();
	}

	@Override
	public PromotionListData getItem(int position) {
		return promotions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated and tagged with its holder only when convertView is null; otherwise
		// the stored holder is reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.promotion_listview_item,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final PromotionListData promotionListDatabean = promotions.get(position);
		holder.name.setText(promotionListDatabean.getSa_title());
		// The URL is built before the path is checked; when the path is null or empty it is not
		// used.
		String imgurl=ApiUrls.imgUrl+ promotionListDatabean.getSa_img_first_type_one();
		if(promotionListDatabean.getSa_img_first_type_one()!=null&&!promotionListDatabean.getSa_img_first_type_one().equals("")){
			Glide.with(context).load(imgurl).placeholder(R.drawable.placeholder_goods1).error(R.drawable.placeholder_goods1).into(holder.imageView);
		}else{
			// The placeholder replaces whatever image a recycled row still held.
			holder.imageView.setImageResource(R.drawable.placeholder_goods1);
		}
		// Unlike the other adapters here, this listener receives the row position rather than the
		// data object; a new one is set on each bind so a recycled row reports its current
		// position.
		holder.imageView.setOnClickListener(new PromotionClickListener(this, position));
		
		return convertView;
	}

	/**
	 * ViewHolder
	 */
	public class ViewHolder {
		/**
		 * ButterKnife.bind fills both fields; promotion_listview_item must contain both ids.
		 */
		@Bind(R.id.promotion_name)
		TextView name;
		@Bind(R.id.promotion_iv)
		ImageView imageView;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
