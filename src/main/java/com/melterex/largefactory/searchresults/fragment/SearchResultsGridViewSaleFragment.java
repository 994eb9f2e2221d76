/*
 * Shows search results as a pull-to-refresh grid sorted by sales, ten goods per page, with the
 * sort direction taken once from the "number" argument. initView reads the search criteria from
 * the host SearchResultsActivity. loadData passes the current page to the presenter, whose answer
 * comes back through addView or onFailure. Pull-down restarts at page 1, and pull-up moves to the
 * next page until totalPage is passed. onAttach must set activity and onCreate must build the
 * presenter before onCreateView triggers the first load.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchResultsActivity;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.GoodsGridAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.searchresults.fragment.bean.SearchResultCommon;
import com.melterex.largefactory.searchresults.fragment.callback.ResultCallback;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenter;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 销量排序,GridView
 */

public class SearchResultsGridViewSaleFragment extends Fragment implements PullToRefreshBase.OnRefreshListener<GridView>, ResultCallback {

    SearchResultsActivity activity;

    @Bind(R.id.searchresults_gridView)
    PullToRefreshGridView mGridView;

    // 初始化分类列表数据
    private List<GoodsResultData> goodsList = new ArrayList<GoodsResultData>();
    private GoodsGridAdapter goodsAdapter;

    private SearchResultPresenter presenter;
    private int page;
    private int userId;
    private int totalPage;
    private int pageSize = 10;//默认每页10数据
    /**
     * Ascending or descending sort string, fixed in initView and sent with every page request.
     */
    private String sortOrder;

    private Object searchKey;
    private int shopId;
    private int flagNumber;
    @Bind(R.id.back_top)
    ImageView back_top;

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // Throws ClassCastException unless the host is a SearchResultsActivity; the criteria and
        // the load calls depend on it.
        this.activity = (SearchResultsActivity) act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchResultPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.searchresults_gridview, container, false);
        ButterKnife.bind(this, view);
        // Views have to be bound before initView configures them, and initView sets page,
        // sortOrder, searchKey, userId, flagNumber and shopId before loadData sends them.
        initView();
        loadData();
        mGridView.setOnItemClickListener(new GridSaleFragmentItemClickListener(this));
        return view;
    }


    private void loadData() {
        // 按销量排序,升降序由 sortOrder 决定
        presenter.loadMoreDatas(activity, page, pageSize, userId, searchKey, sortOrder, CommonEumn.GoodsSIDX.SALE.getSidx(), flagNumber, shopId);
    }

    private void initView() {
        page = 1;
        // 偶数次点击为升序,奇数次为降序
        int number = getArguments().getInt("number");
        if (number % 2 == 0) {
            sortOrder = CommonEumn.GoodsSort.ASC.getSort();
        } else {
            sortOrder = CommonEumn.GoodsSort.DESC.getSort();
        }
        String keyWords = activity.getKeyWords();
        flagNumber = activity.getFlagNumber();
        int catId = activity.getCatId();
        // Example: flagNumber 10 sends the category id, 11 sends the keywords, and 7 sends the
        // keywords together with shopId; in the first two cases shopId stays 0.
        if (flagNumber == 10 || flagNumber == 12) {
            searchKey = catId;
        } else if (flagNumber == 11) {
            searchKey = keyWords;
        } else {
            shopId = activity.getShopId();
            searchKey = keyWords;
        }

        userId = new LoginDao(activity).findLoginUser().getUserId();
        goodsAdapter = new GoodsGridAdapter(activity, goodsList, R.layout.searchresults_gridview_item, mGridView.getRefreshableView());
        mGridView.setAdapter(goodsAdapter);
        // Mode.BOTH enables the pull-down header and the pull-up footer that onRefresh
        // distinguishes.
        mGridView.setMode(PullToRefreshBase.Mode.BOTH);
        mGridView.getRefreshableView().setSelector(R.drawable.grid_list_bg_color);
        mGridView.setScrollingWhileRefreshingEnabled(true);
        mGridView.setOnRefreshListener(this);
        new ScrollButtonHelper(mGridView.getRefreshableView(), back_top, activity);  //  设置返回顶部
    }

    @Override
    public void onRefresh(PullToRefreshBase<GridView> refreshView) {
        if (refreshView.isHeaderShown()) {    // 下拉刷新
            // The grid is emptied at once, and page 1 makes addView replace the list with the
            // fresh answer.
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
            page = 1;
            loadData();
        } else if (refreshView.isFooterShown()) {   // 上拉加载更多
            page++;
            // Example: with totalPage 4 and page 4, the increment gives 5, so the request is
            // skipped and page stays 5; until the first answer totalPage is 0, so any pull-up
            // lands here.
            if (page > totalPage) { // 判断是否为最后一页
                postRefreshDelayed();
                Toast.makeText(activity, "更多商品尽请关注相关店铺...", Toast.LENGTH_SHORT).show();
            } else {
                loadData();
            }
        }
    }

    private void postRefreshDelayed() {
        // Schedules a GridSaleFragmentRefreshTask on the grid 1000 ms later in place of a request.
        mGridView.postDelayed(new GridSaleFragmentRefreshTask(this), 1000);
    }

    @Override
    public <T> void addView(T t) {
        // The indicator is stopped first, so it also ends for an empty answer.
        mGridView.onRefreshComplete();
        SearchResultCommon ret = (SearchResultCommon) t;
        // The page limit is updated before the zero-record return, so it holds even when nothing
        // is added.
        totalPage = ret.getTotalPage();
        int totleNumber = ret.getTotalRecord();
        List<GoodsResultData> goodsInfoList = ret.getInfosArray();
        if (totleNumber == 0) {
            return;
        }
        // Page 1 replaces the shown goods; every later page is appended to them.
        if (page == 1) {
            goodsList.clear();
        }
        goodsList.addAll(goodsInfoList);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String msg) {
        mGridView.onRefreshComplete();
        // Steps back to the page that failed so the next pull-up retries it; for example, a failed
        // page 4 leaves page at 3, and page 1 stays 1.
        if (page > 1) {
            page--;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
