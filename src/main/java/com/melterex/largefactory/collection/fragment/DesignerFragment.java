/*
 * Inflates the shared collection list layout, binds its list view, and attaches the adapter field
 * and an item click listener; unlike the other collection fragments, it sets no refresh listener
 * and starts no data loading.
 */
package com.melterex.largefactory.collection.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.adapter.DesignerAdapter;

public class DesignerFragment extends Fragment {

    @Bind(R.id.collection_fragment_listview)
    PullToRefreshListView mListView;

    private DesignerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.collection_litsview,container,false);
        ButterKnife.bind(this,view);

        mListView.setAdapter(adapter);
        initItemClick();
        return view;
    }

    private void initItemClick() {
        //设置条目点击监听
        mListView.setOnItemClickListener(new DesignerItemClickListener(DesignerFragment.this));
    }
}
