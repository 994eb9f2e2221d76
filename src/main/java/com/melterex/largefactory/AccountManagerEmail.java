/*
 * Lets the logged-in user bind an email address. The bind button is enabled only while the trimmed
 * input is non-empty, and a click checks the format with StringUtils.isEmail before passing the
 * user id and address to UserPresenter.SetEmail. The response arrives in loadUserInformation with
 * flag 32. On success the address goes to userDao.upData and is returned to the caller as the
 * "email" extra with RESULT_OK. Code 202007 reports that the address is already taken.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;

public class AccountManagerEmail extends BaseActivity implements TextWatcher, View.OnClickListener, UserInfoCallback {
    @Bind(R.id.input_email)
    EditText input_email;
    @Bind(R.id.bind_user_email)
    Button bind_user_email;
    @Bind(R.id.user_bind_back)
    ImageView back;
    /**
     * Holds the last non-empty trimmed input. It is not cleared when the field is emptied, but the
     * button is disabled then.
     */
    private String email;
    private LoginDao userDao;
    private int userId;
    private UserService accountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindemail);
        ButterKnife.bind(this);
        userDao = new LoginDao(this);
        Users users = userDao.findLoginUser();
        // Assumes a logged-in user exists, because the result of findLoginUser is used without a
        // null check.
        userId = users.getUserId();
        accountPresenter = new UserPresenter(this);
        bind_user_email.setOnClickListener(this);
        back.setOnClickListener(this);
        // Until the first edit, the button keeps whatever state the layout gives it.
        input_email.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims before testing, so input made only of spaces counts as empty and disables the
        // button.
        if (!TextUtils.isEmpty(input_email.getText().toString().trim())) {
            email = input_email.getText().toString().trim();
            bind_user_email.setBackgroundResource(R.color.tv_Red);
            bind_user_email.setEnabled(true);
            bind_user_email.setTextColor(getResources().getColor(R.color.tv_White));
        } else {
            bind_user_email.setBackgroundResource(R.color.tv_Gray);
            bind_user_email.setEnabled(false);
            bind_user_email.setTextColor(getResources().getColor(R.color.bg_Gray_dark));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_bind_back:
                AccountManagerEmail.this.finish();
                break;
            case R.id.bind_user_email:
                /**绑定邮箱*/
                if (StringUtils.isEmail(email)) {
                    accountPresenter.SetEmail(AccountManagerEmail.this, userId, email);
                } else {
                    // The error text is built from HTML so that it shows in blue.
                    Spanned spanned = Html.fromHtml("<font color='blue'>邮箱格式不符合规则</font>");
                    input_email.setError(spanned);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public <T> void loadUserInformation(T data, int flag) {
        // Handles only flag 32. Code 100000 with result 0 saves and returns; code 100000 with
        // another result shows a failure toast; code 202007 reports a duplicate address; any other
        // code is ignored.
        if (flag == 32) {
            UserCommon response = (UserCommon) data;
            int code = response.getCode();
            UserCommonData messData = response.getData();
            if (code == 100000) {
                if (messData.getResult() == 0) {
                    // The saved address and user id are passed to upData before the result is set
                    // and the activity finishes.
                    userDao.upData(email, userId);
                    Intent intent = new Intent();
                    intent.putExtra("email", email);
                    setResult(RESULT_OK, intent);
                    AccountManagerEmail.this.finish();
                } else {
                    Toast.makeText(this, "绑定邮箱失败", Toast.LENGTH_SHORT).show();
                }
            } else if (code == 202007) {
                Toast.makeText(this, "绑定邮箱已存在,请重新绑定", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // Shows the message passed in and ignores the exception.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
