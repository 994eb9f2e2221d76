/*
 * Shows whether the logged-in user already has a payment password and opens the next screen to set
 * or change it. Each onResume asks the UserService to check the logged-in user's id. The answer
 * comes back through loadUserInformation, which updates the label and hint and records payState.
 * Tapping the row forwards payState to ConfirmUserPayActivity, so a tap before any successful
 * answer sends 0.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class SetPayPwdActivity extends Activity implements View.OnClickListener,UserInfoCallback {
	@Bind(R.id.isSet_back)
	ImageView isSet_back;
	@Bind(R.id.setPwd)
	RelativeLayout setPwd;
	@Bind(R.id.issetpay_pwd)
	TextView issetpay_pwd;
	@Bind(R.id.note_pay)
	TextView note_pay;
	
	private UserService payPresenter;
	/**
	 * 0 until a successful check, 1 when a password exists (change mode), 2 when none exists (set
	 * mode); it is sent as the setPwdId extra.
	 */
	private int payState;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activivty_issetpaypwd);
		ButterKnife.bind(this);
		
	
	}
	@Override
	protected void onResume() {
		super.onResume();
		checkPayPassword();
	}
	/**
	 * Runs on every resume, so the label is refreshed after returning from the confirm screen; it
	 * builds a new presenter each time and relies on findLoginUser returning a user.
	 */
	private void checkPayPassword() {
		payPresenter = new UserPresenter(this);
		LoginDao logindao = new LoginDao(this);
		int userId = logindao.findLoginUser().getUserId();
		payPresenter.CheckPayIsSet(this, userId);
		setPwd.setOnClickListener(this);
		isSet_back.setOnClickListener(this);
	}
	@Override
	public <T> void loadUserInformation(T datas, int type) {
		// Only type 1001 with code 100000 is acted on; any other response leaves the views and
		// payState as they were.
		if (type==1001) {
			UserCommon cards=(UserCommon) datas;
			int code=cards.getCode();
			UserCommonData data=cards.getData();
			if (code==100000) {
				// A result of 0 is read as a password already being set, so the screen offers to
				// change it and hides the hint.
				if (data.getResult()==0) {
					note_pay.setVisibility(View.GONE);
					issetpay_pwd.setText("修改支付密码");
					payState=1;
				}else {
					note_pay.setVisibility(View.VISIBLE);
					issetpay_pwd.setText("设置支付密码");
					payState=2;
				}
			}
		}
	}
	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.isSet_back:
			finish();
			break;
		case R.id.setPwd:
			// The next screen gets 1 or 2 to choose between changing and setting, or 0 if no
			// answer has arrived yet.
			Intent intent=new Intent(SetPayPwdActivity.this,ConfirmUserPayActivity.class);
			intent.putExtra("setPwdId", payState);
			startActivity(intent);
			
			break;

		default:
			break;
		}
		
	}
}
