/*
 * Shows one shop's goods in a grid sorted by price, ten at a time, driven by a pull-to-refresh
 * scroll view that lives in the host activity's layout. Setup picks ascending or descending order
 * from the parity of the number argument, requests page 1 and attaches an adapter over a shared
 * goods list. Pull-down resets to page 1 and reloads, and pull-up requests the next page. The
 * presenter's result callback clears or appends to the list, and a failure steps the page index
 * back so the next pull-up asks for the same page again.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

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
import com.melterex.largefactory.R;
import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.SearchResultsGridViewAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.shop.bean.ShopFrontPageInfo;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenter;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenterImpl;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.MyOverGridView;
import com.melterex.largefactory.view.MyScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  店铺详情页: 按价格排序
 */
public class ShopGridViewPriceFragment extends Fragment implements PullToRefreshBase.OnRefreshListener<ScrollView>, ShopResultCallback {

    @Bind(R.id.shopfront_gridView)
    MyOverGridView mGridView;  //商品GridView

    /**
     * Looked up in the host activity's view tree in onCreate. The activity must already have that
     * layout, or the calls on it in setupView fail on null.
     */
    private MyScrollView scrollView;
    private ImageView backTopView;

    /**
     * Package-private so PriceItemClickListener can call overridePendingTransition on it.
     */
    ShopFrontPageActivity activity;

    private ShopPresenter loader;
    private SearchResultsGridViewAdapter adapter;

    private String sortOrder; //排序 asc, desc
    /**
     * This index is 1-based. It resets to 1 on setup and on pull-down, and grows by one on each
     * pull-up, stepping back by one when a later page fails to load.
     */
    private int pageIndex;
    /**
     * Sent with every load request as the number of items per page.
     */
    private int pageSize = 10;
    private int shopId;

    private LoginDao loginHelper;
    private Users loginUser;

    private List<GoodsResultData> goodsList = new ArrayList<GoodsResultData>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires ShopFrontPageActivity as the host, since getShopId and the scroll view
        // come from it.
        this.activity = (ShopFrontPageActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports back to this fragment through onSucess and onFailure.
        loader = new ShopPresenterImpl(this);
        scrollView = (MyScrollView) activity.findViewById(R.id.shopfrontpage_myScollView);
        backTopView = (ImageView) activity.findViewById(R.id.shop_back_top);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shopfrontpage_gridview, container, false);
        ButterKnife.bind(this, view);
        setupView();

        bindListeners();
        return view;
    }

    private void bindListeners() {
        mGridView.setOnItemClickListener(new PriceItemClickListener(this));
    }


    private void setupView() {
        pageIndex = 1;

        loginHelper = new LoginDao(activity);
        // loginUser is dereferenced on every load, so a logged-in user must be found here.
        loginUser = loginHelper.findLoginUser();
        shopId = activity.getShopId();
        // getArguments() must be non-null. A missing number reads as 0, which gives ascending
        // order.
        int number = getArguments().getInt("number");
        mGridView.setSelector(R.color.transparent);
        // Parity picks the direction. For example, 4 % 2 == 0 gives ASC, while 3 or -1 give a
        // non-zero remainder and so DESC.
        if (number % 2 == 0){
            sortOrder = CommonEumn.GoodsSort.ASC.getSort();
        }else{
            sortOrder = CommonEumn.GoodsSort.DESC.getSort();
        }
        // Requests page 1 ordered by price in the chosen direction.
        loader.loadShopDatas(activity, loginUser.getUserId(), shopId, pageIndex, pageSize, sortOrder, CommonEumn.GoodsSIDX.PRICE.getSidx());
        adapter = new SearchResultsGridViewAdapter(activity, goodsList, mGridView);
        mGridView.setAdapter(adapter);

        /*scrollView Setup BEGIN*/
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setScrollingWhileRefreshingEnabled(true);  //重要,释放刷新时允许内部滚动
        scrollView.setOnRefreshListener(this);
       new ScrollButtonHelper(scrollView.getRefreshableView(), backTopView, activity);
        /*scrollView Setup END*/
    }

    @Override
    public <T> void onSucess(T result, int taskid) {
        switch (taskid) {
            case 11 :
                ShopFrontPageInfo results = (ShopFrontPageInfo)result;
                List<GoodsResultData> datas = results.getInfosArray();
                int totalRecord = results.getTotalRecord();
                int totalPage = results.getTotalPage();
                // Zero total records empties the grid whatever page was asked for.
                if (totalRecord == 0) {
                    goodsList.clear();
                }else{
                    // Asking past the last page, for example pageIndex 4 with totalPage 3, shows a
                    // notice. Any items returned are still appended.
                    if (pageIndex > totalPage){
                        Toast.makeText(activity, "更多商品，请持续关注本店铺...", Toast.LENGTH_LONG).show();
                    }
                    // Page 1 replaces the list and later pages append to it. For example, page 2
                    // adds up to ten more items after the first ten.
                    if (pageIndex == 1){ goodsList.clear(); }
                    goodsList.addAll(datas);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
    @Override
    public void onFailure(String msg, Exception e) {
        // This undoes the increment made on pull-up, so the next pull-up asks for the failed page
        // again. For example, a failed page 3 drops the index to 2, and the next pull-up requests
        // 3. The index never goes below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Hides the refresh indicator at once, before the next load is even requested.
        refreshView.onRefreshComplete();
        if (refreshView.isFooterShown())
        { // 在Moder.PULL_FROM_END时候执行
            pageIndex ++;
            loader.loadShopDatas(activity, loginUser.getUserId(), shopId, pageIndex, pageSize, sortOrder, CommonEumn.GoodsSIDX.PRICE.getSidx());

        } else if (refreshView.isHeaderShown())
        { // 在Moder.PULL_FROM_START时候执行
            // Clearing first empties the grid while page 1 is fetched again.
            goodsList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            loader.loadShopDatas(activity, loginUser.getUserId(), shopId, pageIndex, pageSize, sortOrder, CommonEumn.GoodsSIDX.PRICE.getSidx());
        }
    }
}
