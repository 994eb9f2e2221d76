package com.melterex.largefactory.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.MainActivity;
import com.melterex.largefactory.MessageActivivty;
import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchHotPageActivity;
import com.melterex.largefactory.basefragment.BaseFragment;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.home.fragment.HomeFragmentBrand;
import com.melterex.largefactory.home.fragment.HomeFragmentProduct;
import com.melterex.largefactory.home.fragment.HomeFragmentPromotion;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.lang.reflect.Field;

/**
 * Home tab holding three child pages (new products, promotions, brands) under a tab indicator,
 * plus a search box and a message entry showing an unread-count badge.
 */
public class HomeFragment extends Fragment implements UserInfoCallback, View.OnClickListener {

    private MainActivity activity;

    private UserService presenter;
    /**
     * Tab titles; the array length is the page count, so adding a page means adding a title and a
     * case in getItem.
     */
    private String[] titles = {"新品", "促销", "品牌"};

    @Bind(R.id.home_top_et_search)
    EditText etSearch;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.underlinepage)
    UnderlinePageIndicator underlinePageIndicator;

    @Bind(R.id.message_list)
    TextView message_list;
    @Bind(R.id.message_isNot_read)
    ImageView message_isNot_read;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Last unread count from the server; passed to the message screen, stays 0 until the first
     * successful response.
     */
    private int messageCount;
    private int userId;

    @Override
    public void onAttach(Activity hostActivity) {
        super.onAttach(hostActivity);
        // A host that is not MainActivity leaves activity null, and later calls that use it will
        // then fail.
        try {
            activity = (MainActivity) hostActivity;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        setupPager();
        return rootView;
    }

    private void setupListeners() {
        message_list.setOnClickListener(this);
        etSearch.setOnClickListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the child fragment manager through reflection, so a re-attached fragment does
            // not reuse a manager bound to the old host.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            // Any reflection failure crashes rather than leaving a stale manager behind.
            throw new RuntimeException(e);
        }
    }

    private void setupPager() {
        // Reads the logged-in user once when the view is built; a later login is not picked up
        // until the view is recreated.
        userId = new LoginDao(activity).findLoginUser().getUserId();

        pagerAdapter= new HomeFragmentPagerAdapter(getChildFragmentManager());
        pager.setCurrentItem(0);
        // Keeps one page on each side alive, so with three pages the middle tab keeps all of them
        // loaded.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
        // The pager must have its adapter before the indicators attach, since they read page count
        // and titles from it.
        underlinePageIndicator.setViewPager(pager);
        indicator.setViewPager(pager);//以indicator的滑动来控制viewpager
        underlinePageIndicator.setFades(false);
        // The tab indicator owns the pager's page listener, so it forwards page changes on to the
        // underline indicator.
        indicator.setOnPageChangeListener(underlinePageIndicator);
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread count is refreshed on every resume, but only while logged in; otherwise the badge
        // keeps its last state.
        if (AppPreferences.getLoginValue(activity, "isLogin", null)){
            presenter.ReadMessageCount(activity, userId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_top_et_search: {
                Intent searchIntent = new Intent(activity, SearchHotPageActivity.class);
                startActivity(searchIntent);
            }
                break;
            case R.id.message_list: {
                //跳转到消息界面
                if (AppPreferences.getLoginValue(activity, "isLogin", null)) {
                    Intent intent = new Intent(activity, MessageActivivty.class);
                    intent.putExtra("msgcount", messageCount);
                    startActivity(intent);
                } else {
                    final Toast toast = Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();
                }

            }
            break;
        }
    }

    /**
     * Only response code 151 is read here as a message count; other codes are ignored.
     */
    @Override
    public <T> void loadUserInformation(T t, int responseCode) {
        if (responseCode == 151) {
            MessageCount msgCount = (MessageCount) t;
            messageCount = msgCount.getResult();
            // Any non-zero count, including negative, shows the badge.
            if (messageCount == 0) {// 没有未读数据
                message_isNot_read.setVisibility(View.GONE);
            } else {// 有未读数据
                message_isNot_read.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Child pages are created lazily by position; FragmentPagerAdapter keeps created pages, so
     * getItem runs once per position.
     */
    class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

        public HomeFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for positions outside 0 to 2; getCount keeps positions inside that range.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment= new HomeFragmentProduct();
                    break;
                case 1:
                    fragment= new HomeFragmentPromotion();//促销
                    break;
                case 2:
                    fragment= new HomeFragmentBrand();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo only guards the index; positions never reach the array length because
            // getCount equals it.
            return titles[position % titles.length];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
