/*
 * Feeds a list of ProductsGoods to an AdapterView as tiles of one picture and one price, reusing
 * the brand gallery item layout. getCount treats a null list as empty. getView inflates a row only
 * when no recycled view is handed in, then fills it. The picture goes through Glide at the size
 * BitmapUtils picks for the Moddle picture type, with the placeholder shown while it loads or if
 * it fails.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.home.fragment.bean.ProductsGoods;

import java.util.List;

/**
 * The goods tiles of a new-product subject row (the counterpart of BrandGoodsAdapter).
 */
public class GoodsAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<ProductsGoods> goods;

	public GoodsAdapter(Context context, List<ProductsGoods> goods) {
		this.context = context;
		this.goods = goods;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the view shows nothing instead of failing on size().
		return goods == null ? 0 : goods.size();
	}

	@Override
	public ProductsGoods getItem(int position) {
		// There is no null check here; the AdapterView only asks for positions below getCount.
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false so the parent's layout params apply while the AdapterView
			// itself adds the row.
			convertView = inflater.inflate(R.layout.brand_gallery_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.brand_image);
		TextView price = (TextView) convertView.findViewById(R.id.brand_money);
		ProductsGoods item = goods.get(position);
		String img = item.getGoods_img();
		// A null or empty path skips the network load. The placeholder is then set by hand, so a
		// recycled row never keeps the previous goods' picture.
		if (img != null && !img.equals("")) {
			Glide.with(context).load(BitmapUtils.getPictureType(img, CommonEumn.PictureType.Moddle.getType()))
					.placeholder(R.drawable.placeholder_goods1)
					.error(R.drawable.placeholder_goods1).into(image);
		} else {
			image.setImageResource(R.drawable.placeholder_goods1);
		}
		String money = item.getGoods_price();
		// A null or empty price shows as "¥0"; "12.5" shows as "¥12.5".
		price.setText("¥" + (money == null || money.equals("") ? "0" : money));
		return convertView;
	}
}
