package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.utils.ApiUrls;

import org.junit.Test;

/** Issue 4: log in, register, forgotten password, the "mine" tab, avatar, account settings, log out. */
public class AccountTest extends AccountTestBase {

    @Test
    public void agreementPageShowsTheServersAgreement() {
        AgreementActivity page = open(AgreementActivity.class);
        assertEquals(ApiUrls.AGREEMENT_URL, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void resetAForgottenPasswordWithSmsCode() throws Exception {
        tokenReady();
        setNewPasswordActivity next = forgetPassword(true);
        type(next, R.id.enterloginpassword_pass, "new123");
        type(next, R.id.enterloginpassword_Enteragain, "new123");
        click(next, R.id.confirm);
        waitForToast("密码重新设置成功");
        assertEquals("new123", store().find("users", "id", 1).get("password").getAsString());
    }

    @Test
    public void forgottenPasswordRefusesAnEmptyAndAWrongCode() throws Exception {
        tokenReady();
        setNewPasswordActivity next = forgetPassword(false);
        type(next, R.id.enterloginpassword_pass, "new123");
        type(next, R.id.enterloginpassword_Enteragain, "new123");
        click(next, R.id.confirm);
        waitForToast("验证码无效，请重新发送");
        assertEquals(PASSWORD, store().find("users", "id", 1).get("password").getAsString());
    }

    /** The forgotten password screen up to the new password screen, with the right code or a wrong one. */
    private setNewPasswordActivity forgetPassword(boolean rightCode) throws Exception {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.moblile_phone, PHONE);
        click(forget, R.id.sms_number);
        String code = smsCode(PHONE);
        waitFor("the next button", () -> forget.findViewById(R.id.next).isEnabled());
        click(forget, R.id.next);
        assertNotNull(((EditText) forget.findViewById(R.id.mobileregistration_yzm)).getError());
        assertNull(((EditText) forget.findViewById(R.id.moblile_phone)).getError());
        type(forget, R.id.mobileregistration_yzm, rightCode ? code : "1234567");
        click(forget, R.id.next);
        return follow(forget, setNewPasswordActivity.class);
    }

    @Test
    public void changeTheNickname() throws Exception {
        loggedIn();
        ModifyUserNameActivity nick = open(ModifyUserNameActivity.class);
        type(nick, R.id.modifyusername_user, "新昵称");
        click(nick, R.id.modifyusername_Determine);
        waitFor("the nickname screen to close", nick::isFinishing);
        assertEquals("新昵称", shadowOf(nick).getResultIntent().getStringExtra("names"));
        assertEquals("新昵称", store().find("users", "id", 1).get("nick").getAsString());
        assertEquals("新昵称", new LoginDao(context).findLoginUser().getUserName());
    }

    @Test
    public void bindAnEmailUnlessInvalidOrTaken() throws Exception {
        loggedIn();
        JsonObject other = new JsonObject();
        other.addProperty("id", 2);
        other.addProperty("email", "taken@example.com");
        store().list("users").add(other);
        AccountManagerEmail email = open(AccountManagerEmail.class);
        type(email, R.id.input_email, "not-an-email");
        click(email, R.id.bind_user_email);
        assertNotNull(((EditText) email.findViewById(R.id.input_email)).getError());
        type(email, R.id.input_email, "taken@example.com");
        click(email, R.id.bind_user_email);
        waitForToast("绑定邮箱已存在,请重新绑定");
        type(email, R.id.input_email, "me@example.com");
        click(email, R.id.bind_user_email);
        waitFor("the e-mail screen to close", email::isFinishing);
        assertEquals("me@example.com", shadowOf(email).getResultIntent().getStringExtra("email"));
        assertEquals("me@example.com", store().find("users", "id", 1).get("email").getAsString());
        assertEquals("me@example.com", new LoginDao(context).findLoginUser().getEmail());
    }

    @Test
    public void changeThePayPasswordWithSmsCode() throws Exception {
        loggedIn();
        SetPayPwdActivity isSet = open(SetPayPwdActivity.class);
        waitFor("the pay password state", () -> text(isSet, R.id.issetpay_pwd).equals("修改支付密码"));
        click(isSet, R.id.setPwd);
        ConfirmUserPayActivity pay = follow(isSet, ConfirmUserPayActivity.class);
        assertEquals("修改支付密码", text(pay, R.id.pwd_title));
        click(pay, R.id.btn_message);
        type(pay, R.id.et_message, smsCode(PHONE));
        type(pay, R.id.new_password, "112233");
        type(pay, R.id.confirm_new_password, "112233");
        click(pay, R.id.btn_next);
        waitForToast("修改成功");
        assertEquals("112233", store().find("users", "id", 1).get("payPassword").getAsString());
    }
}
