/*
 * Favorites screen that shows three pages (baby, shop and designer fragments) in a ViewPager under
 * a row of tabs. onCreate binds the views, then initViewPager builds the page list, wires one
 * click listener per tab, installs the adapter and page listener, and opens the page given by the
 * fragId extra. Page changes recolor the tabs.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.melterex.largefactory.collection.fragment.BabyFragment;
import com.melterex.largefactory.collection.fragment.DesignerFragment;
import com.melterex.largefactory.collection.fragment.ShopFragment;
import com.melterex.largefactory.view.CustomViewPager;

import java.util.ArrayList;

/**
 * 	收藏页面
 */
public class CollectionActivity extends FragmentActivity implements View.OnClickListener {
		
	/**
	 * Filled once in initViewPager. Its size also sets how many tab children are wired and
	 * recolored, so allTab needs at least that many LinearLayout children.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	
	@Bind(R.id.collection_back)
	ImageView mBack;   //返回键
	@Bind(R.id.collection_pager)
	CustomViewPager mViewPager;  //V4包中Fragment的ViewPager
	@Bind(R.id.allTab)
	LinearLayout allTab;  //全部主题
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);
		ButterKnife.bind(this);
		initViewPager();
		mBack.setOnClickListener(this);
	}
	
	private void initViewPager(){
		fragments.add(new BabyFragment());  //宝贝
		fragments.add(new ShopFragment());   // 店铺
		fragments.add(new DesignerFragment());  // 设计师
		//设置tab标签导航的点击事件
		for(int i=0; i<fragments.size();i++){
			// Each tab carries its page index as a tag for its click listener.
			LinearLayout ll = (LinearLayout)allTab.getChildAt(i);
			ll.setTag(i);
			ll.setOnClickListener(new CollectionTabClickListener(this));
		}
		mViewPager.setAdapter(new CollectionPagerAdapter(getSupportFragmentManager()));  //设置ViewPager的适配器
		// Keeps one page on each side alive, so from the middle page all three stay loaded.
		mViewPager.setOffscreenPageLimit(1);
		mViewPager.setOnPageChangeListener(new TabPageChangeListener());
		
		Intent intent = getIntent();
		int fragId = intent.getIntExtra("fragId", -2);
		// A missing extra gives -2; ViewPager clamps a negative index to the first page.
		mViewPager.setCurrentItem(fragId);    //设置ViewPager的当前页
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.collection_back:   //返回键
			finish();
			break;

		default:
			break;
		}
	}
		
	class CollectionPagerAdapter extends FragmentPagerAdapter{
		public CollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Hands out the prebuilt instances from fragments rather than creating new ones.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
		
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		
	}
	
	
	class TabPageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

		@Override
		public void onPageSelected(int position) {
			for(int i=0;i<fragments.size();i++){
				LinearLayout tab = (LinearLayout) allTab.getChildAt(i);  //得到指定位置的tabView
				// Each tab must hold a text label at child 0 and an underline at child 1.
				TextView tv = (TextView) tab.getChildAt(0);   //得到tabView的第一个子View,文字标签
				TextView tv2 = (TextView) tab.getChildAt(1);  //得到tabView的第二个子View，下划线
				// For position 1, tab 1 turns red and shows its underline, while tabs 0 and 2 turn
				// dark grey with their underlines INVISIBLE, which keeps their space in the
				// layout.
				if(i==position){   //当前选中的tab标签项
					tv.setTextColor(Color.rgb(217, 24, 34));
					tv2.setVisibility(View.VISIBLE);
				}else{   //其他的tab标签项
					tv.setTextColor(Color.rgb(51, 51, 51));
					tv2.setVisibility(View.INVISIBLE);
				}
			}
		}
		
	}


}
