/*
 * Builds the confirm-order list with one row per shop, filling each row's goods as inflated child
 * views and computing the shop's freight and subtotal. Freight comes from the freights list,
 * matched by shop id, and only when hasAddress is true; the constructor sets both. Each row's
 * remark EditText keeps one RemarkWatcher in its tag. bindView moves that watcher to the new
 * position and restores the row's saved remark from remarks.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.confirmorderbean.CartDeatils;
import com.melterex.largefactory.confirmorderbean.CartGoodsDetails;
import com.melterex.largefactory.confirmorderbean.Freight;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;

import java.util.List;

/**
 * One row per shop of the order: its goods, its freight to the chosen address (from freights, by
 * shop id; none until there is an address), its total and the buyer's remark to the shop, which is
 * told to the RemarkListener with the row's position as it is typed.
 */
public class ConfirmOrderAdapter extends GenericAdapter<CartGoodsDetails> {

	private boolean hasAddress;
	private List<Freight> freights;
	private RemarkListener remarkListener;
	/** The remarks typed so far, by row, so a row bound again shows its own. */
	private SparseArray<String> remarks = new SparseArray<String>();

	public interface RemarkListener {
		void getRemark(String remark, int position);
	}

	public ConfirmOrderAdapter(Context context, List<CartGoodsDetails> items, int layoutRes, boolean hasAddress,
			List<Freight> freights) {
		super(context, items, layoutRes);
		this.hasAddress = hasAddress;
		this.freights = freights;
	}

	public void setRemarkListener(RemarkListener remarkListener) {
		this.remarkListener = remarkListener;
	}

	@Override
	protected void bindView(BaseViewHolder holder, int position) {
		CartGoodsDetails shop = items.get(position);
		ImageLoader loader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
		NetworkImageView logo = holder.getView(R.id.confirm_item_shop_logo);
		logo.setDefaultImageResId(R.drawable.shop);
		logo.setErrorImageResId(R.drawable.shop);
		logo.setImageUrl(ApiUrls.imgUrl + shop.getShop_logo(), loader);
		((TextView) holder.getView(R.id.confirm_item_shop_name)).setText(shop.getShop_name());
		LinearLayout goodsLayout = holder.getView(R.id.confirm_item_goods);
		// Recycled row views still hold the previous shop's goods, so those rows are removed
		// before the new ones are added.
		goodsLayout.removeAllViews();
		for (CartDeatils goods : shop.getGoods()) {
			View row = LayoutInflater.from(context).inflate(R.layout.confirmationorder_goods_item, goodsLayout, false);
			NetworkImageView image = (NetworkImageView) row.findViewById(R.id.confirm_goods_img);
			image.setDefaultImageResId(R.drawable.placeholder_goods1);
			image.setErrorImageResId(R.drawable.placeholder_goods1);
			image.setImageUrl(ApiUrls.imgUrl + goods.getCart_goods_img(), loader);
			((TextView) row.findViewById(R.id.confirm_goods_name)).setText(goods.getCart_goods_name());
			StringBuilder spec = new StringBuilder();
			if (goods.getCart_goods_spec_value() != null) {
				for (int i = 0; i < goods.getCart_goods_spec_value().size(); i++) {
					// Spec values are joined with commas, so ["Red", "XL"] gives "Red,XL"; a null
					// list leaves the text empty.
					spec.append(i == 0 ? "" : ",").append(goods.getCart_goods_spec_value().get(i).getSpec_value());
				}
			}
			((TextView) row.findViewById(R.id.confirm_goods_spec)).setText(spec);
			((TextView) row.findViewById(R.id.confirm_goods_price)).setText("¥" + money(goods.getCart_goods_price()));
			((TextView) row.findViewById(R.id.confirm_goods_num)).setText("x" + goods.getCart_goods_num());
			goodsLayout.addView(row);
		}
		TextView freightView = holder.getView(R.id.confirm_item_freight);
		// Example: a shop total of 99.5 with freight 10 shows a subtotal of "109.50".
		float freight = 0;
		if (hasAddress && freights != null) {
			for (Freight f : freights) {
				// The loop does not stop at a match, so the last freight with this shop id wins;
				// no match leaves the freight at 0.
				if (f.getShop_id() == shop.getShop_id()) {
					freight = f.getTransport();
				}
			}
			freightView.setText("运费:¥" + money(freight));
		} else {
			// Without an address the freight stays 0, so the subtotal below covers the goods only.
			freightView.setText("运费:请先选择收货地址");
		}
		((TextView) holder.getView(R.id.confirm_item_total)).setText("共" + shop.getShop_total_goods() + "件 小计:¥"
				+ money(shop.getShop_total_money() + freight));
		EditText remark = holder.getView(R.id.confirm_item_remark);
		RemarkWatcher watcher = (RemarkWatcher) remark.getTag();
		// Only the first bind of an EditText adds a watcher; later binds reuse it, so watchers
		// never pile up on one field.
		if (watcher == null) {
			watcher = new RemarkWatcher(this);
			remark.addTextChangedListener(watcher);
			remark.setTag(watcher);
		}
		// setText fires afterTextChanged; with position -1, the restored text is neither stored
		// nor reported to the listener.
		watcher.position = -1;
		// A row with no saved remark gets null, which shows an empty field.
		remark.setText(remarks.get(position));
		watcher.position = position;
	}

	/** The same text as AppUtils.getNumber, with the "0" the callers put before amounts below 1. */
	private static String money(float amount) {
		// DecimalFormat "#.00" drops the leading zero, so 0.5 becomes "0" + ".50" = "0.50", while
		// 12 gives "12.00".
		return (amount < 1 ? "0" : "") + AppUtils.getNumber(amount);
	}

	/** Tells the remark of the row it is bound to. */
	static class RemarkWatcher implements TextWatcher {
		final ConfirmOrderAdapter adapter;
		/**
		 * -1 means the watcher is not bound to a row, and typing is then ignored.
		 */
		int position = -1;

		RemarkWatcher(ConfirmOrderAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (position >= 0) {
				// Saves the text under this row first, so a later rebind restores it, and then
				// tells the optional listener.
				adapter.remarks.put(position, s.toString());
				if (adapter.remarkListener != null) {
					adapter.remarkListener.getRemark(s.toString(), position);
				}
			}
		}
	}
}
