/*
 * Registers a new account by phone number. Four text fields share this activity as their watcher,
 * and the submit button is enabled only when all four fields hold text and the agreement box is
 * checked. An SMS receiver reads incoming messages and auto-fills a six-digit code. Server results
 * arrive through loadUserInformation, keyed by a type code. Type 22 confirms the SMS was sent and
 * starts a 60-second resend countdown. Type 23 saves the credentials, marks the user logged in and
 * hands type 24 to TokenWaitTask. Type 24 stores the profile locally, using the phone and password
 * fields cached by the watcher, then opens MainActivity.
 */
package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.bean.FiveEvent;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.ThridUserNameEvent;
import com.melterex.largefactory.bean.UserData;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UInformation;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.TokenManager;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 手机号注册, 获取短信验证码
 * 完成注册步骤
 */
public class MobileRegistrationActivity extends BaseActivity implements TextWatcher, UserInfoCallback {

    /**
     * Built in onCreate as a UserPresenter with this activity as its callback, and passed to
     * TokenWaitTask after registration.
     */
    UserService userFetcher;
    int count = 0;
    @Bind(R.id.mobileregistration_back)
    ImageView mBack;
    @Bind(R.id.box)
    CheckBox box;//设置选中框
    @Bind(R.id.agreement)
    TextView agreement;//查看协议
    @Bind(R.id.moblile_phone)
    EditText phone;//输入手机号
    @Bind(R.id.mobileregistration_yzm)
    EditText et_phonenumber;//输入验证码
    @Bind(R.id.enterloginpassword_pass)
    EditText password;//输入密码
    @Bind(R.id.enterloginpassword_Enteragain)
    EditText comfirmPassword;//确认密码
    @Bind(R.id.mobileregistration_Nextstep)
    Button mComplete;
    @Bind(R.id.sms_number)
    Button sms_number;//获取验证码
    @Bind(R.id.register_password)
    LinearLayout register_password;
    /**
     * Created in onCreate and started only after the server confirms the SMS was sent.
     */
    private SmsCountDownTimer countDownTimer;
    private LoginDao userDao;
    /**
     * These four fields are refreshed on every text edit, so case 24 persists whatever the fields
     * held at the last edit.
     */
    String phoneNumber;//手机号
    String verifyCode;//验证码
    String passwordText;//密码
    String confirmText;//确认密码
    private SmsReceiver smsReceiver;
    private static String ACTION_SMS_RECEIVER = "android.provider.Telephony.SMS_RECEIVED";
    private int state;

    /**
     * Passes each message part's body to analysisVerify separately, so a later part with six or
     * more digits overwrites a code filled from an earlier part.
     */
    private class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_SMS_RECEIVER)) {
                // The "pdus" extra holds one raw PDU byte array per message part.
                Object[] objs = (Object[]) intent.getExtras().get("pdus");
                for (Object obj : objs) {
                    byte[] pdu = (byte[]) obj;
                    SmsMessage sms = SmsMessage.createFromPdu(pdu);
                    sms.getDisplayOriginatingAddress();
                    String content = sms.getMessageBody();
                    sms.getOriginatingAddress();
                    analysisVerify(content);
                }
            }
        }
    }

    /**
     * Keeps every digit in order and drops all other characters. Example: "code 12 34 56, valid 5
     * min" yields "1234565", so the field gets "123456". With fewer than six digits the field is
     * left unchanged.
     */
    public void analysisVerify(String ues) {
        char[] chars = ues.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            if ('0' <= chars[i] && chars[i] <= '9') {
                sb.append(chars[i]);
            }
        }
        // 数字不足6位的短信不是验证码
        if (sb.length() < 6) {
            return;
        }
        String num = sb.toString().substring(0, 6);
        // setText fires the TextWatcher added in onCreate, so the submit button state is
        // re-evaluated after auto-fill.
        et_phonenumber.setText(num);
    }


    /**
     * Pairs with registerSmsReceiver in onCreate. Nulling the field prevents a second unregister,
     * which would throw IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    private void registerSmsReceiver() {
        smsReceiver = new SmsReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SMS_RECEIVER);
        // Puts this receiver high in the delivery order of the ordered SMS broadcast.
        filter.setPriority(1000);
        registerReceiver(smsReceiver, filter);
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobileregistration);
        // Must run before any bound view is used, because the listeners below dereference those
        // fields.
        ButterKnife.bind(this);
        userDao = new LoginDao(MobileRegistrationActivity.this);
        userFetcher = new UserPresenter(this);
        registerSmsReceiver();
        // Runs 60000 ms in 1000 ms ticks; onTick shows the remaining whole seconds.
        countDownTimer = new SmsCountDownTimer(60000, 1000);
        // All four fields share one watcher, so editing any of them re-checks all four.
        phone.addTextChangedListener(this);//为输入手机号添加监听器
        et_phonenumber.addTextChangedListener(this);//为输入验证码添加监听器
        password.addTextChangedListener(this);//为输入密码添加监听器
        comfirmPassword.addTextChangedListener(this);//为再次输入密码添加监听器
        onClick();
    }

    /**
     * 按钮点击监听
     */
    public void onClick() {
        mBack.setOnClickListener(new RegistrationCloseListener(this));
        sms_number.setOnClickListener(new RequestRegisterCodeListener(this));
        mComplete.setOnClickListener(new RegistrationSubmitListener(this));
        box.setOnClickListener(new RegistrationAgreementToggleListener(this));
        agreement.setOnClickListener(new OpenAgreementListener(this));
    }

    /**
     * Dispatches on type: 22 is the SMS send result, 23 is the registration result and 24 is the
     * user profile. Other type values are ignored.
     */
    @Override
    public <T> void loadUserInformation(T result, int type) {

        switch (type) {
            case 22:
                UserCommon userCommon = (UserCommon) result;
                int code = userCommon.getCode();
                UserCommonData data = userCommon.getData();
                // A send counts as successful only when the code is 100000 and data.getResult() is
                // 0. Any other code shows no toast at all.
                if (code == 100000) {
                    if (data.getResult() == 0) {
                        // The countdown starts only here, so the resend button stays enabled until
                        // a send is confirmed.
                        countDownTimer.start();
                        Toast.makeText(this, "短信已发送，注意查收", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "短信发送失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 23:

                UserData user = (UserData) result;
                int userId = user.getUserId();//userId
                String appId = user.getAppId();//appId
                String credential = user.getCredential();//cretial
                String appSecret = user.getAppSecret();//appSecrect

                // The credential is URL-encoded before it is stored. URLEncoder.encode(String)
                // uses the platform default charset.
                AppPreferences.putCretial(this, "cretial", URLEncoder.encode(credential));//保存token;
                AppPreferences.putAppId(this, "appId", appId);
                AppPreferences.putAppSecret(this, "appSecret", appSecret);
                Toast.makeText(MobileRegistrationActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                AppPreferences.putLoginValue(this, "isLogin", true);
                // This runs only after the credential, app id and secret have been saved above.
                TokenManager.getInstance(this).Initialize();//初始化token
                EventBus.getDefault().post(new SecondEvent(true));
                // Hands the presenter, the new user id and type 24 to TokenWaitTask, and the
                // profile then arrives in case 24.
                new TokenWaitTask(this, userFetcher, userId, 24).start();
                break;

            case 24:
                UInformation user_information = (UInformation) result;
                String buyer_icon = user_information.getBuyer_icon();
                Long user_mobile = user_information.getUser_mobile();
                String user_nick = user_information.getUser_nick();
                int user_id = user_information.getUser_id();
                int buyer_rank = user_information.getBuyer_rank();
                String user_email = user_information.getUser_email();
                int buyer_state = user_information.getBuyer_state();
                // Stores the trimmed password from the last edit, not a server value. The mobile
                // number comes from the server, and a null Long would be stored as "null".
                userDao.add(String.valueOf(user_mobile), passwordText, user_id, user_email, buyer_rank, user_nick, buyer_icon, buyer_state);
                // Saves the number as typed in the phone field.
                AppPreferences.putLoginPhoneValue(this, "login_phone", phoneNumber);//保存用户手机号
                EventBus.getDefault().post(new ThridUserNameEvent(user_nick));
                AppPreferences.putAccountValue(this, "account_money", "0.0");//新用户余额为0
                // A new account starts with a stored balance of "0.0", and subscribers are sent
                // the matching 0.0F.
                EventBus.getDefault().post(new FiveEvent(0.0F));
                startActivity(new Intent(MobileRegistrationActivity.this, MainActivity.class));//注册成功，跳转到主页
                // Removes this screen, so pressing back from MainActivity does not return to
                // registration.
                finish();
                break;

        }
    }

    @Override
    public void onFailure(String message, Exception e) {
        // Only the message is shown, and the exception is not used.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads all four fields no matter which one changed. The confirmation is not trimmed, so one
     * made only of spaces counts as filled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        phoneNumber = phone.getText().toString().trim();
        verifyCode = et_phonenumber.getText().toString().trim();
        passwordText = password.getText().toString().trim();
        confirmText = comfirmPassword.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(passwordText) || TextUtils.isEmpty(confirmText)) {
            mComplete.setBackgroundResource(R.drawable.login_bg);
            mComplete.setEnabled(false);
            mComplete.setTextColor(getResources().getColor(R.color.bg_Gray_dark));
        } else {
            // The checkbox is read only on text edits, so toggling it does not pass through this
            // method.
            if (box.isChecked()) {//判断复选框是否选中
                mComplete.setBackgroundResource(R.drawable.login_bg_red);
                mComplete.setEnabled(true);
                mComplete.setTextColor(getResources().getColor(R.color.tv_White));
            } else {
                mComplete.setBackgroundResource(R.drawable.login_bg);
                mComplete.setEnabled(false);
                mComplete.setTextColor(getResources().getColor(R.color.bg_Gray_dark));
            }
        }
    }


    /**
     * Controls the resend button while a sent code is still fresh.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining time, so l = 59400 shows "59秒后重新获取".
            sms_number.setText(l / 1000 + "秒后重新获取");
            sms_number.setBackgroundResource(R.drawable.login_bg);
            sms_number.setTextColor(Color.WHITE);
            // Keeps the button disabled through every tick, so no new code can be requested during
            // the countdown.
            sms_number.setEnabled(false);
        }

        @Override
        public void onFinish() {
            sms_number.setText("重获验证码");
            sms_number.setBackgroundResource(R.drawable.login_bg_red);
            sms_number.setTextColor(Color.WHITE);
            // The button is re-enabled once the full 60 seconds have elapsed.
            sms_number.setEnabled(true);
        }
    }
}
