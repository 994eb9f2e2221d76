/*
 * Shows a paged, pull-to-refresh list of cancelled orders inside MyOrderActivity. Each load starts
 * when DONE_ORDER is posted to the handler: initDatas and pull-down reset pageIndex to 1 first,
 * and pull-up increments it. Results arrive through ResultListener; onSucess merges pages into
 * orderList and rebuilds the adapter, and onFailue switches to the empty view. Its SecondEvent
 * subscriber is empty, so events start no reload here.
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

public class MyOrderCancleFragment extends OrderBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, ObligationOrderAdapter.InvalidateListener , ResultListener{

	private static final int DONE_ORDER = 102;
	@Bind(R.id.myorder_fragment_listView)
	PullToRefreshListView mListView;
	private List<OrderShopList> orderList = new ArrayList<OrderShopList>();
	private ObligationOrderAdapter adapter;
	@Bind(R.id.order_empty)
	TextView empty;
	@Bind(R.id.order_back_top)
	ImageView order_back_top;
	/**
	 * Latest total page count from the server; it bounds pageIndex in onSucess.
	 */
	private int totalPage;
	MyOrderActivity activity;
	OrderOperations presenter;
	/**
	 * Used only to place the scroll position after a later page loads.
	 */
	int pageSize = 10;
	/**
	 * Current page, starting at 1; it may briefly exceed totalPage until onSucess steps it back.
	 */
	int pageIndex;
	int userId;
	
	/**
	 * The handler exists from construction, so any of the callers can post to it at once.
	 */
	private Handler handler = new MyOrderCancleHandler(this);
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attaching to any activity other than MyOrderActivity makes this cast throw
		// ClassCastException.
		this.activity = (MyOrderActivity) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This fragment is passed in as the ResultListener that receives the presenter's results.
		presenter = new OrderPresenter(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.myorder_viewpager_listview, container, false);
		// Must run before initListView, which uses the bound mListView and order_back_top.
		ButterKnife.bind(this, view);
		initListView();
		return view;
	}

	private void initListView() {
		LoginDao dao = new LoginDao(getActivity());
		// LoginDao is built on getActivity(), and findLoginUser must return a stored user or this
		// line throws.
		userId = dao.findLoginUser().getUserId();
		
		mListView.setOnRefreshListener(this);
		// BOTH enables the header and footer pulls, which onRefresh tells apart.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setScrollingWhileRefreshingEnabled(true);
		
		new ScrollButtonHelper(mListView.getRefreshableView(), order_back_top, activity);

	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {//进入头部
			// The rows disappear at once, before page 1 comes back.
			orderList.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			pageIndex =1;
			handler.sendEmptyMessage(DONE_ORDER);
		} else if (refreshView.isFooterShown()) {//进入底部
			// A pull-up beyond the last page is caught in onSucess.
			pageIndex++;
			handler.sendEmptyMessage(DONE_ORDER);
		}
	}
	
	
	@Override
	public <T> void onSucess(T object) {
		// Stops the refresh animation before any early return below.
		mListView.onRefreshComplete();
		OrderCommon common = (OrderCommon) object;
		
		totalPage = common.getTotalPage();
		int currentPage = common.getCurrentPage();
		int totalRecord = common.getTotalRecord();
		List<OrderShopList> list =  common.getInfosArray();
		// Zero records shows the empty view; orderList is replaced by a new empty list, which the
		// adapter below still receives.
		if(totalRecord == 0){
			empty.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			orderList = new ArrayList<OrderShopList>();
		}else {
			empty.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			
			// Past the last page nothing is added and the page steps back, e.g. pageIndex 5 with
			// totalPage 4.
			if (pageIndex > totalPage) {
				pageIndex--;
				Toast.makeText(activity, "已经到底了，没有更多数据啦...", Toast.LENGTH_SHORT).show();
				return;
			}
			// Page 1 replaces the current rows; later pages are appended after them.
			if (pageIndex == 1) {// 数据第一次进来时
				orderList.clear();
			}
			orderList.addAll(list);
		}
		// A fresh adapter is built for every load; 3 is what this tab passes, where the receive
		// tab passes 2.
		adapter = new ObligationOrderAdapter(activity, orderList,
				R.layout.myorder_obligationfragment_listview_item,
				3, this);
		mListView.setAdapter(adapter);
		// Later pages scroll to their first row, e.g. currentPage 2 with pageSize 10 selects row
		// 10.
		if (pageIndex == 1) {
			mListView.getRefreshableView().setSelection(1);
		} else {
			mListView.getRefreshableView().setSelection((currentPage - 1)
					* pageSize);
		}
	}

	@Override
	public void onFailue(String key, Exception e) {
		Toast.makeText(activity, key, Toast.LENGTH_SHORT).show();
		mListView.onRefreshComplete();
		empty.setVisibility(View.VISIBLE);
		mListView.setVisibility(View.GONE);
		empty.setText("加载异常，请重新加载");
	}

	@Override
	public void invaledData(boolean falg) {
	}
	
	/**
	 * Subscribed at priority 90, so it runs after MyOrderAllReceiveredFragment's priority-100
	 * handler; it does nothing.
	 */
	@Subscribe(priority=90,threadMode = ThreadMode.MAIN)
	public void onThridMainEventThread(SecondEvent secondEvent) {
	}
	/**
	 * 首次进行数据请求
	 */
	@Override
	public void initDatas() {
		pageIndex = 1;
		handler.sendEmptyMessage(DONE_ORDER);
	}
}
