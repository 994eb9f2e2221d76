/*
 * Shows a shop's goods grid on the shop front page, but requests pages by posting the
 * shopGoodsInfors message to a handler built with this fragment rather than calling the presenter
 * itself. initView sets page 1 and posts the first message. Pull-down clears the list and resets
 * to page 1, and pull-up increments the page, each posting the message again. The presenter
 * callbacks clear or append to the goods list the adapter was built over, and a failure steps the
 * page index back by one.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchResultsActivity;
import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.SearchResultsGridViewAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.shop.bean.ShopFrontPageInfo;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenter;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenterImpl;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.MyImgScroll;
import com.melterex.largefactory.view.MyOverGridView;
import com.melterex.largefactory.view.MyScrollView;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchResultsGridViewFragment extends Fragment implements PullToRefreshBase.OnRefreshListener<ScrollView>, ShopResultCallback, MyImgScroll.OnSimpleClickListener {

    /**
     * The message code posted to the handler each time a page is wanted.
     */
    private final static int shopGoodsInfors = 0x02;

    @Bind(R.id.shopfront_gridView)
    MyOverGridView mGridView;

    /**
     * Several fields are package-private so that same-package classes given this fragment can
     * reach them.
     */
    ShopFrontPageActivity activity;
    private MyScrollView scrollView;
    private ImageView backTopView;
    private SearchResultsGridViewAdapter adapter;
    /**
     * Holds the number extra from the activity's intent, or -2 when the extra is absent.
     */
    private int sourceNumber;
    ShopPresenter loader;

    /**
     * This index is 1-based. It resets on setup and pull-down, goes up by one on pull-up, and
     * steps back by one when a later page fails to load.
     */
    int pageIndex;
    int pageSize = 10;
    int shopId;

    private LoginDao loginHelper;
    Users loginUser;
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
        loader = new ShopPresenterImpl(this);
        // Looked up in the host activity's layout, which must already contain these views, or
        // initView fails on null.
        scrollView = (MyScrollView) activity.findViewById(R.id.shopfrontpage_myScollView);
        backTopView = (ImageView) activity.findViewById(R.id.shop_back_top);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shopfrontpage_gridview, container, false);
        ButterKnife.bind(this, view);
        initView();
        bindListeners();
        return view;
    }

    private void initView() {
        // shopId and loginUser are set before the first message is posted.
        shopId = activity.getShopId();
        sourceNumber = activity.getIntent().getIntExtra("number", -0x02);

        loginHelper = new LoginDao(activity);
        // loginUser must be found here, since it is kept for page requests.
        loginUser = loginHelper.findLoginUser();
        mGridView.setSelector(R.color.transparent);

        /*scrollView Setup BEGIN*/
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setScrollingWhileRefreshingEnabled(true);  //重要,释放刷新时允许内部滚动
        scrollView.setOnRefreshListener(this);
        /*scrollView Setup END*/
        pageIndex = 1;

        // sendEmptyMessage only queues the message, and the handler processes it later.
        handler.sendEmptyMessage(shopGoodsInfors);

        adapter = new SearchResultsGridViewAdapter(activity, goodsList, mGridView);
        mGridView.setAdapter(adapter);
        new ScrollButtonHelper(scrollView.getRefreshableView(), backTopView, activity);
    }

    private void bindListeners() {
        mGridView.setOnItemClickListener(new ShopGoodsItemClickListener(this));
    }


    @Override
    public <T> void onSucess(T result, int taskid) {
        switch (taskid) {
            // Only task id 11 is handled. The result must be a ShopFrontPageInfo for the cast
            // below.
            case 11 :
                ShopFrontPageInfo results = (ShopFrontPageInfo)result;
                List<GoodsResultData> datas = results.getInfosArray();
                int totalRecord = results.getTotalRecord();
                int totalPage = results.getTotalPage();
                // Zero total records empties the grid whatever page was requested.
                if (totalRecord == 0) {
                    goodsList.clear();
                }else{
                    // Beyond the last page, for example pageIndex 3 with totalPage 2, shows a
                    // notice. Any returned items are still appended.
                    if (pageIndex > totalPage){
                        Toast.makeText(activity, "更多商品，请持续关注本店铺...", Toast.LENGTH_LONG).show();
                    }
                    // Page 1 replaces the list and later pages append to what is shown.
                    if (pageIndex == 1){ goodsList.clear(); }
                    goodsList.addAll(datas);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
    @Override
    public void onFailure(String msg, Exception e) {
        // This reverses the pull-up increment so the next pull-up retries the same page. For
        // example, a failed page 4 becomes 3, and the next pull-up posts for 4 again. The index
        // stays at least 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setOnSimpleClickListenr(int position) {
        // Opens SearchResultsActivity with no extras. The clicked position is not used.
        startActivity(new Intent(activity, SearchResultsActivity.class));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Hides the refresh indicator right away, before the next page is requested.
        refreshView.onRefreshComplete();
        if (refreshView.isFooterShown())
        { // 在Moder.PULL_FROM_END时候执行
            // pageIndex changes before the message is posted, so whatever handles it sees the new
            // page.
            pageIndex ++;
            handler.sendEmptyMessage(shopGoodsInfors);

        } else if (refreshView.isHeaderShown())
        { // 在Moder.PULL_FROM_START时候执行
            // Clearing first empties the grid while page 1 is requested again.
            goodsList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            handler.sendEmptyMessage(shopGoodsInfors);
        }
    }

    /**
     * Declared last but set during construction, because field initializers run when the fragment
     * is created, so it is non-null by the time initView posts to it.
     */
    private Handler handler = new ShopGoodsHandler(this);
}
