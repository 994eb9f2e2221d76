package com.melterex.largefactory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.refuseFragment.ApplyRefuseFragment;
import com.melterex.largefactory.view.CategoryTabStrip;
import com.melterex.largefactory.view.MenuCommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款处理列表
 */
public class RefuseMoneyService extends FragmentActivity implements View.OnClickListener ,UserInfoCallback{
	@Bind(R.id.common_back)
    ImageView common_back;
	@Bind(R.id.common_refuse)
    TextView common_refuse;

	private List<String> tabTitles = new ArrayList<>();
	private TabAdapter tabAdapter;

	/**
	 * category_strip  标签下划线
	 */
	@Bind(R.id.category_strip)
	CategoryTabStrip tabs;
	@Bind(R.id.refuse_pager)
	ViewPager refuse_pager;
	private ApplyRefuseFragment applyRefuseFragment;
	private int refuseId;

	/**弹出菜单*/
	MenuCommonDialog menuDialog;
	@Bind(R.id.message_circle)
	ImageView message_circle;

	@Bind(R.id.message_isNot_read)
	ImageView message_isNot_read;
	private int unreadCount;
	private UserService messageService;
	private int userId;

	public int getRefuse_id() {
		return refuseId;
	}

	public void setRefuse_id(int refuse_id) {
		this.refuseId = refuse_id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refuse_money_service_layout);
		ButterKnife.bind(this);
		// -1 is used when no extra is passed; only the value 1 selects the return-and-refund
		// title, every other value shows the refund title.
		refuseId = getIntent().getIntExtra("refuse_id", -1);
		messageService=new UserPresenter(this);
		// The logged-in user must exist here; its id is needed later for the unread-message query.
		userId=new LoginDao(this).findLoginUser().getUserId();
		if (refuseId == 1) {
			common_refuse.setText("退货退款处理列表");
		} else {
			common_refuse.setText("退款处理列表");
		}
		common_back.setOnClickListener(this);
		message_circle.setOnClickListener(this);
		//分类
		setupPager();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The unread count is fetched again on every resume, so the badge picks up messages read
		// on other screens.
		messageService.ReadMessageCount(this,userId);
	}

	private void setupPager() {
		tabAdapter = new TabAdapter(getSupportFragmentManager());
		refuse_pager.setAdapter(tabAdapter);
		refuse_pager.setCurrentItem(0);
		// Keeps one page on each side in memory; pages further away are rebuilt through getItem
		// when revisited.
		refuse_pager.setOffscreenPageLimit(1);
		tabs.setViewPager(refuse_pager);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.message_circle:
				// The menu gets the unread count at the moment of the click; it stays 0 until the
				// first count response arrives.
				menuDialog = new MenuCommonDialog(this, R.style.dialog, new MenuItemClickServiceListener(this),unreadCount);
				Window window = menuDialog.getWindow();
				WindowManager.LayoutParams lp = window.getAttributes();
				window.setGravity(Gravity.RIGHT | Gravity.TOP);
				// With right and top gravity, zero offsets place the menu flush against the
				// top-right corner.
				lp.x = 0; // 新位置X坐标
				lp.y = 0; // 新位置Y坐标
				window.setAttributes(lp);
				menuDialog.setCanceledOnTouchOutside(true);
				menuDialog.show();
				break;
			case R.id.common_back:
				finish();
				break;
		}
	}
	@Override
	public <T> void loadUserInformation(T result, int resultType) {
		switch (resultType) {
			// 151 is the unread-count response; the badge shows only while the count is nonzero.
			case 151:
				MessageCount messageCount= (MessageCount) result;
				unreadCount=messageCount.getResult();
				if(unreadCount==0){
					message_isNot_read.setVisibility(View.GONE);
				}else {
					message_isNot_read.setVisibility(View.VISIBLE);
				}
				break;
		}
	}
	@Override
	public void onFailure(String msg, Exception e) {
			Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
	}

	/**
	 * Titles are appended in the constructor, so creating a second adapter would double the list
	 * and the page count.
	 */
	class TabAdapter extends FragmentPagerAdapter {

		public TabAdapter(FragmentManager fm) {
			super(fm);
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_apply));
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_completed));
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_money));
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_supply_faliure));
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_supply));
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_passed));
			tabTitles.add(RefuseMoneyService.this.getString(R.string.refuse_cancle));
		}

		@Override
		public int getCount() {
			return tabTitles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles.get(position);
		}

		@Override
		public Fragment getItem(int position) {
			// Each tab gets a fresh fragment keyed only by its position, so the title order above
			// decides each page's content.
			return ApplyRefuseFragment.newInstance(position);
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

	}
}
