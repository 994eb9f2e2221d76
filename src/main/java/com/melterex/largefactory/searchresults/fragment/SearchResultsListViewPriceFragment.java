/*
 * Shows goods search results sorted by price in a pull-to-refresh list, ten per page. The
 * direction comes from the fragment's "number" argument. onCreateView binds the views, initView
 * picks the sort order and search terms and builds the adapter, and loadData sends the first
 * request. This fragment is the presenter's ResultCallback: addView merges returned pages into
 * goodsList and records totalPages, and onFailure stops the spinner and shows the message. Pulling
 * down reloads page 1, and pulling up fetches the next page until totalPages is passed.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchResultsActivity;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.GoodsListAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.searchresults.fragment.bean.SearchResultCommon;
import com.melterex.largefactory.searchresults.fragment.callback.ResultCallback;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenter;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果ListView按价格排序
 */
public class SearchResultsListViewPriceFragment extends Fragment implements
		PullToRefreshBase.OnRefreshListener<ListView>, ResultCallback {
	/**
	 * These fields are package-visible so SearchResultsListViewPriceFragment$$ViewBinder can
	 * assign and null them.
	 */
	@Bind(R.id.pull_to_refresh_listView)
	PullToRefreshListView refreshListView;

	@Bind(R.id.list_back_top)
	ImageView list_back_top;

	private GoodsListAdapter adapter;
	/**
	 * The adapter is built on this very list, so it is only cleared or appended to in place and
	 * never reassigned.
	 */
	private List<GoodsResultData> goodsList = new ArrayList<GoodsResultData>();
	private int pageSize = 10, pageNumber;
	private String sortOrder;
	private Object query;

	private SearchResultPresenter presenter;

	private int userId;
	/**
	 * totalPages is 0 until the first addView, so an early footer pull counts as past the end.
	 */
	private int totalPages;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a SearchResultsActivity, or this cast throws ClassCastException.
		this.activity = (SearchResultsActivity) activity;
	}

	private SearchResultsActivity activity;
	private int flagNumber;
	private int shopId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new SearchResultPresenterImpl(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.searchresults_listview, container,
				false);
		// Binding must precede initView, which uses the bound views; initView must precede
		// loadData, which sends the sortOrder, query and userId it fills in.
		ButterKnife.bind(this, view);
		initView();
		loadData();
		refreshListView
				.setOnItemClickListener(new ListPriceFragmentItemClickListener(this));

		return view;
	}

	private void loadData() {
		presenter.loadMoreDatas(activity, pageNumber, pageSize, userId,
				query, sortOrder,
				CommonEumn.GoodsSIDX.PRICE.getSidx(), flagNumber, shopId);
	}

	private void initView() {
		pageNumber = 1;
		// Requires an arguments bundle. An even "number" gives ascending and an odd one
		// descending, e.g. 2 gives ASC and 3 gives DESC. A missing key reads as 0, so ascending.
		int radioNumber = getArguments().getInt("number");
		if (radioNumber % 2 == 0) {
			// 表示升序
			sortOrder = CommonEumn.GoodsSort.ASC.getSort();
		} else {
			// 表示降序
			sortOrder = CommonEumn.GoodsSort.DESC.getSort();
		}
		String keyword = activity.getKeyWords();
		flagNumber = activity.getFlagNumber();

		int catId = activity.getCatId();

		// A flagNumber of 10 or 12 searches by catId. 11 searches by keyword, and any other value
		// searches by keyword within the activity's shop. shopId stays 0 outside that last branch.
		if (flagNumber == 10 || flagNumber == 12) {
			query = catId;
		} else if (flagNumber == 11) {
			query = keyword;
		} else {
			shopId = activity.getShopId();
			query = keyword;
		}

		LoginDao loginDao = new LoginDao(activity);
		// Relies on a stored login user; its id goes with every request.
		userId = loginDao.findLoginUser().getUserId();

		adapter = new GoodsListAdapter(activity, goodsList,
				R.layout.searchresults_listview_item, refreshListView
						.getRefreshableView());

		refreshListView.setAdapter(adapter);

		refreshListView.setOnRefreshListener(this);

		// BOTH enables pull-down and pull-up, which onRefresh tells apart by isHeaderShown and
		// isFooterShown.
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

		refreshListView.getRefreshableView().setSelector(
				R.drawable.grid_list_bg_color);
		refreshListView.setScrollingWhileRefreshingEnabled(true);
		// 设置回到顶部
		new ScrollButtonHelper(refreshListView.getRefreshableView(),
				list_back_top, activity);

	}

	/**
	 * 延迟1秒结束刷新
	 */
	private void completeRefreshDelayed() {
		refreshListView.postDelayed(new ListPriceFragmentRefreshTask(this), 1000);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Header pull: the rows are cleared at once and page 1 is requested again.
		if (refreshView.isHeaderShown()) {
			goodsList.clear();
			adapter.notifyDataSetChanged();
			pageNumber = 1;
			loadData();
		} else if (refreshView.isFooterShown()) {

			// With totalPages 2 and pageNumber 2, this gives 3 > 2, so nothing is requested, a
			// toast shows and the delayed task stops the spinner. pageNumber stays past the end
			// until a header pull.
			pageNumber++;
			if (pageNumber > totalPages) {
				completeRefreshDelayed();
				Toast.makeText(activity, "更多商品尽请关注相关店铺...", Toast.LENGTH_SHORT)
						.show();
			} else {
				loadData();
			}
		}
	}

	@Override
	public <T> void addView(T data) {
		// The spinner stops first, so it ends even for an empty page.
		refreshListView.onRefreshComplete();
		SearchResultCommon commonData = (SearchResultCommon) data;
		totalPages = commonData.getTotalPage();
		int totalRecord = commonData.getTotalRecord();
		List<GoodsResultData> goodsDatas = commonData.getInfosArray();
		// Zero records leave goodsList unchanged. Page 1 clears old rows before appending, so a
		// reload never follows stale rows.
		if (totalRecord != 0) {
			if (pageNumber == 1) {
				goodsList.clear();
			}
			goodsList.addAll(goodsDatas);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(String msg) {
		// A failed next-page request steps pageNumber back so the same page is asked for again.
		if (pageNumber > 1) {
			pageNumber--;
		}
		refreshListView.onRefreshComplete();
		// The toast needs a Context, so it is skipped once the fragment has left its activity.
		if (getActivity() != null) {
			Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
		}

	}

}
