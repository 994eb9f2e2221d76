/*
 * Lists one shop's categories. onCreate binds the views, then setupViews requests the categories
 * for the shopId passed in the intent. The back button finishes the activity, and the search box
 * gets a separate focus listener whose focus is cleared on every resume. When the category request
 * succeeds with flag 16, onSucess parses the JSON result and shows the list through a new adapter.
 * onFailure only shows the message as a toast.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.adapter.StoreDirectoryListViewAdapter;
import com.melterex.largefactory.shop.bean.ShopCategoryOneData;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenter;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenterImpl;
import com.melterex.largefactory.view.ClearEditText;
import com.melterex.largefactory.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchClassification extends BaseActivity implements View.OnClickListener,ShopResultCallback {

	private ShopPresenter categoryPresenter;
	
	@Bind(R.id.calssification) ImageButton calssification;
	@Bind(R.id.calssification_word_key) ClearEditText calssification_word_key;
	@Bind(R.id.catalogue_mylitsview) MyListView catalogue_mylitsview;



	/**
	 * Starts empty. Each non-empty result is appended to any earlier entries.
	 */
	private List<ShopCategoryOneData> categories = new ArrayList<ShopCategoryOneData>();
	private StoreDirectoryListViewAdapter categoryAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.searchcalssification_activity);
		
		ButterKnife.bind(this);

		//初始化店铺分类表示器
		categoryPresenter = new ShopPresenterImpl(this);
		setupViews();

	}

	private void setupViews(){
		// Falls back to -1 when the intent has no shopId, and that value is still sent to the
		// presenter.
		int shopId = this.getIntent().getIntExtra("shopId", -1);
		categoryPresenter.shopCatgory(this, shopId);//店铺分类加载
		// A transparent selector hides the list's default highlight on touch.
		catalogue_mylitsview.setSelector(R.color.transparent);
		calssification.setOnClickListener(this);//返回
		calssification_word_key.setOnFocusChangeListener(new SearchClassificationFocusListener(this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.calssification://返回
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	public void onResume(){
		super.onResume();
		// Clearing focus on each resume means the search box is not focused when the screen
		// returns.
		calssification_word_key.clearFocus();
	}


	@Override
	public <T> void onSucess(T result, int flag) {
		// Only flag 16 is handled. Other results are ignored.
		Gson gson = new Gson();
		if(flag == 16){
			Type listType = new ShopCategoryListToken(SearchClassification.this).getType();
			List<ShopCategoryOneData> cats = gson.fromJson(result.toString(), listType);
			// An empty or null result replaces the list but keeps any adapter already set, which
			// still points to the old list.
			if(cats==null||cats.size()==0){
				categories = new ArrayList<ShopCategoryOneData>();
			}else{
				// A new adapter is built over the same list on every non-empty result.
				categories.addAll(cats);
				
				categoryAdapter = new StoreDirectoryListViewAdapter(this, categories);
				catalogue_mylitsview.setAdapter(categoryAdapter);
			}

		}
	}

	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(SearchClassification.this, msg, Toast.LENGTH_SHORT).show();
	}


}
