/*
 * Withdrawal request screen that checks inputs, confirms the pay password and then submits the
 * withdrawal. onCreate loads the logged-in user and stored balance, binds views and adds one text
 * watcher to four fields; the watcher enables the apply button only when they are filled. Tapping
 * the account row opens a picker for the withdrawal type, and the apply listener leads to the
 * pay-password popup. The password result comes back to onSucess as request 100; on success
 * loadWithDraw is called, and addData handles its result (11) and the follow-up SMS notice (12).
 * Package-visible fields are shared with the listener classes in this package, which each receive
 * this activity.
 */
package com.melterex.largefactory;

import android.app.Service;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.callback.ResponseCallback;
import com.melterex.largefactory.fragment.callback2.DataView;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.withdrawpresenter.WithdrawPresenterActions;
import com.melterex.largefactory.fragment.withdrawpresenter.WithdrawPresenterImpl;
import com.melterex.largefactory.presenter.PayPresenter;
import com.melterex.largefactory.presenter.PayPresenterImpl;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.CustomDialog;

/**
 * 提现
 */
public class WithdrawalsActivity extends BaseActivity implements TextWatcher, View.OnClickListener,DataView,ResponseCallback {
    //提现账户余额
    @Bind(R.id.account_money)
    TextView account;
    //关闭
    @Bind(R.id.withdrawals_back)
    ImageView mBack;
    /**
     * Clicking this row goes through onClick(View), which builds and shows the withdrawal-type
     * popup.
     */
    @Bind(R.id.acount_Number)
    RelativeLayout acount_number;
    //提现金额
    @Bind(R.id.acount_money)
    EditText acount_money;
    //提现账户
    @Bind(R.id.account_name)
    EditText account_name;
    //备注
    @Bind(R.id.account_note)
    EditText account_note;
    //申请提现
    @Bind(R.id.apply)
    Button account_apply;
    /**
     * Used once, in onCreate, to load the logged-in user.
     */
    private LoginDao userSessionManager;
    /**
     * Supplies the mobile for the SMS notice in addData and the user id for loadWithDraw.
     */
    Users user;
    @Bind(R.id.account_type)
    TextView account_type;
    @Bind(R.id.acount_person)
    EditText acount_person;
    /**
     * Refreshed on every edit by afterTextChanged, so it holds the current field text when the
     * password check succeeds.
     */
    String accountPerson;
    private String accountName;
    private String accountType;
    private String accountNote;
    /**
     * Holds the raw amount text. It is parsed with Float.valueOf only when loadWithDraw is called,
     * and it is quoted in the SMS notice.
     */
    String amountText;
    private String balanceText;
    private WithdrawPresenterActions withdrawPresenter;
    /**
     * Parsed once in onCreate and 0 when nothing is stored. isEquals uses it as the upper limit.
     */
    private float balance;
    PayPresenter securityPresenter;
    //提现方式
    int withdrawType;
    /**
     * payPwdEdit, payPwdError, payPopupLayout and payPopupWindow stay null until
     * showPayPasswordPopup runs. The 302018 and 202010 branches of onSucess use them.
     */
    EditText payPwdEdit;
    TextView payPwdError;
    private Button payButton;
    LinearLayout payPopupLayout;
    PopupWindow payPopupWindow;
    /**
     * These three back the withdrawal-type picker and are replaced on every tap of the account
     * row.
     */
    private LinearLayout cameraPopupLayout;
    private RelativeLayout cameraPopupParent;
    private PopupWindow cameraPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);
        userSessionManager = new LoginDao(this);
        user = userSessionManager.findLoginUser();
        // Float.valueOf throws if the stored text is not a number, which would end onCreate.
        balanceText = AppPreferences.getAccountValue(this,"account_money", null);
        balance = balanceText == null ? 0 : Float.valueOf(balanceText);
        // For example, a balance of 0.5 shows "0" placed in front of whatever
        // AppUtils.getNumber(0.5) returns. Balances of 1 or more show getNumber's text unchanged.
        if(balance<1){
            account.setText("0" +AppUtils.getNumber(balance));
        }else{
            account.setText(AppUtils.getNumber(balance));
        }
        // Both presenters receive this activity, which implements DataView and ResponseCallback,
        // as the target of their results.
        withdrawPresenter = new WithdrawPresenterImpl(this);
        securityPresenter = new PayPresenterImpl(this);
        acount_number.setOnClickListener(this);
        // One watcher serves all four inputs. account_type is a TextView and is not watched, so
        // changing it does not re-check the button until one of these fields is edited.
        acount_money.addTextChangedListener(this);
        acount_person.addTextChangedListener(this);
        account_name.addTextChangedListener(this);
        account_note.addTextChangedListener(this);
        // Calls the no-argument overload, which attaches the back and apply listeners. It is
        // separate from onClick(View).
        onClick();
    }

    public void onClick(){
        mBack.setOnClickListener(new WithdrawalsBackListener(this));
        account_apply.setOnClickListener(new WithdrawSubmitListener(this));
    }
    /**
     * 密码弹出框
     */
    final void showPayPasswordPopup() {
        // A new popup view is inflated on each call, so the pay fields always point at the popup
        // shown most recently.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pay_pwd_popu, null);
        payPwdEdit = (EditText) contentView.findViewById(R.id.pay_pwd);
        payButton = (Button) contentView.findViewById(R.id.pay);
        payPwdError = (TextView) contentView.findViewById(R.id.isEmpty);
        TextView forgetPwdView = (TextView) contentView.findViewById(R.id.forget_pwd);
        payPopupLayout = (LinearLayout) contentView.findViewById(R.id.pay_popu);
        payPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        contentView.setOnTouchListener(new DismissOnTouchListener(this));
        payPopupWindow.setFocusable(true);
        payPopupWindow.setOutsideTouchable(true);
        // On older Android releases PopupWindow needs a background for outside touches to dismiss
        // it.
        payPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        payPopupWindow.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // setSoftInputMode replaces the earlier value, so only adjust-resize stays in effect.
        payPopupWindow.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.slide_in_from_top);
        payPopupLayout.startAnimation(animation);
        payPopupWindow.showAtLocation((View) this.findViewById(R.id.withdraw_account), Gravity.BOTTOM, 0, 0);
        // Once shown, the backdrop is swapped for a ColorDrawable of 0, which is fully
        // transparent. update() applies the swap to the open window.
        ColorDrawable dw = new ColorDrawable(0000);
        payPopupWindow.setBackgroundDrawable(dw);
        payPopupWindow.update();
        // Starts a ShowKeyboardThread with this activity each time the popup opens.
        startPwdWorker();
        payButton.setOnClickListener(new WithdrawPayPasswordSubmitListener(this));
        forgetPwdView.setOnClickListener(new WithdrawOpenSetPayPwdListener(this));
    }
    private void startPwdWorker() {
        new ShowKeyboardThread(this).start();
    }
    //检测余额是否足够
    public boolean isEquals(String text){
        float amount;
        try {
            amount = Float.valueOf(text);
        } catch (NumberFormatException e) {
            return false;
        }
        return amount<=balance&&amount>=1;
    }

    @Override
    public <T> void addData(T data, int requestId) {
       // The cast is unchecked, so both request ids must deliver a UserCommonData.
       UserCommonData common = (UserCommonData) data;
        // Request 11 carries the withdrawal result. A result of 0 sends an SMS notice to the
        // user's mobile that quotes the current amountText.
        if(requestId==11) {
            if(common.getResult()==0) {
                String content="您正在进行提现申请，提现金额为:"+amountText+"元。如非本人操作，请联系平台客服";
                withdrawPresenter.sendMsg(this,user.getMobile(),content);
            }else {
                Toast.makeText(this, "申请提现失败", Toast.LENGTH_LONG).show();
            }
        }else if(requestId==12){
            if(common.getResult()==0){
                Toast.makeText(this,"申请提现成功,请注意查收短信提示",Toast.LENGTH_LONG).show();;//提示框
                finish();
            }else {
                Toast.makeText(this,"发送失败",Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void showLoadFailMsg(String msg, Exception e) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every field is re-read whichever one changed, so the cached strings always match the
        // form as a whole.
        accountPerson=acount_person.getText().toString();
        accountType=account_type.getText().toString().trim();
        accountName=account_name.getText().toString();
        accountNote=account_note.getText().toString();
        amountText=acount_money.getText().toString();
        if(accountType!=null||!accountType.equals("")) {
            // For example, a filled amount with an empty name greys out and disables the button.
            // Filling every field turns it red and enables it.
            if (TextUtils.isEmpty(accountPerson) || TextUtils.isEmpty(amountText) || TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountType)) {
                account_apply.setBackgroundResource(R.color.bg_Gray);
                account_apply.setEnabled(false);
                account_apply.setTextColor(getResources().getColor(R.color.bg_Gray_dark));
            } else {
                account_apply.setBackgroundResource(R.color.tv_Red);
                account_apply.setEnabled(true);
                account_apply.setTextColor(getResources().getColor(R.color.tv_White));
            }
        }
    }
    //点击事件
    @Override
    public void onClick(View v) {
        // Only the account row is handled here. The back and apply buttons have their own
        // listeners.
        switch (v.getId()){
            case R.id.acount_Number:
                createCameraPopup();
                showCameraPopup();
                break;
            default:
                break;
        }
    }
    /**
     * 显示提现方式选择框
     */
    private void showCameraPopup() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_translate_in);
        cameraPopupLayout.startAnimation(animation);
        cameraPopupWindow.showAtLocation((View) this.findViewById(R.id.withdraw_account),Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a new picker window on every tap, so earlier popup instances are dropped.
     */
    private void createCameraPopup() {
        cameraPopupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.withdraw_popu_item, null);
        cameraPopupLayout = (LinearLayout) view.findViewById(R.id.withdraw_ll_popup);
        cameraPopupParent = (RelativeLayout) view.findViewById(R.id.withdraw_parent);
        cameraPopupWindow.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        cameraPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        cameraPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        cameraPopupWindow.setFocusable(true);
        cameraPopupWindow.setOutsideTouchable(true);
        cameraPopupWindow.setContentView(view);
        Button item_popupwindows_camera=(Button) view
                .findViewById(R.id.withdraw_item_popupwindows_camera);
        Button item_popupwindows_Photo=(Button) view
                .findViewById(R.id.withdraw_item_popupwindows_Photo);
        // Tapping the popup's outer parent dismisses it. The two buttons pick the type and receive
        // the button they belong to.
        cameraPopupParent.setOnClickListener(new DismissPickerListener(this));
        item_popupwindows_camera.setOnClickListener(new AlipayTypeSelectListener(this,item_popupwindows_camera));
        item_popupwindows_Photo.setOnClickListener(new CreditTypeSelectListener(this,item_popupwindows_Photo));

    }

    /**
     * Exceptions are swallowed. For example, if the picker was never built, cameraPopupWindow is
     * null and the call does nothing.
     */
    final void dismissPopups() {
        try {
            this.cameraPopupWindow.dismiss();
            this.cameraPopupLayout.clearAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public <T> void onSucess(T data, int requestId) {
        // Only request 100, the pay-password check, is handled. Any other id is ignored.
        switch (requestId){
            case 100:
                UserCommon commons=(UserCommon) data;
                int code = commons.getCode();
                if(code==100000){
                    // With code 100000 and result 0, the pay popup is closed and the withdrawal is
                    // submitted. A nonzero result does nothing further here.
                    if(commons.getData().getResult() == 0) {
                        try {
                            payPopupLayout.clearAnimation();
                            payPopupWindow.dismiss();
                        } catch (Exception doNothing) {
                        }
                        // Float.valueOf throws if amountText is not a number. isEquals is not
                        // called in this method.
                        withdrawPresenter.loadWithDraw(withdrawType,accountPerson,accountName,Float.valueOf(amountText),
                                accountNote,user.getUserId(),this);
                    }
                }else if(code==202009){//未设置密码
                    CustomDialog.Builder customBuilder=new CustomDialog.Builder(this);
                    customBuilder.setTitle("提示")
                            .setMessage("未设置支付密码，请先设置支付密码");
                    // The positive button leads to WithdrawalsSetPwdListener and the negative
                    // button to WithdrawalsDismissListener.
                    customBuilder.setPositiveButton("确定",new WithdrawalsSetPwdListener(this));
                    customBuilder.setNegativeButton("取消",new WithdrawalsDismissListener(this));
                    customBuilder.create().show();
                }else if(code==302018) {//支付密码有异常
                    payPwdError.setTextColor(getResources().getColor(R.color.tv_Red));
                    payPwdError.setText("支付密码有异常");
                }else if(code == 202010) {//支付密码错误,请重新输入
                    payPwdError.setTextColor(getResources().getColor(R.color.tv_Red));
                    payPwdError.setText("支付密码错误");
                    payPwdEdit.setText("");
                    Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    Animation shake= AnimationUtils.loadAnimation(this,R.anim.shark);//加载动画资源文件
                    payPwdEdit.startAnimation(shake); //给组件播放动画效果
                    // Vibrates for 1000 ms together with the shake animation, after the password
                    // field has been cleared.
                    vib.vibrate(1000);
                }
                break;
            default:
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the pay popup whenever the activity is paused, so it does not stay open over a
        // backgrounded screen. Errors while closing are ignored.
        if (payPopupWindow != null) {
            try {
                payPopupLayout.clearAnimation();
                payPopupWindow.dismiss();
            } catch (Exception doNothing) {
            }
        }
}

    @Override
    public void onFilure(String msg, Exception e) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }


}
