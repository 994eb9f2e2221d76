/*
 * Shows the user's followed goods in a pull-to-refresh list with paging. A pull-down resets page
 * to 1, a pull-up advances it, and becoming visible also starts at page 1; each of these paths
 * posts BabyCode to the handler. Results come back through ResultCallback: onSucess merges the
 * page into goods, rebuilds the adapter and restores the scroll position, while onFail rolls the
 * page back. The page counter is the state that ties each request to these merge rules.
 */
package com.melterex.largefactory.collection.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.CollectionActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.adapter.CollectionBabyAdapter;
import com.melterex.largefactory.basefragment.BaseFragment;
import com.melterex.largefactory.collection.fragment.presenter.BabyDataSource;
import com.melterex.largefactory.collection.fragment.presenter.BabyDataSourceImpl;
import com.melterex.largefactory.collection.fragment.bean.CollectionGoods;
import com.melterex.largefactory.collection.fragment.bean.CollectionGoodsSecond;
import com.melterex.largefactory.collection.fragment.callback.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.userbean.Users;

import java.util.ArrayList;
import java.util.List;

public class BabyFragment extends BaseFragment  implements PullToRefreshBase.OnRefreshListener<ListView> ,ResultCallback{

    @Bind(R.id.collection_fragment_listview)
    PullToRefreshListView mListView;

    private CollectionBabyAdapter adapter;
    private LoginDao loginHelper;
    CollectionActivity activity;
    private List<CollectionGoods> goods=new ArrayList<>();
    BabyDataSource presenter;
    int page;
    Users user;
    private static final int  BabyCode=0;
    /**
     * This is set while the fragment is constructed, before onCreate, so the handler already
     * exists whenever setUserVisibleHint calls initDatas.
     */
    private Handler handler = new BabyFragmentHandler(BabyFragment.this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means that hosting this fragment in any other activity throws
        // ClassCastException here.
        this.activity=(CollectionActivity)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.presenter=new BabyDataSourceImpl(BabyFragment.this);
    }

    /**
     * Rows per page, read only to work out the scroll target after a later page has loaded.
     */
    int pageSize=10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.collection_litsview,container,false);

        ButterKnife.bind(this,view);
        // The logged-in user is read once per view creation, so a later login change is not seen
        // until the view is rebuilt.
        loginHelper=new LoginDao(activity);
        user=loginHelper.findLoginUser();

        initListView();
        initItemClick();

        return view;
    }

    private void initListView() {
        //上拉加载和下拉刷新
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setOnRefreshListener(this);
        mListView.getRefreshableView().setSelector(R.color.transparent);
    }

    private void initItemClick() {
        mListView.setOnItemClickListener(new BabyItemClickListener(BabyFragment.this));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {

        // A shown header means a pull-down, so the list and the adapter are emptied at once and
        // the old rows vanish while page 1 loads.
        if(mListView.isHeaderShown()){//下来刷新
            goods.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
            page=1;
            handler.sendEmptyMessage(BabyCode);
        }else  if(mListView.isFooterShown()) {//上拉加载更多
            // Page is raised before the request, and onFail lowers it again so the next pull-up
            // retries the same page.
            page++;
            handler.sendEmptyMessage(BabyCode);
        }
    }

    @Override
    public void onFail(String errorMessage, Exception e) {
        // Like ShopFragment, this calls onRefreshComplete, so the refresh indicator stops
        // after an error.
        mListView.onRefreshComplete();
        Toast.makeText(activity,errorMessage,Toast.LENGTH_SHORT).show();
        // The guard keeps page at 1 or more: a failed pull-up from 2 to 3 returns to 2, while a
        // failed page 1 stays at 1.
        if(page>1){
            page--;
        }
    }

    @Override
    public <T> void onSucess(T data) {
        mListView.onRefreshComplete();
        CollectionGoodsSecond result= (CollectionGoodsSecond) data;
        List<CollectionGoods> goodses=result.getInfosArray();
        int TotalRecord=result.getTotalRecord();
        int TotalPage=result.getTotalPage();
        int CurrentPage= result.getCurrentPage();
        // With no records at all, goods is replaced by a fresh empty list and the new adapter
        // shows nothing.
        if(TotalRecord==0){
            goods=new ArrayList<>();
        }else{
            // Past the last page the toast still appears, yet any rows the response holds are
            // appended and page is not rolled back.
            if(page>TotalPage){//判断是否末尾，优惠Toast提示
                Toast.makeText(activity,"关注的商品已到底部，没有更多的数据了...",Toast.LENGTH_SHORT).show();;
            }
            if(page==1){
                goods.clear();
            }
            goods.addAll(goodses);
        }
        // A new adapter is set on every success, which resets the ListView's scroll position; the
        // selection below puts it back.
        adapter=new CollectionBabyAdapter(activity,goods,R.layout.fragment_baby_listview_item,loginHelper,mListView.getRefreshableView());
        mListView.setAdapter(adapter);

        if(page==1){
            mListView.getRefreshableView().setSelection(1);
        }else{
            // This scrolls to the first row of the page just loaded, e.g. CurrentPage 3 with
            // pageSize 10 selects row 20; page 1 selects row 1 instead.
            mListView.getRefreshableView().setSelection((CurrentPage-1)*pageSize);
        }
    }

    @Override
    public void initDatas() {
        // Becoming visible always restarts at page 1 without clearing goods, and onSucess clears
        // the list once page 1 arrives.
        page=1;
        handler.sendEmptyMessage(BabyCode);
    }

}
