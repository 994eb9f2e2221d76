/*
 * Runs the change-login-password form. Text watchers on the three fields cache their trimmed
 * values and keep the submit button enabled only while all of them hold non-blank text. The
 * button's click listener is ChangePasswordClickListener, and a reply under callback id 21 arrives
 * at loadUserInformation. On success the stored password is updated, the login state, credentials
 * and token are cleared, and LoginActivity is opened. For the known error codes a toast explains
 * the problem, and the offending field may be cleared.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.ThridEvent;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.utils.TokenManager;

import org.greenrobot.eventbus.EventBus;

public class SetLogonPasswordActivity extends BaseActivity implements TextWatcher, UserInfoCallback {
    @Bind(R.id.setlogonpassword_back)
    ImageView mBack;
    @Bind(R.id.setlogonpassword_wancheng)
    Button mButton;
    @Bind(R.id.et_old_Pwd)
    EditText oldPwd;
    @Bind(R.id.new_Pwd)
    EditText newPwd;
    @Bind(R.id.confirm_pwd)
    EditText comfimPwd;
    /**
     * Trimmed field contents, refreshed on every edit by afterTextChanged. newPasswordText is the
     * value written to the local store on success.
     */
    String oldPasswordText,newPasswordText,confirmPasswordText;
    UserService passwordPresenter;
    private LoginDao userDao;
    Users loginUser;
    /**
     * Id of the logged-in user from LoginDao, read once in initData and used to update that user's
     * stored password.
     */
    int userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setlogonpassword);
        ButterKnife.bind(this);
        initData();
        bindClickListeners();
    }
    private void initData(){
        passwordPresenter=new UserPresenter(this);
        userDao=new LoginDao(this);
        loginUser = userDao.findLoginUser();
        userId = loginUser.getUserId();

        // One watcher instance serves all three fields, so an edit to any of them re-evaluates the
        // whole form.
        oldPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        comfimPwd.addTextChangedListener(this);
    }
    private void bindClickListeners(){
        mBack.setOnClickListener(new FinishClickListener(this));
        mButton.setOnClickListener(new ChangePasswordClickListener(this));
    }

    @Override
    public <T> void loadUserInformation(T T, int callbackId) {
        switch (callbackId){
            case 21:
                UserCommon userCommon = (UserCommon)T;
                int code = userCommon.getCode();
                UserCommonData data = userCommon.getData();
                if (code==100000){
                    int result = data.getResult();
                    if (result==0){
                        // Order matters here. The logged-in flag is cleared and events are posted
                        // first. The stored credentials, app id, secret and token are reset next.
                        // Only then is LoginActivity opened and this screen finished, so the user
                        // has to sign in again.
                        AppPreferences.putLoginValue(SetLogonPasswordActivity.this, "isLogin", false);
                        EventBus.getDefault().post(new SecondEvent(false));
                        EventBus.getDefault().post(new ThridEvent(false));
                        userDao.upPwd(newPasswordText,userId);
                        EventBus.getDefault().post(new SecondEvent(false));
                        AppPreferences.clearCretial(SetLogonPasswordActivity.this);
                        AppPreferences.clearAppId(SetLogonPasswordActivity.this);
                        AppPreferences.clearAppSecret(SetLogonPasswordActivity.this);
                        TokenManager.getInstance(SetLogonPasswordActivity.this).Initialize();
                        Intent intent=new Intent(SetLogonPasswordActivity.this,LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        Toast.makeText(SetLogonPasswordActivity.this, "修改失败", Toast.LENGTH_LONG).show();
                    }
                }else if (code==101012){
                    Toast.makeText(SetLogonPasswordActivity.this, "原密码输入不正确，请重试", Toast.LENGTH_LONG).show();
                    oldPwd.setText("");
                }else if (code==101013){
                    Toast.makeText(SetLogonPasswordActivity.this, "新密码设置不符合规范", Toast.LENGTH_LONG).show();
                }else if (code==202014){
                    Toast.makeText(SetLogonPasswordActivity.this, "用户登录密码错误", Toast.LENGTH_LONG).show();
                }else if (code==202015){
                    Toast.makeText(SetLogonPasswordActivity.this, "新密码和原密码不能相同", Toast.LENGTH_LONG).show();
                    newPwd.setText("");
                }else if (code==202016){
                    Toast.makeText(SetLogonPasswordActivity.this, "新密码和登录密码不能相同", Toast.LENGTH_LONG).show();
                    newPwd.setText("");
                }
                break;

        }
    }

    @Override
    public void onFailure(String error, Exception e) {
        Toast.makeText(SetLogonPasswordActivity.this, error, Toast.LENGTH_LONG).show();
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        oldPasswordText=oldPwd.getText().toString().trim();
        newPasswordText=newPwd.getText().toString().trim();
        confirmPasswordText=comfimPwd.getText().toString().trim();
        // Any blank field greys out and disables the button; e.g. a new password of only spaces
        // trims to empty and counts as blank. With all three filled, the button is enabled with a
        // red background and white text.
        if (TextUtils.isEmpty(oldPasswordText)||TextUtils.isEmpty(newPasswordText)||TextUtils.isEmpty(confirmPasswordText)){
            mButton.setBackgroundResource(R.color.bg_Gray_light);
            mButton.setEnabled(false);
            mButton.setTextColor(getResources().getColor(R.color.bg_Gray_dark));
        }else{
            mButton.setBackgroundResource(R.color.tv_Red);
            mButton.setEnabled(true);
            mButton.setTextColor(getResources().getColor(R.color.tv_White));
        }
    }


}
