package com.melterex.largefactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.NetworkUtils;
import com.melterex.largefactory.callback.ResponseCallback;
import com.melterex.largefactory.callback.PayResultListener;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.presenter.PayPresenter;
import com.melterex.largefactory.presenter.PayPresenterImpl;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;
import com.melterex.largefactory.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 *充值中心
 */
public class RechargeActivity extends BaseActivity implements
		android.view.View.OnClickListener, PayResultListener,ResponseCallback {

	/**
	 * Reads and stores the logged-in user through this DAO; onCreate assumes findLoginUser returns
	 * a user and dereferences it at once.
	 */
	private LoginDao userManager;
	Users user;
	@Bind(R.id.selectrechargemode_weChat)
	RelativeLayout weChat;
	@Bind(R.id.selectrechargemode_rl_zfb)
	RelativeLayout selectrecharge;
	@Bind(R.id.recharge_Confirmrecharge)
	Button mRecharge;
	@Bind(R.id.recharge_back)
	ImageView mBack;
    @Bind(R.id.selectrechargemode_cb2)
    CheckBox payBox;
	@Bind(R.id.selectrechargemode_cb)
	CheckBox payBox2;
	@Bind(R.id.recharge_monery)
	EditText monery;
	PayPresenter paymentController;

	/**支付宝，微信支付，默认是支付宝*/
	private int payType;

	/***支付密码*/
	EditText payPwdEdit = null;
    /***提交支付密码*/
	private Button payButton;
    /**支付框*/
	PopupWindow payPopup;
    /** 显示错误信息*/
	TextView payErrorText;
	LinearLayout payPopupLayout;


	private  String userName;

	protected static final int PAY_REQUEST_CODE = 200;
	private  String price;
	private  float mPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		ButterKnife.bind(this);
		// The presenter reports back through this activity's ResponseCallback; onSucess handles
		// request code 103 from the password-set check.
		paymentController=new PayPresenterImpl(this);
		userManager=new LoginDao(this);
		user=userManager.findLoginUser();
		// payType is set only when payBox starts checked; otherwise it stays 0 until a payment row
		// or checkbox is clicked.
		if(payBox.isChecked()){
			payType= CommonEumn.PayMentTypeId.Aplily.getType();
		}
		// The user name is preferred as the nick name sent with the recharge; the mobile number
		// stands in when no name is stored.
		userName = user.getUserName();
		if (userName == null) {
			userName = user.getMobile();
		}

		bindListeners();

	}

	/**
	 * 监听
	 */
	private void bindListeners() {
		mBack.setOnClickListener(this);
		selectrecharge.setOnClickListener(this);
		weChat.setOnClickListener(this);
		mRecharge.setOnClickListener(this);
		payBox.setOnClickListener(this);
		payBox2.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
            //支付页面返回处理
		case RechargeActivity.PAY_REQUEST_CODE:
			if (resultCode == Activity.RESULT_OK) {
				// data is dereferenced without a null check, so an OK result must come back with
				// extras holding these keys.
				String result = data.getExtras().getString("pay_result");
				String errorMsg = data.getExtras().getString("error_msg");
				String extraMsg = data.getExtras().getString("extra_msg");
				Log.i("result--->", result);
				showMsg(result, errorMsg, extraMsg);
			}
			break;
			}
	}

	/**
	 * 展示信息
	 *
	 * @param title 信息
	 * @param msg1  错误信息
	 * @param msg2  其它信息
	 */
	public void showMsg(String title, String msg1, String msg2) {
		//利用自定义的Toast
		final LayoutInflater inflater = LayoutInflater.from(this);
		final View view = inflater.inflate(R.layout.toast_item, null);
		final TextView mTextView = (TextView) view.findViewById(R.id.chapterName);
		if(title != null){
			if (title.equals("success")) {
				title = "充值成功";
                // On success the cached balance grows locally by the amount just sent, e.g. 12.5
                // stored plus 20 entered gives "32.5". With no stored balance nothing is cached.
                String accountText = AppPreferences.getAccountValue(this, "account_money", null);
                if (accountText != null) {
                    float money=Float.valueOf(accountText).floatValue();
                    AppPreferences.putAccountValue(this, "account_money", String.valueOf(money + mPrice));
                }
			} else if (title.equals("fail")) {
				title = "充值失败";
			} else if (title.equals("cancel")) {
				title = "取消充值";
			}
			mTextView.setText(title);
			Toast toast = new Toast(this);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setView(view);
			toast.show();
			// The activity closes after any non-null result, including fail and cancel; a null
			// title leaves it open and shows nothing.
			finish();
		}
	}

	/****
	 * jsonBill 充值接口
	 */
	public void rechargecodeJson(String Url, int paymentDescription, Float amount, int buyerId, String nick_name, String client_ip) throws JsonSyntaxException,
			IllegalStateException {
		// The keys are the field names the recharge endpoint receives; paymentDescription carries
		// the payment type, not text.
		Map<String,Object> params=new HashMap<String, Object>();
		params.put("payment_id",paymentDescription);
		params.put("amount",amount);
		params.put("buyer_id",buyerId);
		params.put("nick_name",nick_name);
		params.put("client_ip",client_ip);
		AppCodeResponseListener mRespListener=new AppCodeResponseListener(this);
		mRespListener.setNetWokerCallback(new RechargeCallback(this));
		mRespListener.doHttpPost(Url,params);
	}


	/**
	 * 支付返回的消息
	 *
	 * @param data
	 */
	@Override
	public void getPayResult(Intent data) {
		if (data != null) {
			Toast.makeText(RechargeActivity.this, data.getExtras().getString("result") + "  " + data.getExtras().getInt("code"), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 请求成功
	 * @param obj
	 * @param requestCode
	 * @param <T>
	 */
	@Override
	public <T> void onSucess(T obj, int requestCode) {
		switch (requestCode) {
			// Request 100 checks the entered pay password. Code 100000 with result 0 means it
			// passed and the recharge request goes out.
			case 100:
				UserCommon userCommon = (UserCommon) obj;
				int result = userCommon.getCode();
				if (result == 100000) {
					int setPayPwd = userCommon.getData().getResult();
					if (setPayPwd == 0) {
						// The popup may never have been shown, so failures while closing it are
						// swallowed so the recharge still proceeds.
						try{
							payPopupLayout.clearAnimation();
							payPopup.dismiss();
						}catch(Exception e){
						}
						// price holds the trimmed text from the last confirm click; non-numeric
						// text is reported as an invalid amount and stops the recharge here.
						try {
							mPrice = Float.valueOf(price);
						} catch (NumberFormatException e) {
							Toast.makeText(this, "充值的金额无效", Toast.LENGTH_SHORT).show();
							break;
						}
						int mPayType = payType;
						int buyerId = user.getUserId();
						String nickName =userName;
						String url=ApiUrls.ChargeIn_URL_PAY;
						// The access token goes in the query string, so it must be read when the
						// request is built, not cached earlier.
						url = url + "?" + "accessToken=" + TokenManager.getInstance(this).accessToken;
						rechargecodeJson(url,mPayType,mPrice,buyerId,nickName,NetworkUtils.getLocalIpAddress(this));
					}
				} else if (result == 202009) {
					CustomDialog.Builder builder = new CustomDialog.Builder(RechargeActivity.this);
					builder.setTitle("提示").setMessage("未设置支付密码，请先设置支付密码");
					builder.setPositiveButton("确定",new SetPayPwdDialogListener(this));
					builder.setNegativeButton("取消", new DismissRechargeDialogListener(this));
					builder.create().show();
				} else if(result == 302018){
						// These branches use the popup's views, which exist only after
						// showPayPwdPopup has run.
						payErrorText.setTextColor(getResources().getColor(R.color.tv_Red));
						payErrorText.setText("支付密码有异常");
				}else if (result == 202010) {
					payErrorText.setTextColor(getResources().getColor(R.color.tv_Red));
					payErrorText.setText("支付密码错误");
					payPwdEdit.setText("");
					Vibrator vibrator = (Vibrator) getSystemService(RechargeActivity.VIBRATOR_SERVICE);
					Animation shake = AnimationUtils.loadAnimation(RechargeActivity.this, R.anim.shark);
					payPwdEdit.startAnimation(shake);
					// Vibrates for one second together with the shake so a wrong password is
					// noticed.
					vibrator.vibrate(1000);
				}
				break;
			// Request 103 checks whether a pay password exists: result 0 opens the password popup,
			// anything else asks the user to set one first.
			case 103:
				UserCommon userCommon3 = (UserCommon) obj;
				int result3 = userCommon3.getCode();
				if (result3 == 100000) {
					int setPayPwd = userCommon3.getData().getResult();
					if (setPayPwd == 0) {
						showPayPwdPopup();
					} else {
						CustomDialog.Builder builder = new CustomDialog.Builder(RechargeActivity.this);
						builder.setTitle("提示").setMessage("未设置支付密码，请先设置支付密码");
						builder.setPositiveButton("前往",new ConfirmPayDialogListener(this));
						builder.setNegativeButton("取消", new DismissPayDialogListener(this));
						builder.create().show();
					}
				} else if (result3 == 202009) {
					CustomDialog.Builder builder = new CustomDialog.Builder(RechargeActivity.this);
					builder.setTitle("提示").setMessage("未设置支付密码，请先设置支付密码");
					builder.setPositiveButton("前往",new UnsetPayPwdConfirmListener(this));
					builder.setNegativeButton("取消", new DismissTipDialogListener(this));
					builder.create().show();
				}
				break;
		}
	}

	/**
	 * 请求失败
	 * @param msg
	 * @param e
	 */
	@Override
	public void onFilure(String msg, Exception e) {
		Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.recharge_back:
				finish();
				break;
//			选择支付宝充值
			case R.id.selectrechargemode_rl_zfb:
			// The row and its checkbox act the same; keeping the two checkboxes opposite makes
			// them behave as a single choice.
			case R.id.selectrechargemode_cb2:
				payBox.setChecked(true);
				payBox2.setChecked(false);
				payType= CommonEumn.PayMentTypeId.Aplily.getType();
				break;
//			选择微信充值
			case R.id.selectrechargemode_weChat:
			case R.id.selectrechargemode_cb:
				payBox.setChecked(false);
				payBox2.setChecked(true);
				payType=CommonEumn.PayMentTypeId.WeChat.getType();
				break;
//			确定充值
			case R.id.recharge_Confirmrecharge:
				price = monery.getText().toString().trim();
				// Only emptiness is checked here; whether the amount is numeric is first tested
				// when it is parsed after the password check.
				if (TextUtils.isEmpty(price)) {
					Spanned span= Html.fromHtml("<font color='blue'>充值的金额不能为空</font>");
					monery.setError(span);
				}else {
					paymentController.IsSetPwd(this, user.getUserId());
				}
				break;
			default:
				break;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the popup when leaving the screen so it does not outlive the window it is
		// attached to.
		if(payPopup != null){
			try{
				payPopupLayout.clearAnimation();
				payPopup.dismiss();
			}catch(Exception e){
			}
		}
	}

	/**
	 * 输入支付密码
	 */
	private void showPayPwdPopup() {
		View view = LayoutInflater.from(RechargeActivity.this).inflate(R.layout.pay_pwd_popu, null);
		payPwdEdit = (EditText) view.findViewById(R.id.pay_pwd);
		payButton = (Button) view.findViewById(R.id.pay);
		payErrorText = (TextView) view.findViewById(R.id.isEmpty);
		TextView forgetPassWord = (TextView) view.findViewById(R.id.forget_pwd);
		payPopupLayout = (LinearLayout) view.findViewById(R.id.pay_popu);
		payPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 设置popu窗口的弹出
		view.setOnTouchListener(new DismissPopupTouchListener(this));
		payPopup.setFocusable(true);
		// 设置成功点击外部收起popu窗口
		payPopup.setOutsideTouchable(true);
		// A background drawable is set before showing so outside touches can dismiss the popup; it
		// is swapped for a transparent one afterwards.
		payPopup.setBackgroundDrawable(new BitmapDrawable());
		payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		// This call replaces the mode set just above, so only ADJUST_RESIZE takes effect.
		payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		Animation anim = AnimationUtils.loadAnimation(RechargeActivity.this, R.anim.slide_in_from_top);
		// The slide-in starts before showAtLocation so the first frame is drawn already animating.
		payPopupLayout.startAnimation(anim);
		payPopup.showAtLocation((View) RechargeActivity.this.findViewById(R.id.charge_pay), Gravity.BOTTOM, 0, 0);
		ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
		payPopup.setBackgroundDrawable(cd);
		payPopup.update();
		startCountdown();
		// Listeners are attached after the popup is shown; the views have existed since the
		// inflate above.
		payButton.setOnClickListener(new PayPasswordCheckClickListener(this));
		forgetPassWord.setOnClickListener(new SetPayPwdClickListener(this));
	}
	private void startCountdown() {
		new KeyboardToggleThread(this).start();
	}
}
