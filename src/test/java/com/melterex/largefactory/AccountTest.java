/*
 * Robolectric tests that drive the account screens through their own views. Each test first
 * readies the token with tokenReady() or signs a user in with loggedIn(), opens an activity, types
 * into fields and clicks. Because the screens answer only after a server round trip, the test then
 * polls with waitFor or waitForToast before it asserts. The assertions check three places:
 * AppPreferences, the user saved through LoginDao, and the server records read through store(). A
 * screen that another screen starts is opened with follow() or read from
 * shadowOf(...).getNextStartedActivity(). A result meant for the calling screen is handed back by
 * hand with receiveResult.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.utils.ApiUrls;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, forgotten password, the "mine" tab, avatar, account settings, log out. */
public class AccountTest extends AccountTestBase {

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        // TokenWaitTask holds its request until TokenManager.accessToken is set, so the token is
        // readied before any screen that talks to the server opens.
        tokenReady();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_password, PASSWORD);
        click(login, R.id.login_button);
        // Login finishes asynchronously, so nothing is asserted until the activity has closed
        // itself. All of the state checked below is written on that path.
        waitFor("the login chain to close the screen", login::isFinishing);
        assertTrue(AppPreferences.getLoginValue(context, "isLogin", null));
        assertEquals("u1-app", AppPreferences.getAppId(context, "appId", null));
        assertEquals(PHONE, new LoginDao(context).findLoginUser().getMobile());
        // The copy of the password that LoginDao keeps must not contain the password as it was
        // typed.
        assertFalse(new LoginDao(context).findLoginUser().getPwd().contains(PASSWORD));
        // Preferences cache the balance as the string "500.0". The mine tab shows the same amount
        // formatted as "500.00", as checked in mineTabShowsTheAccountAndBlocksASecondWithdrawal.
        assertEquals("500.0", AppPreferences.getAccountValue(context, "account_money", null));
    }

    @Test
    public void loginRefusesAnInvalidAccountAndAWrongPassword() throws Exception {
        tokenReady();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_name, "12345");
        type(login, R.id.user_password, PASSWORD);
        click(login, R.id.login_button);
        // A five-digit account is refused before any request is sent. The name field is cleared at
        // once, so no wait is needed here.
        assertEquals("", text(login, R.id.user_name));
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_password, "999999");
        click(login, R.id.login_button);
        // A wrong password is only known once the server answers, so the test waits for the toast.
        // Afterwards the screen must still be open and isLogin must still be false.
        waitForToast("登账户或密码不正确");
        assertFalse(login.isFinishing());
        assertFalse(AppPreferences.getLoginValue(context, "isLogin", null));
    }

    @Test
    public void registerByPhoneWithSmsCode() throws Exception {
        tokenReady();
        MobileRegistrationActivity register = open(MobileRegistrationActivity.class);
        type(register, R.id.moblile_phone, "13900000009");
        // The send-code button asks for a code for the typed phone. smsCode() then reads back the
        // code issued for that same phone, so the phone must be typed first.
        click(register, R.id.sms_number);
        type(register, R.id.mobileregistration_yzm, smsCode("13900000009"));
        type(register, R.id.enterloginpassword_pass, "abc123");
        type(register, R.id.enterloginpassword_Enteragain, "abc123");
        click(register, R.id.mobileregistration_Nextstep);
        waitFor("registration to finish", register::isFinishing);
        // A finished registration both starts MainActivity and closes the registration screen.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The server record holds the password exactly as it was typed ("abc123").
        assertEquals("abc123", store().find("users", "mobile", "13900000009").get("password").getAsString());
        assertEquals("13900000009", new LoginDao(context).findLoginUser().getMobile());
        assertTrue(AppPreferences.getLoginValue(context, "isLogin", null));
        // A new account starts with a balance cached as "0.0", against "500.0" for the seeded
        // user.
        assertEquals("0.0", AppPreferences.getAccountValue(context, "account_money", null));
    }

    @Test
    public void registrationRefusesATakenPhoneAndAWrongCode() throws Exception {
        tokenReady();
        MobileRegistrationActivity register = open(MobileRegistrationActivity.class);
        // PHONE is the number the seeded user logs in with. The code for it is valid, yet
        // registration must still be refused with this toast.
        fillRegistration(register, PHONE, smsCodeFor(register, PHONE));
        waitForToast("手机号码已被注册");
        register = open(MobileRegistrationActivity.class);
        // A real code is requested for the new number, but it is then ignored: "1234567" is typed
        // instead, so only the code can be at fault.
        smsCodeFor(register, "13900000009");
        fillRegistration(register, "13900000009", "1234567");
        waitForToast("手机验证码无效");
        // Neither refused attempt may leave a user behind on the server.
        assertNull(store().find("users", "mobile", "13900000009"));
    }

    /**
     * Types the phone, taps the send-code button, then returns the code that was issued for that
     * phone. The phone has to be typed before the tap.
     */
    private String smsCodeFor(Activity register, String phone) throws Exception {
        type(register, R.id.moblile_phone, phone);
        click(register, R.id.sms_number);
        return smsCode(phone);
    }

    /**
     * Fills the form with the same password twice and taps next. It never requests a code itself,
     * so the caller requests one first, through smsCodeFor.
     */
    private static void fillRegistration(Activity register, String phone, String code) {
        type(register, R.id.moblile_phone, phone);
        type(register, R.id.mobileregistration_yzm, code);
        type(register, R.id.enterloginpassword_pass, "abc123");
        type(register, R.id.enterloginpassword_Enteragain, "abc123");
        click(register, R.id.mobileregistration_Nextstep);
    }

    @Test
    public void agreementBoxAndPage() {
        // No token is readied here, because only the checkbox and the agreement link are touched.
        MobileRegistrationActivity register = open(MobileRegistrationActivity.class);
        CheckBox box = register.findViewById(R.id.box);
        // The agreement box starts checked, and each click flips it.
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(box.isChecked());
        box.performClick();
        assertTrue(box.isChecked());
        click(register, R.id.agreement);
        AgreementActivity page = follow(register, AgreementActivity.class);
        // The agreement page loads ApiUrls.AGREEMENT_URL into its webView.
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
        // The new password lands on the server record with id 1, which is the seeded user.
        assertEquals("new123", store().find("users", "id", 1).get("password").getAsString());
    }

    @Test
    public void forgottenPasswordRefusesAnEmptyAndAWrongCode() throws Exception {
        tokenReady();
        // With a wrong code the new-password screen still opens. The code is only refused when
        // confirm is tapped, as the toast below shows.
        setNewPasswordActivity next = forgetPassword(false);
        type(next, R.id.enterloginpassword_pass, "new123");
        type(next, R.id.enterloginpassword_Enteragain, "new123");
        click(next, R.id.confirm);
        waitForToast("验证码无效，请重新发送");
        // After the refusal the server record still holds the original PASSWORD.
        assertEquals(PASSWORD, store().find("users", "id", 1).get("password").getAsString());
    }

    /** From the login screen to the new password screen, with the right code or a wrong one. */
    private setNewPasswordActivity forgetPassword(boolean rightCode) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_Retrievepassword);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        type(forget, R.id.moblile_phone, PHONE);
        click(forget, R.id.sms_number);
        String code = smsCode(PHONE);
        // The next button is not enabled immediately after the code request, so the test waits for
        // it before tapping.
        waitFor("the next button", () -> forget.findViewById(R.id.next).isEnabled());
        // Tapping next with the code field still empty sets an error on the code field but none on
        // the phone field. This is the empty case the refusal test is named for.
        click(forget, R.id.next);
        assertNotNull(((EditText) forget.findViewById(R.id.mobileregistration_yzm)).getError());
        assertNull(((EditText) forget.findViewById(R.id.moblile_phone)).getError());
        // The wrong-code case types "1234567". Either way the test then follows on to
        // setNewPasswordActivity.
        type(forget, R.id.mobileregistration_yzm, rightCode ? code : "1234567");
        click(forget, R.id.next);
        return follow(forget, setNewPasswordActivity.class);
    }

    @Test
    public void mineTabShowsTheAccountAndBlocksASecondWithdrawal() throws Exception {
        loggedIn();
        // The cached balance "1.0" differs from the server's, so the wait below can only pass once
        // the tab has reloaded the balance from the server.
        AppPreferences.putAccountValue(context, "account_money", "1.0");
        AppPreferences.putIsOpen(context, "isOpen", true);
        // Order 9001 must be counted by the my_nonpayment badge, which should read "1".
        store().list("orders").add(order(9001, 120.0));
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("userId", 1);
        withdrawal.addProperty("state", "pending");
        // A pending withdrawal for user 1 is what the withdrawal button must refuse at the end of
        // the test.
        store().list("withdrawals").add(withdrawal);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.my);
        waitFor("the mine tab", () -> main.findViewById(R.id.my_bt) != null);
        // The tab first shows the cached "1.0" and then the server's balance, formatted as
        // "500.00".
        waitFor("the balance from the server", () -> text(main, R.id.my_account_money).equals("500.00"));
        assertEquals("老顾客", text(main, R.id.my_bt));
        assertEquals("铜牌会员", text(main, R.id.mygrades));
        assertEquals("1", text(main, R.id.my_nonpayment));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_nonpayment).getVisibility());
        click(main, R.id.eye_close);
        // The eye button replaces the shown amount with "****".
        assertEquals("****", text(main, R.id.my_account_money));
        click(main, R.id.my_managementaccount);
        assertEquals(AccountManagementActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The withdrawal state arrives asynchronously, so every poll clicks the button again until
        // the latest toast is the refusal.
        waitFor("the pending withdrawal to block another", () -> {
            click(main, R.id.my_withdrawals_bt);
            return "已存在提现申请，正在审核中，请耐心等待审核结束...".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void theEyeKeepsTheMaskWhileNoBalanceIsCached() throws Exception {
        loggedIn();
        // With no cached balance, the tab has to fetch one from the server before anything can be
        // shown.
        AppPreferences.putAccountValue(context, "account_money", null);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.my);
        waitFor("the balance", () -> AppPreferences.getAccountValue(context, "account_money", null) != null);
        // The balance the tab just cached is cleared again, so that the eye finds nothing to
        // reveal and has to keep the mask.
        AppPreferences.putAccountValue(context, "account_money", null);
        click(main, R.id.eye_close);
        assertEquals("****", text(main, R.id.my_account_money));
    }

    @Test
    public void changeTheAvatarFromTheMineTab() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.my);
        waitFor("the mine tab", () -> main.findViewById(R.id.my_bt) != null);
        click(main, R.id.my_ib_tou);
        PopupWindow popup = latestPopup();
        popup.getContentView().findViewById(R.id.pickPhotoButton).performClick();
        // Choosing "pick photo" closes the popup and starts an ACTION_GET_CONTENT request.
        assertFalse(popup.isShowing());
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked image's Uri is handed back by hand, and the screen answers by starting a crop
        // request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap picture = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        // The crop result carries a 150×150 bitmap in its "data" extra, and that bitmap is what
        // gets uploaded.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        waitForToast("上传成功");
        String icon = store().find("users", "id", 1).get("icon").getAsString();
        // The icon name saved on the user must also be a key in store().files, meaning the upload
        // stored the image under that name.
        assertTrue(icon, store().files.containsKey(icon));
        assertEquals(icon, new LoginDao(context).findLoginUser().getUserIcon());
    }

    @Test
    public void changeTheNickname() throws Exception {
        loggedIn();
        AccountManagementActivity account = open(AccountManagementActivity.class);
        click(account, R.id.accountmm_rl_user);
        // peekNextStartedActivity keeps the intent in the queue, so follow() can still open it,
        // and the same intent is later passed to receiveResult.
        Intent started = shadowOf(account).peekNextStartedActivity();
        ModifyUserNameActivity nick = follow(account, ModifyUserNameActivity.class);
        type(nick, R.id.modifyusername_user, "新昵称");
        click(nick, R.id.modifyusername_Determine);
        waitFor("the nickname screen to close", nick::isFinishing);
        // The nickname screen's result is handed to the account screen by hand. Only after that
        // does the name field show the new nickname.
        shadowOf(account).receiveResult(started, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("新昵称", text(account, R.id.accountmm_xingming));
        assertEquals("新昵称", store().find("users", "id", 1).get("nick").getAsString());
        assertEquals("新昵称", new LoginDao(context).findLoginUser().getUserName());
    }

    @Test
    public void bindAnEmailUnlessInvalidOrTaken() throws Exception {
        loggedIn();
        JsonObject other = new JsonObject();
        other.addProperty("id", 2);
        other.addProperty("email", "taken@example.com");
        // A second user already owns the e-mail that is tried second, so binding it must be
        // refused with the toast.
        store().list("users").add(other);
        AccountManagementActivity account = open(AccountManagementActivity.class);
        click(account, R.id.accountmm_rl_userEmail);
        AccountManagerEmail email = follow(account, AccountManagerEmail.class);
        type(email, R.id.input_email, "not-an-email");
        click(email, R.id.bind_user_email);
        // A malformed e-mail is caught on the screen itself: the field gets an error at once, with
        // no request sent.
        assertNotNull(((EditText) email.findViewById(R.id.input_email)).getError());
        type(email, R.id.input_email, "taken@example.com");
        click(email, R.id.bind_user_email);
        waitForToast("绑定邮箱已存在,请重新绑定");
        type(email, R.id.input_email, "me@example.com");
        click(email, R.id.bind_user_email);
        // A free, valid address closes the screen. The server record and LoginDao's user both take
        // the new address.
        waitFor("the e-mail screen to close", email::isFinishing);
        assertEquals("me@example.com", store().find("users", "id", 1).get("email").getAsString());
        assertEquals("me@example.com", new LoginDao(context).findLoginUser().getEmail());
    }

    @Test
    public void changeThePhoneWithACodeSentToTheOldOne() throws Exception {
        loggedIn();
        AccountManagementActivity account = open(AccountManagementActivity.class);
        click(account, R.id.accountmm_rl_cellphone);
        EnterANewPhoneActivity phone = follow(account, EnterANewPhoneActivity.class);
        assertEquals(PHONE, text(phone, R.id.modifyphone_phone));
        // The code is sent to the old number, PHONE, which the screen shows in modifyphone_phone.
        click(phone, R.id.btn_sendMessage);
        type(phone, R.id.et_Message_Number, smsCode(PHONE));
        type(phone, R.id.et_update_phone, "13700000007");
        // The complete button becomes enabled only after a while, so the test waits before tapping
        // it.
        waitFor("the complete button", () -> phone.findViewById(R.id.enteranewphone_Complete).isEnabled());
        click(phone, R.id.enteranewphone_Complete);
        waitFor("the phone screen to close", phone::isFinishing);
        assertEquals("13700000007", store().find("users", "id", 1).get("mobile").getAsString());
        // Changing the phone signs the user out: isLogin turns false and LoginActivity is started.
        assertFalse(AppPreferences.getLoginValue(context, "isLogin", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeTheLoginPassword() throws Exception {
        loggedIn();
        AccountManagementActivity account = open(AccountManagementActivity.class);
        click(account, R.id.accountmm_rl_loginpassword);
        SetLogonPasswordActivity password = follow(account, SetLogonPasswordActivity.class);
        type(password, R.id.et_old_Pwd, PASSWORD);
        type(password, R.id.new_Pwd, "abc987");
        type(password, R.id.confirm_pwd, "abc987");
        click(password, R.id.setlogonpassword_wancheng);
        waitFor("the password screen to close", password::isFinishing);
        assertEquals("abc987", store().find("users", "id", 1).get("password").getAsString());
        // Changing the login password also sets isLogin to false.
        assertFalse(AppPreferences.getLoginValue(context, "isLogin", null));
    }

    @Test
    public void changeThePayPasswordWithSmsCode() throws Exception {
        loggedIn();
        AccountManagementActivity account = open(AccountManagementActivity.class);
        click(account, R.id.accountmm_rl_paymentpassword);
        SetPayPwdActivity isSet = follow(account, SetPayPwdActivity.class);
        // SetPayPwdActivity learns from the server whether a pay password exists. Once the text
        // switches to the "modify" label, the flow continues as a change rather than a first set.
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

    @Test
    public void clearTheCache() throws Exception {
        loggedIn();
        AppPreferences.putCancheSize(context, "canchsize", "3.5MB");
        AccountManagementActivity account = open(AccountManagementActivity.class);
        // The account screen shows the cache size as it was put in preferences, unchanged
        // ("3.5MB").
        assertEquals("3.5MB", text(account, R.id.accountmm_clean));
        click(account, R.id.accountmm_rl_cleancache);
        waitFor("the cache size to clear", () -> text(account, R.id.accountmm_clean).equals("0M"));
        // Clearing the cache shows "0M" and removes the preference entirely.
        assertNull(AppPreferences.getCancheSize(context, "canchsize", null));
    }

    @Test
    public void logOutFromAccountSettings() throws Exception {
        loggedIn();
        AccountManagementActivity account = open(AccountManagementActivity.class);
        click(account, R.id.accountmm_rl_user);
        ModifyUserNameActivity nick = follow(account, ModifyUserNameActivity.class);
        type(nick, R.id.modifyusername_user, "新昵称");
        // The nickname change runs first, and its result is never handed back to the account
        // screen before logout.
        click(nick, R.id.modifyusername_Determine);
        waitFor("the nickname screen to close", nick::isFinishing);
        click(account, R.id.accountmm_button);
        PopupWindow exit = latestPopup();
        exit.getContentView().findViewById(R.id.exit).performClick();
        assertTrue(account.isFinishing());
        assertFalse(AppPreferences.getLoginValue(context, "isLogin", null));
        assertNull(AppPreferences.getAppId(context, "appId", null));
        // After logout, LoginDao's saved user has id 0, appId is gone and MainActivity is started.
        assertEquals(0, new LoginDao(context).findLoginUser().getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
