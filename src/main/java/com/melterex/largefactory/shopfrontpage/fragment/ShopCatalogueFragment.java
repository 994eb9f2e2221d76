/*
 * Shows a shop's category list inside the shop front page. When its view is created, it asks the
 * presenter for the categories of the host activity's shop id and attaches an adapter built over a
 * single list held in a field. The presenter's callback parses the JSON result with Gson and
 * replaces that list's contents in place, then refreshes the adapter. Failures appear as a long
 * toast.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.R;
import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.adapter.StoreDirectoryListViewAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.shop.bean.ShopCategoryOneData;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenter;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenterImpl;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  店铺详情页: 显示店铺分类
 */
public class ShopCatalogueFragment extends Fragment implements ShopResultCallback {


    /**
     * Assigned when ButterKnife.bind runs in onCreateView, so it is null before then.
     */
    @Bind(R.id.shopCatalogue_mylitsview)
    MyListView listview;

    private ShopFrontPageActivity activity;

    private ShopPresenter loader;
    private StoreDirectoryListViewAdapter adapter;

    private LoginDao loginHelper;
    private Users loginUser;
    /**
     * Cleared and refilled in place and never reassigned, because the adapter is constructed over
     * this list object.
     */
    private List<ShopCategoryOneData> catalogueList = new ArrayList<ShopCategoryOneData>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires ShopFrontPageActivity as the host, since getShopId is read from it;
        // any other host throws ClassCastException here.
        this.activity = (ShopFrontPageActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports results back to this fragment through the ShopResultCallback
        // methods below.
        loader = new ShopPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopcatalogue, container, false);
        ButterKnife.bind(this, view);
        loadCatalogue();
        return view;
    }

    /**
     * This runs from onCreateView after binding, so listview is non-null when the adapter is
     * attached.
     */
    private void loadCatalogue() {

        loginHelper = new LoginDao(activity);
        loginUser = loginHelper.findLoginUser();
        int shopID = activity.getShopId();
        // onSucess parses category results under task id 16.
        loader.shopCatgory(activity, shopID);

        adapter = new StoreDirectoryListViewAdapter(activity, catalogueList);
        listview.setAdapter(adapter);
    }

    @Override
    public <T> void onSucess(T result, int taskid) {
        Gson gson = new Gson();
        // Only task id 16 is handled; other ids are ignored.
        switch (taskid) {
            case 16:
                // Building the type from the token subclass lets Gson see the full element type
                // instead of a raw list.
                Type type = new CatalogueListTypeToken(this).getType();
                // result.toString() must give the JSON array text. A literal JSON null gives a
                // null list.
                List<ShopCategoryOneData> datas = gson.fromJson(result.toString(), type);
                // A null or empty result empties the list and refreshes the view. For example, an
                // array of 5 categories replaces whatever was shown with those 5.
                if (datas == null || datas.size() == 0) {
                    catalogueList.clear();
                    adapter.notifyDataSetChanged();
                }else{
                    catalogueList.clear();
                    catalogueList.addAll(datas);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // This uses the activity stored in onAttach.
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
