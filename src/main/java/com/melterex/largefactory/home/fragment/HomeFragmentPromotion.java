/*
 * A home tab that shows a banner carousel over a paged promotion list inside a pull-to-refresh
 * scroll view. initDatas resets to page 1 and posts the Picture code before the Promotion code to
 * handler. addPicture parses banner JSON with Gson, and loadCommonData parses list JSON the same
 * way. Pull-down reloads page 1, pull-up asks for the next page, and onFail steps a failed later
 * page back.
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
import com.melterex.largefactory.adapter.PromotionAdapter;
import com.melterex.largefactory.basefragment.BaseFragment;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.home.fragment.product.ProductListPresenter;
import com.melterex.largefactory.home.fragment.product.ProductService;
import com.melterex.largefactory.home.fragment.bean.Pictures;
import com.melterex.largefactory.home.fragment.bean.PromotionListData;
import com.melterex.largefactory.home.fragment.banner.BannerPresenter;
import com.melterex.largefactory.home.fragment.banner.BannerService;
import com.melterex.largefactory.home.fragment.view.CommonDataView;
import com.melterex.largefactory.home.fragment.view.PictureView;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.MyImgScroll;
import com.melterex.largefactory.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPromotion extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener<ScrollView>,CommonDataView,
		PictureView,MyImgScroll.OnSimpleClickListener {

	float lastX,lastY;
	float downX,downY;
	private List<View> bannerViews;
	@Bind(R.id.product_vb)
	LinearLayout ovalLayout;
	@Bind(R.id.product_myvp)
	MyImgScroll myPager;
	@Bind(R.id.prom_list_view_vp)
	MyListView mListview;
	@Bind(R.id.Promotion_scollview)
	PullToRefreshScrollView mHomepromScollView;
	MainActivity activity;
	int selectedIndex;
	boolean firstLoad = true;
	int pageIndex;
	int pageSize = 10;
	/**
	 * These are the message codes posted to handler: loadInitialData sends both, and onRefresh
	 * sends only Promotion.
	 */
	private static final int Picture = 1;
	private static final int Promotion = 2;
	BannerService homeDataLoader;
	ProductService pictureLoader;
	private List<Pictures> pictures;
	/**
	 * Holds every page loaded so far: page 1 replaces its contents, and later pages append.
	 */
	private List<PromotionListData>promotionList=new ArrayList<PromotionListData>();
	private int loginUserId;
	private Handler handler =new PromotionMessageHandler(this);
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
		View v = inflater.inflate(R.layout.home_fragment_promotion, container, false);
			ButterKnife.bind(this, v);
		loginUserId = new LoginDao(activity).findLoginUser().getUserId();
		setupPullToRefresh();
		return v;
	}

    private void setupPullToRefresh() {
        // BOTH allows pull-down and pull-up; onRefresh tells them apart by whether the header or
        // the footer is shown.
        mHomepromScollView.setMode(PullToRefreshBase.Mode.BOTH);
        mHomepromScollView.setScrollingWhileRefreshingEnabled(true);
        mHomepromScollView.setOnRefreshListener(this);
    }

	private void setupBannerListeners() {
		myPager.setOnSimpleClickListener(this);
		myPager.setOnTouchListener(new PromotionTouchListener(this));
	}

    private void loadInitialData() {
        pageIndex = 1;
        // Picture goes first here, so the handler gets the banner code before the list code.
        handler.sendEmptyMessage(Picture);
        handler.sendEmptyMessage(Promotion);
    }
	//当banner图片点击时进入对应的界面
	@Override
	public void setOnSimpleClickListenr(int position) {
		// position indexes the pictures from the latest addPicture; that item's sa_id goes to
		// ProjectThree as sid, with flag 101.
		int id=pictures.get(position).getSa_id();
		Intent intent = new Intent();
		intent.setClass(activity, ProjectThree.class);
		intent.putExtra("sid",id);
		intent.putExtra("flag",101);
		startActivity(intent);

	}

	@Override
	public <T> void addPicture(T response) {
        Gson gson=new Gson();
        // Gson needs the full generic type from PromotionPicturesType to build a List of Pictures
        // from response.toString().
        Type listType=new PromotionPicturesType( this).getType();
        pictures =gson.fromJson(response.toString(),listType);
		// A fresh list is made on each call, so views from an earlier answer are not reused.
		bannerViews = new ArrayList<View>();
            if(pictures!=null&&pictures.size()!=0) {
                for (int i = 0; i < pictures.size(); i++) {
                    String sa_img_banner=pictures.get(i).getSa_img_banner();
                    String url=ApiUrls.imgUrl+sa_img_banner;
                    ImageView imageiew = new ImageView(activity);
                    imageiew.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(activity).load(url).placeholder(R.drawable.placeholder_goods1)
							.error(R.drawable.placeholder_goods1) .into(imageiew);
                    bannerViews.add(imageiew);

                }
            // This is reached only with at least one picture, so myPager.start gets a non-empty
            // list and the listeners are wired only then.
            if (bannerViews != null && bannerViews.size() > 0) {
                myPager.start(activity, bannerViews, 4000,
                        ovalLayout, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.tuoyuan, R.drawable.tuoyuan_copy);
                setupBannerListeners();
            }
        }
    }
	@Override
	public void onFail(String msg, Exception e) {
		mHomepromScollView.onRefreshComplete();
		// Rolls back a pull-up's increment: a failed page 3 request leaves pageIndex at 2, so the
		// next pull-up retries page 3. Page 1 is never lowered.
		if (pageIndex > 1) {
			pageIndex--;
		}
		Log.i("msg-->",msg);
		Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
	}

	@Override
	public <T> void loadCommonData(T response) {
		// The spinner stops before parsing, so it ends even when the page is empty.
		mHomepromScollView.onRefreshComplete();
		List<PromotionListData>plist;
		Gson gson=new Gson();
		Type listType=new PromotionListType( this).getType();
		plist = gson.fromJson(response.toString(),listType);
		// A null or empty page leaves promotionList and the adapter unchanged.
		if(plist!=null&&plist.size()!=0) {
			// Example: with 10 items shown and 4 arriving, page 1 leaves 4 items and page 2 would
			// leave 14.
			if (pageIndex == 1) {
				promotionList.clear();
			}
			promotionList.addAll(plist);
			PromotionAdapter promadapter = new PromotionAdapter(activity, promotionList);
			mListview.setAdapter(promadapter);
		}
	}
	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> scrollView) {
		if (scrollView.isHeaderShown()) {
			// 刷新
			promotionList.clear();
			// The list shows empty at once, before page 1 arrives; the banner is not reloaded on
			// pull-down.
			mListview.setAdapter(new PromotionAdapter(activity, promotionList));
			pageIndex = 1;
			handler.sendEmptyMessage(Promotion);
		} else if (scrollView.isFooterShown()) {
			// 加载更多
			pageIndex++;
			// pageIndex is raised before the code is posted, so it already holds the next page
			// number.
			handler.sendEmptyMessage(Promotion);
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
	public void initDatas() {
		loadInitialData();
	}
}
