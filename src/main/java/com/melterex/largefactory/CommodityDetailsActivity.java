/*
 * Goods details screen with a commodity page and a details page in a ViewPager, plus a cart badge.
 * onCreate binds the views, registers with EventBus, reads the goodsId extra, builds the pages and
 * tabs, and sets the badge from the stored cart count when logged in. Two event subscribers update
 * the badge and store the new count. Leaving the screen clears six groups of stored color, size,
 * price and stock values.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.CommodityDetailsEvent;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.commodity.fragment.CommodityFragment;
import com.melterex.largefactory.commodity.fragment.DetailsFragment;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页面
 */
public class CommodityDetailsActivity extends BaseActivity{
	@Bind(R.id.commodity_back)
	ImageView mImageView;  //返回键
	@Bind(R.id.my_received)
	RelativeLayout mJinhuoche;   //进货车的线性布局
	@Bind(R.id.tv_number)
	TextView tv_number;   //购物车的数量
	@Bind(R.id.commodity_pager)
	CustomViewPager mViewPager;
	@Bind(R.id.commodity_allTab)
	LinearLayout allTab;
	/**
	 * Set from the intent extra, or -1 when the extra is absent; read and replaced through
	 * getGoodsId and setGoodsId.
	 */
	private long goodsId;
	private LoginDao helper;
	private int defaultNumber = 20;  //购物车的默认进货
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_commoditydetails);
		ButterKnife.bind(this);
		boolean isLogin = AppPreferences.getLoginValue(CommodityDetailsActivity.this, "isLogin", null);  //得到登录的运行状态
		helper = new LoginDao(this);
		// Registered here and unregistered in onDestroy, so the subscribers below only fire while
		// this activity exists.
		EventBus.getDefault().register(this);
		goodsId =  getIntent().getLongExtra("goodsId", -1);  //上界面传过来的商品id
		mViewPager.setOffscreenPageLimit(1);
		fragments.add(new CommodityFragment()); //商品fragment
		fragments.add(new DetailsFragment());   //详情fragment
		mViewPager.setAdapter(new CommodityPagerAdapter(getSupportFragmentManager()));    //设置fragment的适配器
		
		for(int i=0;i<fragments.size();i++){
			LinearLayout ll = (LinearLayout)allTab.getChildAt(i);	   //得到tabView的父容器	
			ll.setTag(i);
			ll.setOnClickListener(new CommodityTabClickListener(this));
		}
		if(isLogin){
			// 如果已经登录的话
			int shoppingNum = AppPreferences.getShoppingValue(this, "shoppingNumber", -1);  //得到购物车的数量
			// Counts below 1, including the -1 default when nothing is stored, hide the badge; a
			// count of 3 shows "3".
			if(shoppingNum<1){
				tv_number.setVisibility(View.GONE);
			}else{
				tv_number.setVisibility(View.VISIBLE);
				tv_number.setText(String.valueOf(shoppingNum));
			}
		}else{
			tv_number.setVisibility(View.GONE);
		}
		mViewPager.setOnPageChangeListener(new CommodityPageChangeListener(this));
		// Attaches the back and cart click listeners, each given this activity.
		onClick();
	}
	
	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	
	public void onClick() {
		mImageView.setOnClickListener(new CommodityExitListener(this));   //返回按钮的点击事件
		mJinhuoche.setOnClickListener(new CommodityDetailsTruckListener(this));   //进货车线性布局的点击事件
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Repeats the clears in onBackPressed, so they also happen when the activity is destroyed
		// without a back press.
		AppPreferences.clearColorDatas(this);
		AppPreferences.clearSizeDatas(this);
		AppPreferences.clearPriceDatas(this);
		AppPreferences.clearStockDatas(this);
		AppPreferences.clearColor(this);
		AppPreferences.clearSize(this);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	    AppPreferences.clearColorDatas(this);
		AppPreferences.clearSizeDatas(this);
		AppPreferences.clearPriceDatas(this);
		AppPreferences.clearStockDatas(this);
		AppPreferences.clearColor(this);
		AppPreferences.clearSize(this);
	}

	/**
	 * Delivered on the main thread, so it can touch the badge view; priority 100 places it before
	 * lower-priority subscribers in the same thread mode.
	 */
	@Subscribe(priority=100, threadMode = ThreadMode.MAIN)
    public void onCommodityDetailsEvent(CommodityDetailsEvent event){
	    int number = event.getNumber();  //得到已加入购物车的数量
        if(number < 1){
            tv_number.setVisibility(View.GONE);
        }else{
            tv_number.setVisibility(View.VISIBLE);
            tv_number.setText(String.valueOf(number));
        }
        // Storing the count keeps the badge right the next time onCreate reads shoppingNumber; a
        // count of 0 is stored and hides the badge.
        AppPreferences.putShoppingValue(this, "shoppingNumber", number);   
    }

    //进货车上显示已进货的数量
	@Subscribe(priority=100, threadMode = ThreadMode.MAIN)
	public void onFirstEvent(FirstEvent event){
	    // Same badge rule as onCommodityDetailsEvent: a count below 1 hides the badge, otherwise
	    // it shows the number.
	    int number = event.getNumber();  //得到已进货的商品数量
		if(number<1){
			tv_number.setVisibility(View.GONE);
		}else{
			tv_number.setVisibility(View.VISIBLE);
			tv_number.setText(""+number);
		}
		AppPreferences.putShoppingValue(this, "shoppingNumber", number);
	}
	
	/**
	 * Field initializers run at construction, so this list exists before onCreate adds the two
	 * pages to it.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();
	class CommodityPagerAdapter extends FragmentPagerAdapter {
		public CommodityPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
		@Override
		public int getCount() {
			return fragments.size();
		}
	}
	
}
