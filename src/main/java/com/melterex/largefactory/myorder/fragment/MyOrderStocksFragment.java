/*
 * Lists the user's stock orders in a pull-to-refresh list, with pageSize rows per request. A
 * header pull or initDatas sets pageNumber to 1, and a footer pull increments it. Both then post
 * DONE_ORDER to MyOrderStocksHandler, which calls orderService.loadOrder with the current userId,
 * pageNumber and pageSize. onSucess merges the page into orderShops and rebuilds the adapter, and
 * onFailue swaps the list for an error text.
 */
package com.melterex.largefactory.myorder.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.MyOrderActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.ObligationOrderAdapter;
import com.melterex.largefactory.basefragment.OrderBaseFragment;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback2.ResultListener;
import com.melterex.largefactory.myorder.fragment.order.OrderOperations;
import com.melterex.largefactory.myorder.fragment.order.OrderPresenter;
import com.melterex.largefactory.myorder.fragment.bean.OrderCommon;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存订单
 */
public class MyOrderStocksFragment extends OrderBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>,
		ObligationOrderAdapter.InvalidateListener, ResultListener {
	@Bind(R.id.myorder_fragment_listView)
	PullToRefreshListView mListView;
	@Bind(R.id.order_empty)
	TextView empty;
	@Bind(R.id.order_back_top)
	ImageView order_back_top;
	/**
	 * Set by the cast in onAttach; a host that is not a MyOrderActivity fails there with
	 * ClassCastException.
	 */
	MyOrderActivity activity;
	private ObligationOrderAdapter adapter;
	/**
	 * Holds the rows from every page loaded so far; the adapter built in onSucess is given this
	 * same list.
	 */
	private List<OrderShopList> orderShops = new ArrayList<>();
	int pageSize = 10;
	/**
	 * The one-based page last requested; it stays 0 until initDatas or a header pull sets it to 1.
	 */
	int pageNumber;
	int userId;
	private int totalPage;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (MyOrderActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler calls this object, so it must be set before initDatas or a refresh posts
		// DONE_ORDER.
		orderService = new OrderPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.myorder_viewpager_listview, container, false);
		// Binding has to come before setupListView, which uses mListView and order_back_top.
		ButterKnife.bind(this, view);
		setupListView();
		return view;
	}

	OrderOperations orderService;

	private void setupListView() {
		userId = new LoginDao(getActivity()).findLoginUser().getUserId();
		mListView.setOnRefreshListener(this);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setScrollingWhileRefreshingEnabled(true);
		new ScrollButtonHelper(mListView.getRefreshableView(), order_back_top, activity);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {
			// Emptying the list and notifying the adapter removes the old rows at once, before
			// page 1 arrives.
			orderShops.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			pageNumber = 1;
			handler.sendEmptyMessage(DONE_ORDER);
		} else if (refreshView.isFooterShown()) {
			pageNumber++;
			handler.sendEmptyMessage(DONE_ORDER);
		}
	}

	@Override
	public <T> void onSucess(T result) {
		mListView.onRefreshComplete();
		OrderCommon orderCommon = (OrderCommon) result;
		totalPage = orderCommon.getTotalPage();
		int currentPage = orderCommon.getCurrentPage();
		int totalRecord = orderCommon.getTotalRecord();
		List<OrderShopList> infosArray = orderCommon.getInfosArray();
		if (totalRecord == 0) {
			empty.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			orderShops = new ArrayList<>();
		} else {
			empty.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			// When a footer pull has moved pageNumber past totalPage, only a toast is shown and
			// pageNumber steps back. The list and adapter stay as they were.
			if (pageNumber > totalPage) {
				pageNumber--;
				Toast.makeText(activity, "已经到底了，没有更多数据啦...", Toast.LENGTH_SHORT).show();
				return;
			} else {
				// Page 1 replaces what is held, so rows from an earlier load are not kept twice.
				if (pageNumber == 1) {
					orderShops.clear();
				}
				orderShops.addAll(infosArray);
			}
		}
		adapter = new ObligationOrderAdapter(activity,
				orderShops,
				R.layout.myorder_obligationfragment_listview_item,
				7,
				this);
		mListView.setAdapter(adapter);
		if (pageNumber == 1) {
			mListView.getRefreshableView().setSelection(1);
		} else {
			// Scrolls to where the new page starts: currentPage 3 with pageSize 10 selects
			// position 20.
			mListView.getRefreshableView().setSelection((currentPage - 1) * pageSize);
		}
	}

	@Override
	public void onFailue(String message, Exception e) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		mListView.onRefreshComplete();
		empty.setVisibility(View.VISIBLE);
		mListView.setVisibility(View.GONE);
		empty.setText("加载异常，请重新加载");
	}

	@Override
	public void invaledData(boolean isSend) {

	}

	/**
	 * Must equal the case value 102 in MyOrderStocksHandler, or posted loads are ignored.
	 */
	private static final int DONE_ORDER = 102;


	/**
	 * Created with the fragment instance, so it runs messages on the Looper of the thread that
	 * constructed the fragment.
	 */
	private Handler handler = new MyOrderStocksHandler(this);


	@Subscribe(threadMode = ThreadMode.MAIN, priority = 90)
	public void onSevenEventThread(SecondEvent event) {


	}

	@Override
	public void initDatas() {
		// Unlike a header pull, this does not clear orderShops first; onSucess clears it when page
		// 1 arrives.
		pageNumber = 1;
		handler.sendEmptyMessage(DONE_ORDER);
	}
}
