/*
 * Shows a paged list of the user's orders in a pull-to-refresh list, one page per request. Every
 * load, whether from initDatas, a pull, a SecondEvent or the adapter's invaledData callback, sets
 * pageNumber and posts PAY_ORDER to handler. presenter is built with this fragment as its
 * ResultListener, so replies land in onSucess or onFailue. onSucess starts orderList over on page
 * 1 or appends to it, then builds a new adapter and sets the selection. pageNumber is the state
 * all these paths share, and onAttach must run before onCreateView because the list setup reads
 * activity.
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
 * 我的订单-待付款
 */
public class MyOrderObligationFragment extends OrderBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, ObligationOrderAdapter.InvalidateListener, ResultListener
{
    /**
     * ButterKnife.bind in onCreateView fills these three views and unbind nulls them, so they are
     * usable only between those two points.
     */
    @Bind(R.id.myorder_fragment_listView)
    PullToRefreshListView mListView;
    @Bind(R.id.order_empty)
    TextView empty;
    @Bind(R.id.order_back_top)
    ImageView order_back_top;
    MyOrderActivity activity;

    /**
     * Holds every loaded row: a page-1 reply clears it, later pages append, and a zero-record
     * reply swaps in a new empty list. It is made in the constructor so a header pull can clear it
     * before any reply.
     */
    private List<OrderShopList> orderList;
    /**
     * Null until the first successful reply and replaced on each one, which is why the pull and
     * event paths check for null.
     */
    private ObligationOrderAdapter orderAdapter;

    private static final int PAY_ORDER = 0x67;

    private int totalRecord;
    private int totalPage;
    /**
     * Zero until initDatas or a pull sets it; reloads set 1, footer pulls raise it, and onSucess
     * caps it at totalPage.
     */
    int pageNumber; // 页码
    int pageSize = 10; // 每页显示的记录数
    OrderOperations presenter;
    int userId;

    public MyOrderObligationFragment() {
        orderList = new ArrayList<OrderShopList>();
    }

    /**
     * sendEmptyMessage only queues a message, so statements after a send run before the message is
     * handled.
     */
    private Handler handler = new MyOrderObligationHandler(this);

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The host must be a MyOrderActivity or this cast throws ClassCastException; initListView
        // later reads this field.
        this.activity = (MyOrderActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its ResultListener, so replies arrive in
        // onSucess and onFailue.
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.myorder_viewpager_listview, container, false);
        // Binding must come before initListView, which uses mListView and order_back_top.
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    private void initListView()
    {
        userId = new LoginDao(activity).findLoginUser().getUserId();

        // BOTH turns on the header and footer pulls that onRefresh tells apart.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setOnRefreshListener(this);
        /** 监听是否需要返回顶部 **/
        new ScrollButtonHelper(mListView.getRefreshableView(), order_back_top, activity);

    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if(refreshView.isHeaderShown()){
            // Rows vanish and the adapter is told at once, so old data is not shown while page 1
            // reloads.
            orderList.clear();
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            pageNumber = 1;
            handler.sendEmptyMessage(PAY_ORDER);
        }else if(refreshView.isFooterShown()){
            // The page number is raised before the reply comes back, so a pull at the last page
            // asks for one page too many.
            pageNumber++;
            handler.sendEmptyMessage(PAY_ORDER);
        }
    }

    /**
     * Priority 90 and main-thread delivery let this handler touch views directly; it reloads the
     * list from page 1 when the event carries a message.
     */
    @Subscribe(priority = 90, threadMode = ThreadMode.MAIN)
    public void onFourEventThread(SecondEvent startEvent){
        Boolean hasMessages = startEvent.isMsg();
        if(hasMessages){
            pageNumber = 1;
            handler.sendEmptyMessage(PAY_ORDER);
            // orderAdapter is only created in onSucess; before the first reply only the reload
            // is asked for.
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public <T> void onSucess(T result)
    {
        // Ends the header or footer spinner first, so the early return below still leaves the list
        // idle.
        mListView.onRefreshComplete();

        OrderCommon orderCommon = (OrderCommon) result;
        totalPage = orderCommon.getTotalPage();
        totalRecord = orderCommon.getTotalRecord();
        int currentPage = orderCommon.getCurrentPage();
        List<OrderShopList> list = orderCommon.getInfosArray();

        if(totalRecord == 0){
            empty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);

            orderList = new ArrayList<>();
        }else{
            empty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);

            // A page beyond totalPage leaves the list and adapter untouched, brings pageNumber back
            // to the last page and shows a toast; with totalPage 3, a fourth pull ends here.
            if(pageNumber > totalPage){
                pageNumber = totalPage;
                Toast.makeText(activity, "已经到底了，没有更多数据啦...", Toast.LENGTH_SHORT).show();
                return;
            }else if(pageNumber == 1){
                // Page 1 starts the list over; any later page appends after the rows already held.
                orderList.clear();
            }
            orderList.addAll(list);
        }

        //【准备订单各项列表数据】待付款
        orderAdapter = new ObligationOrderAdapter(activity, orderList, R.layout.myorder_obligationfragment_listview_item, 4, this);
        mListView.setAdapter(orderAdapter);

        /** 下拉刷新 * 上拉加载更多 **/
        if(pageNumber == 1){
            mListView.getRefreshableView().setSelection(1);    // 设置 首次进入ListView 默认选中 商品订单的位置。下拉刷新后，选中第一项
        }else{
            // currentPage 3 with pageSize 10 selects position 20, the first row after the two
            // earlier pages.
            mListView.getRefreshableView().setSelection((currentPage - 1) * pageSize);  // 设置 上拉加载更多后的  选中项，是 第一次出现的位置；而不是 最新出现的位置。

        }

    }

    @Override
    public void onFailue(String errorEvent, Exception e)
    {
        // Every failure hides the list and shows the retry text, whatever rows were loaded before.
        mListView.onRefreshComplete();
        Toast.makeText(activity, errorEvent, Toast.LENGTH_SHORT).show();

        mListView.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        empty.setText("出现异常，重新加载");
    }



    @Override
    public void initDatas()
    {
        // orderList is not cleared here; the page-1 reply clears it in onSucess.
        this.pageNumber = 1;
        handler.sendEmptyMessage(PAY_ORDER);
    }


    @Override
    public void invaledData(boolean isNotify)
    {
        // The adapter calls back with true when the list must be reloaded; it reloads from page 1.
        if(isNotify){
            pageNumber = 1;
            handler.sendEmptyMessage(PAY_ORDER);
        }
    }

}
