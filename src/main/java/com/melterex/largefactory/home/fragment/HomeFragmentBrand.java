/*
 * A home tab that shows a banner carousel over a paged brand list inside a pull-to-refresh scroll
 * view. initDatas resets to page 1 and posts the Brand and picture codes to handler.
 * loadCommonData parses list JSON with Gson, and addPicture parses banner JSON the same way.
 * Pull-down reloads page 1, pull-up asks for the next page, and onFail steps a failed later page
 * back.
 */
package com.melterex.largefactory.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.melterex.largefactory.adapter.BrandSpecialAdapter;
import com.melterex.largefactory.basefragment.BaseFragment;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.home.fragment.product.ProductListPresenter;
import com.melterex.largefactory.home.fragment.product.ProductService;
import com.melterex.largefactory.home.fragment.bean.BrandListData;
import com.melterex.largefactory.home.fragment.bean.Pictures;
import com.melterex.largefactory.home.fragment.banner.BannerPresenter;
import com.melterex.largefactory.home.fragment.banner.BannerService;
import com.melterex.largefactory.home.fragment.view.CommonDataView;
import com.melterex.largefactory.home.fragment.view.PictureView;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.MyListView;
import com.melterex.largefactory.view.MyImgScroll;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentBrand extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener<ScrollView>,CommonDataView,
		PictureView,MyImgScroll.OnSimpleClickListener {

	float lastX,lastY;
	float downX,downY;
	private List<View> bannerViews;
    @Bind(R.id.brand_vb)
    LinearLayout ovalLayout;
	@Bind(R.id.brand_myvp)
	MyImgScroll myPager;
	@Bind(R.id.brand_list_view_vp)
	MyListView mListview;
	/**
	 * Holds every page loaded so far: page 1 replaces its contents, and later pages append to it.
	 */
	ArrayList<BrandListData> brandList=new ArrayList<BrandListData>();
	@Bind(R.id.brand_scollview)
	PullToRefreshScrollView mHomebrandScollView;
	MainActivity activity;
	int selectedIndex;
    boolean firstLoad = true;
    int pageIndex;
    int pageSize = 10;
    private static final int picture = 200;
    private static final int Brand = 300;
	BannerService homeDataLoader;
	ProductService pictureLoader;
	private List<Pictures> pictures;
	private int loginUserId;
    /**
     * Every load in this class starts by posting a code to this handler rather than calling a
     * loader directly.
     */
    private Handler handler =new BrandMessageHandler(this);
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the host is not a MainActivity, the cast fails and activity stays null.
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
		View v = inflater.inflate(R.layout.home_fragment_brand, container, false);
			ButterKnife.bind(this, v);
		loginUserId = new LoginDao(activity).findLoginUser().getUserId();
		setupPullToRefresh();
		return v;
	}

    private void setupPullToRefresh() {
        mHomebrandScollView.setMode(PullToRefreshBase.Mode.BOTH);
        mHomebrandScollView.setScrollingWhileRefreshingEnabled(true);
        mHomebrandScollView.setOnRefreshListener(this);
    }

    private void loadInitialData() {
        pageIndex = 1;
        // Brand is posted before picture, so the handler gets the list code first.
        handler.sendEmptyMessage(Brand);
        handler.sendEmptyMessage(picture);
    }


    private void setupBannerListeners() {
		myPager.setOnSimpleClickListener(this);
		myPager.setOnTouchListener(new BrandTouchListener(this));
	}


	//当banner图片点击时进入对应的界面
	@Override
	public void setOnSimpleClickListenr(int position) {

		// position indexes the pictures from the latest addPicture; that item's sa_id goes to
		// ProjectThree as sid, with flag 102.
		int id=pictures.get(position).getSa_id();
		Intent intent = new Intent();
		intent.setClass(activity, ProjectThree.class);
		intent.putExtra("sid",id);
		intent.putExtra("flag",102);
		startActivity(intent);
	}



	@Override
	public <T> void addPicture(T response) {
        Gson gson=new Gson();
        // Gson needs the full generic type from BrandPicturesType to build a List of Pictures from
        // response.toString().
        Type listType=new BrandPicturesType(this).getType();
        pictures =gson.fromJson(response.toString(),listType);
		// A fresh list is made on each call, so views from an earlier answer are not reused.
		bannerViews = new ArrayList<View>();
            if(pictures!=null&&pictures.size()!=0) {
                for (int i = 0; i < pictures.size(); i++) {
                    String sa_img_banner=pictures.get(i).getSa_img_banner();
                    String url=ApiUrls.imgUrl+sa_img_banner;
                    ImageView imageiew = new ImageView(activity);
                    imageiew.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(activity).load(url).placeholder(R.drawable.placeholder_goods1).error(R.drawable.placeholder_goods1)
                            .into(imageiew);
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
	public void onDestroyView() {
		super.onDestroyView();
		// Undoes what addPicture set up on myPager: the click listener and the activity given to
		// start.
		myPager.removeOnSimpleClickListener();
		myPager.removeActivity();
	}

	@Override
	public void onFail(String msg, Exception e) {
		Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
		mHomebrandScollView.onRefreshComplete();
		// Rolls back a pull-up's increment: a failed request for page 3 leaves pageIndex at 2, so
		// the next pull-up asks for page 3 again. Page 1 is never lowered.
		if (pageIndex > 1) {
			pageIndex--;
		}
	}


	@Override
	public <T> void loadCommonData(T response) {
		// The spinner stops before parsing, so it ends even when the page is empty.
		mHomebrandScollView.onRefreshComplete();
		List<BrandListData> blist;
       Gson gson=new Gson();
        Type listType=new BrandListType(this).getType();
		blist = gson.fromJson(response.toString(),listType);
		// A null or empty page leaves brandList and the adapter as they were.
		if(blist!=null&&blist.size()!=0) {
			// Example: with 10 items shown and 4 arriving, page 1 leaves 4 items and page 2 would
			// leave 14.
			if (pageIndex == 1) {
				brandList.clear();
			}
			brandList.addAll(blist);
			BrandSpecialAdapter brandadapter = new BrandSpecialAdapter(activity, brandList);
			mListview.setAdapter(brandadapter);
		}
	}
	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> scrollView) {
		if (scrollView.isHeaderShown()) {
			// 刷新
			brandList.clear();
			// The list shows empty at once, before the page 1 answer arrives; the banner is not
			// reloaded on pull-down.
			mListview.setAdapter(new BrandSpecialAdapter(activity, brandList));
			pageIndex = 1;
			handler.sendEmptyMessage(Brand);
		} else if (scrollView.isFooterShown()) {
			// 加载更多
			pageIndex++;
			// pageIndex is raised before the code is posted, so it already holds the next page
			// number.
			handler.sendEmptyMessage(Brand);
		}
	}

    @Override
    public void initDatas() {
        loadInitialData();
    }
}
