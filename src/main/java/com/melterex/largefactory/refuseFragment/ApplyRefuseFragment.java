/*
 * Shows refund applications ten per page, with pull-down to refresh and pull-up to load more. load
 * reads the refund type from the host activity, the state from the tab position and the user from
 * LoginDao, then asks the presenter. The answer comes back in onSucess or onFailue, which merge
 * the page or undo the page step. initDatas, and a SecondEvent whose isMsg is true, both start
 * again from page 1.
 */
package com.melterex.largefactory.refuseFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.RefuseMoneyService;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.adapter.OrderRefuseAdapter;
import com.melterex.largefactory.basefragment.OrderBaseFragment;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback2.ResultListener;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;
import com.melterex.largefactory.myorder.fragment.bean.RefuseOrderCommonData;
import com.melterex.largefactory.myorder.fragment.order.OrderOperations;
import com.melterex.largefactory.myorder.fragment.order.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the refund list: the user's applications in the tab's state (position + 1, the
 * order of CommonEumn.OrderRefusedState), of the list's type (refund only or return and refund).
 */
public class ApplyRefuseFragment extends OrderBaseFragment implements ResultListener,
        PullToRefreshBase.OnRefreshListener<ListView> {

    private static final String POSITION = "position";

    private PullToRefreshListView listView;
    private TextView empty;
    /**
     * Shared with OrderRefuseAdapter and changed in place, never replaced, so notifyDataSetChanged
     * is enough to redraw.
     */
    private final List<OrderReufsedMoney> refunds = new ArrayList<OrderReufsedMoney>();
    private OrderRefuseAdapter adapter;
    private OrderOperations presenter;
    /**
     * One-based; moved before each request and moved back when the request fails or passes the
     * last page.
     */
    private int page = 1;
    private final int rows = 10;

    public static Fragment newInstance(int position) {
        ApplyRefuseFragment fragment = new ApplyRefuseFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_refuse_fragment, container, false);
        listView = (PullToRefreshListView) view.findViewById(R.id.apply_refuse_listview);
        empty = (TextView) view.findViewById(R.id.apply_refuse_empty);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new OrderRefuseAdapter(getActivity(), refunds, R.layout.order_refuse_item, 0);
        listView.setAdapter(adapter);
        load();
        return view;
    }

    private void load() {
        // A detached fragment has no activity to cast or to read the login from, so nothing is
        // sent.
        if (getActivity() == null) {
            return;
        }
        // The host must be a RefuseMoneyService or the cast throws; refuse id 1 selects
        // REFUSED_GOODS, and anything else selects REFUSED.
        int type = ((RefuseMoneyService) getActivity()).getRefuse_id() == 1
                ? CommonEumn.OrderRefusedType.REFUSED_GOODS.getType()
                : CommonEumn.OrderRefusedType.REFUSED.getType();
        // Positions start at 0 and states at 1: the third tab, position 2, asks for state 3.
        int state = getArguments().getInt(POSITION) + 1;
        int userId = new LoginDao(getActivity()).findLoginUser().getUserId();
        // OrderModelImpl takes these in the order userId, rows, page, type, state.
        presenter.refuseOrderState(getActivity(), userId, rows, page, type, state);
    }

    @Override
    public void initDatas() {
        // Before onCreateView there is no list, so only page is reset, and onCreateView makes the
        // first load.
        page = 1;
        if (listView != null) {
            load();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundChanged(SecondEvent event) {
        if (event.isMsg() && listView != null) {
            page = 1;
            load();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A header pull restarts at page 1; a footer pull asks for the next page, for example 2
        // becomes 3.
        if (refreshView.isHeaderShown()) {
            page = 1;
        } else {
            page++;
        }
        load();
    }

    @Override
    public <T> void onSucess(T result) {
        if (listView == null) {
            return;
        }
        // Ends the spinner before any early return below.
        listView.onRefreshComplete();
        RefuseOrderCommonData data = (RefuseOrderCommonData) result;
        // With totalPage 3, a pull to page 4 drops back to 3, shows a toast and keeps the rows;
        // page 1 is never rejected.
        if (page > 1 && page > data.getTotalPage()) {
            page--;
            Toast.makeText(getActivity(), R.string.orders_no_more, Toast.LENGTH_SHORT).show();
            return;
        }
        // Page 1 replaces the rows and later pages append, so a refresh does not double them.
        if (page == 1) {
            refunds.clear();
        }
        if (data.getInfosArray() != null) {
            refunds.addAll(data.getInfosArray());
        }
        empty.setVisibility(refunds.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailue(String msg, Exception e) {
        // A failed load-more steps back so the next pull retries that page; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
