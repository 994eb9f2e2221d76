/*
 * Lets the logged-in user change their nickname. initData loads the logged-in user from the local
 * LoginDao and keeps its id. Each edit enables the confirm button when the trimmed text is
 * non-empty and remembers that text as newUserName. Confirm validates the name and sends the
 * change request, and a successful type-30 reply updates the local record and returns the new name
 * to the caller under the names extra.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.EditTextViewDel;

/**
 * 描述: 修改用户信息
 */
public class ModifyUserNameActivity extends BaseActivity implements TextWatcher, UserInfoCallback {

    private LoginDao userDao;
    private UserService userFetcher;
    private int userId;
    /**
     * Set only from non-empty trimmed input, so it keeps the last non-blank text even after the
     * field is cleared; the confirm button is disabled in that case.
     */
    private String newUserName;
    @Bind(R.id.modifyusername_back)
    ImageView mBack;
    @Bind(R.id.modifyusername_user)
    EditTextViewDel mEditText;
    @Bind(R.id.modifyusername_Determine)
    Button mDetermine;
    private Users loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyusername);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        userFetcher=new UserPresenter(this);
        userDao=new LoginDao(this);
        // userId is read from this result at once, so the screen needs a stored login user before
        // it opens.
        loginUser = userDao.findLoginUser();
        userId = loginUser.getUserId();
        mEditText.addTextChangedListener(this);//设置监听
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.modifyusername_back)
    public void backClick() {
        finish();
    }

    /**
     * 确定按钮
     */
    @OnClick(R.id.modifyusername_Determine)
    public void UserNameClick() {
        // The name goes to the server only when StringUtils.validateUserName accepts it; otherwise
        // the length message is the only response.
        if(!StringUtils.validateUserName(newUserName)){
            Toast.makeText(this, "字数超过规定长度", Toast.LENGTH_SHORT).show();
        }else{
            userFetcher.ChangeNickName(this,userId,newUserName);
        }
    }

    /**
     * Only type 30 is handled. On code 100000 with data result 0, the local record is renamed
     * first, then the new name is returned with RESULT_OK under the names extra before the screen
     * closes. A non-zero result shows the failure message.
     */
    @Override
    public <T> void loadUserInformation(T result, int type) {
        if(type==30){
            UserCommon userCommon = (UserCommon) result;
            int code = userCommon.getCode();
            UserCommonData data = userCommon.getData();
            if(code==100000){
                if(data.getResult()==0){
                    userDao.bindUserName(newUserName,userId);
                    Intent intent = new Intent();
                    intent.putExtra("names", newUserName);//将标识用户名放到intent中
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    Toast.makeText(this,"修改失败", Toast.LENGTH_SHORT).show();
                }
            }else if(code==100000){
                Toast.makeText(this,"用户昵称已存在", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(String message, Exception e) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The trimmed text decides the state: '  Bob ' enables the button and stores Bob, while text
     * of only spaces disables it and leaves newUserName unchanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            newUserName = mEditText.getText().toString().trim();
            mDetermine.setBackgroundResource(R.drawable.login_bg_red);
            mDetermine.setEnabled(true);
            mDetermine.setTextColor(getResources().getColor(R.color.tv_White));
        } else {
            mDetermine.setBackgroundResource(R.drawable.user_bg);
            mDetermine.setEnabled(false);
            mDetermine.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
