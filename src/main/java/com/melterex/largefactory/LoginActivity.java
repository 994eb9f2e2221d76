/*
 * Runs the login screen: it binds its views, prefills the last saved phone number, attaches click
 * listeners and then receives server replies through loadUserInformation, keyed by a numeric code.
 * A successful login (code 26) saves the login flag and credentials and hands the user id to a
 * token wait task with code 24; user information (24) is saved locally and the cart is requested;
 * cart data (34) posts the count and the balance is requested; balance data (12) is stored and the
 * screen closes. loginSuccess, set on the successful login, is what the SecondEvent posts report.
 */
package com.melterex.largefactory;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.ThridUserNameEvent;
import com.melterex.largefactory.bean.UserData;
import com.melterex.largefactory.bean.UsersLogin;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.AccountMoney;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.shopgoods.bean.ShoppingCars;
import com.melterex.largefactory.userbean.UInformation;
import com.melterex.largefactory.utils.TokenManager;
import com.melterex.largefactory.view.EditTextViewDel;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements UserInfoCallback {
    @Bind(R.id.login_back)
    ImageView mBack;
    @Bind(R.id.login_Freeregistration)
    TextView mFreeregistration;
    @Bind(R.id.login_button)
    Button mLogin;
    @Bind(R.id.login_Retrievepassword)
    TextView mRetrievepassword;
    @Bind(R.id.user_name)
    EditTextViewDel userName;
    @Bind(R.id.user_password)
    EditTextViewDel userPassword;

    /**
     * From the "id" extra, -1 when absent; only 2 makes finishLogin start MainActivity.
     */
    private int sourceId;
    /**
     * Turns true only on a login reply with code 100000.
     */
    private boolean loginSuccess = false;
    private int userId;
    String phone;
    String password;
    LoginDao userManager;
    UserService userPresenter;
    /**
     * From the "fragmentId" extra, -2 when absent; only 1000 or 1001 make the cart branch set an
     * activity result with that same value.
     */
    private int fragmentId;

    /**
     * onCreate用于初始化创建Activity将用到的对象等信息
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before loadSavedPhone and onClick, which both use the bound views.
        ButterKnife.bind(this);
        userManager = new LoginDao(this);
        userPresenter = new UserPresenter(this);
        loadSavedPhone();
        onClick();
    }

    private void loadSavedPhone() {
        sourceId = getIntent().getIntExtra("id", -1);
        fragmentId =getIntent().getIntExtra("fragmentId",-2);
        // The phone saved under login_phone after the last user-information reply, or null on
        // first use, in which case the name box stays empty.
        String loginPhoneValue = AppPreferences.getLoginPhoneValue(this, "login_phone", null);
        if (loginPhoneValue != null) {
            userName.setText(loginPhoneValue);
        }
    }

    /**
     * onClick用于实现Activity中相关按钮的响应事件
     */
    public void onClick() {
        mBack.setOnClickListener(new LoginButtonListener(this));
        mLogin.setOnClickListener(new LoginSubmitListener(this));
        mFreeregistration.setOnClickListener(new OpenRegistrationListener(this));
        mRetrievepassword.setOnClickListener(new OpenForgetPasswordListener(this));
    }

    /**
     * Called from onBackPressed; starts MainActivity only when sourceId is 2, posts whether login
     * succeeded, then closes. For example, opened from the truck tab while logged out (id 2) and
     * backed out of, it starts MainActivity and posts SecondEvent(false), which resets that screen
     * to its home tab.
     */
    final void finishLogin() {
        if (sourceId == 2) {
            startActivity(new Intent(this, MainActivity.class));
        }
        EventBus.getDefault().post(new SecondEvent(loginSuccess));
        finish();
    }

    /**
     * 后退按钮事件
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishLogin();
    }

    /**
     * Dispatches on millicode and casts t to the reply type of that code; an unknown code does
     * nothing, and a reply of the wrong type for its code throws ClassCastException.
     */
    @Override
    public <T> void loadUserInformation(T t, int millicode) {
        switch (millicode) {
            case 26: // 登录结果
                UsersLogin usersLogin = (UsersLogin) t;
                int code = usersLogin.getCode();
                UserData data = usersLogin.getData();
                // 100000 is the success code: appId, credential and appSecret are saved to
                // preferences before TokenManager is initialized, and the user id is passed on to
                // the next step.
                if (code == 100000) {
                    int loginUserId = data.getUserId();
                    String appId = data.getAppId();
                    String credential = data.getCredential();
                    String appSecret = data.getAppSecret();
                    Toast.makeText(LoginActivity.this,"登录成功",Toast.LENGTH_SHORT).show();
                    loginSuccess = true;
                    AppPreferences.putLoginValue(LoginActivity.this, "isLogin", loginSuccess);
                    // The credential is stored URL-encoded, using the platform default charset.
                    AppPreferences.putCretial(LoginActivity.this, "cretial", URLEncoder.encode(credential));
                    AppPreferences.putAppId(LoginActivity.this, "appId", appId);
                    AppPreferences.putAppSecret(LoginActivity.this, "appSecret", appSecret);
                    TokenManager.getInstance(LoginActivity.this).Initialize();
                    Log.i("islogin", "ffff");
                    // Hands the new user id and code 24, the code of the user-information branch
                    // below, to the wait task; the screen is not closed here.
                    new TokenWaitTask(this, userPresenter, loginUserId, 24).start();
                    Log.i("islogin", "ffff--->");
                } else if (code == 202008) {
                    // 202008 means a wrong account or password: the password box plays the
                    // R.anim.shark animation and the device vibrates for 1000 ms.
                    Toast.makeText(LoginActivity.this,"登账户或密码不正确",Toast.LENGTH_SHORT).show();
                    Vibrator myVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    Animation shake = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.shark);//加载动画资源文件
                    userPassword.startAnimation(shake); //给组件播放动画效果
                    myVibrator.vibrate(1000);
                } else if (code == 302014) {
                    Toast.makeText(LoginActivity.this,"用户登录异常",Toast.LENGTH_SHORT).show();
                } else if (code == 202015) {
                    Toast.makeText(LoginActivity.this,"请注册买家用户",Toast.LENGTH_SHORT).show();
                }
                break;
            case 24: // 用户信息
                UInformation uInformation = (UInformation) t;
                String buyer_icon = uInformation.getBuyer_icon();
                Long user_mobile = uInformation.getUser_mobile();
                String user_nick = uInformation.getUser_nick();
                userId = uInformation.getUser_id();
                int buyer_rank = uInformation.getBuyer_rank();
                String user_email = uInformation.getUser_email();
                int buyer_state = uInformation.getBuyer_state();
                // Saves the user record to the local table with this activity's password field,
                // then stores the phone field under login_phone so loadSavedPhone can prefill it
                // next time.
                userManager.add(String.valueOf(user_mobile), password, userId, user_email, buyer_rank, user_nick,
                        buyer_icon, buyer_state);
                AppPreferences.putLoginPhoneValue(LoginActivity.this, "login_phone", phone);
                EventBus.getDefault().post(new SecondEvent(loginSuccess));
                EventBus.getDefault().post(new ThridUserNameEvent(user_nick));
                Log.i("islogin", "ffff+++++"  );
                // userId is kept in a field so the balance request in the cart branch can reuse
                // it.
                userPresenter.getLoginCar(LoginActivity.this,userId);
                break;
            case 34: // 购物车数据
                ShoppingCars shoppingCars = (ShoppingCars) t;
                int result = shoppingCars.getResult();
                if (result == 0) {
                    int count = shoppingCars.getCount();
                    // The FirstEvent carries the cart count that MainActivity shows on its badge;
                    // only a zero result goes on to the balance request.
                    EventBus.getDefault().post(new FirstEvent(count));
                    Log.i("islogin","aaaaa");
                    userPresenter.getUserAccount(LoginActivity.this, userId);
                } else {
                        Toast.makeText(LoginActivity.this, "获取购物车数据出现异常", Toast.LENGTH_SHORT).show();
                    }
                // The result is set whether or not the cart reply succeeded; with the default
                // fragmentId of -2 none is set.
                if(fragmentId==1000)
                {
                    setResult(1000);
                }else if(fragmentId==1001)
                {
                    setResult(1001);
                }
                    break;
            case 12: // 账户余额
                AccountMoney money = (AccountMoney) t;
                int response = money.getResult();
                Log.i("islogin","bbbb");
                // Only a zero result stores the amount as text and closes the screen with a slide
                // transition; otherwise the screen stays open.
                if (response == 0) {
                    AppPreferences.putAccountValue(LoginActivity.this, "account_money", String.valueOf(money.getAmount()));
                    Log.i("islogin","cccc");
                    finish();
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
