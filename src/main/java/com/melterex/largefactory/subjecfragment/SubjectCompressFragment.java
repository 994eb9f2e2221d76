/*
 * Shows a paged grid of goods for the host ProjectThree's subject, requested with the DEFAULT sort
 * index in DESC order. onAttach keeps the host, and onCreate builds a SubjectPresenterImpl with
 * this fragment as its callback and finds the activity's pull-to-refresh view. onCreateView then
 * binds the views, runs initViews and asks for page 1. A pull-down resets to page 1 and a pull-up
 * advances pageNo. Replies arrive in onSucess, which fills goodsList, or in onFailure, which steps
 * pageNo back.
 */
package com.melterex.largefactory.subjecfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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
 * 综合排序获取的数据
 */

public class SubjectCompressFragment extends Fragment implements PullToRefreshBase.OnRefreshListener<ScrollView>, ResultCallback {

    /**
     * Set in onAttach; package-private so CompressItemClickListener can use it as the Intent
     * context.
     */
    ProjectThree activity;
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
     * The same list instance is handed to GoodsGridAdapter, so each change here is followed by
     * notifyDataSetChanged to redraw the grid.
     */
    private List<GoodsResultData> goodsList = new ArrayList<GoodsResultData>();
    private GoodsGridAdapter adapter;
    private SubjectPresenter goodsPresenter;
    private LoginDao userStore;
    /**
     * Belongs to the activity's layout, not this fragment's; package-private so
     * CompressRefreshTask can end its refresh.
     */
    PullToRefreshScrollView refreshView;

    public SubjectCompressFragment() {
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
        // layout when onCreate runs; otherwise this is null and initViews throws on refreshView.
        refreshView = (PullToRefreshScrollView) activity.findViewById(R.id.srcllview);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.results_gridview, container, false);
        // Binding must come before initViews, which uses mGridView and scrloview_back_top.
        ButterKnife.bind(this, rootView);
		initViews();
		// The first request asks for page 1, since initViews has just set pageNo.
		loadGoods();
        mGridView.setOnItemClickListener(new CompressItemClickListener(this));
		return rootView;
    }

    private void loadGoods() {
		// The reply reaches onSucess or onFailure of this fragment, because the presenter was
		// built with this as its callback.
		goodsPresenter.getSubjectDatas(activity, userId, saId, pageNo, pageSize, CommonEumn.GoodsSIDX.DEFAULT.getSidx(), CommonEumn.GoodsSort.DESC.getSort(), flagNumber);
		
	}

	private void initViews() {
		pageNo = 1;
        saId = activity.getSaId();
        flagNumber = activity.getFlagNumber();
		userStore = new LoginDao(activity);
		// If no login user is stored and findLoginUser returns null, this line throws
		// NullPointerException.
		userId = userStore.findLoginUser().getUserId();
		adapter = new GoodsGridAdapter(activity, goodsList, R.layout.searchresults_gridview_item, mGridView);
		mGridView.setAdapter(adapter);
		// BOTH allows pull-down and pull-up; onRefresh tells them apart by which of header or
		// footer is shown.
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		mGridView.setSelector(R.drawable.grid_list_bg_color);
		refreshView.setScrollingWhileRefreshingEnabled(true);
		refreshView.setOnRefreshListener(this);
		// The helper ties the back-to-top image to the inner ScrollView; no reference to it is
		// kept here.
		new ScrollButtonHelper(refreshView.getRefreshableView(), scrloview_back_top, activity);
    }

	/**
	 * 刷新与加载功能
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Clearing and notifying before the request empties the grid at once, instead of waiting
		// for the reply to page 1.
		if (refreshView.isHeaderShown()) {//下拉刷新
			goodsList.clear();
			adapter.notifyDataSetChanged();
			pageNo = 1;
			loadGoods();
		} else if (refreshView.isFooterShown()) {//上拉加载
			// Incremented before the request; a failed load-more steps it back, so the next
			// pull-up asks for the same page.
			pageNo++;
			loadGoods();
			// Only the pull-up path posts this delayed completion. It ends the refresh state even
			// when no reply has come yet; a reply ends it earlier through onSucess or onFailure.
			scheduleRefreshComplete();
		}
	}
	
	private void scheduleRefreshComplete() {
		// The no-argument Handler binds to the calling thread's looper, here the UI thread that
		// delivered onRefresh, so the task runs there 3000 ms later.
		new Handler().postDelayed(new CompressRefreshTask(SubjectCompressFragment.this) , 3000L);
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
            // With zero records the list is left as it is. After a pull-down, which already
            // cleared it, the grid stays empty.
            if (0 != count) {
                // Example: totalPage 3 and a pull-up to page 4 shows the toast, yet results are
                // still appended and pageNo stays at 4, so the next pull-up asks for page 5.
                if (pageNo > totalPage) {
                    Toast.makeText(activity, "更多好货，尽在品牌馆", Toast.LENGTH_SHORT).show();
                }
                // Clearing on page 1 makes a later page-1 reply, such as one from a pull-down,
                // replace the list rather than append a second copy.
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
		// The guard keeps pageNo at least 1. Example: a pull-up from 2 to 3 that fails returns it
		// to 2, but a failed page-1 load leaves it at 1.
		if (pageNo > 1) {
			pageNo--;
		}
		refreshView.onRefreshComplete();
		// Uses the activity field saved in onAttach for the toast context.
		Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
		
	}
	
}
