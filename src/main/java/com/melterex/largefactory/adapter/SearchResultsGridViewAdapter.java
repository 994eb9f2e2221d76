/*
 * Shows GoodsResultData search hits in a grid, one searchresults_gridview_item cell per result
 * with image, name and a price prefixed with ¥. Images go through an ImageFetcher owned by the
 * adapter: getView asks it for the Moddle-size picture and shows the drawable it returns, or a
 * placeholder when it returns none, passing a SearchGridImageCallback bound to this adapter. Each
 * image view is tagged with its position, and the adapter also keeps the MyOverGridView it was
 * built for.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.view.ImageFetcher;
import com.melterex.largefactory.view.MyOverGridView;

import java.util.List;

//搜索结果GridView适配器
public class SearchResultsGridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	MyOverGridView gridView;
	/**
	 * One ImageFetcher is created in the constructor and shared by every getView call of this
	 * adapter.
	 */
	private ImageFetcher imageLoader;

	List<GoodsResultData> goodsList;

	public SearchResultsGridViewAdapter(Context context,
			List<GoodsResultData> goodsList, MyOverGridView gridView) {
		this.context = context;
		this.goodsList = goodsList;
		this.gridView = gridView;
		imageLoader = new ImageFetcher();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero cells.
		return goodsList == null ? 0 : goodsList.size();
	}

	@Override
	public GoodsResultData getItem(int position) {
		return goodsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflate and tag a new cell only when none is recycled; otherwise reuse the holder from
		// the tag.
		if (convertView == null) {
			// 3.获取item，并且绑定到控件中
			convertView = inflater.inflate(R.layout.searchresults_gridview_item,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The image view gets its own tag, separate from the cell's tag that holds the ViewHolder,
		// and it is reset on each bind so a recycled cell carries its current position.
		holder.goodsImg.setTag(position);
		final GoodsResultData goodsResultData = goodsList.get(position);
		String goodsImg = goodsResultData.getGoods_img();
		if (goodsImg != null && !goodsImg.equals("")) {
			String imgurl = BitmapUtils.getPictureType(goodsResultData.getGoods_img(),
					CommonEumn.PictureType.Moddle.getType());

			// loadImage gets the position, URL and a callback over this adapter; a non-null result
			// is shown at once, null falls back to the placeholder.
			Drawable cachedImage = imageLoader.loadImage(position, imgurl,
					new SearchGridImageCallback(this));
			if (cachedImage != null) {
				holder.goodsImg.setImageDrawable(cachedImage);
			} else {
				// Setting the placeholder also clears any image left in a recycled cell.
				holder.goodsImg.setImageResource(R.drawable.placeholder_goods1);
			}
		} else {
			// A null or empty image path skips the fetcher entirely.
			holder.goodsImg.setImageResource(R.drawable.placeholder_goods1);
		}
		holder.goodsName.setText(goodsResultData.getGoods_name());
		// The price is shown as given with a ¥ prefix; for example "88" shows ¥88.
		holder.goodsPrice.setText("¥" + goodsResultData.getGoods_price());
		return convertView;
	}

	class ViewHolder {
		/**
		 * These fields are filled by ButterKnife.bind in the constructor from ids in
		 * searchresults_gridview_item.
		 */
		@Bind(R.id.searchresults_gv_iv)
		ImageView goodsImg;
		@Bind(R.id.searchresults_gv_name)
		TextView goodsName;
		@Bind(R.id.searchresults_gv_money)
		TextView goodsPrice;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
