/*
 * A shop's front page. onCreate reads shopId, gets the login user's id, requests the shop info
 * under SHOP_INFO and checks mRadioButton, which fires the group's ShopTabCheckListener. Sort taps
 * replace the goods fragment in shopfrontpage_fl through showGoods. The follow mark sends a follow
 * or unfollow request; its FOLLOW reply updates the mark and requests the shop info again.
 * followed, followWanted and numberArg carry state between these clicks and callbacks.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.shop.bean.ShopInfosData;
import com.melterex.largefactory.shopfrontpage.fragment.ShopCatalogueFragment;
import com.melterex.largefactory.shopfrontpage.fragment.ShopGridViewPriceFragment;
import com.melterex.largefactory.shopfrontpage.fragment.ShopGridViewSalesFragment;
import com.melterex.largefactory.shopfrontpage.fragment.ShopSearchResultsGridViewFragment;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenter;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenterImpl;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.MenuCommonDialog;

/**
 * A shop's front page (extra "shopId"): its name, logo, fans and goods count, the follow mark,
 * all its goods (by default, by sales or by price; a second tap turns the order round) or its
 * catalogue, the in-shop search box and the top-right menu.
 */
public class ShopFrontPageActivity extends BaseActivity implements ShopResultCallback, UserInfoCallback,
		View.OnClickListener {

	/**
	 * SHOP_INFO and FOLLOW are the request codes onSucess switches on; FOLLOW_TYPE and
	 * UNFOLLOW_TYPE are the action sent to getCatgory.
	 */
	private static final int SHOP_INFO = 10;
	private static final int FOLLOW = 15;
	private static final int FOLLOW_TYPE = 1;
	private static final int UNFOLLOW_TYPE = 2;
	private int shopId;
	private int userId;
	/**
	 * Set from the server's is_follow on each shop-info reply and from a successful follow reply;
	 * showFollow draws the mark from it.
	 */
	private boolean followed;
	/** The follow change asked for last, applied to the mark when the server agrees. */
	private boolean followWanted;
	/**
	 * Advanced only for the sales and price grids, which share it, so the sort direction turns on
	 * every sorted tap.
	 */
	private int numberArg;
	private int unreadMessageCount;
	private ShopPresenter presenter;
	View mDaohang;
	ShopSearchResultsGridViewFragment searchResultsFragment;
	ShopCatalogueFragment catalogueFragment;
	FragmentTransaction transaction;
	RadioButton mRadioButton, mRadioButton2;
	MenuCommonDialog menuDialog;
	private TextView shopName, shopFans, sortAll, sortSales, sortPrice;
	private ImageView shopLogo, followMark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view comes first: the goods fragments look up its scroll view.
		setContentView(R.layout.activity_shop_front_page);
		shopId = getIntent().getIntExtra("shopId", 0);
		// Read before any login check, and used for getShop as well as for the message count.
		userId = new LoginDao(this).findLoginUser().getUserId();
		mDaohang = findViewById(R.id.shopfrontpage_daohang);
		mRadioButton = (RadioButton) findViewById(R.id.shopfrontpage_quanbu2);
		mRadioButton2 = (RadioButton) findViewById(R.id.shopfrontpage_mulu2);
		shopName = (TextView) findViewById(R.id.shopfrontpage_name);
		shopFans = (TextView) findViewById(R.id.shopfrontpage_fans);
		shopLogo = (ImageView) findViewById(R.id.shopfrontpage_logo);
		followMark = (ImageView) findViewById(R.id.shopfrontpage_follow);
		sortAll = (TextView) findViewById(R.id.shopfrontpage_all);
		sortSales = (TextView) findViewById(R.id.shopfrontpage_sales);
		sortPrice = (TextView) findViewById(R.id.shopfrontpage_price);
		EditText searchBox = (EditText) findViewById(R.id.shopfrontpage_et);
		for (View v : new View[] {sortAll, sortSales, sortPrice, followMark, searchBox,
				findViewById(R.id.shopfrontpage_back), findViewById(R.id.message_circle)}) {
			v.setOnClickListener(this);
		}
		((RadioGroup) findViewById(R.id.shopfrontpage_rg)).setOnCheckedChangeListener(new ShopTabCheckListener(this));
		presenter = new ShopPresenterImpl(this);
		// The reply arrives asynchronously in onSucess under SHOP_INFO.
		presenter.getShop(this, userId, shopId);
		// Checking it from code fires the group's change listener, so the first tab is set up the
		// same way as a tap.
		mRadioButton.setChecked(true);
		if (AppPreferences.getLoginValue(this, "isLogin", null)) {
			new UserPresenter(this).ReadMessageCount(this, userId);
		}
	}

	public int getShopId() {
		return shopId;
	}

	/** Shows the shop's goods in another order; the sorted grids get the tap count as "number". */
	private void showGoods(TextView tab, Fragment fragment) {
		for (TextView t : new TextView[] {sortAll, sortSales, sortPrice}) {
			// The tapped tab gets one colour and the other two the other.
			t.setTextColor(Color.parseColor(t == tab ? "#d91822" : "#333333"));
		}
		// Identity check: onClick stores the "all" fragment in searchResultsFragment before
		// calling. Only the sales and price grids get arguments and advance the count, e.g. sales,
		// all, sales gives 0 then 1.
		if (fragment != searchResultsFragment) {
			Bundle args = new Bundle();
			args.putInt("number", numberArg++);
			fragment.setArguments(args);
		}
		transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.shopfrontpage_fl, fragment);
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.shopfrontpage_all:
				// A new instance on each tap, stored so showGoods can recognise it.
				searchResultsFragment = new ShopSearchResultsGridViewFragment();
				showGoods(sortAll, searchResultsFragment);
				break;
			case R.id.shopfrontpage_sales:
				showGoods(sortSales, new ShopGridViewSalesFragment());
				break;
			case R.id.shopfrontpage_price:
				showGoods(sortPrice, new ShopGridViewPriceFragment());
				break;
			case R.id.shopfrontpage_follow:
				// Without login a toast appears, no request is sent and followed is unchanged.
				if (!AppPreferences.getLoginValue(this, "isLogin", null)) {
					Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
					break;
				}
				// Asks for the opposite of the current mark; e.g. with followed false it sends
				// FOLLOW_TYPE, and the mark changes only when the reply succeeds.
				followWanted = !followed;
				presenter.getCatgory(this, userId, shopId, followWanted ? FOLLOW_TYPE : UNFOLLOW_TYPE);
				break;
			case R.id.shopfrontpage_et:
				Intent intent = new Intent(this, SearchHotPageActivity.class);
				// searchId 1 and the shop id go to SearchHotPageActivity.
				intent.putExtra("searchId", 1);
				intent.putExtra("shopId", shopId);
				startActivity(intent);
				break;
			case R.id.shopfrontpage_back:
				finish();
				break;
			case R.id.message_circle:
				// Each tap builds a new dialog with the unread count known now, pinned to the
				// top-right corner with zero offsets.
				menuDialog = new MenuCommonDialog(this, R.style.dialog, new ShopMenuClickListener(this), unreadMessageCount);
				Window window = menuDialog.getWindow();
				WindowManager.LayoutParams attributes = window.getAttributes();
				window.setGravity(Gravity.TOP | Gravity.RIGHT);
				attributes.x = 0;
				attributes.y = 0;
				window.setAttributes(attributes);
				menuDialog.setCanceledOnTouchOutside(true);
				menuDialog.show();
				break;
		}
	}

	private void showFollow() {
		followMark.setImageResource(followed ? R.drawable.yiguanzhu : R.drawable.guanzhu);
	}

	@Override
	public <T> void onSucess(T data, int requestCode) {
		switch (requestCode) {
			case SHOP_INFO:
				ShopInfosData info = (ShopInfosData) data;
				shopName.setText(info.getShop_name());
				shopFans.setText(getString(R.string.browse_fans, info.getShop_follow_num(), info.getShop_goods_amount()));
				// A null or empty logo path leaves the logo view as it is; otherwise it loads from
				// ApiUrls.imgUrl with the shop drawable as placeholder and error image.
				if (info.getShop_logo() != null && !info.getShop_logo().equals("")) {
					Glide.with(this).load(ApiUrls.imgUrl + info.getShop_logo()).placeholder(R.drawable.shop)
							.error(R.drawable.shop).into(shopLogo);
				}
				// The server's value replaces any local follow state.
				followed = info.isIs_follow();
				showFollow();
				break;
			case FOLLOW:
				// Only result 0 applies the change; any other result leaves followed and the mark
				// untouched and shows nothing.
				if (((UserCommonData) data).getResult() == 0) {
					followed = followWanted;
					showFollow();
					// Requests the shop info again, so name, counts and follow state are refreshed
					// from the server.
					presenter.getShop(this, userId, shopId);
				}
				break;
		}
	}

	@Override
	public <T> void loadUserInformation(T data, int requestCode) {
		// Only replies tagged 151 carry a MessageCount; the value is used for the next menu
		// dialog.
		if (requestCode == 151) {
			unreadMessageCount = ((MessageCount) data).getResult();
		}
	}

	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
