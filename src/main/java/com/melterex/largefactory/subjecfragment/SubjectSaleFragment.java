/*
 * Shows a paged grid of goods for the host ProjectThree's subject, requested with the SALE sort
 * index. The order depends on the fragment's "number" argument: ascending when it is even,
 * descending when it is odd. onAttach keeps the host, onCreate builds the presenter with this
 * fragment as callback and finds the activity's pull-to-refresh view, and onCreateView binds the
 * views, runs initViews and loads page 1. onRefresh changes pageNo and repeats the loadGoods call
 * inline, and replies return to onSucess or onFailure.
 */
package com.melterex.largefactory.subjecfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.melterex.largefactory.ProjectThree;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.GoodsGridAdapter;
import com.melterex.largefactory.callback.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.presenter3.SubjectPresenter;
import com.melterex.largefactory.presenter3.SubjectPresenterImpl;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.subjectBean.SubjectThree;
import com.melterex.largefactory.view.MyOverGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销量排序
 */

public class SubjectSaleFragment extends Fragment implements PullToRefreshBase.OnRefreshListener<ScrollView>, ResultCallback {

	/**
	 * Set in onAttach; package-private so SaleItemClickListener can use it as the Intent context.
	 * It is also the toast context in onFailure.
	 */
	ProjectThree activity;
	/**
	 * Belongs to the activity's layout, not this fragment's; the refresh listener set on it is
	 * this fragment.
	 */
	private PullToRefreshScrollView refreshView;
	@Bind(R.id.results_gridView)
	MyOverGridView mGridView;
	@Bind(R.id.scrloview_back_top)
	ImageView scrloview_back_top;	//"返回顶部" 按钮
    
    /**
     * pageNo is 1-based and starts at 1 in initViews. saId and flagNumber come from the host,
     * userId from the stored login user, and pageSize stays 10.
     */
    private int pageNo, pageSize = 10, saId, flagNumber, userId;
	/**
	 * Holds the ASC or DESC value picked in initViews and sent with every request.
	 */
	private String sortOrder;
    /**
     * The same list instance is handed to GoodsGridAdapter, so each change here is followed by
     * notifyDataSetChanged.
     */
    private List<GoodsResultData> goodsList = new ArrayList<GoodsResultData>();
    private GoodsGridAdapter adapter;
    private SubjectPresenter goodsPresenter;
    private LoginDao userStore;

	public SubjectSaleFragment() {
	}

	@Override
	public void onAttach(Activity ac) {
		super.onAttach(ac);
		this.activity = (ProjectThree) ac;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		goodsPresenter = new SubjectPresenterImpl(this);
		// Looked up in the host's views, so R.id.srcllview must already be in the activity's
		// layout when onCreate runs; otherwise initViews throws on refreshView.
		refreshView = (PullToRefreshScrollView) activity.findViewById(R.id.srcllview);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.results_gridview, container, false);
        // Binding must come before initViews, which uses mGridView and scrloview_back_top.
        ButterKnife.bind(this, rootView);
		initViews();
		loadGoods();
        mGridView.setOnItemClickListener(new SaleItemClickListener(this));
		return rootView;
    }

    private void loadGoods() {
		// The reply reaches this fragment's onSucess or onFailure, because the presenter was built
		// with this as its callback.
		goodsPresenter.getSubjectDatas(activity, userId, saId, pageNo, pageSize, CommonEumn.GoodsSIDX.SALE.getSidx(), sortOrder, flagNumber);
	}

	private void initViews() {
		pageNo = 1;
		// getArguments must not be null here, or this throws. A Bundle without "number" yields 0
		// from getInt, which selects ascending order.
		int count = getArguments().getInt("number");
		// Example: number 2 gives 2 % 2 = 0, so ASC; number 5 gives 1, so DESC.
		if (0==count%2) {
			sortOrder = CommonEumn.GoodsSort.ASC.getSort();
		}else {
			sortOrder = CommonEumn.GoodsSort.DESC.getSort();
		}
		flagNumber = activity.getFlagNumber();
		saId = activity.getSaId();
		userStore = new LoginDao(activity);
		// If no login user is stored and findLoginUser returns null, this line throws
		// NullPointerException.
		userId = userStore.findLoginUser().getUserId();
		adapter = new GoodsGridAdapter(activity, goodsList, R.layout.searchresults_gridview_item, mGridView);
		mGridView.setAdapter(adapter);
		mGridView.setSelector(R.drawable.grid_list_bg_color);
		// BOTH allows pull-down and pull-up; onRefresh tells them apart by which of header or
		// footer is shown.
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshView.setScrollingWhileRefreshingEnabled(true);
		refreshView.setOnRefreshListener(this);
		new ScrollButtonHelper(refreshView.getRefreshableView(), scrloview_back_top, activity);
    }

	/**
	 * 刷新与加载功能
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		if (refreshView.isHeaderShown()) {//下拉刷新
			goodsList.clear();
			adapter.notifyDataSetChanged();
			pageNo = 1;
			// This call repeats loadGoods' arguments, so a change to the sort index, order or page
			// size there must be made here and at the pull-up call too.
			goodsPresenter.getSubjectDatas(activity, userId, saId, pageNo, pageSize, CommonEumn.GoodsSIDX.SALE.getSidx(), sortOrder, flagNumber);
		} else if (refreshView.isFooterShown()) {//上拉加载
			// Advanced before the reply; a failure steps it back.
			pageNo++;
			// No delayed completion is posted; the refresh state ends only when onSucess or
			// onFailure runs.
			goodsPresenter.getSubjectDatas(activity, userId, saId, pageNo, pageSize, CommonEumn.GoodsSIDX.SALE.getSidx(), sortOrder, flagNumber);
		}
	}

	@Override
	public <T> void onSucess(T obj, int requestCode) {
		// Ends the refresh state for every reply, including request codes other than 201, which
		// are otherwise ignored.
		refreshView.onRefreshComplete();
		if(requestCode == 201) {
            SubjectThree sub = (SubjectThree) obj;
            List<GoodsResultData> results = sub.getInfosArray();
            int totalPage = sub.getTotalPage();
            int count = sub.getTotalRecord();
            if (0 != count) {
                // Example: totalPage 3 and a pull-up to page 4 shows the toast, yet results are
                // still appended and pageNo stays at 4.
                if (pageNo > totalPage) {
                    Toast.makeText(activity, "更多好货，尽在品牌馆", Toast.LENGTH_SHORT).show();
                }
                // Clearing on page 1 makes a later page-1 reply replace the list rather than
                // append a second copy.
                if (pageNo == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(results);
                adapter.notifyDataSetChanged();
            }
			
		}
		
	}

	@Override
	public void onFailure(String str, Exception e) {
		// The guard keeps pageNo at least 1. Example: a failed pull-up from 2 to 3 returns it to
		// 2.
		if (pageNo > 1) {
			pageNo--;
		}
		refreshView.onRefreshComplete();
		Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
		
	}
	


}
