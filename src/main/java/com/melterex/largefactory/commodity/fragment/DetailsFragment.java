/*
 * Refreshes on each visit from what the goods tab saved in preferences. It shows goods_params as
 * GoodsDetails, the quantity price list only when the price type is 2, and the description HTML
 * with its pictures scaled to full width. The select button opens GoodsPopupWindow with request
 * code 1001, and the popup calls click back. On code 50 the presenter adds the stored goodsNum and
 * proSn to the cart. Its answer arrives in loadView with code 55, which posts a FirstEvent
 * carrying the new cart count.
 */
package com.melterex.largefactory.commodity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.adapter.GoodsAttrAdapter;
import com.melterex.largefactory.adapter.GoodsPriceAdapter;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.commodity.fragment.a.CommodityPresenter;
import com.melterex.largefactory.commodity.fragment.a.CommodityPresenterImpl;
import com.melterex.largefactory.commodity.fragment.bean.GoodsCart;
import com.melterex.largefactory.commodity.fragment.bean.GoodsDetails;
import com.melterex.largefactory.commodity.fragment.callback.LoadCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.view.GoodsPopupWindow;
import com.melterex.largefactory.view.MyListView;

import org.greenrobot.eventbus.EventBus;

/**
 * 详情: the goods' parameters, quantity prices and description, as the goods tab stored them
 * (prefs goods_params, list, goodsDesc), and the colour/size popup to add to the cart.
 */
public class DetailsFragment extends Fragment implements GoodsPopupWindow.OnColorSelectedListener, LoadCallback {

	CommodityDetailsActivity activity;
	private View rootView;
	private GoodsPopupWindow colorSizeDialog;
	private CommodityPresenter commodityPresenter;
	private LoginDao userDao;
	private GoodsDetails goodsDetails;

	@Override
	public void onAttach(Activity myactivity) {
		super.onAttach(myactivity);
		// The cast throws ClassCastException if the fragment is hosted by any other activity.
		activity = (CommodityDetailsActivity) myactivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_details, container, false);
		commodityPresenter = new CommodityPresenterImpl(this);
		userDao = new LoginDao(activity);
		((Button) rootView.findViewById(R.id.details_select)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup cannot open until showDetails has read the goods from preferences.
				if (goodsDetails != null) {
					colorSizeDialog = new GoodsPopupWindow(activity, goodsDetails, userDao.findLoginUser().getUserId(), DetailsFragment.this, 1001);
					colorSizeDialog.showAtLocation((View) activity.findViewById(R.id.bg_rl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}
		});
		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// In a pager this hint can arrive before onCreateView, when rootView is still null.
		if (isVisibleToUser && rootView != null) {
			showDetails();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading both on resume and on becoming visible picks up whatever the goods tab stored
		// in the meantime.
		showDetails();
	}

	/** Shows what the goods tab stored for this goods. */
	private void showDetails() {
		goodsDetails = AppPreferences.getGoodsParamsValue(activity, "goods_params", null);
		if (goodsDetails == null) {
			return;
		}
		if (goodsDetails.getAttr_value() != null) {
			((MyListView) rootView.findViewById(R.id.details_params)).setAdapter(new GoodsAttrAdapter(activity,
					goodsDetails.getAttr_value(), R.layout.fragment_commodity_popupwindow_listview_item));
		}
		if (goodsDetails.getSg_goods_price_type() == 2) {
			((MyListView) rootView.findViewById(R.id.details_prices)).setAdapter(new GoodsPriceAdapter(activity,
					AppPreferences.getLeastGoodsPriceValue(activity, "list", null), R.layout.goods_price_item));
		}
		String desc = AppPreferences.getGoodsDescValue(activity, "goodsDesc", null);
		if (desc != null) {
			((WebView) rootView.findViewById(R.id.details_desc)).loadDataWithBaseURL(null,
					"<head><style>img{width:100%;}</style></head>" + desc, "text/html", "utf-8", null);
		}
	}

	@Override
	public void click(int code) {
		if (code == 50) {
			// -1 is passed on if no goods count was stored.
			int number = AppPreferences.getGoodsValue(activity, "goodsNum", -1);
			String proSn = AppPreferences.getGoodsProSnValue(activity, "proSn", null);
			commodityPresenter.loadShoppingCar(activity, goodsDetails.getSg_goods_id(), number, proSn, userDao.findLoginUser().getUserId());
		}
		// The popup is dismissed whatever code it reported.
		colorSizeDialog.dismiss();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For the popup's request code 1001, the popup is told isLogin(true) whatever resultCode
		// came back.
		if (requestCode == 1001 && colorSizeDialog != null) {
			colorSizeDialog.isLogin(true);
		}
	}

	@Override
	public <T> void loadView(T t, int code) {
		if (code == 55) {
			if (((GoodsCart) t).getResult() == 0) {
				Toast.makeText(activity, "亲，我在购物车等你哦", Toast.LENGTH_SHORT).show();
				// Example: a stored shoppingNumber of 3 plus a goodsNum of 2 posts FirstEvent(5).
				// The stored shoppingNumber itself is not changed here.
				int sum = AppPreferences.getShoppingValue(activity, "shoppingNumber", 0)
						+ AppPreferences.getGoodsValue(activity, "goodsNum", 0);
				EventBus.getDefault().post(new FirstEvent(sum));
			} else {
				Toast.makeText(activity, "添加失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onFial(String message, Exception e) {
		// Shows the presenter's message as it is; the exception is not used.
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
