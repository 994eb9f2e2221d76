/*
 * Lists the user's followed shops in a pull-to-refresh list with paging, following the same
 * request cycle as BabyFragment but posting ShopCode. A pull-down, a pull-up and becoming visible
 * each set page and post to the handler. onSucess merges the returned page into shops and installs
 * a new adapter, while onFail restores the page. Unlike BabyFragment, it does not restore the
 * scroll position after loading.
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
import com.melterex.largefactory.adapter.CollectionShopAdapter;
import com.melterex.largefactory.basefragment.BaseFragment;
import com.melterex.largefactory.collection.fragment.presenter.BabyDataSource;
import com.melterex.largefactory.collection.fragment.presenter.BabyDataSourceImpl;
import com.melterex.largefactory.collection.fragment.bean.CollectionShop;
import com.melterex.largefactory.collection.fragment.bean.CollectionShopSecond;
import com.melterex.largefactory.collection.fragment.callback.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.userbean.Users;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> ,ResultCallback{

    @Bind(R.id.collection_fragment_listview)
    PullToRefreshListView mListView;

    private CollectionShopAdapter adapter;
    private List<CollectionShop> shops=new ArrayList<>();
    BabyDataSource presenter;
    private LoginDao loginHelper;
    CollectionActivity activity;
    /**
     * This is the message code for this fragment's handler; BabyFragment posts 0, so the two codes
     * stay distinct.
     */
    private static final int ShopCode=1;
    Users user;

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
        // This reuses the BabyDataSource presenter type from BabyFragment, and results return to
        // this fragment through ResultCallback.
        this.presenter=new BabyDataSourceImpl(ShopFragment.this);
    }

    /**
     * Although it is declared after onCreate, this is still set at construction, since Java runs
     * field initialisers before any method can be called.
     */
    private Handler handler = new ShopFragmentHandler(ShopFragment.this);
    int page;
    int pageSize=10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.collection_litsview,container,false);
        ButterKnife.bind(this,view);
        loginHelper=new LoginDao(activity);
        // The logged-in user is read once per view creation, so a later login change is not seen
        // until the view is rebuilt.
        user=loginHelper.findLoginUser();

        initListView();
        initItemClick();
        return view;
    }

    private void initListView() {
        mListView.setOnRefreshListener(this);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.getRefreshableView().setSelector(R.color.transparent);
    }

    private void initItemClick() {
        mListView.setOnItemClickListener(new ShopItemClickListener(ShopFragment.this));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {

        // A shown header means a pull-down, so the list and the adapter are emptied at once and
        // the old shops vanish while page 1 loads.
        if(mListView.isHeaderShown()){//下来刷新
            shops.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
            page=1;
            handler.sendEmptyMessage(ShopCode);
        }else if(mListView.isFooterShown()){//上拉加载更多
            // Page is raised before the request, and onFail lowers it again so the next pull-up
            // asks for the same page.
            page++;
            handler.sendEmptyMessage(ShopCode);
        }
    }
    @Override
    public void onFail(String errorMessage, Exception e) {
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
        CollectionShopSecond result= (CollectionShopSecond) data;
        List<CollectionShop> shopses=result.getInfosArray();
        int PageTotal=result.getTotalPage();
        int TotalRecord=result.getTotalRecord();
        // With zero records, shops becomes a fresh empty list and the adapter built below shows
        // nothing.
        if(TotalRecord==0){
            shops=new ArrayList<>();
        }else{
            // For example, PageTotal 3 and page 4 shows the toast, after which any rows in the
            // response are still appended and page stays at 4.
            if(page>PageTotal){//判断是否末尾，优惠Toast提示
                Toast.makeText(activity,"数据已经到底了，没有更多数据啦...",Toast.LENGTH_SHORT).show();
            }
            if(page==1){
                shops.clear();
            }
            shops.addAll(shopses);
        }

        // A new adapter is installed on every success, and setAdapter resets the ListView's scroll
        // position, so after a pull-up the list shows from the top again.
        adapter=new CollectionShopAdapter(activity,shops,R.layout.fragment_shop_listview_item,loginHelper,mListView.getRefreshableView());
        mListView.setAdapter(adapter);

    }

    @Override
    public void initDatas() {
        // Becoming visible always restarts at page 1, and the old shops are cleared only when that
        // page's result arrives.
        page=1;
        handler.sendEmptyMessage(ShopCode);
    }
}
