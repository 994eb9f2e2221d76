/*
 * Shows another order tab as a pull-to-refresh list, loaded a page at a time through messages
 * posted to handler. Reloads come from initDatas, a header pull, a SecondEvent carrying a message,
 * or the adapter's invaledData. Each of these sets pageNumber to 1 and posts DATA, while a footer
 * pull raises pageNumber first. Replies reach onSucess and onFailue because presenter is built
 * with this fragment as its ResultListener. onSucess rebuilds the adapter over orderList, and
 * onFailue steps pageNumber back so a failed footer pull can be tried again.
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
 * 我的订单-已收货
 */
public class MyOrderReceivedFragment extends OrderBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, ObligationOrderAdapter.InvalidateListener, ResultListener
{
    /**
     * These views exist only between ButterKnife.bind in onCreateView and unbind, which sets them
     * back to null.
     */
    @Bind(R.id.myorder_fragment_listView)
    PullToRefreshListView mListView;
    @Bind(R.id.order_empty)
    TextView empty;
    @Bind(R.id.order_back_top)
    ImageView order_back_top;
    MyOrderActivity activity;

    /**
     * Cleared for page 1, appended to for later pages, and replaced by a new empty list when
     * totalRecord is 0; its emptiness also decides whether onFailue shows the retry text.
     */
    private List<OrderShopList> orderList;
    /**
     * Null before the first successful reply; each reply builds a new one.
     */
    private ObligationOrderAdapter orderAdapter;

    private static final int DATA = 0x65;

    private int totalPage;
    /**
     * Zero until initDatas or a pull sets it; footer pulls raise it, while onSucess past the last
     * page and onFailue lower it by one.
     */
    int pageNumber; // 页码
    int pageSize = 10; // 每页显示的记录数
    OrderOperations presenter;
    int userId;

    public MyOrderReceivedFragment() {
        orderList = new ArrayList<OrderShopList>();
    }

    private Handler handler = new MyOrderReceivedHandler(this);

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A host other than MyOrderActivity throws ClassCastException here.
        this.activity = (MyOrderActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Replies come back to this fragment because it is passed in as the ResultListener.
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.myorder_viewpager_listview, container, false);
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    private void initListView()
    {
        // Uses the activity saved in onAttach, so this cannot run before attach.
        userId = new LoginDao(activity).findLoginUser().getUserId();

        mListView.setOnRefreshListener(this);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setScrollingWhileRefreshingEnabled(true);
        /** 监听是否需要返回顶部 **/
        new ScrollButtonHelper(mListView.getRefreshableView(), order_back_top, activity);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if(refreshView.isHeaderShown()){
            // Clearing before the request keeps stale rows off screen until page 1 arrives.
            orderList.clear();
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            pageNumber = 1;
            handler.sendEmptyMessage(DATA);
        }else if(refreshView.isFooterShown()){
            // Raised before the request, so 2 becomes 3; onSucess or onFailue lowers it again if
            // page 3 is past the end or fails.
            pageNumber++;
            handler.sendEmptyMessage(DATA);
        }
    }

    @Override
    public <T> void onSucess(T result)
    {
        // Runs first so every exit below stops the spinner.
        mListView.onRefreshComplete();

        OrderCommon orderCommon = (OrderCommon) result;
        totalPage = orderCommon.getTotalPage();
        int currentPage = orderCommon.getCurrentPage();

        int totalRecord = orderCommon.getTotalRecord(); // 当前总记录数
        List<OrderShopList> list = orderCommon.getInfosArray();

        if(totalRecord == 0){
            empty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);

            orderList = new ArrayList<>();
        }else{
            empty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);

            // Once past the last page only a toast appears, and the page number steps back.
            if(pageNumber > totalPage){
                pageNumber--;
                Toast.makeText(activity, "已经到底了，没有更多数据啦...", Toast.LENGTH_SHORT).show();
                return;
            }else if(pageNumber == 1){
                // Only page 1 empties the list; later pages follow the rows already shown.
                orderList.clear();
            }
            orderList.addAll(list);
        }

        //【准备订单各项列表数据】已签收
        orderAdapter = new ObligationOrderAdapter(activity, orderList, R.layout.myorder_obligationfragment_listview_item, 5, this);
        mListView.setAdapter(orderAdapter);

        /** 下拉刷新 * 上拉加载更多 **/
        if(pageNumber == 1){
            mListView.getRefreshableView().setSelection(1);    // 设置 首次进入ListView 默认选中 商品订单的位置。下拉刷新后，选中第一项
        }else{
            // currentPage 2 with pageSize 10 selects position 10, the first row of page 2.
            mListView.getRefreshableView().setSelection((currentPage - 1) * pageSize);  // 设置 上拉加载更多后的  选中项，是 第一次出现的位置；而不是 最新出现的位置。
        }

    }

    @Override
    public void onFailue(String errorEvent, Exception e)
    {
        Toast.makeText(activity, errorEvent, Toast.LENGTH_SHORT).show();
        mListView.onRefreshComplete();
        // Undoes a failed footer pull's increment so the next pull asks for the same page again;
        // page 1 is never lowered to 0.
        if (pageNumber > 1) {
            pageNumber--;
        }

        // Failure replaces the list with the retry text only when no rows are shown.
        if (orderList.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            empty.setText("加载异常，请重新加载");
        }
    }

    /**
     * Main-thread delivery keeps the send and the adapter refresh on the UI thread; priority 90
     * orders this subscriber against others of the same thread mode.
     */
    @Subscribe(priority = 90, threadMode = ThreadMode.MAIN)
    public void onFiveEventThread(SecondEvent startEvent){
        Boolean hasMessages = startEvent.isMsg();
        // The reload is posted and the adapter, once a reply has made it, refreshed at once.
        if(hasMessages){
            pageNumber = 1;
            handler.sendEmptyMessage(DATA);
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void initDatas()
    {
        // Starts from page 1; rows already held stay until the page-1 reply clears them.
        this.pageNumber = 1;
        handler.sendEmptyMessage(DATA);
    }


    @Override
    public void invaledData(boolean isNotify)
    {
        // A false flag leaves the list and pageNumber unchanged.
        if(isNotify){
            pageNumber = 1;
            handler.sendEmptyMessage(DATA);
        }
    }

}
