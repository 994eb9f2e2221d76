/*
 * Lets the user pay for a list of orders either from the stored balance or by the Aplily or WeChat
 * payment types. initData runs on every resume; it reads the cached balance from preferences, and
 * the order price and JSON order-id list from the launching intent. Tapping a payment row or its
 * checkbox selects one method. The confirm button either posts an Aplily or WeChat request through
 * rechargecodeJson, or, for balance payment, checks funds and opens a payment-password popup.
 * Replies arrive at onSucess: callback 100's success triggers payPresenter.banalcePay, and
 * callback 101's success announces the payment and closes the screen.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup.LayoutParams;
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.NetworkUtils;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.callback.ResponseCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.presenter.PayPresenter;
import com.melterex.largefactory.presenter.PayPresenterImpl;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;
import com.melterex.largefactory.view.CustomDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectpayActivity extends BaseActivity implements View.OnClickListener,ResponseCallback {

    @Bind(R.id.pay_back)
    ImageView mImageView;
    @Bind(R.id.pay_Confirmpayment)
    Button mConfirmpayment;
    @Bind(R.id.pay_money)
    TextView monery;
    @Bind(R.id.banace_money)
    TextView banace_money;
    @Bind(R.id.pay_cb)
    CheckBox pay_cb;
    @Bind(R.id.pay_rl_zhye)
    RelativeLayout banaceLayout;
    @Bind(R.id.iv_all)
    ImageView iv_all;

    @Bind(R.id.pay_cb2)
    CheckBox pay_cb2;
    @Bind(R.id.appliy)
    RelativeLayout appliyLayout;

    @Bind(R.id.pay_cb3)
    CheckBox pay_cb3;
    @Bind(R.id.wechat)
    RelativeLayout weChatLayout;

    /**
     * Views of the password popup. They stay null until showPayPwdPopup first runs, yet onSucess
     * relies on them to dismiss the popup and to handle codes 302018 and 202010.
     */
    EditText payPwdEdit;
    LinearLayout popupLayout;
    TextView pwdHint;
    private Button payButton;
    PopupWindow payPopup;
    Users loginUser;
    PayPresenter payPresenter;
    /**
     * Request code whose result onActivityResult turns into a toast; other request codes are
     * ignored there.
     */
    protected static final int REQUEST_CODE_PAY = 200;
    private String payInfo;

    private String orderPrice;
    private String nickName;
    private LoginDao loginDao;
    /**
     * balance comes from preferences in initData. payAmount is read from the displayed price when
     * confirm is tapped and is reused by the later balance payment call.
     */
    private float balance,payAmount;
    /**
     * Stays 0 until a payment row or checkbox is tapped.
     */
    private int payType;
    private List<Long> orderList;//orderid集合
    private String accountMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Binding must precede initLisenter, since the listeners are attached to the bound fields.
        // loginUser is read once, below, and used for the user id and nick name.
        ButterKnife.bind(this);
        payPresenter=new PayPresenterImpl(this);
        loginDao=new LoginDao(this);
        loginUser=loginDao.findLoginUser();
        initLisenter();
    }
    private void initLisenter() {
        mImageView.setOnClickListener(this);
        mConfirmpayment.setOnClickListener(this);
        banaceLayout.setOnClickListener(this);
        appliyLayout.setOnClickListener(this);
        weChatLayout.setOnClickListener(this);
        pay_cb.setOnClickListener(this);
        pay_cb2.setOnClickListener(this);
        pay_cb3.setOnClickListener(this);
    }

    private void initData() {
        // Re-read on every onResume, so a balance changed while this screen was paused is shown on
        // return. A missing preference counts as 0.
        accountMoney=AppPreferences.getAccountValue(SelectpayActivity.this, "account_money", null);
        if(accountMoney==null){
            balance=0;
        }else {
            balance= Float.valueOf(accountMoney);
        }

        // Balances below 1 and balances of 1 or more are shown in two different text formats.
        if (balance<1) {
            banace_money.setText("¥0" + AppUtils.getNumber(balance));
        } else {
            banace_money.setText("(¥" + AppUtils.getNumber(balance) + ")");
        }
        Intent intent = getIntent();
        orderPrice=intent.getStringExtra("orderPrice");
       String str= intent.getStringExtra("order_list");
        Gson gson=new Gson();
        // The order-id list arrives as a JSON string extra and is parsed into List<Long> using the
        // type from LongListTypeToken. It is sent with the payment as parsed.
        Type type=new LongListTypeToken(this).getType();
        orderList=gson.fromJson(str, type);
        monery.setText(AppUtils.getNumber(Float.valueOf(orderPrice)));
        String userName = loginUser.getUserName();
        // Without a user name, the mobile number is used as the nick name sent with payments.
        if(userName==null){
            userName=loginUser.getMobile();
        }
        nickName=userName;
    }
    @Override
    public void onResume(){
        super.onResume();
        initData();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_back:
                finish();
                break;
            case R.id.pay_rl_zhye:
            // Each row shares a case with its checkbox, so tapping either selects the method. The
            // three checkboxes are set by hand to keep exactly one checked.
            case R.id.pay_cb:
                pay_cb.setChecked(true);
                pay_cb3.setChecked(false);
                pay_cb2.setChecked(false);
                payType= CommonEumn.PayMentTypeId.YourSelfMoney.getType();
                break;
            case R.id.appliy:
            case R.id.pay_cb2:
                pay_cb.setChecked(false);
                pay_cb3.setChecked(false);
                pay_cb2.setChecked(true);
                payType= CommonEumn.PayMentTypeId.Aplily.getType();
                break;
            case R.id.wechat:
            case R.id.pay_cb3:
                pay_cb.setChecked(false);
                pay_cb2.setChecked(false);
                pay_cb3.setChecked(true);
                payType= CommonEumn.PayMentTypeId.WeChat.getType();
                break;
            case R.id.pay_Confirmpayment:
                String moneyText = monery.getText().toString().trim();
                // The amount is parsed back from the price text that initData formatted, so it is
                // the figure the user sees.
                payAmount =Float.valueOf(moneyText);
                if(payType==CommonEumn.PayMentTypeId.Aplily.getType()) {
                    // The amount goes to the server multiplied by 100, e.g. 12.5 becomes 1250.0.
                    // Both branches send the same request and differ only in payType.
                    float mo=payAmount*100;
                    rechargecodeJson(ApiUrls.PAY_URL_PAY+"?accessToken="+TokenManager.getInstance(this).accessToken, payType, mo, loginUser.getUserId(), nickName, NetworkUtils.getLocalIpAddress(SelectpayActivity.this), orderList);
                }else if(payType==CommonEumn.PayMentTypeId.WeChat.getType()){
                    float mo=payAmount*100;
                    rechargecodeJson(ApiUrls.PAY_URL_PAY+"?accessToken="+TokenManager.getInstance(this).accessToken, payType, mo, loginUser.getUserId(), nickName, NetworkUtils.getLocalIpAddress(SelectpayActivity.this), orderList);
                }
                else {
               // Funds check: e.g. balance 10 and payAmount 12.5 give -2.5, which opens the dialog
               // instead of the password popup.
               if(balance-payAmount<0){
                   CustomDialog.Builder builder=new CustomDialog.Builder(SelectpayActivity.this);
                   builder.setTitle("余额提示");
                   builder.setMessage("余额不足，请先去充值金额");
                   builder.setPositiveButton("前往充值",new RechargeDialogListener(this));

                   builder.setNegativeButton("取消",new SelectpayDismissListener(this));
                   builder.create().show();
               }else {
                   showPayPwdPopup();
               }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // payPopup is null until the popup has been shown. When it exists it is dismissed on
        // pause, and it is only re-created by tapping confirm again.
        if (payPopup != null) {
            popupLayout.clearAnimation();
            payPopup.dismiss();
        }
    }

    @Override
    public <T> void onSucess(T resultType, int callbackId) {
        // Every reply is cast to UserCommon; the switch then branches on the callback id and the
        // reply's code.
        UserCommon resultData= (UserCommon)resultType;
        int code = resultData.getCode();
        switch (callbackId){
            case 100:if (code == 100000){
                if (resultData.getData().getResult()==0){
                    // Exceptions while dismissing are swallowed so that the balance payment below
                    // still runs.
                    try {
                        popupLayout.clearAnimation();
                        payPopup.dismiss();
                    } catch (Exception e) {
                    }
                    payPresenter.banalcePay(SelectpayActivity.this, loginUser.getUserId(), payAmount, orderList);
                }}
                else if (code == 202009){
                    CustomDialog.Builder builder=new CustomDialog.Builder(SelectpayActivity.this);
                    builder.setTitle("设置支付密码");
                    builder.setMessage("未设置支付密码，请前往设置支付密码处设置密码");
                    builder.setPositiveButton("前往",new  SelectpaySetPayPwdDialogListener(this));

                    builder.setNegativeButton("取消",new DismissOnlyDialogListener(this));
                    builder.create().show();
                }
                else if (code == 302018){
                    pwdHint.setTextColor(getResources().getColor(R.color.tv_Red));
                    pwdHint.setText("支付密码有异常");
                }else if(code==202010){
                    pwdHint.setTextColor(getResources().getColor(R.color.tv_Red));
                    pwdHint.setText("支付密码错误");
                    // A rejected password clears the entry, shakes the field and vibrates for 1000
                    // ms.
                    payPwdEdit.setText("");
                    Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    Animation shakeAnimation = AnimationUtils.loadAnimation(SelectpayActivity.this, R.anim.shark);
                    payPwdEdit.startAnimation(shakeAnimation);
                    vibrator.vibrate(1000);
                }
                break;
            // For callback 101, a code of 100000 with result 0 is the only case handled; every
            // other outcome is silently ignored.
            case 101:
                if (code == 100000){
                    if (resultData.getData().getResult() == 0) {
                        Toast.makeText(SelectpayActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                        // SecondEvent(true) is broadcast over EventBus before finishing. The
                        // transition is overridden after finish so that it applies to closing this
                        // screen.
                        EventBus.getDefault().post(new SecondEvent(true));
                        finish();
                        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
                    }
                }
                break;
        }
    }

    @Override
    public void onFilure(String error, Exception e) {
        // Failures only show the message; payType, the popup and the checked box stay as they are.
        Toast.makeText(SelectpayActivity.this,error,Toast.LENGTH_SHORT).show();
    }

    public void rechargecodeJson(String url, int payment_id, Float amount, int buyer_id, String nick_name, String iPAddress, List<Long> order_list) throws JsonSyntaxException, IllegalStateException {
        Gson gson=new Gson();
        // order_list is sent as a single JSON string value, not a nested list, alongside the other
        // form fields.
        String json = gson.toJson(order_list);
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("payment_id",payment_id);
        paramsMap.put("amount",amount);
        paramsMap.put("buyer_id",buyer_id);
        paramsMap.put("nick_name", nick_name);
        paramsMap.put("client_ip", iPAddress);
        paramsMap.put("order_list", json);
        // The reply is routed to PaymentCallbackListener, not to onSucess.
        AppCodeResponseListener listener = new AppCodeResponseListener(this);
        listener.setNetWokerCallback(new PaymentCallbackListener(this));
        listener.doHttpPost(url, paramsMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PAY:
                if (resultCode == Activity.RESULT_OK) {
                    // Assumes a non-null intent with extras whenever RESULT_OK comes back for this
                    // request.
                    String string = data.getExtras().getString("pay_result");
                    String string2 = data.getExtras().getString("error_msg");
                    String string3 = data.getExtras().getString("extra_msg");
                    showMsg(string, string2, string3);
                }
                break;
        }
    }

    public void showMsg(String string, String string2, String string3) {
        View view=LayoutInflater.from(this).inflate(R.layout.toast_item, null);
        TextView textView=(TextView)view.findViewById(R.id.chapterName);
        // A null pay_result shows nothing and keeps the screen open. Any value other than success,
        // fail or cancel is shown as it is, and the screen then finishes.
        if(string!=null){
            if (string.equals("success")) {
                string = "支付成功";
                String accountText=AppPreferences.getAccountValue(SelectpayActivity.this, "account_money", null);
                if (accountText != null) {
                    float money=Float.valueOf(accountText);
                    AppPreferences.putAccountValue(SelectpayActivity.this, "account_money",
                            String.valueOf(money+payAmount));
                }
            } else if (string.equals("fail")) {
                string = "支付失败";
            } else if (string.equals("cancel")) {
                string = "取消支付";
            }
            textView.setText(string);
            // The toast is built on the inflated view, centred and shown long, so the message
            // outlives this activity, which finishes right after.
            Toast toast=new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
            finish();
        }
    }
    private void showPayPwdPopup() {
        // Each call inflates a fresh popup and rebinds payPwdEdit, payButton, pwdHint and
        // popupLayout to its views.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pay_pwd_popu, null);
        payPwdEdit = (EditText) popupView.findViewById(R.id.pay_pwd);
        payButton = (Button) popupView.findViewById(R.id.pay);
        pwdHint = (TextView) popupView.findViewById(R.id.isEmpty);
        TextView tv = (TextView) popupView.findViewById(R.id.forget_pwd);
        popupLayout = (LinearLayout) popupView.findViewById(R.id.pay_popu);
        payPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupView.setOnTouchListener(new PopupTouchListener(this));
        payPopup.setFocusable(true);
        payPopup.setOutsideTouchable(true);
        // A background is set before showing so that outside touches can dismiss the popup; it is
        // swapped for a transparent one after showing.
        payPopup.setBackgroundDrawable(new BitmapDrawable());
        payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
        popupLayout.startAnimation(loadAnimation);
        // The popup is anchored to the ll_pay view and pinned to the bottom of the screen.
        payPopup.showAtLocation((View) findViewById(R.id.ll_pay), Gravity.BOTTOM, 0, 0);
        payPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        payPopup.update();
        // The keyboard toggle runs on an InputMethodToggleThread started here, after the popup is
        // on screen.
        toggleInputMethod();
        // The submit button and the forgot-password link are wired last, to listeners that receive
        // this activity.
        payButton.setOnClickListener(new PayPasswordSubmitListener(this));

        tv.setOnClickListener(new OpenSetPayPwdListener(this));
    }
    private void toggleInputMethod() {
        new InputMethodToggleThread(this).start();
    }

}
