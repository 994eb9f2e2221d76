/*
 * Shows the logged-in user's delivery addresses in a pull-to-refresh list and keeps the local
 * address store holding the default address. onCreate binds the views, builds the presenter and
 * stores, requests page 1 and attaches the adapter. The presenter answers through loadAddress with
 * a flag (50 list page, 51 default change, 52 delete) or through onFailure. pageIndex, loadingMore
 * and the shared addresses list tie paging together: onRefresh advances or resets the page, and a
 * failed load-more rolls it back. Item buttons record selectedPosition, which later results read.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.adapter.AddressAdapter;
import com.melterex.largefactory.adapter.AddressAdapter.AddressItemListener;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.dao.UserAddressDao;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenter;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenterImpl;
import com.melterex.largefactory.fragment.callback2.AddressCallback;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.UserInfoes;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.CustomDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own refresh listener, item-button listener and presenter callback.
 */
public class ReceivingAddressActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>,
		AddressItemListener, AddressCallback {
	/**当前的页码数*/
	private int pageIndex;
	/**每页要显示的数据*/
	private int pageSize = 10;
	/**是否正在加载更多*/
	private boolean loadingMore;
	

	@Bind(R.id.selectreceivingaddress_back)
	ImageView mBack;
	@Bind(R.id.selectreceivingaddress_listview)
	PullToRefreshListView mListView;
	@Bind(R.id.selectreceivingaddress_button)
	Button mButton;
	UserAddressDao addressStore;
	private LoginDao userStore;
	Users loginUser;
	/**
	 * Backing list given to the adapter when it is created; changes appear only after
	 * notifyDataSetChanged.
	 */
	List<UserAddressInfo> addresses = new ArrayList<UserAddressInfo>();
	AddressAdapter adapter;
	AddressPresenter addressApi;// 获取收货地址的API
	/**
	 * Index of the last item acted on in click; read by the edit result and by the flag 51
	 * callback.
	 */
	int selectedPosition;
	/**
	 * Request codes matched in onActivityResult; 13 is passed when click opens the editor.
	 */
	protected static final int REQUEST_ADD_ADDRESS = 12;// 新建收货地址时标记
	protected static final int REQUEST_EDIT_ADDRESS = 13;// 编辑收货地址时标记
	private CustomDialog.Builder dialogBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receivingaddress);
		// Must run before initData and setListeners, because both dereference the bound views.
		ButterKnife.bind(this);
		initData();
		setListeners();
	}

	/**
	 * Each listener object receives this activity to route back, add and list-item clicks.
	 */
	private void setListeners() {
		mBack.setOnClickListener(new ConfirmAddressClickListener(this));
		mButton.setOnClickListener(new ReceivingAddressAddClickListener(this));
		mListView.getRefreshableView().setOnItemClickListener(new AddressItemClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_ADD_ADDRESS:
			if (resultCode == RESULT_OK) {
				if(data!=null){
					// The result must carry a "userAddressInfo" parcel, because info is
					// dereferenced without a check.
					UserAddressInfo info = data.getParcelableExtra("userAddressInfo");
					// For a new default, an empty list simply takes the entry and the store gets
					// it. Otherwise, existing defaults are cleared first.
					if(info.getUa_is_default()==1){
						//如果新增的收货地址是默认，则本地数据库只保存这个新默认的收货地址
						if(addresses.size()==0){
							addresses.add(info);
							addressStore.addAddress(info.getUa_id(),info.getUa_province_name(), info.getUa_city_name(),
									info.getUa_country_name(), info.getUa_address(),info.getUa_province(), info.getUa_city(),
									info.getUa_country(), info.getUa_zipcode(),info.getUa_consignee(), info.getUa_mobile(),
									info.getUa_is_default());
						
						}else{
							// Any entry flagged default is cleared, then the new entry is
							// inserted once at the front.
							for(int i=0;i<addresses.size();i++){
								if(addresses.get(i).getUa_is_default()==1){
									addresses.get(i).setUa_is_default(0);//不是默认的收货地址
								}
							}
							addresses.add(0,info);//新增的收货地址放置第一位
							//删除本地已有的默认收货地址，再储存新的默认收货地址
							UserInfoes userInfo = addressStore.getuserInfoes();
							addressStore.deleteAddress(userInfo.getAddId(),userInfo.getConsignee(), userInfo.getProvinceName(),
									userInfo.getCityName(), userInfo.getCountryName(),userInfo.getAddress(), userInfo.getProvince(),
									userInfo.getCity(), userInfo.getCountry(),userInfo.getZipcode(), userInfo.getMobile(),
									userInfo.getIsDefault());
							addressStore.addAddress(info.getUa_id(),info.getUa_province_name(), info.getUa_city_name(),
									info.getUa_country_name(), info.getUa_address(),info.getUa_province(), info.getUa_city(),
									info.getUa_country(), info.getUa_zipcode(),info.getUa_consignee(), info.getUa_mobile(),
									info.getUa_is_default());
						}
						
					}else{
						// A non-default address is appended at the end and is not written to the
						// local store.
						addresses.add(info);
					}
					adapter.notifyDataSetChanged();
				}
			}
			break;
		case REQUEST_EDIT_ADDRESS:
			if (resultCode == RESULT_OK) {
				if (data != null) {
					// The edit result uses the key "userAddressInfos", not the "userAddressInfo"
					// key of the add case.
					UserAddressInfo editAddress = data.getParcelableExtra("userAddressInfos");
					// Replaces in place: with [A,B,C] and selectedPosition 1, B is removed and B'
					// is inserted at index 1, giving [A,B',C].
					addresses.remove(addresses.get(selectedPosition));
					adapter.notifyDataSetChanged();
					addresses.add(selectedPosition, editAddress);
					adapter.notifyDataSetChanged();
				}
			}
			break;
		}
	}

	private void initData() {
		// The presenter reports results back to this activity through AddressCallback.
		addressApi = new AddressPresenterImpl(this);
		userStore = new LoginDao(this);
		// The logged-in user must exist, since getUserId is called on it below.
		loginUser = userStore.findLoginUser();//获取当前登录用户
		addressStore = new UserAddressDao(this);
		// 初始化下拉列表相关
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setScrollingWhileRefreshingEnabled(true);
		mListView.getRefreshableView().setSelector(R.color.transparent);
		mListView.setOnRefreshListener(this);
		pageIndex = 1;
		addressApi.getUserAddress(ReceivingAddressActivity.this, loginUser.getUserId(), pageIndex, pageSize);

		adapter = new AddressAdapter(ReceivingAddressActivity.this, addresses, R.layout.managementaddress_listview_item,
				this);
		mListView.setAdapter(adapter);
	}

	/**
	 * 管理收货地址点击事件回调
	 * 
	 * @param position
	 *            item位置
	 * @param flag
	 *            标记
	 */
	@Override
	public void click(int position, int flag) {// flag区分item中缺省设置按钮（item默认可点击）和删除按钮
		// Flag 20 sets the default, 19 opens the editor and 18 asks to confirm a delete. Other
		// flags are ignored.
		switch (flag) {
		case 20:// 设为默认收货地址
			selectedPosition = position;
			// Matches by ua_id, not by index. Entries with a different id are cleared, and the
			// entry at position is set to 1 if it was 0. For ids [5,7,9] and position 1, only id 7
			// ends flagged.
			for (int i = 0; i < addresses.size(); i++) {
				UserAddressInfo info = addresses.get(i);
				if (info.getUa_id() == addresses.get(position).getUa_id()) {
					if(addresses.get(position).getUa_is_default()==0){
						addresses.get(position).setUa_is_default(1);
					}
				} else {
					info.setUa_is_default(0);
				}
			}
			adapter.notifyDataSetChanged();// 更新适配器数据
			// Sent after the list already shows the change. The server reply arrives as flag 51,
			// which then rewrites the local store.
			addressApi.changeSelectedAddress(ReceivingAddressActivity.this,loginUser.getUserId(),addresses.get(selectedPosition).getUa_id());
			break;
		case 19:// 跳转到编辑收货地址页面
			Intent intent = new Intent(ReceivingAddressActivity.this, EditReceiptAddressActivity.class);
			Bundle bundle = new Bundle();
			bundle.putParcelable("userAddressInfo", addresses.get(position));// 将选中的收货地址传过去
			selectedPosition = position;
			intent.putExtra("Position", 10);
			intent.putExtras(bundle);
			// The edited address returns through the REQUEST_EDIT_ADDRESS case of
			// onActivityResult.
			startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
			break;
		case 18:
			// Nothing is deleted here; only the confirm dialog is shown, and its listeners receive
			// this activity.
			selectedPosition=position;
			//删除地址的确定是否框
			dialogBuilder = new CustomDialog.Builder(this);
			dialogBuilder.setTitle(R.string.prompt);
			dialogBuilder.setMessage("确定删除吗?");
			dialogBuilder.setPositiveButton("确定", new ReceivingAddressDeleteConfirmListener(this)).setNegativeButton("取消", new CancelDialogListener(this)).create().show();
			
			break;
		}
	}

	/**
	 * 获取后台的收货地址数据
	 * 
	 */
	@Override
	public <T> void loadAddress(T address, int flag) {
		// address is parsed from its toString() as JSON for flag 50. For flags 51 and 52 it is
		// cast to UserCommon.
		Gson gson = new Gson();
		switch (flag) {
		case 50:// 获取收货地址列表
			// The type token supplies the generic List<UserAddressInfo> type that Gson needs to
			// build typed elements.
			Type type = new UserAddressListTypeToken(this).getType();
			List<UserAddressInfo> userAddresses = gson.fromJson(address.toString(), type);
			// Stopping the refresh indicator and clearing loadingMore lets the next pull start a
			// new request.
			mListView.onRefreshComplete();
			loadingMore = false;
			// Page 1 replaces the list and later pages append. With pageSize 10, page 2 adds up to
			// 10 entries after the first 10.
			if (pageIndex == 1) {// 下拉刷新
				addresses.clear();// 清空所有内容
			}
			if (userAddresses == null) {//没有数据
				addresses = new ArrayList<UserAddressInfo>();
			} else {
				addresses.addAll(userAddresses);
			}
			// The whole list, across all loaded pages, is sorted by the comparator and then
			// reversed, so it ends in the comparator's reverse order.
			Collections.sort(addresses,new AddressDefaultComparator(this));//按照表默认值排序
			Collections.reverse(addresses);//表逆序
			adapter.notifyDataSetChanged();
			break;
	    //单纯设置默认或是选中,删除  
		case 51://选中默认地址
			UserCommon userCommon=(UserCommon) address;
			int code = userCommon.getCode();
			UserCommonData userData = userCommon.getData();
			// Success needs code 100000 and result 0. Otherwise a toast is shown, and the flags
			// already changed in click stay as they are.
			if(code==100000){
				//请求成功
				if(userData.getResult()==0){
					// selectedPosition from the flag 20 click picks the address saved as the
					// stored default.
					UserAddressInfo curAddress = addresses.get(selectedPosition);
					UserInfoes userInfo = addressStore.getuserInfoes();
					addressStore.deleteAddress(userInfo.getAddId(),userInfo.getConsignee(), userInfo.getProvinceName(),
							userInfo.getCityName(), userInfo.getCountryName(),userInfo.getAddress(), userInfo.getProvince(),
							userInfo.getCity(), userInfo.getCountry(),userInfo.getZipcode(), userInfo.getMobile(),
							userInfo.getIsDefault());
					addressStore.addAddress(curAddress.getUa_id(), curAddress.getUa_province_name(), curAddress.getUa_city_name(),
							curAddress.getUa_country_name(), curAddress.getUa_address(), curAddress.getUa_province(), curAddress.getUa_city(),
							curAddress.getUa_country(), curAddress.getUa_zipcode(), curAddress.getUa_consignee(), curAddress.getUa_mobile(),
							curAddress.getUa_is_default());
				}else{
					Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
				}
			}else {
				Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
			}
			break;
		case 52://平台删除收货地址
			
			// Only the outcome is reported; the list is not changed here.
			UserCommon userCommonAddress=(UserCommon)address;
			int code1 = userCommonAddress.getCode();
			UserCommonData userData1 = userCommonAddress.getData();
			if(code1==100000){
				//请求成功
				if(userData1.getResult()==0){
					Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();	
				}else{
					Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();	
				}
			}else {
				Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();	
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取数据失败
	 */
	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		mListView.onRefreshComplete();
		// onRefresh increments pageIndex before a load-more request, so a failure steps it back.
		// For example, a failed page 2 returns it to 1, and the next pull-up asks for page 2
		// again.
		if (loadingMore) {
			pageIndex--;
			loadingMore = false;
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// A visible footer means a pull-up, which loads the next page and appends it.
		if (refreshView.isFooterShown()) {// 上滑加载更多
			pageIndex++;
			loadingMore = true;
			addressApi.getUserAddress(ReceivingAddressActivity.this, loginUser.getUserId(), pageIndex, pageSize);
		} else if (refreshView.isHeaderShown()) {// 下拉刷新
			// Pull-down clears the list and shows it empty before asking for page 1 again.
			addresses.clear();
			adapter.notifyDataSetChanged();
			loadingMore = false;
			pageIndex = 1;
			addressApi.getUserAddress(ReceivingAddressActivity.this, loginUser.getUserId(), pageIndex, pageSize);
		}
	}
}
