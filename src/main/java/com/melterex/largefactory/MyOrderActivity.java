/*
 * Hosts six order fragments in a ViewPager and keeps a row of tab views in step with it. Tapping a
 * tab goes through MyOrderTabClickListener, with the tab's index as its tag, and swiping calls
 * showTab through TabPageChangeListener. The unread-message count is fetched from UserPresenter on
 * every resume and arrives in loadUserInformation. That method sets the unread marker's visibility
 * and the count later passed to the top-right menu dialog. The logged-in user's id is read once in
 * onCreate and reused for every count request.
 */
package com.melterex.largefactory;

import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.myorder.fragment.MyOrderAllReceiveredFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderCancleFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderObligationFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderReceivedFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderShippedFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderStocksFragment;
import com.melterex.largefactory.view.MenuCommonDialog;

import java.util.ArrayList;

/**
 * 我的订单: the orders by state, one tab each, in the order of the "mine" tab's entries (extra
 * "fragid" 0..5): unpaid, paid, shipped, received, completed, cancelled.
 */
public class MyOrderActivity extends FragmentActivity implements View.OnClickListener, UserInfoCallback {

    /**
     * Fixed list of the six page fragments; its order is both the tab order and the pager order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    ViewPager mViewPager;
    private LinearLayout allTab;
    private ImageView message_isNot_read;
    MenuCommonDialog menuDialog;
    private int unreadCount;
    private UserService messageService;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        mViewPager = (ViewPager) findViewById(R.id.myorder_pager);
        allTab = (LinearLayout) findViewById(R.id.myorder_tabs);
        message_isNot_read = (ImageView) findViewById(R.id.message_isNot_read);
        findViewById(R.id.myorder_back).setOnClickListener(this);
        findViewById(R.id.message_circle).setOnClickListener(this);
        messageService = new UserPresenter(this);
        // Needs a logged-in user; the id is cached for the count request in onResume.
        userId = new LoginDao(this).findLoginUser().getUserId();

        fragments.add(new MyOrderObligationFragment());    // 待付款
        fragments.add(new MyOrderShippedFragment());       // 待发货
        fragments.add(new MyOrderReceivedFragment());      // 待收货
        fragments.add(new MyOrderAllReceiveredFragment()); // 已收货
        fragments.add(new MyOrderStocksFragment());        // 已完成
        fragments.add(new MyOrderCancleFragment());        // 已取消
        // Tab child i gets tag i; the layout must have at least six children, one per fragment, or
        // getChildAt returns null here.
        for (int i = 0; i < fragments.size(); i++) {
            View tab = allTab.getChildAt(i);
            tab.setTag(i);
            tab.setOnClickListener(new MyOrderTabClickListener(this));
        }
        mViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOnPageChangeListener(new TabPageChangeListener());
        int fragId = getIntent().getIntExtra("fragid", 0);
        // An absent extra means tab 0. showTab is also called directly so the tab row is
        // highlighted even when fragId is 0, the pager's starting page, where no page change
        // occurs.
        mViewPager.setCurrentItem(fragId);
        showTab(fragId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetched on every resume so the marker is current after returning from other screens.
        messageService.ReadMessageCount(this, userId);
    }

    private void showTab(int position) {
        // Each tab is a LinearLayout with its label TextView at child 0 and its underline at child
        // 1. Only the tab at position gets the highlight colour and a visible underline; the rest
        // get the other colour, with the underline invisible but still taking space.
        for (int i = 0; i < allTab.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) allTab.getChildAt(i);
            TextView label = (TextView) tab.getChildAt(0);
            View line = tab.getChildAt(1);
            label.setTextColor(i == position ? Color.rgb(217, 24, 34) : Color.rgb(51, 51, 51));
            line.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myorder_back:
                finish();
                break;
            case R.id.message_circle:
                // A new dialog is built on each tap with the unread count known at that moment,
                // then pinned to the window's top-right corner with zero offsets.
                menuDialog = new MenuCommonDialog(this, R.style.dialog, new MyOrderMenuListener(this), unreadCount);
                Window window = menuDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setGravity(Gravity.RIGHT | Gravity.TOP);
                lp.x = 0;
                lp.y = 0;
                window.setAttributes(lp);
                menuDialog.setCanceledOnTouchOutside(true);
                menuDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void loadUserInformation(T result, int requestCode) {
        // Only the answer to request code 151 is handled; its result becomes the unread count, and
        // a count of zero hides the marker.
        if (requestCode == 151) {
            unreadCount = ((MessageCount) result).getResult();
            message_isNot_read.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {
        OrderPagerAdapter(FragmentManager fm) {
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

    class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            showTab(position);
        }
    }
}
