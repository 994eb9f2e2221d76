/*
 * Shows goods search results sorted by sales in a pull-to-refresh list, ten per page. The
 * direction comes from the fragment's "number" argument. onCreateView binds the views, initView
 * chooses the order and search terms and builds the adapter, and loadData sends the first request.
 * As the presenter's ResultCallback, this fragment gets pages in addView, which appends them to
 * goodsList and records totalPages, and errors in onFailure. A pull down restarts at page 1, and a
 * pull up fetches the next page until totalPages is passed.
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
 * 商品搜索结果ListView按销量排序
 */
public class SearchResultsListViewSaleFragment extends Fragment implements
		PullToRefreshBase.OnRefreshListener<ListView>, ResultCallback {
	/**
	 * These fields are package-visible so SearchResultsListViewSaleFragment$$ViewBinder can assign
	 * and null them.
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

	private int flagNumber;
	private int shopId;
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
		// loadData, which sends what initView fills in.
		ButterKnife.bind(this, view);
		initView();
		loadData();
		refreshListView
				.setOnItemClickListener(new SearchResultItemClickListener(this));
		return view;
	}

	private void loadData() {
		presenter.loadMoreDatas(activity, pageNumber, pageSize, userId,
				query, sortOrder,
				CommonEumn.GoodsSIDX.SALE.getSidx(), flagNumber, shopId);
	}

	private void initView() {
		pageNumber = 1;
		// Requires an arguments bundle. An even "number" gives ascending and an odd one
		// descending, e.g. 4 gives ASC and 5 gives DESC. A missing key reads as 0, so ascending.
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

		// BOTH enables pull-down and pull-up, which onRefresh tells apart.
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setScrollingWhileRefreshingEnabled(true);

		refreshListView.getRefreshableView().setSelector(
				R.drawable.grid_list_bg_color);
		refreshListView.setOnRefreshListener(this);
		// 设置回到顶部
		new ScrollButtonHelper(refreshListView.getRefreshableView(),
				list_back_top, activity);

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

			// With totalPages 1 and pageNumber 1, this gives 2 > 1, so nothing is requested, a
			// toast shows and the delayed task runs. pageNumber stays past the end until a header
			// pull.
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

	/**
	 * 延迟1秒结束刷新
	 */
	private void completeRefreshDelayed() {
		// postDelayed queues the task on refreshListView's thread, so it runs on the UI thread
		// after 1000 ms.
		refreshListView.postDelayed(new RefreshCompleteRunnable(this), 1000);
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
		// A failed later page steps the counter back so the same page is requested again.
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
