/*
 * Drives a screen for setting or changing a payment password, with an SMS verification code.
 * onCreate picks the title from the "setPwdId" extra and loads the logged-in user's mobile and id.
 * It also registers an SMS receiver that pulls the code out of incoming messages into the code
 * field, and prepares a 60-second resend timer. Clicks are handled by separate listener objects.
 * Server answers come back through loadUserInformation, keyed by request code: the send-code
 * answer starts the timer and enables submit, and the submit answer closes the screen on success.
 * The SMS receiver is unregistered in onDestroy.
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

import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

public class ConfirmUserPayActivity extends BaseActivity implements UserInfoCallback {
	@Bind(R.id.tv_phone2)TextView phone;
	@Bind(R.id.et_message) EditText phoneMessage;
	@Bind(R.id.btn_next)Button btn_next;//提交
	@Bind(R.id.btn_message) Button btn_message;//重发短信
	@Bind(R.id.iv_back)ImageView back;
	@Bind(R.id.new_password)EditText new_password;
	@Bind(R.id.confirm_new_password)EditText confirm_new_password;
	@Bind(R.id.pwd_title)TextView pwd_title;
	private static final int PAY_MessageCode = 12;
	private static final int PAY_checkCode = 13;
	UserService passwordPresenter;
	/**
	 * Action of the system broadcast for incoming SMS; onReceive checks the intent against it
	 * again before reading any message.
	 */
	private static String ACTION_SMS_RECEIVER = "android.provider.Telephony.SMS_RECEIVED";
	String loginMobile;
	int userId;
	String verifyCode;//短信验证码
	String newPassword;//新密码
	String confirmPassword;//确定密码
	String oldPassword;
	private int payState;
	Handler handler = new ConfirmUserPayHandler(this);
	/**
	 * Created in initUserData but started only from a send-code response with code 100000. While
	 * it runs, the resend button stays locked.
	 */
	private ResendTimer resendTimer;
	/*短信接收*/
	private SmsReceiver smsReceiver;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is registered in onCreate; the null check means unregisterReceiver runs
		// only while a receiver is registered.
		if (smsReceiver != null) {
			unregisterReceiver(smsReceiver);
			smsReceiver = null;
		}
	}

	/*解析验证码*/
	public void analysisVerify(String msg) {
		// Keeps every ASCII digit in order of appearance and then takes the first six. For
		// example, the body "code 123456, valid 5 min" gives "1234565", which becomes "123456". A
		// body with fewer than six digits leaves the code field unchanged.
		char[] codeStrings = msg.toCharArray();
		StringBuffer verifyNo = new StringBuffer();
		for (int i = 0; i < codeStrings.length; i++) {
			if ('0' <= codeStrings[i] && codeStrings[i] <= '9') {
				verifyNo.append(codeStrings[i]);
			}
		}
		String verifyStr = verifyNo.toString();
		// 短信中不足6位数字时不是验证码短信
		if (verifyStr.length() < 6) {
			return;
		}
		// 上面从短信中过滤出数字；下面取从下表0开始的6个数字密码
		verifyStr = verifyStr.substring(0, 6);
		phoneMessage.setText(verifyStr);
	}

	/*短信接收服务*/
	private class SmsReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each PDU in the "pdus" extra is decoded and analysed on its own. A later part with
			// six or more digits therefore overwrites the code written from an earlier part.
			if (intent.getAction().equals(ACTION_SMS_RECEIVER)) {
				Bundle bundle = intent.getExtras();
				Object smss[] = (Object[]) bundle.get("pdus");
				for (Object sms : smss) {
					SmsMessage smsMessage = SmsMessage
							.createFromPdu((byte[]) sms);
					smsMessage.getDisplayOriginatingAddress();
					String smsBody = smsMessage.getMessageBody();
					smsMessage.getOriginatingAddress();
					analysisVerify(smsBody);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activty_confirmpaypassword);
		ButterKnife.bind(this);
		// An extra of 1 selects the change-password title. A missing extra defaults to -1 and,
		// like any other value, gives the set-password title.
		int msg = getIntent().getIntExtra("setPwdId", -1);//设置支付密码的不同来源
		if(msg==1){
			pwd_title.setText("修改支付密码");
		}else{
			pwd_title.setText("设置支付密码");
		}

		// Must follow ButterKnife.bind, because initUserData writes the mobile number into the
		// bound phone view.
		initUserData();
		bindClickListeners();
		
	}

	//加载数据
	private void initUserData() {
		passwordPresenter = new UserPresenter(this);
		LoginDao loginDao = new LoginDao(this);
		loginMobile = loginDao.findLoginUser().getMobile();
		userId = loginDao.findLoginUser().getUserId();
		phone.setText(loginMobile);
		// The receiver registered here stays active until onDestroy.
		registerSmsReceiver();
		// 60 000 ms in total with a 1000 ms tick, so the resend label counts down once per second
		// for about a minute before onFinish.
		resendTimer = new ResendTimer(60 * 1000, 1000);
		
	}
	private void registerSmsReceiver() {
		smsReceiver = new SmsReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_SMS_RECEIVER);
		// High priority places this receiver early among receivers of the ordered SMS broadcast.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		registerReceiver(smsReceiver, filter);
	}

	private void bindClickListeners() {
		back.setOnClickListener(new ConfirmUserPayCloseListener(this));
		btn_message.setOnClickListener(new ConfirmUserPaySendCodeListener(this));
		btn_next.setOnClickListener(new ConfirmUserPaySubmitListener(this));
	}

	@Override
	public <T> void loadUserInformation(T t, int requesetCode) {
		// Code 22 carries the send-code answer and 20 the submit answer, as their toasts show; any
		// other code is ignored.
		switch (requesetCode) {
			case 22:
				UserCommon msg2 = (UserCommon) t;
				int responsCode = msg2.getCode();
				UserCommonData userCommonData1 = msg2.getData();
				// Any 100000 answer starts the resend countdown, even when the result is nonzero.
				// Submit is enabled and recoloured red only for result 0, and other response codes
				// show nothing.
				if(responsCode == 100000){
					resendTimer.start();
					if(userCommonData1.getResult()==0){
						Toast.makeText(ConfirmUserPayActivity.this, "短信已发送，注意查收", Toast.LENGTH_SHORT).show();
						btn_next.setEnabled(true);
						btn_next.setBackgroundColor(getResources().getColor(R.color.tv_Red));
						btn_next.setTextColor(getResources().getColor(R.color.tv_White));
					}else{
						Toast.makeText(ConfirmUserPayActivity.this, "短信发送失败", Toast.LENGTH_SHORT).show();
					}
				}
				break;
	
			case 20:
				/*提交成功*/
				UserCommon responscode = (UserCommon) t;
				int flag = responscode.getCode();
				UserCommonData responsData = responscode.getData();
				// The screen closes only for code 100000 with result 0. Each of the three listed
				// error codes shows its own toast. Any other code, or 100000 with a nonzero
				// result, leaves the screen as it is.
				if(flag == 100000){//请求成功
					if(responsData.getResult() == 0){
						Toast.makeText(ConfirmUserPayActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
						finish();
					}
				}else if(flag == 202018){
					Toast.makeText(ConfirmUserPayActivity.this, "登录密码不能与支付密码相同，请重新输入", Toast.LENGTH_SHORT).show();
				}else if(flag == 202017){
					Toast.makeText(ConfirmUserPayActivity.this, "新密码不能与原密码相同,请重新输入", Toast.LENGTH_SHORT).show();
				}else if (flag == 202005){
					Toast.makeText(ConfirmUserPayActivity.this, "验证码输入有误", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	public void onFailure(String error, Exception e) {
		// Shows the error text as given; the exception itself is not displayed.
		Toast.makeText(ConfirmUserPayActivity.this, error, Toast.LENGTH_SHORT).show();
	}
	
	class ResendTimer extends CountDownTimer {

		public ResendTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the fraction, so 42 500 ms left shows "42秒后重发". The button
			// stays disabled and grey for the whole countdown.
			btn_message.setText(millisUntilFinished / 1000 + "秒后重发");
			btn_message.setBackgroundResource(R.color.tv_Gray);
			btn_message.setTextColor(Color.WHITE);
			btn_message.setEnabled(false);
		}

		@Override
		public void onFinish() {
			// Restores the original label, the red background and the enabled state so a new code
			// can be requested.
			btn_message.setText("获取验证码");
			btn_message.setBackgroundResource(R.color.tv_Red);
			btn_message.setTextColor(Color.WHITE);
			btn_message.setEnabled(true);
		}

	}
	
}
