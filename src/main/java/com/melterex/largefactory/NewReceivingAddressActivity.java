/*
 * Collects the form; the region arrives by a broadcast with action city. CityReceiver stores the
 * region's names and ids in fields and shows them. saveAddress validates the inputs and those
 * fields before sending an Add request through AddressPresenterImpl. The server's answer arrives
 * in loadAddress, which fills in the new id and default flag and returns the address to the
 * caller. The receiver lives from onCreate to onDestroy, and the picker is rebuilt each time the
 * region row is tapped.
 */
package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenter;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenterImpl;
import com.melterex.largefactory.fragment.callback2.AddressCallback;
import com.melterex.largefactory.userbean.AddressCommonData;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.view.AddressPickerPopup;

/**
 * 新建收货地址: the form (consignee, phone, region from the picker, address, post code, default),
 * checked as the edit screen checks it, then saved on the server; the saved address goes back as
 * the result "userAddressInfo".
 */
public class NewReceivingAddressActivity extends BaseActivity implements AddressCallback {

	CheckBox ck_address;
	private EditText nameText;
	private EditText phoneText;
	private TextView cityText;
	private EditText addressText;
	private EditText zipcodeText;
	private View regionLayout;
	private AddressPickerPopup cityPicker;
	private AddressPresenter addressApi;
	private UserAddressInfo addressInfo;
	private CityReceiver cityReceiver;
	private String provinceName, cityName, countryName;
	private int provinceId, cityId, countryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newreceivingaddress);
		ck_address = (CheckBox) findViewById(R.id.ck_address);
		nameText = (EditText) findViewById(R.id.new_address_name);
		phoneText = (EditText) findViewById(R.id.new_address_phone);
		cityText = (TextView) findViewById(R.id.new_address_city_name);
		addressText = (EditText) findViewById(R.id.new_address_detail);
		zipcodeText = (EditText) findViewById(R.id.new_address_zipcode);
		regionLayout = findViewById(R.id.new_address_region);
		addressApi = new AddressPresenterImpl(this);
		cityReceiver = new CityReceiver();
		// From Android 13 a runtime receiver takes an export flag; RECEIVER_NOT_EXPORTED lets only
		// broadcasts from this app reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(cityReceiver, new IntentFilter("city"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(cityReceiver, new IntentFilter("city"));
		}
		findViewById(R.id.new_address_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.new_address_default).setOnClickListener(new AddressDefaultToggleListener(this));
		((Button) findViewById(R.id.new_address_save)).setOnClickListener(new SaveAddressClickListener(this));
		regionLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh picker is built on every tap and shown at the bottom of the screen;
				// dismissCityPicker closes whichever picker is current.
				cityPicker = new AddressPickerPopup(NewReceivingAddressActivity.this, new AddressCancelListener(NewReceivingAddressActivity.this));
				cityPicker.showAtLocation(regionLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; a receiver left registered would leak the
		// activity.
		unregisterReceiver(cityReceiver);
	}

	/** The region chosen in the picker. */
	private class CityReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each broadcast overwrites all six fields. A missing id becomes 0, and a missing area
			// name stays null and is shown as nothing: province A, city B and no area display as
			// AB.
			provinceName = intent.getStringExtra("mCurrentProviceName");
			cityName = intent.getStringExtra("mCurrentCityName");
			countryName = intent.getStringExtra("mCurrentAreaName");
			provinceId = intent.getIntExtra("proId", 0);
			cityId = intent.getIntExtra("cityId", 0);
			countryId = intent.getIntExtra("countryId", 0);
			cityText.setText(provinceName + cityName + (countryName == null ? "" : countryName));
		}
	}

	void dismissCityPicker() {
		if (cityPicker != null) {
			cityPicker.dismiss();
			// Clearing the reference makes a second call do nothing.
			cityPicker = null;
		}
	}

	void saveAddress() {
		// The checks run in form order and stop at the first failure, whose message is set as that
		// field's error: consignee, phone present, phone format, region chosen, detailed address.
		String consignee = nameText.getText().toString().trim();
		if (TextUtils.isEmpty(consignee)) {
			nameText.setError(Html.fromHtml("<font color='blue'>收货人不能为空</font>"));
			return;
		}
		String mobile = phoneText.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			phoneText.setError(Html.fromHtml("<font color='blue'>手机号码不能为空</font>"));
			return;
		}
		if (!StringUtils.isMobile(mobile)) {
			phoneText.setError(Html.fromHtml("<font color='blue'>输入的手机号码有误</font>"));
			return;
		}
		// Only the names are checked; they stay null until the first region broadcast, which sets
		// the ids at the same time.
		if (provinceName == null || cityName == null) {
			cityText.setError(Html.fromHtml("<font color='blue'>城市选择不能为空</font>"));
			return;
		}
		String detail = addressText.getText().toString().trim();
		if (TextUtils.isEmpty(detail)) {
			addressText.setError(Html.fromHtml("<font color='blue'>详细地址不能为空</font>"));
			return;
		}
		addressInfo = new UserAddressInfo();
		addressInfo.setUa_consignee(consignee);
		// The phone is stored as a Long; the post code may be empty, since it is not checked.
		addressInfo.setUa_mobile(Long.valueOf(mobile));
		addressInfo.setUa_province_name(provinceName);
		addressInfo.setUa_city_name(cityName);
		addressInfo.setUa_country_name(countryName);
		addressInfo.setUa_province(provinceId);
		addressInfo.setUa_city(cityId);
		addressInfo.setUa_country(countryId);
		addressInfo.setUa_address(detail);
		addressInfo.setUa_zipcode(zipcodeText.getText().toString().trim());
		// The default box maps to 1 when checked and 0 otherwise; loadAddress replaces this with
		// the server's value.
		addressInfo.setUa_is_default(ck_address.isChecked() ? 1 : 0);
		int userId = new LoginDao(this).findLoginUser().getUserId();
		addressInfo.setUa_user_id(userId);
		// The outcome comes back in loadAddress or onFailure; addressInfo is kept in a field so
		// that loadAddress can complete it.
		addressApi.uoLoad(this, userId, addressInfo, CommonEumn.AddressType.Add.getType());
	}

	@Override
	public <T> void loadAddress(T result, int code) {
		// Only result code 56 is handled. The address built in saveAddress gets the server's id
		// and default flag, then goes back under userAddressInfo with RESULT_OK.
		if (code == 56) {
			AddressCommonData saved = (AddressCommonData) result;
			addressInfo.setUa_id(saved.getUa_id());
			addressInfo.setUa_is_default(saved.getUa_is_default());
			Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
			Intent data = new Intent();
			data.putExtra("userAddressInfo", addressInfo);
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
