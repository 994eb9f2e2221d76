/*
 * Sets a new password for the phone number and code passed in the starting Intent: on save, the
 * two password fields are validated, then the password and the code are each encrypted and
 * UserPresenter.ForgetPwd sends them. Replies come back through the UserInfoCallback methods,
 * where only success closes the screen and the server codes are turned into messages. The back
 * icon just finishes.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

public class setNewPasswordActivity extends BaseActivity implements View.OnClickListener, UserInfoCallback {

    private String password;// 密码
    private String repeatPassword;// 重复确认密码
    /**
     * Built in onCreate with this activity as its callback, so its replies arrive in
     * loadUserInformation or onFailure.
     */
    private UserService presenter;
    /**
     * Read from the "phonecode" extra and encrypted on every save tap, so the starting Intent is
     * expected to supply it, together with "user_phone".
     */
    private String phoneCode;
    private String userPhone;

    @Bind(R.id.mobileregistration_back)
    ImageView back;
    @Bind(R.id.enterloginpassword_pass)
    EditText fristPassword;// 密码EditText
    @Bind(R.id.enterloginpassword_Enteragain)
    EditText confirmPassword;//重复确认密码EditText
    @Bind(R.id.confirm)
    Button save;
    //保存密码的button

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password_activity);
        // bind must run before the listeners below are set, because save and back stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        phoneCode = getIntent().getStringExtra("phonecode");
        userPhone = getIntent().getStringExtra("user_phone");
        presenter = new UserPresenter(this);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mobileregistration_back:
                finish();
                break;
            case R.id.confirm:
                password = fristPassword.getText().toString().trim();
                repeatPassword = confirmPassword.getText().toString().trim();
                // Both values are built the same way, and before any validation, so they are
                // computed even when the input is then rejected. The text is trimmed first: an
                // entry of " abc123 " is checked and encrypted as "abc123".
                String pwd = CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(password)) + password);
                String codes = CryptoUtils.aesEncrypt(CryptoUtils.getMD5String(CryptoUtils.reverse(phoneCode)) + phoneCode);
                // The checks run in order and stop at the first failure: empty password, the
                // isPassWord rule, empty confirmation, mismatch; ForgetPwd is called only when all
                // four pass.
                if (!TextUtils.isEmpty(password)) {
                    if (StringUtils.isPassWord(password)) {
                        if (!TextUtils.isEmpty(repeatPassword)) {
                            if (repeatPassword.equals(password)) {

                                // userPhone is sent as read from the Intent, while the code and
                                // password go in their encrypted forms.
                                presenter.ForgetPwd(this, userPhone, codes, pwd);

                            } else {
                                Spanned sp = Html.fromHtml("<font color='blue'>两次输入的密码不一致，请确认</font>");
                                confirmPassword.setError(sp);
                                // On a mismatch only the confirmation field is cleared; the first
                                // password is kept.
                                confirmPassword.setText("");
                            }
                        } else {
                            Spanned sp = Html.fromHtml("<font color='blue'>确认密码不能为空</font>");
                            confirmPassword.setError(sp);
                        }
                    } else {
                        Spanned sp = Html.fromHtml("<font color='blue'>输入的密码不符合规则</font>");
                        fristPassword.setError(sp);
                        // A rule failure clears the first field, while the empty cases only set
                        // the error, since there is nothing to clear.
                        fristPassword.setText("");
                    }
                } else {
                    Spanned sp = Html.fromHtml("<font color='blue'>密码不能为空</font>");
                    fristPassword.setError(sp);
                }
                break;
        }
    }

    @Override
    public <T> void loadUserInformation(T data, int key) {
        // Only key 1000 is handled, and its data must be a UserCommon or the cast throws
        // ClassCastException; replies with other keys are ignored.
        if (key == 1000) {
            UserCommon userCommon = (UserCommon) data;
            int code = userCommon.getCode();
            UserCommonData userCommonData = userCommon.getData();
            // Code 100000 with result 0 is the only path that finishes the screen, and a non-zero
            // result keeps it open with a failure toast. Codes 202005, 202017 and 202018 each show
            // their own toast, and any other code shows nothing.
            if (code == 100000) {
                if (userCommonData.getResult() == 0) {
                    Toast.makeText(setNewPasswordActivity.this, "密码重新设置成功", Toast.LENGTH_SHORT).show();
                    setNewPasswordActivity.this.finish();
                } else {
                    Toast.makeText(setNewPasswordActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();

                }
            } else if (code == 202005) {
                Toast.makeText(setNewPasswordActivity.this, "验证码无效，请重新发送", Toast.LENGTH_SHORT).show();
            } else if (code == 202017) {
                Toast.makeText(setNewPasswordActivity.this, "新密码和原密码不能相同", Toast.LENGTH_SHORT).show();
            } else if (code == 202018) {
                Toast.makeText(setNewPasswordActivity.this, "新密码和登录密码不能相同", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // Shows the message exactly as passed in and leaves the screen open, so the user can tap
        // save again.
        Toast.makeText(setNewPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
