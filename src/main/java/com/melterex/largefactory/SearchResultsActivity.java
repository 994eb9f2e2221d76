/*
 * Lists goods search results. onCreate reads keywords, flag and shopId from the intent, puts the
 * keywords in the search box and hands this activity to listener classes for the tabs, switch,
 * box, back and menu. It then shows the first mode and, if logged in, asks for the unread message
 * count. switchFragment turns a mode into one of six results fragments placed in searchresults_fl
 * with the current numberArg, and updateSortArrows labels the sort tabs. The public getters expose
 * the search parameters.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.searchresults.fragment.SearchResultsGridViewFragment;
import com.melterex.largefactory.searchresults.fragment.SearchResultsGridViewPriceFragment;
import com.melterex.largefactory.searchresults.fragment.SearchResultsGridViewSaleFragment;
import com.melterex.largefactory.searchresults.fragment.SearchResultsListViewFragment;
import com.melterex.largefactory.searchresults.fragment.SearchResultsListViewPriceFragment;
import com.melterex.largefactory.searchresults.fragment.SearchResultsListViewSaleFragment;
import com.melterex.largefactory.view.MenuCommonDialog;

/**
 * Goods results: of a category ("flag" 10, "cateId"), of a keyword (11, "keywords"), of a shop
 * category (12, "cateId") or of a keyword inside a shop (13, "keywords", "shopId"); without a
 * flag it is a keyword search. Three sort tabs (a second tap turns the order round), a grid/list
 * switch, the search box that opens the search page, and the top-right menu.
 */
public class SearchResultsActivity extends BaseActivity implements UserInfoCallback {

	/** Sort-tab taps; even is ascending, odd descending. */
	int numberArg;
	/** 1 grid, 2 grid by sales, 3 grid by price, 4 list, 5 list by sales, 6 list by price. */
	int searchMode = 1;
	/** Grid/list switch taps; even is the grid. */
	int sortType;
	TextView mComprehensive, mSales, mPrice;
	ImageView mSwitch;
	MenuCommonDialog menuDialog;
	int unreadMessageCount;
	String keyWords;
	int flagNumber;
	int shopId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_results);
		// Null when the extra is absent; setText(null) then leaves the box empty.
		keyWords = getIntent().getStringExtra("keywords");
		// A missing flag defaults to 11; a missing shopId is 0.
		flagNumber = getIntent().getIntExtra("flag", 11);
		shopId = getIntent().getIntExtra("shopId", 0);
		mComprehensive = (TextView) findViewById(R.id.searchresults_comprehensive);
		mSales = (TextView) findViewById(R.id.searchresults_sales);
		mPrice = (TextView) findViewById(R.id.searchresults_price);
		mSwitch = (ImageView) findViewById(R.id.searchresults_switch);
		EditText searchBox = (EditText) findViewById(R.id.searchresults_et);
		searchBox.setText(keyWords);
		searchBox.setOnTouchListener(new SearchResultsTouchListener(this));
		mComprehensive.setOnClickListener(new SearchResultsComprehensiveClickListener(this));
		mSales.setOnClickListener(new SearchResultsSalesClickListener(this));
		mPrice.setOnClickListener(new SearchResultsPriceClickListener(this));
		mSwitch.setOnClickListener(new SearchResultsSwitchClickListener(this));
		findViewById(R.id.searchresults_back).setOnClickListener(new SearchResultsCloseClickListener(this));
		findViewById(R.id.message_circle).setOnClickListener(new SearchResultsMenuClickListener(this));
		// The first screen is mode 1 (grid) with numberArg 0.
		switchFragment(searchMode);
		if (AppPreferences.getLoginValue(this, "isLogin", null)) {
			new UserPresenter(this).ReadMessageCount(this, new LoginDao(this).findLoginUser().getUserId());
		}
	}

	public String getKeyWords() {
		return keyWords;
	}

	public int getFlagNumber() {
		return flagNumber;
	}

	public int getCatId() {
		// Read from the intent on each call rather than stored; 0 when absent.
		return getIntent().getIntExtra("cateId", 0);
	}

	public int getShopId() {
		return shopId;
	}

	/** Marks the sales or price tab with the order the next load uses. */
	void updateSortArrows(int mode, int count) {
		// An even count is ascending, e.g. count 4 gives " ↑" and count 3 gives " ↓".
		String arrow = count % 2 == 0 ? " ↑" : " ↓";
		// Only the tab of the current mode gets the arrow and the other tab is reset to its plain
		// label. Modes 2 and 5 mark sales, 3 and 6 mark price, and any other mode clears both.
		mSales.setText(getString(R.string.browse_sort_sales) + (mode == 2 || mode == 5 ? arrow : ""));
		mPrice.setText(getString(R.string.browse_sort_price) + (mode == 3 || mode == 6 ? arrow : ""));
	}

	/** Shows the results fragment of a mode; the sorted ones get the tap count as "number". */
	void switchFragment(int mode) {
		Fragment fragment;
		// Mode 1 and any value outside 2 to 6, e.g. 0 or 7, fall to the default grid fragment.
		switch (mode) {
			case 2:
				fragment = new SearchResultsGridViewSaleFragment();
				break;
			case 3:
				fragment = new SearchResultsGridViewPriceFragment();
				break;
			case 4:
				fragment = new SearchResultsListViewFragment();
				break;
			case 5:
				fragment = new SearchResultsListViewSaleFragment();
				break;
			case 6:
				fragment = new SearchResultsListViewPriceFragment();
				break;
			default:
				fragment = new SearchResultsGridViewFragment();
				break;
		}
		Bundle args = new Bundle();
		// Passed as is: this method never changes numberArg, and unsorted modes receive it too.
		args.putInt("number", numberArg);
		fragment.setArguments(args);
		// replace leaves a single results fragment in the container.
		getSupportFragmentManager().beginTransaction().replace(R.id.searchresults_fl, fragment).commit();
	}

	@Override
	public <T> void loadUserInformation(T data, int requestCode) {
		// Only replies tagged 151 carry a MessageCount; the value is kept for the menu dialog.
		if (requestCode == 151) {
			unreadMessageCount = ((MessageCount) data).getResult();
		}
	}

	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
