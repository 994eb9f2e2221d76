/*
 * Lets a logged-in user switch to a new phone number, verified by an SMS code. onCreate binds
 * views and registers an SMS receiver that copies a six-digit code from incoming messages into the
 * code field. It also loads the logged-in user, prepares a 60-second resend timer and attaches
 * listeners to the send, back and submit buttons. Server replies arrive through
 * loadUserInformation. A sent code starts the timer and enables submit; a confirmed change stores
 * newPhone, clears the saved login state and credentials and opens the login screen.
 */
package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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

public class EnterANewPhoneActivity extends BaseActivity implements UserInfoCallback {
    @Bind(R.id.enteranewphone_back)
    ImageView mBack;
    @Bind(R.id.enteranewphone_Complete)
    Button mButton;
    @Bind(R.id.btn_sendMessage)
    Button btn_sendMessage;
    @Bind(R.id.et_update_phone)
    EditText et_phoneEditText;
    @Bind(R.id.et_Message_Number)
    EditText et_MessageText;
    @Bind(R.id.modifyphone_phone)
    TextView tv_phone;

    private LoginDao userManager;
    private Users loginUser;
    int userId;
    /**
     * Read back from the label after initData fills it.
     */
    String originalPhone; // 当前登录的手机号码
    /**
     * Stored as the new login phone and local mobile when the server confirms the change.
     */
    String newPhone; // 新的手机号码
    String pendingPhone;
    String confirmedPhone;
    String mobile;
    UserService phoneUpdater;
    private static final int MessageCode = 2; // 发送验证码的标识
    private static final int ChangePhoneCode = 3; // 更改手机号码的标识
    /**
     * Action of the system broadcast for an incoming SMS.
     */
    private static String ACTION_SMS_RECEIVER = "android.provider.Telephony.SMS_RECEIVED";
    private SendCodeTimer sendCodeTimer;

    // 接收短信广播
    private SmsReceiver smsReceiver;


    /**
     * 分析短信验证，获得验证码，并填充UI
     *
     * @param smsContent
     */
    public void analysisVerify(final String smsContent) {
        // Keeps every ASCII digit of the message in order and uses the first six as the code. For
        // example, "Code 123456, valid 5 min" yields "1234565", so "123456" is filled in. A
        // message with fewer than six digits changes nothing.
        char[] chars = smsContent.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            if ('0' <= chars[i] && chars[i] <= '9') {
                sb.append(chars[i]);
            }
        }
        String subSMS = sb.toString();
        // 数字不足6位的短信不是验证码
        if (subSMS.length() < 6) {
            return;
        }
        String smsCode = subSMS.substring(0, 6);
        et_MessageText.setText(smsCode);
        mButton.setBackgroundResource(R.drawable.login_bg_red);
    }

    private class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each PDU in the extras is decoded into one message, and every message body is
            // scanned whatever its sender.
            if (intent.getAction().equals(ACTION_SMS_RECEIVER)) {
                Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                for (Object pdu : pdus) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                    String sender = sms.getDisplayOriginatingAddress();
                    String smsContent = sms.getMessageBody();
                    sms.getOriginatingAddress();
                    analysisVerify(smsContent);


                }
            }
        }
    }

    Handler handler = new EnterANewPhoneHandler(this);

    class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division: 59500 ms left shows "59秒后重新获取". The button
            // stays disabled until onFinish.
            btn_sendMessage.setText((millisUntilFinished / 1000) + "秒后重新获取");
            btn_sendMessage.setBackgroundResource(R.drawable.user_bg);
            btn_sendMessage.setTextColor(Color.WHITE);
            btn_sendMessage.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btn_sendMessage.setText("获取验证码");
            btn_sendMessage.setBackgroundResource(R.drawable.login_bg_red);
            btn_sendMessage.setTextColor(Color.WHITE);
            // Re-enabling the button lets the user request another code.
            btn_sendMessage.setEnabled(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 注销短信广播
        if (smsReceiver != null) {
            // The field is cleared after unregistering, so the receiver is unregistered at most
            // once.
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * 注册短信广播接收器
     */
    private void registerSmsReceiver() {
        smsReceiver = new SmsReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SMS_RECEIVER);
        // Priority 1000 places this receiver early among the receivers of the SMS broadcast.
        filter.setPriority(1000);
        this.registerReceiver(smsReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enteranewphone);
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        registerSmsReceiver();
        userManager = new LoginDao(this);
        loginUser = userManager.findLoginUser();
        // userId is later passed to upMobile when the stored mobile is updated.
        userId = loginUser.getUserId();
        mobile = loginUser.getMobile();
        phoneUpdater = new UserPresenter(this);

        // The user is looked up again to fill the label, and originalPhone is then read back from
        // it.
        tv_phone.setText(userManager.findLoginUser().getMobile());
        originalPhone = tv_phone.getText().toString();

        // Counts down 60 s in 1 s steps; start is called only after the send-code request returns
        // code 100000.
        sendCodeTimer = new SendCodeTimer(60000, 1000);
    }

    private void bindListeners() {
        btn_sendMessage.setOnClickListener(new EnterANewPhoneSendListener(this));
        mBack.setOnClickListener(new EnterANewPhoneCloseListener(this));
        mButton.setOnClickListener(new NewPhoneSubmitListener(this));
    }

    @Override
    public <T> void loadUserInformation(final T voData, final int type) {
        switch (type) {
            // On code 100000 the timer starts even if the data result reports a failed send; only
            // result 0 enables and colours the submit button. Other codes change nothing.
            case 22: // 发送验证码
                UserCommon common1 = (UserCommon) voData;
                int code1 = common1.getCode();
                UserCommonData data1 = common1.getData();
                if (code1 == 100000) {
                    sendCodeTimer.start();
                    if (data1.getResult() == 0) {// 短信发送成功
                        Toast.makeText(EnterANewPhoneActivity.this, "短信已发送，注意查收", Toast.LENGTH_LONG).show();
                        mButton.setBackgroundResource(R.drawable.login_bg_red);
                        mButton.setEnabled(true);
                        mButton.setTextColor(getResources().getColor(R.color.tv_White));
                    } else { // 短信发送失败
                        Toast.makeText(EnterANewPhoneActivity.this, "短信发送失败", Toast.LENGTH_LONG).show();

                    }

                }
                break;
            case 15: // 更改手机号码
                UserCommon common2 = (UserCommon) voData;
                int code2 = common2.getCode();
                UserCommonData data2 = common2.getData();
                // Code 202012 (number already exists) also clears the entered number, 202013
                // (invalid code) only shows a toast, and any other code is silent.
                if (code2 == 100000) {
                    // On success, the steps run in this order: store newPhone as the login phone
                    // and mark the user logged out. Then post false events, update the local
                    // user's mobile, clear the stored credential, app id and secret, reset tokens,
                    // and open the login screen before finishing.
                    if (data2.getResult() == 0) {
                        // 修改成功，保存新的手机号码并重新登录
                        AppPreferences.putLoginPhoneValue(EnterANewPhoneActivity.this, "login_phone", newPhone);
                        AppPreferences.putLoginValue(EnterANewPhoneActivity.this, "isLogin", false);
                        EventBus.getDefault().post(new SecondEvent(false));
                        EventBus.getDefault().post(new ThridEvent(false));
                        userManager.upMobile(newPhone, userId);
                        AppPreferences.clearCretial(EnterANewPhoneActivity.this);
                        AppPreferences.clearAppId(EnterANewPhoneActivity.this);
                        AppPreferences.clearAppSecret(EnterANewPhoneActivity.this);
                        TokenManager.getInstance(EnterANewPhoneActivity.this).Initialize();
                        Intent intent = new Intent(EnterANewPhoneActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        //提交修改失败
                        Toast.makeText(EnterANewPhoneActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (code2 == 202012) {
                    Toast.makeText(EnterANewPhoneActivity.this, "手机号码已存在", Toast.LENGTH_SHORT).show();
                    et_phoneEditText.setText("");
                } else if (code2 == 202013) {
                    Toast.makeText(EnterANewPhoneActivity.this, "验证码无效", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // Shows the presenter's message as given; the exception is not used.
        Toast.makeText(EnterANewPhoneActivity.this, msg, Toast.LENGTH_LONG).show();
    }
}
