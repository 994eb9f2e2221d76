/*
 * A home tab that shows a banner carousel over a paged product list inside a pull-to-refresh
 * scroll view. Unlike the other tabs, its first load waits on a token loop: initDatas resets to
 * page 1 and posts TOKENCODE, and checkToken posts the load codes once an access token exists.
 * loadCommonData parses list JSON into productList, and addPicture parses banner JSON into views.
 * Pull-down reloads page 1, pull-up asks for the next page, and onFail steps a failed later page
 * back.
 */
package com.melterex.largefactory.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.melterex.largefactory.MainActivity;
import com.melterex.largefactory.ProjectThree;
import com.melterex.largefactory.R;
import com.melterex.largefactory.adapter.ProductSpecialAdapter;
import com.melterex.largefactory.basefragment.BaseFragment;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.home.fragment.product.ProductListPresenter;
import com.melterex.largefactory.home.fragment.product.ProductService;
import com.melterex.largefactory.home.fragment.bean.Pictures;
import com.melterex.largefactory.home.fragment.bean.ProductListData;
import com.melterex.largefactory.home.fragment.banner.BannerPresenter;
import com.melterex.largefactory.home.fragment.banner.BannerService;
import com.melterex.largefactory.home.fragment.view.CommonDataView;
import com.melterex.largefactory.home.fragment.view.PictureView;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;
import com.melterex.largefactory.view.MyImgScroll;
import com.melterex.largefactory.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentProduct extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener<ScrollView>, CommonDataView,
		PictureView,MyImgScroll.OnSimpleClickListener {

	float lastX, lastY;
	float downX, downY;
	private List<View> bannerViews;
	@Bind(R.id.product_vb)
	LinearLayout ovalLayout;
	@Bind(R.id.product_myvp)
	MyImgScroll myPager;
	@Bind(R.id.product_list_view_vp)
	MyListView mListview;
	@Bind(R.id.product_scollview)
	PullToRefreshScrollView mHomeproScollView;
	MainActivity activity;
	int selectedIndex;
	boolean firstLoad = true;
	int pageIndex;
	int pageSize = 10;
	private static final int HEADCODE = 1;
	private static final int LoadmoreCode = 2;
	static final int TOKENCODE = 3;
	BannerService homeDataLoader;
	ProductService pictureLoader;
	private List<Pictures> pictures;
		/**
		 * Holds every page loaded so far: page 1 replaces its contents, and later pages append.
		 */
		private List<ProductListData> productList=new ArrayList<ProductListData>();
	private int loginUserId;
	/**
	 * HEADCODE, LoadmoreCode and TOKENCODE are the message codes ProductMessageHandler dispatches on.
	 */
	private Handler handler =new ProductMessageHandler(this);
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the host is not a MainActivity, activity stays null and checkToken keeps
			// rescheduling.
			this.activity = (MainActivity) activity;
		} catch (ClassCastException e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			homeDataLoader = new BannerPresenter(this);
			pictureLoader = new ProductListPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.home_fragment_product, container,
				false);
			ButterKnife.bind(this, v);
		loginUserId = new LoginDao(activity).findLoginUser().getUserId();
		setupPullToRefresh();
		return v;
	}

	private void setupPullToRefresh() {
		mHomeproScollView.setMode(PullToRefreshBase.Mode.BOTH);
		mHomeproScollView.setScrollingWhileRefreshingEnabled(true);
		mHomeproScollView.setOnRefreshListener(this);
	}
	/**
	 * Starts the token check: the first page loads once TokenManager has an access token.
	 */
	private void loadInitialData() {
		pageIndex = 1;
		// Removing any queued TOKENCODE first keeps a repeated initDatas to a single checking
		// loop.
		handler.removeMessages(TOKENCODE);
		handler.sendEmptyMessage(TOKENCODE);
	}

	/**
	 * Looks again every 300 ms, through the handler so the main thread goes on, until the
	 * fragment is attached and TokenManager has an access token; then HEADCODE is sent before
	 * LoadmoreCode.
	 */
	void checkToken() {
		// A loop started here ends only when both checks pass or onDestroyView removes the queued
		// TOKENCODE.
		if (activity == null || TokenManager.getInstance(activity).accessToken == null) {
			handler.sendEmptyMessageDelayed(TOKENCODE, 300);
			return;
		}
		Log.i("islogin", "ffff--->");
		handler.sendEmptyMessage(HEADCODE);
		handler.sendEmptyMessage(LoadmoreCode);
	}

	private void setupBannerListeners() {
		myPager.setOnSimpleClickListener(this);
		myPager.setOnTouchListener(new ProductTouchListener(this));
	}


	@Override
	public void setOnSimpleClickListenr(int position) {
		// position indexes the pictures from the latest addPicture; that item's sa_id goes to
		// ProjectThree as sid, with flag 100.
		int id=pictures.get(position).getSa_id();
		Intent intent = new Intent();
		intent.setClass(activity, ProjectThree.class);
		intent.putExtra("sid",id);
		intent.putExtra("flag",100);
		startActivity(intent);

	}




    @Override
	public void onFail(String msg, Exception e) {
		Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
		mHomeproScollView.onRefreshComplete();
		// Rolls back a pull-up's increment: a failed page 3 request leaves pageIndex at 2, so the
		// next pull-up retries page 3. Page 1 is never lowered.
		if (pageIndex > 1) {
			pageIndex--;
		}
	}

	@Override
	public <T> void addPicture(T response) {
        Gson gson=new Gson();
        // Gson needs the full generic type from ProductPicturesType to build a List of Pictures
        // from response.toString().
        Type listType=new ProductPicturesType(this).getType();
        pictures =gson.fromJson(response.toString(),listType);
		// A fresh list is made on each call, so views from an earlier answer are not reused.
		bannerViews = new ArrayList<View>();
            if(pictures!=null&&pictures.size()!=0) {
                for (int i = 0; i < pictures.size(); i++) {
                    String sa_img_banner=pictures.get(i).getSa_img_banner();
                    String url=ApiUrls.imgUrl+sa_img_banner;
                    ImageView imageiew = new ImageView(activity);
                    imageiew.setScaleType(ImageView.ScaleType.FIT_XY);
                    // placeholder_goods1 shows while the image loads and stays if the load fails.
                    Glide.with(activity).load(url).placeholder(R.drawable.placeholder_goods1)
							.error(R.drawable.placeholder_goods1) .into(imageiew);
                    bannerViews.add(imageiew);
                }
                // This is reached only with at least one picture, so myPager.start always gets a
                // non-empty list and the listeners are wired only then.
                if (bannerViews != null && bannerViews.size() > 0) {
                    myPager.start(activity, bannerViews, 4000,
                            ovalLayout, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.tuoyuan, R.drawable.tuoyuan_copy);
                    setupBannerListeners();
                }
            }
    }

	@Override
	public <T> void loadCommonData(T response) {
		// The spinner stops before parsing, so it ends even when the page is empty.
		mHomeproScollView.onRefreshComplete();
		List<ProductListData>plist;
        Gson gson=new Gson();
        Type listType=new ProductListType( this).getType();
		 plist = gson.fromJson(response.toString(),listType);
		// A null or empty page leaves productList and the adapter unchanged.
		if(plist!=null&&plist.size()!=0) {
			// Example: with 10 items shown and 4 arriving, page 1 leaves 4 items and page 2 would
			// leave 14.
			if (pageIndex == 1) {
				productList.clear();
			}
			productList.addAll(plist);
			ProductSpecialAdapter productadapter = new ProductSpecialAdapter(activity, productList);
			mListview.setAdapter(productadapter);
		}
	}
	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> scrollView) {
		if (scrollView.isHeaderShown()) {
			// 刷新
			productList.clear();
			// The list shows empty at once, before page 1 arrives; pull-down posts only
			// LoadmoreCode, so the banner is not reloaded.
			mListview.setAdapter(new ProductSpecialAdapter(activity, productList));
			pageIndex = 1;
			handler.sendEmptyMessage(LoadmoreCode);
		} else if (scrollView.isFooterShown()) {
			// 加载更多
			pageIndex++;
			// pageIndex is raised before the code is posted, so it already holds the next page
			// number.
			handler.sendEmptyMessage(LoadmoreCode);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Ends any pending token loop, so checkToken does not run after the view is gone.
		handler.removeMessages(TOKENCODE);
		myPager.removeOnSimpleClickListener();
		// Undoes what addPicture set up on myPager: the click listener and the activity given to
		// start.
		myPager.removeActivity();
	}

	@Override
	public void initDatas() {
		loadInitialData();
	}
}
