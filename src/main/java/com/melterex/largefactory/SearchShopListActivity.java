/*
 * Paged shop search results. onCreate sets up a list that can be pulled both ways over shops and
 * calls load. load asks SearchResultPresenterImpl for page page, 10 shops a page, matching
 * keywords and sorted descending. addView replaces the rows on page 1 and appends on later pages,
 * onRefresh sets page before each load, and onFailure undoes a failed step forward. The fields
 * page, totalPage and shops are shared across these callbacks.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.adapter.ShopListAdapter;
import com.melterex.largefactory.searchresults.fragment.callback.ResultCallback;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenter;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenterImpl;
import com.melterex.largefactory.shop.bean.ShopList;
import com.melterex.largefactory.shop.bean.ShopListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The shops whose name holds the searched words (extra "keywords"), each row with some of its
 * goods; pull down reloads, pull up loads the next page. A shop opens its front page.
 */
public class SearchShopListActivity extends BaseActivity implements ResultCallback,
		PullToRefreshBase.OnRefreshListener<ListView>, View.OnClickListener {

	String keywords;
	private PullToRefreshListView listView;
	private List<ShopList> shops = new ArrayList<ShopList>();
	private ShopListAdapter adapter;
	private SearchResultPresenter presenter;
	/**
	 * One-based, and advanced before its load, so it always names the page in flight or last
	 * loaded.
	 */
	private int page = 1;
	/**
	 * 0 until the first reply, so a pull-up before then only ends the refresh.
	 */
	private int totalPage;
	private int pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_shop_list);
		keywords = getIntent().getStringExtra("keywords");
		EditText searchBox = (EditText) findViewById(R.id.shoplist_et);
		searchBox.setText(keywords);
		searchBox.setOnTouchListener(new SearchTouchListener(this));
		findViewById(R.id.shoplist_back).setOnClickListener(this);
		listView = (PullToRefreshListView) findViewById(R.id.shoplist_listview);
		adapter = new ShopListAdapter(this, shops, R.layout.shop_list_item);
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(new ShopItemClickListener(this));
		presenter = new SearchResultPresenterImpl(this);
		load();
	}

	private void load() {
		// The empty string and the descending sort are fixed; only page and keywords vary.
		presenter.loadMoreShopDatas(this, page, pageSize, "", CommonEumn.GoodsSort.DESC.getSort(), keywords);
	}

	@Override
	public <T> void addView(T data) {
		// Ends the spinner whichever end started the load.
		listView.onRefreshComplete();
		ShopListInfo info = (ShopListInfo) data;
		totalPage = info.getTotalPage();
		// On page 1 the old rows are cleared first, so a pull-down reload replaces the list
		// instead of duplicating it.
		if (page == 1) {
			shops.clear();
		}
		// A null array adds nothing but still updates totalPage and the adapter.
		if (info.getInfosArray() != null) {
			shops.addAll(info.getInfosArray());
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(String msg) {
		listView.onRefreshComplete();
		// Rolls back the page++ of a failed pull-up, so the next pull asks for the same page; e.g.
		// failing to load page 3 leaves page at 2. Page 1 stays at 1.
		if (page > 1) {
			page--;
		}
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {
			page = 1;
			load();
		} else if (page < totalPage) {
			page++;
			load();
		} else {
			// No load starts here, so nothing else would end the refresh; the call is posted so it
			// runs after this callback returns.
			refreshView.post(new Runnable() {
				@Override
				public void run() {
					listView.onRefreshComplete();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view using this listener.
		finish();
	}
}
