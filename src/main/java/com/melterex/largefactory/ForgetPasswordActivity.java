package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity implements
		View.OnClickListener, UserInfoCallback {
	@Bind(R.id.mobileregistration_back)
	ImageView back;
	@Bind(R.id.moblile_phone)
	EditText phone;
	@Bind(R.id.mobileregistration_yzm)
	EditText phonecode;
	@Bind(R.id.next)
	Button next;// 下一步
	@Bind(R.id.sms_number)// 获取验证码
	Button sms_number;
	private UserService messageApi;
	private String phoneNumber;
	private SmsCountDownTimer countDownTimer;
	private SmsReceiver smsReceiver;
	private static String ACTION_SMS_RECEIVER = "android.provider.Telephony.SMS_RECEIVED";
	private String verifyText;

	/**
	 * Keeps only the characters '0' to '9' from the SMS body and fills the code field with the
	 * first six, so "Code 123456, valid 5 min" yields "123456" even though a 5 follows.
	 */
	public void analysisVerify(String verifyText) {
		char[] charArray = verifyText.toCharArray();
		StringBuffer sb = new StringBuffer();
		// 遍历所有的字符
		for (int i = 0; i < charArray.length; i++) {
			if (charArray[i] >= 48 && charArray[i] <= 57) {
				sb.append(charArray[i]);
			}
		}
		// 数字不足6位时不是验证码
		if (sb.length() < 6) {
			return;
		}
		String code = sb.toString().substring(0, 6);
		Log.i("substring", code.length() + "");
		phonecode.setText(code);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is registered in onCreate; unregistering here, once, avoids leaking it past
		// the activity, and nulling it stops a second unregister.
		if (smsReceiver != null) {
			unregisterReceiver(smsReceiver);
			smsReceiver = null;
		}
	}

	private void registerSmsReceiver() {
		smsReceiver = new SmsReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_SMS_RECEIVER);
		// Priority 1000 asks to be delivered ahead of other ordered receivers of the same
		// broadcast.
		intentFilter.setPriority(1000);
		registerReceiver(smsReceiver, intentFilter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password);
		ButterKnife.bind(this);
		messageApi = new UserPresenter(this);
		registerSmsReceiver();
		// Sixty seconds with one-second ticks; the timer is only started after the server reports
		// the SMS was sent.
		countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
		next.setOnClickListener(this);
		back.setOnClickListener(this);
		sms_number.setOnClickListener(this);
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		String code;
		switch (v.getId()) { // 根据不同id返回
		case R.id.mobileregistration_back:
			finish(); // 返回
			break;
		case R.id.sms_number:
			// 1.判断手机号码是否有效或为空
			phoneNumber = phone.getText().toString().trim();// 获取手机号码
			if (!TextUtils.isEmpty(phoneNumber)) {
				// 2.判断手机号码是否有效
				if (StringUtils.isMobile(phoneNumber)) {
					messageApi.getRegisterMessage(this, phoneNumber,
							CommonEumn.PerSonalMessage.FORGET.getTag());
				} else {
					Spanned text = Html
							.fromHtml("<font color='blue'>输入的手机号码有误，请确认</font>");
					phone.setError(text);
				}
			} else {
				Spanned text = Html
						.fromHtml("<font color='blue'>手机号码不能为空</font>");
				phone.setError(text);
			}
			break;
		case R.id.next:
			code = phonecode.getText().toString().trim();// 获取验证码
			// 1.判断手机号码是否有效或为空
			if (!TextUtils.isEmpty(phoneNumber)) {
				// 2.判断手机号码是否有效
				if (StringUtils.isMobile(phoneNumber)) {
					// 3.判断验证码是否有效或为空
					if (!TextUtils.isEmpty(code)) {
						Intent intent = new Intent(ForgetPasswordActivity.this,
								setNewPasswordActivity.class);
						intent.putExtra("phonecode", code);
						intent.putExtra("user_phone", phoneNumber);
						startActivity(intent);
						// This screen closes once the code and number are handed to the next
						// screen under the extras "phonecode" and "user_phone".
						finish();
					} else {
						Spanned text = Html
								.fromHtml("<font color='blue'>短信验证码不能为空</font>");
						phonecode.setError(text);
					}
				} else {
					Spanned text = Html
							.fromHtml("<font color='blue'>输入的手机号码有误，请确认</font>");
					phone.setError(text);
				}
			} else {
				Spanned text = Html
						.fromHtml("<font color='blue'>手机号码不能为空</font>");
				phone.setError(text);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public <T> void loadUserInformation(T infor, int requestCode) {
		// Only the reply with request code 22 is handled here; any other code is ignored.
		if (requestCode == 22) {
			UserCommon codeMessage = (UserCommon) infor;
			int code = codeMessage.getCode();
			UserCommonData codeData = codeMessage.getData();
			// A top-level code other than 100000 gives no feedback at all; within it, result 0
			// means the SMS went out.
			if (code == 100000) {
				int result = codeData.getResult();
				if (result == 0) {
					countDownTimer.start();
					Toast.makeText(this, "短信已发送，注意查收", Toast.LENGTH_SHORT)
							.show();
					// Enabling and restyling "next" happens only after a successful send.
					next.setEnabled(true);
					next.setBackgroundResource(R.drawable.login_bg_red);
					next.setTextColor(getResources().getColor(R.color.white));
				} else {
					Toast.makeText(this, "短信发送失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public void onFailure(String failure, Exception e) {
		Toast.makeText(this, failure, Toast.LENGTH_SHORT).show();
	}

	// 自定义CountDownTimer类
	class SmsCountDownTimer extends CountDownTimer {

		public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		// 执行时的倒计时,在这里我们只需要将改变textView中的text即可
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so the label counts down from 59 rather than 60 on the
			// first tick.
			sms_number.setText((millisUntilFinished / 1000) + "秒后重新获取");
			sms_number.setBackgroundResource(R.drawable.login_bg);
			sms_number.setTextColor(Color.WHITE);
			sms_number.setEnabled(false);
		}

		// 当倒计时为0时执行的动作
		@Override
		public void onFinish() {
			sms_number.setText("重获验证码");
			sms_number.setBackgroundResource(R.drawable.login_bg_red);
			sms_number.setTextColor(Color.WHITE);
			sms_number.setEnabled(true);
		}
	}

	// 短信接收广播
	private class SmsReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(ACTION_SMS_RECEIVER)) {
				Bundle bundle = intent.getExtras();
				// The message arrives as an array of PDUs; one long SMS may be split across
				// several, and each part is parsed on its own.
				Object messages[] = (Object[]) bundle.get("pdus");
				SmsMessage smsMessage[] = new SmsMessage[messages.length];
				for (int n = 0; n < messages.length; n++) {
					smsMessage[n] = SmsMessage
							.createFromPdu((byte[]) messages[n]);
				}
				for (SmsMessage message : smsMessage) {
					String phone = message.getDisplayOriginatingAddress();
					String verifyText = message.getMessageBody();
					String server = message.getOriginatingAddress();
					// 分析验证码
					analysisVerify(verifyText);
				}

			}
		}
	}
}
