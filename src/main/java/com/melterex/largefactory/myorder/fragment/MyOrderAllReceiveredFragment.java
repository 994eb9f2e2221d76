/*
 * Shows the "to receive" tab of my orders as a pull-to-refresh list loaded page by page. Loads
 * start when ALL_LOAD_DATA is posted to the handler from initDatas, a pull-down, a pull-up or a
 * SecondEvent. Results come back through ResultListener's onSucess or onFailue. pageIndex is the
 * shared state: pull-down, events and initDatas reset it to 1, pull-up increments it, and onSucess
 * steps it back once it passes totalPage.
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
 * 我的订单> 全部> 待收货
 *
 */
public class MyOrderAllReceiveredFragment extends OrderBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, ObligationOrderAdapter.InvalidateListener, ResultListener{

	private static final int ALL_LOAD_DATA = 100;
	@Bind(R.id.myorder_fragment_listView)
	PullToRefreshListView mListView;
	private List<OrderShopList> orderList = new ArrayList<OrderShopList>();
	private ObligationOrderAdapter adapter;
	@Bind(R.id.order_empty)
	TextView empty;
	@Bind(R.id.order_back_top)
	ImageView order_back_top;
	/**
	 * Total page count from the latest successful load; only onSucess reads it, for its
	 * end-of-list check.
	 */
	private int totalPage;
	MyOrderActivity activity;
	OrderOperations presenter;
	int userId;
	/**
	 * pageSize is used here only to work out the scroll position after a later page has loaded.
	 */
	int pageSize = 10;
	int pageIndex;

	/**
	 * Created when the field is initialized, so it already exists before initDatas, onRefresh or
	 * an event posts to it.
	 */
	private Handler handler = new MyOrderAllReceiveredHandler(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if this fragment is attached to any activity other
		// than MyOrderActivity.
		this.activity = (MyOrderActivity) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is given this fragment, and onSucess and onFailue receive its results
		// through ResultListener.
		presenter = new OrderPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.myorder_viewpager_listview, container, false);
		// Binding must happen before initListView, because initListView uses mListView and
		// order_back_top.
		ButterKnife.bind(this, view);
		initListView();
		return view;
	}

	private void initListView() {
		LoginDao dao = new LoginDao(activity);
		// Needs a logged-in user stored through LoginDao; if findLoginUser returns null, this line
		// throws.
		userId = dao.findLoginUser().getUserId();

		mListView.setOnRefreshListener(this);
		// BOTH enables pull-down and pull-up, which are the header and footer branches of
		// onRefresh.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setScrollingWhileRefreshingEnabled(true);
		
		new ScrollButtonHelper(mListView.getRefreshableView(), order_back_top, activity);
	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {// 进入头部
			// Clearing the list and notifying the adapter empties the screen right away while page
			// 1 reloads.
			orderList.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			pageIndex =1;
			handler.sendEmptyMessage(ALL_LOAD_DATA);
		} else if (refreshView.isFooterShown()) {// 进入底部
			// pageIndex may go past totalPage here; onSucess then steps it back.
			pageIndex++;
			handler.sendEmptyMessage(ALL_LOAD_DATA);
		}
	}
	
	@Override
	public <T> void onSucess(T object) {
		// Ends the refresh animation first, so it stops even on the early return below.
		mListView.onRefreshComplete();
		OrderCommon common = (OrderCommon) object;
		
		totalPage = common.getTotalPage();
		int currentPage = common.getCurrentPage();
		int totalRecord = common.getTotalRecord();
		List<OrderShopList> list =  common.getInfosArray();
		// When there are no records, the empty view is shown and orderList becomes a new empty
		// list, which the adapter below is still built over.
		if(totalRecord == 0){
			empty.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			orderList =  new ArrayList<OrderShopList>();
		}else {
			empty.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			
			// Stops after the last page, e.g. pageIndex 4 with totalPage 3, and steps back; the
			// adapter is not rebuilt.
			if (pageIndex >totalPage) {
				pageIndex--;
				Toast.makeText(activity, "已经到底了，没有更多数据啦...", Toast.LENGTH_SHORT).show();
				return;
			}
			// Page 1 replaces the rows already shown; any later page is appended.
			if (pageIndex == 1) {// 数据第一次进来时
				orderList.clear();
			}
			orderList.addAll(list);
		}
		// A new adapter is built on every successful load; this tab passes 2 where
		// MyOrderCancleFragment passes 3.
		adapter = new ObligationOrderAdapter(activity, orderList,
				R.layout.myorder_obligationfragment_listview_item,
				2, this);
		mListView.setAdapter(adapter);
		// After a later page loads, the list jumps to that page's first row, e.g. currentPage 3
		// with pageSize 10 selects row 20.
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
	 * With priority 100, this runs before lower-priority subscribers of the same event on the main
	 * thread, such as MyOrderCancleFragment at 90.
	 */
	@Subscribe(priority=100,threadMode = ThreadMode.MAIN)
	public void onSecondMainEventThread(SecondEvent secondEvent) {
		// orderList is not cleared here; onSucess clears it once page 1 arrives.
		if(secondEvent.isMsg()) {
			pageIndex = 1;
			handler.sendEmptyMessage(ALL_LOAD_DATA);	
			// The adapter is null until the first successful load.
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}
	/**
	 * 首次进行数据请求
	 */
	@Override
	public void initDatas() {
		pageIndex = 1;
		handler.sendEmptyMessage(ALL_LOAD_DATA);
	}
}
