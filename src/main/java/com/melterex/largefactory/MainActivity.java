/*
 * Hosts the app's four bottom tabs (home, goods, truck, my) and swaps their fragments in one
 * container as they are tapped. onCreate binds the views, registers for EventBus events, shows the
 * home fragment and, when the stored login flag is true, starts a token wait task with code 34,
 * the code whose cart reply sets the badge. currentTab and currentFragment track the visible
 * fragment and change only inside switchFragment. The badge is also updated from FirstEvent posts,
 * a SecondEvent with a false flag resets the screen to home, and the truck and my tabs open
 * LoginActivity when logged out.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.CacheUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.HomeFragment;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.shopgoods.bean.ShoppingCars;
import com.melterex.largefactory.helper.ExitConfirmHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * APP主界面，通过底部菜单控制页面切换
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, UserInfoCallback {

    //退出底部菜单界面
    private ExitConfirmHandler backKeyHandler;

    /**
     * The tab whose fragment is visible; its tag is also that fragment's tag in the fragment
     * manager and, for a tab not yet created, the class name switchFragment instantiates.
     */
    private CommonEumn.FragmentTag currentTab;

    /**
     * The fragment shown for currentTab; its simple class name labels the back-stack entry made
     * when leaving it.
     */
    private Fragment currentFragment;

    private UserService userPresenter;

    //储存底部4个tab的集合
    private ArrayList<RelativeLayout> tabViews;
    //颜色变量
    private int unselectedColor;
    @Bind(R.id.main_xiaoxi)
    TextView numbers;
    @Bind(R.id.home_picture)
    ImageView home_picture;
    @Bind(R.id.home_text)
    TextView home_text;
    @Bind(R.id.goods_picture)
    ImageView goods_picture;
    @Bind(R.id.goods_text)
    TextView goods_text;
    @Bind(R.id.truck_picture)
    ImageView truck_picture;
    @Bind(R.id.truck_text)
    TextView truck_text;
    @Bind(R.id.my_picture)
    ImageView my_picture;
    @Bind(R.id.my_text)
    TextView my_text;
    //用户dao表
    private LoginDao userManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start, and on a recreation (currentTab is not kept), the home tab is shown first.
        if (savedInstanceState == null || currentTab == null) {
            //默认第一个底部菜单是首页
            currentTab = CommonEumn.FragmentTag.TAG_HOME;
            currentFragment = new HomeFragment();
        } else {
            if (currentTab == null) {
                return;
            }
            currentFragment = getSupportFragmentManager().findFragmentByTag(
                    currentTab.getTag());
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // setConfig must run before the login check below, since it creates userManager and
        // userPresenter used there; initTabs needs the content view already set.
        setConfig();
        initTabs();
        // Adding under currentTab's tag is what lets switchFragment find and hide this fragment
        // later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.show_fl, currentFragment, currentTab.getTag())
                .addToBackStack(currentFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
        // A mid grey for unselected tab labels; the home tab starts selected in red.
        unselectedColor = Color.rgb(153, 153, 153);
        home_picture.setImageResource(R.drawable.home_two);
        home_text.setTextColor(getResources().getColor(R.color.tv_Red));
        boolean loginValue = AppPreferences.getLoginValue(this, "isLogin", null);
        // When the flag is true, the logged-in user's id from the local table goes to the wait
        // task; otherwise the badge is hidden.
        if (loginValue) {
            // 等待TokenManager初始化完成
            new TokenWaitTask(this, userPresenter, userManager.findLoginUser().getUserId(), 34).start();
        }else{
            numbers.setVisibility(View.GONE);
        }

    }

    /**
     * 设置配置信息并获取相关对象的引用
     */
    public void setConfig() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        userManager = new LoginDao(this);
        userPresenter = new UserPresenter(this);
        backKeyHandler = new ExitConfirmHandler(this);
        // A failure to measure the cache is only printed, so startup continues without the stored
        // size.
        try {
            //获取并存储应用缓存大小
            AppPreferences.putCancheSize(this, "canchsize", CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取底部菜单的控件
     */
    private void initTabs() {
        // Order is home, goods, truck, my; each container gets this activity as click listener,
        // and onClick tells them apart by id.
        tabViews = new ArrayList<RelativeLayout>();
        tabViews.add((RelativeLayout) findViewById(R.id.home));
        tabViews.add((RelativeLayout) findViewById(R.id.goods));
        tabViews.add((RelativeLayout) findViewById(R.id.truck));
        tabViews.add((RelativeLayout) findViewById(R.id.my));
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setOnClickListener(this);
        }
    }

    /**
     * onClick用于实现底部菜单的控键的切换显示
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Each case marks the tapped tab red with its second icon, resets the other three to their
        // first icon and grey, then switches fragment.
        switch (v.getId()) {
            case R.id.home:
                home_picture.setImageResource(R.drawable.home_two);
                home_text.setTextColor(getResources().getColor(R.color.tv_Red));
                goods_picture.setImageResource(R.drawable.goods_one);
                goods_text.setTextColor(unselectedColor);
                truck_picture.setImageResource(R.drawable.truck_one);
                truck_text.setTextColor(unselectedColor);
                my_picture.setImageResource(R.drawable.my_one);
                my_text.setTextColor(unselectedColor);
                switchFragment(CommonEumn.FragmentTag.TAG_HOME);
                break;
            case R.id.goods:
                goods_picture.setImageResource(R.drawable.goods_two);
                goods_text.setTextColor(getResources().getColor(R.color.tv_Red));
                home_picture.setImageResource(R.drawable.home_one);
                home_text.setTextColor(unselectedColor);
                truck_picture.setImageResource(R.drawable.truck_one);
                truck_text.setTextColor(unselectedColor);
                my_picture.setImageResource(R.drawable.my_one);
                my_text.setTextColor(unselectedColor);
                switchFragment(CommonEumn.FragmentTag.TAG_GOODS);
                break;
            case R.id.truck:
                truck_picture.setImageResource(R.drawable.truck_two);
                truck_text.setTextColor(getResources().getColor(R.color.tv_Red));
                goods_picture.setImageResource(R.drawable.goods_one);
                goods_text.setTextColor(unselectedColor);
                home_picture.setImageResource(R.drawable.home_one);
                home_text.setTextColor(unselectedColor);
                my_picture.setImageResource(R.drawable.my_one);
                my_text.setTextColor(unselectedColor);
                // A logged-out user is sent to LoginActivity with id 2, so that screen starts
                // MainActivity when closed through finishLogin; the truck fragment is still
                // switched to underneath.
                boolean loginValue = AppPreferences.getLoginValue(this, "isLogin", null);
                if (!loginValue) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                }
                switchFragment(CommonEumn.FragmentTag.TAG_TRUCK);
                break;
            case R.id.my:
                my_picture.setImageResource(R.drawable.my_two);
                my_text.setTextColor(getResources().getColor(R.color.tv_Red));
                truck_picture.setImageResource(R.drawable.truck_one);
                truck_text.setTextColor(unselectedColor);
                goods_picture.setImageResource(R.drawable.goods_one);
                goods_text.setTextColor(unselectedColor);
                home_picture.setImageResource(R.drawable.home_one);
                home_text.setTextColor(unselectedColor);
                // Same login check as the truck tab but without the id extra, so LoginActivity
                // keeps its default of -1 and does not start MainActivity.
                boolean loginValue1 = AppPreferences.getLoginValue(this, "isLogin", null);
                if (!loginValue1) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                switchFragment(CommonEumn.FragmentTag.TAG_MY);
                break;
            default:
                break;
        }
    }

    /**
     * 当点击切换后执行切换过程
     *
     * @param tab
     */
    public void switchFragment(CommonEumn.FragmentTag tab) {
        // Nothing happens when either tab is null or the tapped tab is already current.
        if (tab == null || currentTab == null) {
            return;
        }
        if (!tab.equals(currentTab)) {
            Fragment currentF = getSupportFragmentManager().findFragmentByTag(
                    currentTab.getTag());
            Fragment nextF = getSupportFragmentManager().findFragmentByTag(tab.getTag());
            // A tab visited for the first time has no fragment yet; one is created by reflection
            // from the tag, which must therefore name a fragment class with an accessible
            // no-argument constructor.
            if (nextF == null) {
                // Any failure to load or create the class returns before the state fields change,
                // so the current tab stays shown.
                try {
                    Class clazz = Class.forName(tab.getTag());
                    Fragment fragment = (Fragment) clazz.newInstance();
                    // The old fragment is hidden rather than removed, so each tab keeps its
                    // fragment and a later visit takes the show branch.
                    getSupportFragmentManager().beginTransaction()
                            .hide(currentF)
                            .add(R.id.show_fl, fragment, tab.getTag())
                            .addToBackStack(currentFragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                    // The state fields change only after the commit, so addToBackStack above still
                    // names the fragment being left.
                    currentTab = tab;
                    currentFragment = fragment;
                } catch (Exception e) {
                    return;
                }
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentF)
                        .show(nextF)
                        .addToBackStack(currentFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
                currentTab = tab;
                currentFragment = nextF;
            }
        }
    }

    /**
     * 使用@Subscribe标识订阅事件在线程中对订阅事件的处理
     *
     * @param event
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onFirstEventThread(FirstEvent event) {
        // Counts below 1 hide the badge and others are shown as text, e.g. 0 hides it and 3 shows
        // "3"; the count is stored either way.
        int number = event.getNumber();
        if (number < 1) {
            numbers.setVisibility(View.GONE);
        } else {
            numbers.setVisibility(View.VISIBLE);
            numbers.setText(String.valueOf(number));
        }
        AppPreferences.putShoppingValue(this, "shoppingNumber", number);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onSecondEventThread(SecondEvent event) {
        boolean msg = event.isMsg();
        // Only a false flag acts: the badge is hidden, the tabs are restored with home selected
        // and the home fragment is shown; a true flag leaves the screen unchanged.
        if (!msg) {
            numbers.setVisibility(View.GONE);
            home_picture.setImageResource(R.drawable.home_two);
            home_text.setTextColor(getResources().getColor(R.color.tv_Red));
            goods_picture.setImageResource(R.drawable.goods_one);
            goods_text.setTextColor(unselectedColor);
            truck_picture.setImageResource(R.drawable.truck_one);
            truck_text.setTextColor(unselectedColor);
            my_picture.setImageResource(R.drawable.my_one);
            my_text.setTextColor(unselectedColor);
            switchFragment(CommonEumn.FragmentTag.TAG_HOME);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the exit handler, whose return value is passed on; other keys, or
        // back before setConfig created the handler, use the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && backKeyHandler != null) {
            return backKeyHandler.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only code 34 is handled; it applies the same badge rule as onFirstEventThread and stores the
     * count, while a nonzero result only shows a toast.
     */
    @Override
    public <T> void loadUserInformation(T t, int millicode) {
        switch (millicode) {
            case 34: // 购物车数据
                ShoppingCars shoppingCars = (ShoppingCars) t;
                int result = shoppingCars.getResult();
                if (result == 0) {
                    int count = shoppingCars.getCount();
                    if (count < 1) {
                        numbers.setVisibility(View.GONE);
                    } else {
                        numbers.setVisibility(View.VISIBLE);
                        numbers.setText(count + "");
                    }
                    AppPreferences.putShoppingValue(this, "shoppingNumber", count);
                } else {
                    Toast.makeText(MainActivity.this, "", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Failures are only shown as a toast with the given message.
     */
    @Override
    public void onFailure(String msg, Exception e) {
        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

}
