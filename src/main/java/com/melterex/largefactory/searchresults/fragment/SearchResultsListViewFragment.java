/*
 * Shows goods search results in a pull-to-refresh list, ten per page, sorted descending by the
 * default key. onCreateView binds the views, initView reads the search terms from
 * SearchResultsActivity and builds the adapter, and loadData sends the first request through the
 * presenter. This fragment is the presenter's ResultCallback: addView merges each returned page
 * into goodsList and records totalPages, while onFailure stops the spinner and shows the message.
 * Pulling down reloads from page 1, and pulling up asks for the next page until totalPages is
 * passed.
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
 * 商品搜索结果ListView降序
 */
public class SearchResultsListViewFragment extends Fragment implements
		PullToRefreshBase.OnRefreshListener<ListView>, ResultCallback {
	/**
	 * These fields are package-visible so SearchResultsListViewFragment$$ViewBinder, in the same
	 * package, can assign and null them.
	 */
	@Bind(R.id.pull_to_refresh_listView)
	PullToRefreshListView refreshListView;

	@Bind(R.id.list_back_top)
	ImageView list_back_top;

	private GoodsListAdapter adapter;
	/**
	 * The adapter is built on this very list, so it is only cleared or appended to in place,
	 * followed by notifyDataSetChanged, and never reassigned.
	 */
	private List<GoodsResultData> goodsList = new ArrayList<GoodsResultData>();
	private int pageSize = 10, pageNumber;
	private int flagNumber;
	private int shopId;
	private Object query;

	private SearchResultPresenter presenter;

	private int userId;
	/**
	 * totalPages stays 0 until the first addView, so a footer pull before any response counts as
	 * past the end and sends nothing.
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
		// Binding must precede initView, which uses both bound views; initView must precede
		// loadData, which sends the query, userId and flags it fills in.
		ButterKnife.bind(this, view);
		initView();
		loadData();
		refreshListView
				.setOnItemClickListener(new ListFragmentItemClickListener(this));
		return view;
	}

	private void loadData() {
		presenter.loadMoreDatas(activity, pageNumber, pageSize, userId,
				query, CommonEumn.GoodsSort.DESC.getSort(),
				CommonEumn.GoodsSIDX.DEFAULT.getSidx(), flagNumber, shopId);
	}

	private void initView() {
		pageNumber = 1;
		String keyword = activity.getKeyWords();
		flagNumber = activity.getFlagNumber();

		int catId = activity.getCatId();

		// A flagNumber of 10 or 12 searches by catId, boxed into query. 11 searches by keyword,
		// and any other value searches by keyword within the activity's shop. shopId stays 0
		// outside that last branch.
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

		refreshListView.getRefreshableView().setSelector(
				R.drawable.grid_list_bg_color);
		refreshListView.setScrollingWhileRefreshingEnabled(true);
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

			// With totalPages 3 and pageNumber 3, this gives 4 > 3, so no request is sent, a toast
			// shows and the spinner stops after the delay. pageNumber stays past the end until a
			// header pull resets it.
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
		refreshListView.postDelayed(new ListFragmentRefreshTask(this), 1000);

	}

	@Override
	public <T> void addView(T data) {
		// The spinner stops first, so it ends even when the returned page is empty.
		refreshListView.onRefreshComplete();
		SearchResultCommon commonData = (SearchResultCommon) data;
		totalPages = commonData.getTotalPage();
		int totalRecord = commonData.getTotalRecord();
		List<GoodsResultData> goodsDatas = commonData.getInfosArray();
		// A result with zero records leaves goodsList as it is. For page 1, old rows are cleared
		// before appending, so a reload never lands after stale rows.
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
		// The page number is rolled back, so a failed footer load is asked for again on the next
		// pull.
		if (pageNumber > 1) {
			pageNumber--;
		}
		refreshListView.onRefreshComplete();
		// The toast needs a Context, so it is skipped if the fragment has already left its
		// activity.
		if (getActivity() != null) {
			Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
		}

	}

}
