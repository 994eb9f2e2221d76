/*
 * Feeds a list of BrandData to a list-style view, one brand_gallery_item row per entry showing the
 * goods image and a price prefixed with ¥. getView takes a recycled row's ViewHolder from its tag,
 * loads the Moddle-size picture with Glide, and uses a placeholder image or a zero price when the
 * data is blank.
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
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.home.fragment.bean.BrandData;

import java.util.List;

public class BrandGoodsAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<BrandData> brands;

	/**
	 * The list is stored as given, not copied, and may be null.
	 */
	public BrandGoodsAdapter(List<BrandData> brands, Context context) {
		this.context = context;
		this.brands = brands;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getItem and getView, which index the list directly,
		// are not reached for it.
		return brands == null ? 0 : brands.size();
	}

	@Override
	public BrandData getItem(int position) {
		return brands.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it does not follow an entry when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle: inflate one and keep its holder in
		// the tag, which the else branch reads back.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.brand_gallery_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BrandData brandData = brands.get(position);
		String img = brandData.getGoods_img();
		// Null and empty image paths both get the placeholder; setting it explicitly stops a
		// recycled row from keeping an earlier entry's image.
		if (img != null && !img.equals("")) {
			String imgurl = BitmapUtils.getPictureType(img,
					CommonEumn.PictureType.Moddle.getType());
			Glide.with(context).load(imgurl)
					.placeholder(R.drawable.placeholder_goods1)
					.error(R.drawable.placeholder_goods1).into(holder.mImage);
		}else{
			holder.mImage.setImageResource(R.drawable.placeholder_goods1);
		}
		if (brands.get(position).getGoods_price() != null
				&& !brands.get(position).getGoods_price().equals("")) {
			// For example, a price of "12.5" shows as ¥12.5, while a null or empty price shows ¥0.
			holder.price.setText("¥" + brands.get(position).getGoods_price());
		} else {
			holder.price.setText("¥" + "0");
		}
		return convertView;
	}

	/**
	 * ViewHolder
	 */
	public class ViewHolder {
		/**
		 * ButterKnife.bind fills both fields from the row view; it fails if either id is missing
		 * from brand_gallery_item.
		 */
		@Bind(R.id.brand_image)
		ImageView mImage;
		@Bind(R.id.brand_money)
		TextView price;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
