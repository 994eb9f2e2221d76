/*
 * Lets the user edit one saved receiving address and send the change to the server. onCreate binds
 * the views and registers a receiver for "city" broadcasts. It then creates the presenter and
 * fills the form from the address in the launching intent. A region picked later arrives by that
 * broadcast and replaces the shown region names and ids. saveAddress validates the form, copies it
 * into the same address object, hands it to the presenter and returns it to the caller before
 * finishing. The presenter answers through loadAddress or onFailure.
 */
package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback2.AddressCallback;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenter;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenterImpl;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.AddressPickerPopup;

public class EditReceiptAddressActivity extends BaseActivity implements AddressCallback {

    @Bind(R.id.editreceivingaddress_back)
    ImageView mBack;
    @Bind(R.id.editreceivingaddress_button)
    Button mButton;
    @Bind(R.id.editreceivingaddress_address)
    RelativeLayout mAddress;
    @Bind(R.id.edit_city_name)
    TextView city_name;
    @Bind(R.id.et_phone)
    EditText userPhoneEditText;
    @Bind(R.id.tv_address)
    EditText userDetailsAddressText;
    @Bind(R.id.tv_name)
    EditText usersEditText;
    @Bind(R.id.et_number)
    EditText addressNumber;
    @Bind(R.id.ll_edit_city)
    RelativeLayout layout;
    @Bind(R.id.layout_data)
    RelativeLayout relativeLayout;

    /**
     * Null whenever the region picker is not open; onKeyDown relies on this to choose between
     * closing the popup and closing the screen.
     */
    private AddressPickerPopup addressPopup;
    private LoginDao userManager;
    private Users loginUser;
    private AddressPresenter addressUpdater;
    /**
     * The address handed in by the caller; saveAddress edits this same object and returns it as
     * the result.
     */
    private UserAddressInfo addressInfo;
    /**
     * Taken from the "Position" extra; saveAddress uses 10 or 30 to choose the class of the result
     * intent.
     */
    private int position;

    private String consignee, mobile, cityText, detailAddress, zipCode;
    /**
     * These stay 0 until a "city" broadcast arrives, and become -1 for any id the broadcast lacks.
     * saveAddress sends them with the names of the region they came with.
     */
    private int provinceId, cityId, countryId; // 保存省市县的id
    /**
     * Region names from the incoming address, kept so saveAddress can fall back to them when no
     * new region was picked.
     */
    private String originalProvince, originalCity, originalCountry;
    /**
     * These stay null until a "city" broadcast arrives; countryName can stay null after one if the
     * broadcast carried only two levels.
     */
    private String provinceName, cityName, countryName; // 保存选择的省市县
    /**
     * Kept in a field so onDestroy unregisters the same instance.
     */
    private CityReceiver cityReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editreceivingaddress);
        // Views must be bound before initUserData, which writes to them.
        ButterKnife.bind(this);

        // 注册广播接收器
        registerCityReceiver();
        // The presenter takes this activity as its AddressCallback, so its replies come back to
        // loadAddress and onFailure.
        addressUpdater = new AddressPresenterImpl(this);
        initUserData();
    }


    /**
     * 初始化数据
     */
    private void initUserData() {
        userManager = new LoginDao(this);
        // loginUser supplies the user id that saveAddress passes to the presenter.
        loginUser = userManager.findLoginUser();
        setCursorsToEnd();
        loadAddressInfo();
        setupButton();
    }

    /**
     * 设置各个光标跳至末尾
     */
    private void setCursorsToEnd() {
        int usersPosition = usersEditText.getSelectionEnd();
        usersEditText.setSelection(usersPosition);
        int phonePosition = userPhoneEditText.getText().length();
        userPhoneEditText.setSelection(phonePosition);
        int selectionStart = userPhoneEditText.getSelectionStart(); //光标所在位置
        int detailLength = userDetailsAddressText.getText().length();
        userDetailsAddressText.setSelection(detailLength);
        int selectionallStart = userDetailsAddressText.getSelectionStart();
        int numberLength = addressNumber.getText().length();
        addressNumber.setSelection(numberLength);
        int selectionallnumberStart = addressNumber.getSelectionStart();
    }


    /**
     * 注册广播接收器
     */
    private void registerCityReceiver() {
        cityReceiver = new CityReceiver();
        IntentFilter intentFilter = new IntentFilter("city");
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(cityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cityReceiver, intentFilter);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        unregisterReceiver(cityReceiver);
        cityReceiver = null;
    }


    private class CityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                provinceName = intent.getStringExtra("mCurrentProviceName");
                cityName = intent.getStringExtra("mCurrentCityName");
                countryName = intent.getStringExtra("mCurrentAreaName");

                // Names A, B and C are shown as "ABC"; if the area extra is missing, only "AB" is
                // shown.
                if (countryName != null) { // 同时获得了省份城市县区
                    city_name.setText(provinceName + cityName + countryName);
                } else { // 只获得了最高两级
                    city_name.setText(provinceName + cityName);
                }

                // Each id extra that is missing becomes -1.
                provinceId = intent.getIntExtra("proId", -1);
                cityId = intent.getIntExtra("cityId", -1);
                countryId = intent.getIntExtra("countryId", -1);

            }
        }
    }


    /**
     * 设置提交修改按钮
     */
    private void setupButton() {
        mButton.setBackgroundColor(Color.RED);
        mButton.setOnClickListener(new EditReceiptAddressClickListener(this));
    }

    /**
     * 加载数据
     */
    private void loadAddressInfo() {

        // The caller must supply the "userAddressInfo" extra; every field below is read from it.
        addressInfo = getIntent().getParcelableExtra("userAddressInfo");
        usersEditText.setText(addressInfo.getUa_consignee());
        // Concatenating with "" turns the mobile value into text for the field.
        userPhoneEditText.setText(addressInfo.getUa_mobile() + ""); // 这里需要转换类型
        originalProvince = addressInfo.getUa_province_name();
        originalCity = addressInfo.getUa_city_name();
        originalCountry = addressInfo.getUa_country_name();
        // The names are joined with no separator, the same way CityReceiver writes a newly picked
        // region.
        city_name.setText(originalProvince + originalCity + originalCountry); // 显示地址信息
        userDetailsAddressText.setText(addressInfo.getUa_address());
        addressNumber.setText(addressInfo.getUa_zipcode());

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt gives 0 when "Position" is absent.
        position = extras.getInt("Position");

    }


    /**
     * 提交修改数据
     * 收获人
     * 手机号
     * 地址信息
     * 地址
     * 邮编
     * 地址id
     * 默认选项
     */
    protected void saveAddress() {

        // Checks run in form order and stop at the first failure, marking only that field with a
        // blue error; nothing is sent until all pass.
        consignee = usersEditText.getText().toString().trim(); // 收货人

        if (TextUtils.isEmpty(consignee)) {
            Spanned htmlerror = Html.fromHtml("<font color='blue'>" + "收货人不能为空" + "</font>");
            usersEditText.setError(htmlerror);
            return;
        }

        mobile = userPhoneEditText.getText().toString().trim(); // 手机号
        if (TextUtils.isEmpty(mobile)) {
            Spanned htmlerror = Html.fromHtml("<font color='blue'>" + "手机号码不能为空" + "</font>");
            userPhoneEditText.setError(htmlerror);
            return;
        }

        // A non-empty number must also pass StringUtils.isMobile before the save goes on.
        if (!StringUtils.isMobile(mobile)) {
            Spanned htmlerror = Html.fromHtml("<font color='blue'>" + "输入的手机号码有误" + "</font>");
            userPhoneEditText.setError(htmlerror);
            return;

        }

        // The region is read back from the label, so this check only ensures the label has text.
        cityText = city_name.getText().toString(); // 地址信息

        if (TextUtils.isEmpty(cityText)) {
            Spanned htmlerror = Html.fromHtml("<font color='blue'>" + "城市选择不能为空" + "</font>");
            city_name.setError(htmlerror);
            return;
        }


        // The detailed address is checked and stored without trimming, so text made only of spaces
        // passes.
        detailAddress = userDetailsAddressText.getText().toString(); // 详细地址信息

        if (TextUtils.isEmpty(detailAddress)) {
            Spanned htmlerror = Html.fromHtml("<font color='blue'>" + "详细地址不能为空" + "</font>");
            userDetailsAddressText.setError(htmlerror);

            return;
        }

        // The zip code is not checked; an empty value is stored as is.
        zipCode = addressNumber.getText().toString().trim(); // 邮编

        addressInfo.setUa_consignee(consignee);
        addressInfo.setUa_mobile(Long.valueOf(mobile));

        // A new region counts as picked only when the broadcast gave both a province and a city
        // name. Its names and ids then replace the old ones, including a null area name or any -1
        // id. Otherwise the original names are put back and the ids on the address are left as
        // they came.
        if ((provinceName != null) && (cityName != null)) {
            addressInfo.setUa_province_name(provinceName);
            addressInfo.setUa_city_name(cityName);
            addressInfo.setUa_country_name(countryName);
            addressInfo.setUa_province(provinceId);
            addressInfo.setUa_city(cityId);
            addressInfo.setUa_country(countryId);
        } else {
            addressInfo.setUa_province_name(originalProvince);
            addressInfo.setUa_city_name(originalCity);
            addressInfo.setUa_country_name(originalCountry);
        }

        addressInfo.setUa_address(detailAddress);
        addressInfo.setUa_zipcode(zipCode);
        // These calls set the id and the default flag to their current values, so both go to the
        // server unchanged.
        addressInfo.setUa_id(addressInfo.getUa_id());
        addressInfo.setUa_is_default(addressInfo.getUa_is_default());
        // The Updata type marks this as a change to an existing address; the server's answer comes
        // back through loadAddress.
        addressUpdater.uoLoad(this, loginUser.getUserId(), addressInfo, CommonEumn.AddressType.Updata.getType());
        Intent intent = null;
        // The result is built and the activity finishes right after the request is made, so the
        // caller gets the locally edited address whatever the server answers. Only positions 10
        // and 30 create an intent.
        switch (position) {
            case 10:
                intent = new Intent(EditReceiptAddressActivity.this, ReceivingAddressActivity.class);
                break;

            case 30:
                intent = new Intent(EditReceiptAddressActivity.this, ManagementReceivingAddressActivity.class);
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("userAddressInfos", addressInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Opens the region picker; the binder also attaches a listener to this row.
     */
    @OnClick(R.id.editreceivingaddress_address)
    public void onAddressClick() {
        showAddressPopup();
    }

    @OnClick(R.id.editreceivingaddress_back)
    public void onBackClick() {
        finish();
    }

    private void showAddressPopup() {
        addressPopup = new AddressPickerPopup(this, popupListener);
        // The picker is anchored at the bottom of the screen, using the city row's layout as its
        // parent view.
        addressPopup.showAtLocation(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    protected void dismissAddressPopup() {
        addressPopup.dismiss();
        // Clearing the field lets onKeyDown tell an open picker from a closed one.
        addressPopup = null;
    }

    /**
     * Created during field initialization, before onCreate runs, with this activity as its
     * argument.
     */
    private View.OnClickListener popupListener = new EditReceiptAddressCancelListener(this);


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean touchSuccess = false;

        // Back first closes an open picker, and only when none is showing does it finish the
        // screen. Back is reported as handled either way; other keys return false without reaching
        // the base class.
        if (keyCode == event.KEYCODE_BACK) {

            if (addressPopup != null && addressPopup.isShowing()) {
                dismissAddressPopup();

            } else {

                finish();
            }

            touchSuccess = true;
        }
        return touchSuccess;

    }

    @Override
    public <T> void loadAddress(T voData, int type) {
        // Only type 53, the address update, is handled; other types are ignored.
        switch (type) {

            case 53: // 修改地址
                UserCommon updataAddress = (UserCommon) voData;

                int updatacode = updataAddress.getCode();
                UserCommonData updatadata = updataAddress.getData();
                // Success needs both the 100000 code and a data result of 0; any other combination
                // shows the same failure toast.
                if (updatacode == 100000) {
                    if (updatadata.getResult() == 0) {
                        Toast.makeText(EditReceiptAddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(EditReceiptAddressActivity.this, "修改失败", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(EditReceiptAddressActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onFailure(String msg, Exception e) {
        // The presenter's message is shown as given; the exception is not used.
        Toast.makeText(EditReceiptAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
