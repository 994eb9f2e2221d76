/*
 * Shows the logged-in user's receiving addresses in a pull-to-refresh list, ten per page, and lets
 * the user add, edit, delete or choose the default address. Page requests go through the
 * AddressPresenter and come back in loadAddress, keyed by request code. Item button taps arrive in
 * click, and results from the add and edit screens arrive in onActivityResult. Changes to
 * mAddressList are followed by notifyDataSetChanged. The default address is also kept in the
 * UserAddressDao table, which is rewritten when a new default is added or when the server confirms
 * a switch.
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

public class ManagementReceivingAddressActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>, AddressItemListener, AddressCallback {

    /**
     * Addresses drawn by the list. It is handed to the AddressAdapter when the adapter is built,
     * and it is changed by refresh, add, edit and default-switch handling.
     */
    List<UserAddressInfo> mAddressList = new ArrayList<>();
    Users mUser;
    AddressPresenter mAddressModel;
    /**
     * Page number of the last request. It is 1 on entry and after a pull-down, and grows by one on
     * each pull-up. loadAddress checks mPage == 1 to decide between replacing and appending.
     */
    private int mPage;
    private LoginDao mUserDao;
    UserAddressDao mAddressDao;
    AddressAdapter mAdapter;
    private CustomDialog.Builder mDialogBuilder; // 弹出框
    /**
     * Set by click for edit (code 19) and default switch (code 20). It is read later by
     * onActivityResult case 2000 and loadAddress case 51, so those depend on click having run
     * first.
     */
    private int mClickedPosition; // 点击的地址的位置
    @Bind(R.id.managementreceivingaddress_back)
    ImageView mBack;
    @Bind(R.id.lstv)
    PullToRefreshListView mListView; // 收货地址列表
    @Bind(R.id.managementreceivingaddress_button)
    Button mButton;
    /**
     * Page size sent with every getUserAddress call.
     */
    private int mPageSize = 10; //显示每页的记录


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managementreceivingaddress);
        // Must come before initData, which uses mListView and the other bound views.
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    private void initData() {
        // 进入界面的时候获取一下地址
        mAddressModel = new AddressPresenterImpl(this);
        mUserDao = new LoginDao(this);
        mAddressDao = new UserAddressDao(this);
        // Every later request reads mUser.getUserId(), so the user is looked up once here.
        mUser = mUserDao.findLoginUser();
        // 下拉刷新, 并且设置上拉加载更多
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 基本的设置
        mListView.getRefreshableView().setSelector(R.color.transparent);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setOnRefreshListener(this);
        // 初始页
        mPage = 1;
        // 网络请求第一次加载
        mAddressModel.getUserAddress(ManagementReceivingAddressActivity.this, mUser.getUserId(), mPage, mPageSize);
        // 初始化适配器
        mAdapter = new AddressAdapter(ManagementReceivingAddressActivity.this, mAddressList, R.layout.managementaddress_listview_item, ManagementReceivingAddressActivity.this);
        // 适配器加载数据
        mListView.setAdapter(mAdapter);
    }

    private void initListeners() {
        // 返回
        mBack.setOnClickListener(new AddressCloseListener(this));
        // 添加地址
        mButton.setOnClickListener(new AddAddressClickListener(this));
    }

    /**
     * 更新地址数据 add方式 or edit方式
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled add or edit leaves the list as it
        // was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Request code 1000 carries a newly added address under the extra key
                    // userAddressInfo.
                    case 1000:
                        if (data != null) {
                            UserAddressInfo addressInfo = data.getParcelableExtra("userAddressInfo");
                            // 如果保存为默认地址, 将列表的默认地址设置成不默认, 自己放在第一个默认, 并把数据库修改了..
                            if (addressInfo.getUa_is_default() == 1) {
                                if (mAddressList.size() == 0) { // 第一次添加, 不用查看其他地址是否有默认的
                                    mAddressList.add(addressInfo);
                                    mAddressDao.addAddress(addressInfo.getUa_id(), addressInfo.getUa_province_name(), addressInfo.getUa_city_name(), addressInfo
                                                    .getUa_country_name(), addressInfo.getUa_address(), addressInfo.getUa_province(), addressInfo.getUa_city(),
                                            addressInfo.getUa_country(), addressInfo.getUa_zipcode(), addressInfo.getUa_consignee(), addressInfo.getUa_mobile(),
                                            addressInfo.getUa_is_default());
                                } else { // 列表中已有地址
                                    // Clears the default flag on every entry already in the list,
                                    // then puts the new default at index 0, so at most one entry
                                    // shows as default.
                                    for (int i = 0; i < mAddressList.size(); i++) {
                                        if (mAddressList.get(i).getUa_is_default() == 1) {
                                            // 列表修改
                                            mAddressList.get(i).setUa_is_default(0);
                                        }
                                    }
                                    mAddressList.add(0, addressInfo);
                                    // 数据库修改
                                    UserInfoes userInfoes = mAddressDao.getuserInfoes();
                                    mAddressDao.deleteAddress(userInfoes.getAddId(), userInfoes.getConsignee(), userInfoes.getProvinceName(), userInfoes.getCityName(),
                                            userInfoes.getCountryName(), userInfoes.getAddress(), userInfoes.getProvince(), userInfoes.getCity(),
                                            userInfoes.getCountry(), userInfoes.getZipcode(), userInfoes.getMobile(), userInfoes.getIsDefault());
                                    mAddressDao.addAddress(addressInfo.getUa_id(), addressInfo.getUa_province_name(), addressInfo.getUa_city_name(),
                                            addressInfo.getUa_country_name(), addressInfo.getUa_address(), addressInfo.getUa_province(), addressInfo.getUa_city(),
                                            addressInfo.getUa_country(), addressInfo.getUa_zipcode(), addressInfo.getUa_consignee(), addressInfo.getUa_mobile(),
                                            addressInfo.getUa_is_default());
                                }

                            } else {
                                // 不是默认地址就直接加入列表末尾
                                mAddressList.add(addressInfo);
                            }
                            // 通知适配器更新数据
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    // 编辑地址的操作
                    case 2000:
                        // Request code 2000 comes from the edit screen opened by click code 19.
                        // The edited address replaces the entry at mClickedPosition and keeps its
                        // place. For example, editing the third entry removes index 2 and inserts
                        // the edited copy back at index 2.
                        if (data != null) {
                            // 接收修改个地址信息
                            UserAddressInfo addressInfos = data.getParcelableExtra("userAddressInfos");
                            // 删除选中的并且加入更新的地址
                            mAddressList.remove(mAddressList.get(mClickedPosition));
                            mAdapter.notifyDataSetChanged();
                            mAddressList.add(mClickedPosition, addressInfos);
                            // 通知adapter
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理listview的item的按钮点击: 删除, 编辑, 设置默认地址
     */
    @Override
    public void click(int position, int code) {
        // Codes come from the AddressAdapter item buttons: 18 delete, 19 edit, 20 make default.
        switch (code) {
            // 删除地址
            case 18:
                mDialogBuilder = new CustomDialog.Builder(this);
                mDialogBuilder.setTitle(R.string.prompt);
                mDialogBuilder.setMessage("确定删除吗?");
                // Nothing is deleted unless the user confirms. The listener gets the tapped
                // position, and the server's answer to a delete is reported through loadAddress
                // code 52.
                mDialogBuilder.setPositiveButton("确定", new DeleteAddressConfirmListener(ManagementReceivingAddressActivity.this, position))
                        .setNegativeButton("取消", new DismissDialogListener(ManagementReceivingAddressActivity.this))
                        .create()
                        .show();
                break;
            // 编辑修改地址(点击的时候传递地址数据到editreceipaddressactivity里边)
            case 19:
                Intent intent = new Intent(this, EditReceiptAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("userAddressInfo", mAddressList.get(position));
                mClickedPosition = position;
                intent.putExtras(bundle);
                // 标志位, 判断从编辑地址进去
                intent.putExtra("Position", 30);
                startActivityForResult(intent, 2000);
                break;
            // 修改默认地址
            case 20:
                mClickedPosition = position;  // 上传过去的
                // 设置默认状态
                for (int i = 0; i < mAddressList.size(); i++) {
                    UserAddressInfo userAddressInfo = mAddressList.get(i);
                    // 选中的默认为1的状态, 未选中的默认都为0的状态
                    if (userAddressInfo.getUa_id() == mAddressList.get(position).getUa_id()) {
                        if (mAddressList.get(position).getUa_is_default() == 0) {
                            mAddressList.get(position).setUa_is_default(1);
                        }
                    } else {
                        userAddressInfo.setUa_is_default(0);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // 通知网络切换默认地址数据
                mAddressModel.changeSelectedAddress(ManagementReceivingAddressActivity.this, mUser.getUserId(), mAddressList.get(position).getUa_id());
                break;
            default:
                break;
        }

    }

    /**
     * 地址相关网络请求的回调
     */
    @Override
    public <T> void loadAddress(T t, int requestCode) {
        // Ends the pull indicator for every response, whatever its code.
        mListView.onRefreshComplete();
        Gson gson = new Gson();
        switch (requestCode) {
            // 获取地址成功
            case 50:
                // The response's string form is parsed as a JSON array of UserAddressInfo, using
                // the type from AddressListTypeToken.
                Type type = new AddressListTypeToken(ManagementReceivingAddressActivity.this).getType();
                List<UserAddressInfo> userAddressInfos = gson.fromJson(t.toString(), type);

                // Page 1 replaces the list and later pages append. For example, if page 1 returned
                // 10 addresses, page 2's 10 are added behind them, giving 20 before sorting.
                if (mPage == 1) {
                    mAddressList.clear();
                }
                if (userAddressInfos == null) {
                    mAddressList = new ArrayList<>();
                } else {
                    mAddressList.addAll(userAddressInfos);
                }
                // 控制列表数据的排列顺序
                Collections.sort(mAddressList, new DefaultAddressComparator(this));
                Collections.reverse(mAddressList);
                mAdapter.notifyDataSetChanged();
                break;

            // 切换默认地址上传成功之后才更新本地数据库
            case 51:
                // Code 51 answers changeSelectedAddress. Only code 100000 with result 0 writes the
                // tapped address, found again by mClickedPosition, as the stored default.
                UserCommon common6 = (UserCommon) t;
                int code6 = common6.getCode();  // 返回码
                UserCommonData data6 = common6.getData();

                if (code6 == 100000) {
                    if (data6.getResult() == 0) {
                        UserAddressInfo userAddressInfo = mAddressList.get(mClickedPosition);
                        // 默认地址信息写入本地数据库
                        UserInfoes userInfoes = mAddressDao.getuserInfoes();
                        mAddressDao.deleteAddress(userInfoes.getAddId(), userInfoes.getConsignee(), userInfoes.getProvinceName(), userInfoes.getCityName(),
                                userInfoes.getCountryName(), userInfoes.getAddress(), userInfoes.getProvince(), userInfoes.getCity(),
                                userInfoes.getCountry(), userInfoes.getZipcode(), userInfoes.getMobile(), userInfoes.getIsDefault());
                        mAddressDao.addAddress(userAddressInfo.getUa_id(), userAddressInfo.getUa_province_name(), userAddressInfo.getUa_city_name(),
                                userAddressInfo.getUa_country_name(), userAddressInfo.getUa_address(), userAddressInfo.getUa_province(), userAddressInfo.getUa_city(),
                                userAddressInfo.getUa_country(), userAddressInfo.getUa_zipcode(), userAddressInfo.getUa_consignee(), userAddressInfo.getUa_mobile(),
                                userAddressInfo.getUa_is_default());
                    }
                } else {
                    // Any code other than 100000 shows this toast. A 100000 code with a non-zero
                    // result shows nothing, and the list keeps the flags set in click either way.
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case 52:
                UserCommon common = (UserCommon) t;
                int code = common.getCode();  // 返回码
                UserCommonData data = common.getData();

                // These are nested ifs without braces. The first else belongs to the result check
                // and the second to the code check, so a bad code and a non-zero result both show
                // the failure toast.
                if (code == 100000) if (data.getResult() == 0) Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                else Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
                else Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();

                break;
            default:
                break;
        }

    }

    @Override
    public void onFailure(String msg, Exception e) {
        // Stops the refresh indicator so the list can be pulled again, then shows the message.
        mListView.onRefreshComplete();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 上下刷新的判断
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A shown footer means pull-up: request the next page and let loadAddress append it. A
        // shown header means pull-down: empty the list, reset to page 1 and reload.
        if (refreshView.isFooterShown()) {
            mPage = mPage + 1;// 网络请求
            mAddressModel.getUserAddress(ManagementReceivingAddressActivity.this, mUser.getUserId(), mPage, mPageSize);
            mAdapter.notifyDataSetChanged();
        } else if (refreshView.isHeaderShown()) {
            // 先清空地址列表, 再通知刷新获取最新网络地址数据.
            mAddressList.clear();
            mAdapter.notifyDataSetChanged();
            mPage = 1;
            // 通知网络刷新最新地址数据
            mAddressModel.getUserAddress(ManagementReceivingAddressActivity.this, mUser.getUserId(), mPage, mPageSize);
            // 通知适配器更新视图
            mAdapter.notifyDataSetChanged();
        }
    }
}
