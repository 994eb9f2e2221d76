/*
 * Shows the signed-in user's profile page: name, membership level, avatar, order and follow
 * counts, account balance, pending-withdrawal state and unread-message indicator. Taps on its rows
 * open other screens. Views come from the binder in this package and are filled in onResume from
 * the stored login record. onResume then sends the first server request through the UserService
 * presenter; each reply arrives in loadUserInformation under a numeric tag and sends the next
 * request, in the order 10, 11, 12, 150, 151. The balance-mask choice and the last fetched balance
 * are kept in AppPreferences, so resuming and toggling can redraw without a request.
 */
package com.melterex.largefactory.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melterex.largefactory.AccountManagementActivity;
import com.melterex.largefactory.CollectionActivity;
import com.melterex.largefactory.MainActivity;
import com.melterex.largefactory.MessageActivivty;
import com.melterex.largefactory.MyOrderActivity;
import com.melterex.largefactory.OrderInquiryActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.RechargeActivity;
import com.melterex.largefactory.RefuseMoneyService;
import com.melterex.largefactory.RefuseQueryMoneyActivity;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.WithdrawalsActivity;
import com.melterex.largefactory.bean.ThridUserNameEvent;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.AccountMoney;
import com.melterex.largefactory.fragment.bean.GoodsFollow;
import com.melterex.largefactory.fragment.bean.IsWithDraw;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.bean.OrderAmmount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.PhotoPopupWindow;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's UserInfoCallback: successful replies land in loadUserInformation, and
 * onFailure shows the message it is given.
 */
public class MyFragment extends Fragment implements UserInfoCallback {

    @Bind(R.id.my_bt)
    TextView mMy_bt;

    @Bind(R.id.mygrades)
    TextView mygrades;

    @Bind(R.id.my_shangpin)
    LinearLayout mShangpin;

    @Bind(R.id.my_guanzhu_tv1)
    TextView follow_goods;

    @Bind(R.id.my_dianpu)
    LinearLayout mDianpu;

    @Bind(R.id.my_guanzhu_tv2)
    TextView follow_shop;

    @Bind(R.id.my_shejishi)
    LinearLayout mShejishi;

    @Bind(R.id.my_guanzhu_tv3)
    TextView follow_designer;

    @Bind(R.id.my_obligation)
    LinearLayout mOobligation;

    @Bind(R.id.my_nonpayment)
    TextView nonpayment;

    @Bind(R.id.my_ll_shipped)
    LinearLayout mShipped;

    @Bind(R.id.my_pay)
    TextView shipped;

    @Bind(R.id.my_received)
    LinearLayout mReceived;

    @Bind(R.id.my_wait)
    TextView wait;

    @Bind(R.id.my_stocks)
    LinearLayout mStocks;

    @Bind(R.id.my_over)
    TextView over;

    @Bind(R.id.my_complete_order)
    LinearLayout my_complete_order;

    @Bind(R.id.my_complete)
    TextView my_complete;

    @Bind(R.id.my_cancle_order)
    LinearLayout my_cancle_order;

    @Bind(R.id.my_cancle)
    TextView my_cancle;

    @Bind(R.id.my_order_query)
    LinearLayout my_order_query;

    @Bind(R.id.my_refuse_money)
    LinearLayout my_refuse_money;

    @Bind(R.id.my_refuse)
    TextView my_refuse;

    @Bind(R.id.my_refuse_money_goods)
    LinearLayout my_refuse_money_goods;

    @Bind(R.id.my_refuse_goods)
    TextView my_refuse_goods;

    @Bind(R.id.my_refuse_query_money)
    LinearLayout my_refuse_query_money;

    @Bind(R.id.my_recharge_bt)
    LinearLayout mRecharge;

    @Bind(R.id.my_withdrawals_bt)
    LinearLayout mWithdrawals;

    @Bind(R.id.my_ll_Accountbalance)
    LinearLayout mAccountbalance;

    @Bind(R.id.my_account_money)
    TextView my_account_money;

    @Bind(R.id.my_managementaccount)
    TextView mManagementaccount;

    @Bind(R.id.my_ib_tou)
    ImageView iv_touxiang;

    @Bind(R.id.mygrades_picture)
    ImageView mygrades_picture;

    @Bind(R.id.eye_close)
    ImageView eye_close;

    @Bind(R.id.message)
    RelativeLayout message;

    @Bind(R.id.message_isNot_read)
    ImageView message_number;

    LoginDao loginUserDao;
    Users users;
    private float accountBalance;
    private boolean balanceVisible;//余额是否显示

    UserService dataPresenter;

    /**
     * Pending withdrawal count taken from the tag 150 reply; personClick refuses to open the
     * withdrawal screen while it is above 0.
     */
    private int withdrawCount;
    private int messageCount;
    /**
     * Set in onResume from the stored login user and reused by every request in the chain.
     */
    int userId;

    MainActivity mainActivity;

    private PhotoPopupWindow avatarPopup;

    private Bitmap avatarBitmap;
    Bitmap roundAvatar;
    String photoPath;
    /**
     * Appended to the external storage root to form the camera file that request 2 reads back in
     * onActivityResult.
     */
    String headPath = "/head.png";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity. Every later Intent, Toast, preference and DAO call uses this
        // reference as its Context.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter holds this fragment as its callback. It is created once per fragment
        // instance, so it outlives any recreation of the view.
        dataPresenter = new UserPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View needView = inflater.inflate(R.layout.fragment_my, container, false);
        // Fills every @Bind field from needView. This must happen before the EventBus registration
        // below, because the subscriber writes to mMy_bt.
        ButterKnife.bind(this, needView);
        //接受事件
        EventBus.getDefault().register(this);
        return needView;
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onThridUserNameEventThread(ThridUserNameEvent event) {
        String userName = event.getUserName();
        // A null name leaves the current text as it is.
        if (userName != null) {
            mMy_bt.setText(userName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, so the subscription lasts until the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no network, only a toast is shown; no view is refreshed or cleared, so they keep
        // whatever the previous resume drew.
        if (!AppUtils.checkNetState(mainActivity)) {
            Toast.makeText(mainActivity, "网络未连接,请连接网络", Toast.LENGTH_SHORT).show();
        } else {
            // The logged-in branch first redraws from local data, then starts the server request
            // chain at its end.
            if (AppPreferences.getLoginValue(mainActivity, "isLogin", null)) {
                // Restores the mask choice that eyeOpenOrCloseClick saves under the same "isOpen"
                // key.
                balanceVisible = AppPreferences.getIsOpen(mainActivity, "isOpen", null);
                if (balanceVisible) {
                    eye_close.setImageResource(R.drawable.open_eye);
                    // Cached by the tag 12 handler as a decimal string such as "12.5" and parsed
                    // back here with Float.valueOf.
                    String account_money = AppPreferences.getAccountValue(mainActivity, "account_money", null);
                    // Amounts under 1 get a "0" placed in front of whatever AppUtils.getNumber
                    // returns. The eye toggle and the tag 12 handler apply the same rule.
                    if (Float.valueOf(account_money) < 1) {
                        my_account_money.setText("0" + AppUtils.getNumber(Float.valueOf(account_money)));
                    } else {
                        my_account_money.setText(AppUtils.getNumber(Float.valueOf(account_money)));
                    }
                } else {
                    eye_close.setImageResource(R.drawable.close_eye);
                    my_account_money.setText("****");
                }
                loginUserDao = new LoginDao(mainActivity);
                users = loginUserDao.findLoginUser();
                userId = users.getUserId();
                String username = users.getUserName();
                mMy_bt.setText(username);
                int user_grand = users.getUserGrand();
                // Grades 0 to 4 each set both the badge image and the label; any other value
                // leaves both as they were.
                if (user_grand == 0) {
                    mygrades_picture.setVisibility(View.GONE);
                    mygrades.setText("暂无等级");
                } else if (user_grand == 1) {
                    mygrades_picture.setVisibility(View.VISIBLE);
                    mygrades_picture.setImageResource(R.drawable.tongpai);
                    mygrades.setText("铜牌会员");
                } else if (user_grand == 2) {
                    mygrades_picture.setVisibility(View.VISIBLE);
                    mygrades_picture.setImageResource(R.drawable.yinpai);
                    mygrades.setText("银牌会员");
                } else if (user_grand == 3) {
                    mygrades_picture.setVisibility(View.VISIBLE);
                    mygrades_picture.setImageResource(R.drawable.jinpai);
                    mygrades.setText("金牌会员");
                } else if (user_grand == 4) {
                    mygrades_picture.setVisibility(View.VISIBLE);
                    mygrades_picture.setImageResource(R.drawable.zhizun);
                    mygrades.setText("至尊会员");
                }
                String mUserIcon = users.getUserIcon();
                // Null means no icon is stored. Otherwise the stored value is appended to
                // ApiUrls.imgUrl and loaded by Glide, with the same placeholder shown while
                // loading and on error.
                if (mUserIcon == null) {
                    iv_touxiang.setImageResource(R.drawable.ic_launcher);
                } else {
                    String IMGUrl = ApiUrls.imgUrl + mUserIcon;
                    Glide.with(mainActivity)
                            .load(IMGUrl)
                            .placeholder(R.drawable.placeholder_goods2)
                            .error(R.drawable.placeholder_goods2)
                            .into(iv_touxiang);
                }
                // First request of the chain; its reply comes back as tag 10 in
                // loadUserInformation, which sends the next request.
                dataPresenter.getUserOrder(mainActivity, userId);
            } else {
                // The signed-out state hides the order badges listed here and blanks the balance.
                // The follow counts, my_cancle and the message indicator are not touched.
                nonpayment.setVisibility(View.INVISIBLE);
                shipped.setVisibility(View.INVISIBLE);
                wait.setVisibility(View.INVISIBLE);
                over.setVisibility(View.INVISIBLE);
                my_refuse.setVisibility(View.INVISIBLE);
                my_refuse_goods.setVisibility(View.INVISIBLE);
                my_complete.setVisibility(View.INVISIBLE);
                my_account_money.setText("");
            }
        }
    }

    @OnClick({
            R.id.my_received,
            R.id.my_shangpin,
            R.id.my_dianpu,
            R.id.my_shejishi,
            R.id.my_obligation,
            R.id.my_ll_shipped,
            R.id.my_stocks,
            R.id.my_complete_order,
            R.id.my_cancle_order,
            R.id.my_order_query,
            R.id.my_refuse_money,
            R.id.my_refuse_money_goods,
            R.id.my_refuse_query_money,
            R.id.my_recharge_bt,
            R.id.my_withdrawals_bt
    })
    public void personClick(LinearLayout linearLayout) {
        // Each row opens its screen with an extra that picks the tab. MyOrderActivity reads
        // "fragid": 0 obligation, 1 shipped, 2 received, 3 stocks, 4 complete, 5 cancelled.
        // CollectionActivity reads "fragId": 0 goods, 1 shops, 2 designers. Extra keys are
        // case-sensitive, so keep each spelling with its own activity.
        switch (linearLayout.getId()) {
            case R.id.my_received: {
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                intent.putExtra("fragid", 2);
                startActivity(intent);
                break;
            }
            case R.id.my_shangpin: {
                Intent intent = new Intent(mainActivity, CollectionActivity.class);
                intent.putExtra("fragId", 0);
                startActivity(intent);
                break;
            }
            case R.id.my_dianpu: {
                Intent intent = new Intent(mainActivity, CollectionActivity.class);
                intent.putExtra("fragId", 1);
                startActivity(intent);
                break;
            }
            case R.id.my_shejishi: {
                Intent intent = new Intent(mainActivity, CollectionActivity.class);
                intent.putExtra("fragId", 2);
                startActivity(intent);
                break;
            }
            case R.id.my_obligation: {
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                intent.putExtra("fragid", 0);
                startActivity(intent);
                break;
            }
            case R.id.my_ll_shipped: {
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                intent.putExtra("fragid", 1);
                startActivity(intent);
                break;
            }
            case R.id.my_stocks: {
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                intent.putExtra("fragid", 3);
                startActivity(intent);
                break;
            }
            case R.id.my_complete_order: {
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                intent.putExtra("fragid", 4);
                startActivity(intent);
                break;
            }
            case R.id.my_cancle_order: {
                Intent intent = new Intent(mainActivity, MyOrderActivity.class);
                intent.putExtra("fragid", 5);
                startActivity(intent);
                break;
            }
            case R.id.my_order_query: {
                startActivity(new Intent(mainActivity, OrderInquiryActivity.class));
                break;
            }
            case R.id.my_refuse_money: {
                // The refuse_id extra tells the started screen which row was tapped: 0 here, 1 for
                // my_refuse_money_goods.
                Intent intent = new Intent(mainActivity, RefuseMoneyService.class);
                intent.putExtra("refuse_id", 0);
                startActivity(intent);
                break;
            }
            case R.id.my_refuse_money_goods: {
                Intent intent = new Intent(mainActivity, RefuseMoneyService.class);
                intent.putExtra("refuse_id", 1);
                startActivity(intent);
                break;
            }
            case R.id.my_refuse_query_money: {
                startActivity(new Intent(mainActivity, RefuseQueryMoneyActivity.class));
                break;
            }
            case R.id.my_recharge_bt: {
                startActivity(new Intent(mainActivity, RechargeActivity.class));
                break;
            }
            case R.id.my_withdrawals_bt:
                // withdrawCount starts at 0 and is set only by a successful tag 150 reply, so
                // before that reply the withdrawal screen opens without the pending check. Any
                // count above 0 shows a toast saying a withdrawal request is already under review.
                if (withdrawCount > 0) {
                    Toast.makeText(mainActivity, "已存在提现申请，正在审核中，请耐心等待审核结束...", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(new Intent(mainActivity, WithdrawalsActivity.class));
                }
                break;
        }
    }

    @OnClick(R.id.eye_close)
    public void eyeOpenOrCloseClick() {
        // Toggles the balance mask and persists the new state. Showing the balance reads the
        // cached value from the last successful tag 12 reply; before one has come the mask stays.
        if (balanceVisible) {
            eye_close.setImageResource(R.drawable.close_eye);
            my_account_money.setText("****");
            balanceVisible = false;
        } else {
            String account_money = AppPreferences.getAccountValue(mainActivity, "account_money", null);
            if (account_money == null) {
                return;
            }
            eye_close.setImageResource(R.drawable.open_eye);
            if (Float.valueOf(account_money) < 1) {
                my_account_money.setText("0" + AppUtils.getNumber(Float.valueOf(account_money)));
            } else {
                my_account_money.setText(AppUtils.getNumber(Float.valueOf(account_money)));
            }
            balanceVisible = true;
        }
        // Runs after either branch that changes the state; the early return above skips it, so
        // nothing is saved when no balance was ever cached.
        AppPreferences.putIsOpen(mainActivity, "isOpen", balanceVisible);
    }

    @OnClick(R.id.my_managementaccount)
    public void myAccountClick() {
        startActivity(new Intent(mainActivity, AccountManagementActivity.class));
    }

    @OnClick(R.id.message)
    public void messageClick() {
        Intent intent = new Intent(mainActivity, MessageActivivty.class);
        // messageCount is the unread count from the tag 151 reply, or 0 if that reply has not
        // arrived.
        intent.putExtra("msgcount", messageCount);
        startActivity(intent);
    }

    @OnClick(R.id.my_ib_tou)
    public void pictureClick() {
        showAvatarPopup();
    }

    protected void showAvatarPopup() {
        // A new popup is built on every tap and replaces the previous reference, so
        // dismissAvatarPopup acts only on the latest one. It is anchored bottom-centre to the
        // activity view with id my_relative.
        avatarPopup = new PhotoPopupWindow(mainActivity, pictureClickListener);
        avatarPopup.showAtLocation((View) mainActivity.findViewById(R.id.my_relative),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Initialised during construction, before onAttach has set mainActivity. It is handed the
     * fragment itself and passed to every popup built later.
     */
    private View.OnClickListener pictureClickListener = new PhotoOptionClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is a gallery pick, 2 a camera capture and 3 the crop started by
        // cropImage; codes 1 and 2 both lead on to 3.
        switch (requestCode) {
            case 1: {
                // A result other than RESULT_OK skips the crop and falls through to break.
                if (MainActivity.RESULT_OK == resultCode) {
                    // 从相册返回的数据
                    Uri uri = data.getData();
                    cropImage(uri);
                }
            }
            break;
            case 2: {
                if (MainActivity.RESULT_OK == resultCode) {
                    // 从相机返回的数据，
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + headPath));
                    cropImage(uri);
                }
            }
            break;
            case 3: {
                // Checks data but not resultCode; when data is null, only the popup is dismissed.
                if (data != null) {
                    try {
                        // The crop was started with return-data, so the cropped bitmap sits in the
                        // "data" extra. A null getExtras() would throw into the catch below.
                        avatarBitmap = data.getExtras().getParcelable("data");
                        if (avatarBitmap != null) {
                            // 裁剪后的头像转为圆形并上传
                            roundAvatar = BitmapUtils.toRoundBitmap(avatarBitmap);
                            // The rounded bitmap is turned into bytes before the upload thread
                            // starts, and the thread is given that buffer.
                            byte[] buf = BitmapUtils.getBitmapByte(roundAvatar);
                            new UploadHeadThread(this, buf).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every crop result and depends on avatarPopup having been set by
                // showAvatarPopup; if it were null, this would throw.
                dismissAvatarPopup();
            }
            break;
        }
    }

    void dismissAvatarPopup() {
        avatarPopup.dismiss();
    }

    private void cropImage(Uri uri) {
        // Asks an activity that handles the crop action for a 1:1 crop scaled to 150×150 pixels,
        // returned inline through return-data so request 3 can read it from the extras.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public <T> void loadUserInformation(T data, int tag) {
        Type type;
        Gson gson = new Gson();
        switch (tag) {
            case 10:
                // Gson needs the full generic type to build a List<OrderAmmount>;
                // OrderAmmountListType supplies it through getType().
                type = new OrderAmmountListType(this).getType();
                List<OrderAmmount> orderList = gson.fromJson(data.toString(), type);
                for (OrderAmmount orderAmmount : orderList) {
                    int order_state = orderAmmount.getOrder_state();
                    int count = orderAmmount.getCount();
                    // A count from 1 to 99 shows the number, above 99 shows "99+", 0 hides the
                    // badge and a negative count changes nothing. For example, count 150 with
                    // order_state 2 sets shipped to "99+". States 1, 2, 3, 4, 6 and 7 map to
                    // nonpayment, shipped, wait, over, my_refuse and my_refuse_goods; other states
                    // are ignored.
                    if (count > 0 && count <= 99) {
                        if (order_state == 1) {
                            nonpayment.setVisibility(View.VISIBLE);
                            nonpayment.setText(count + "");
                        } else if (order_state == 2) {
                            shipped.setVisibility(View.VISIBLE);
                            shipped.setText(count + "");
                        } else if (order_state == 3) {
                            wait.setVisibility(View.VISIBLE);
                            wait.setText(count + "");
                        } else if (order_state == 4) {
                            over.setVisibility(View.VISIBLE);
                            over.setText(count + "");
                        } else if (order_state == 6) {
                            my_refuse.setVisibility(View.VISIBLE);
                            my_refuse.setText(count + "");
                        } else if (order_state == 7) {
                            my_refuse_goods.setVisibility(View.VISIBLE);
                            my_refuse_goods.setText(count + "");
                        }
                    } else if (count > 99) {
                        if (order_state == 1) {
                            nonpayment.setVisibility(View.VISIBLE);
                            nonpayment.setText("99+");
                        } else if (order_state == 2) {
                            shipped.setVisibility(View.VISIBLE);
                            shipped.setText("99+");
                        } else if (order_state == 3) {
                            wait.setVisibility(View.VISIBLE);
                            wait.setText("99+");
                        } else if (order_state == 4) {
                            over.setVisibility(View.VISIBLE);
                            over.setText("99+");
                        } else if (order_state == 6) {
                            my_refuse.setVisibility(View.VISIBLE);
                            my_refuse.setText("99+");
                        } else if (order_state == 7) {
                            my_refuse_goods.setVisibility(View.VISIBLE);
                            my_refuse_goods.setText("99+");
                        }
                    } else if (count == 0) {
                        if (order_state == 1) {
                            nonpayment.setVisibility(View.INVISIBLE);
                        } else if (order_state == 2) {
                            shipped.setVisibility(View.INVISIBLE);
                        } else if (order_state == 3) {
                            wait.setVisibility(View.INVISIBLE);
                        } else if (order_state == 4) {
                            over.setVisibility(View.INVISIBLE);
                        } else if (order_state == 6) {
                            my_refuse.setVisibility(View.INVISIBLE);
                        } else if (order_state == 7) {
                            my_refuse_goods.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Sent after the whole list is processed, even when the list was empty; its reply
                // arrives as tag 11.
                dataPresenter.getUserFollow(mainActivity, userId);
                break;
            case 11:
                type = new GoodsFollowListType(this).getType();
                List<GoodsFollow> list = gson.fromJson(data.toString(), type);
                for (GoodsFollow follow : list) {
                    int count2 = follow.getCount();
                    int type2 = follow.getType();
                    // Follow counts always stay visible: above 99 shows "99+", and anything else,
                    // including 0, shows the number, so 7 gives "7". Type 0 is goods, 1 shops, 2
                    // designers.
                    if (count2 > 99) {
                        if (type2 == 0) {
                            follow_goods.setText("99+");
                        } else if (type2 == 1) {
                            follow_shop.setText("99+");
                        } else if (type2 == 2) {
                            follow_designer.setText("99+");
                        }
                    } else {
                        if (type2 == 0) {
                            follow_goods.setText(count2 + "");
                        } else if (type2 == 1) {
                            follow_shop.setText(count2 + "");
                        } else if (type2 == 2) {
                            follow_designer.setText(count2 + "");
                        }
                    }
                }
                // The next step of the chain; its reply arrives as tag 12.
                dataPresenter.getUserAccount(mainActivity, userId);
                break;
            case 12:
                // The amount is used only when result is 0; otherwise the shown balance and the
                // cached value stay as they were.
                AccountMoney accountMoney = (AccountMoney) data;
                int 返回结果 = accountMoney.getResult();
                if (返回结果 == 0) {
                    float amount = accountMoney.getAmount();
                    if (balanceVisible) {
                        eye_close.setImageResource(R.drawable.open_eye);
                        // Zero is written directly as "0.00"; amounts under 1 get the same leading
                        // "0" as in onResume.
                        if (amount == 0) {
                            amount = 0.00F;
                            my_account_money.setText("0.00");
                        } else if (amount < 1) {
                            my_account_money.setText("0" + AppUtils.getNumber(amount));
                        } else {
                            my_account_money.setText(AppUtils.getNumber(amount));
                        }
                    } else {
                        eye_close.setImageResource(R.drawable.close_eye);
                        my_account_money.setText("****");
                    }
                    // Cached as "" + amount, so 12.5f becomes "12.5". onResume and the eye toggle
                    // parse it back with Float.valueOf, and the eye toggle will not unmask until
                    // this has run once.
                    AppPreferences.putAccountValue(mainActivity, "account_money", "" + amount);
                }
                // Sent whatever result was, so the chain moves on to tag 150 even when no balance
                // came back.
                dataPresenter.isWithDraw(mainActivity, userId);
                break;
            case 13:
                UserCommon userCommon = (UserCommon) data;
                int code100 = userCommon.getCode();
                UserCommonData userCommonData = userCommon.getData();
                // Success needs both the outer code 100000 and an inner result of 0; anything else
                // shows the upload-failed toast.
                if (code100 == 100000) {
                    int result100 = userCommonData.getResult();
                    if (result100 == 0) {
                        Toast.makeText(mainActivity, "上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mainActivity, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mainActivity, "上传失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 150:
                IsWithDraw isWithDraw = (IsWithDraw) data;
                int code = isWithDraw.getCode();
                // Only code 100000 updates withdrawCount and moves on to the unread-message
                // request. Otherwise the chain stops here, and the message indicator keeps its
                // previous state.
                if (code == 100000) {
                    withdrawCount = isWithDraw.getData();
                    dataPresenter.ReadMessageCount(mainActivity, userId);
                }
                break;
            case 151:
                MessageCount messageCount1 = (MessageCount) data;
                // Kept for messageClick, which passes it to MessageActivivty. Any non-zero value,
                // even a negative one, shows the unread indicator.
                messageCount = messageCount1.getResult();
                if (messageCount == 0) {
                    message_number.setVisibility(View.GONE);
                } else {
                    message_number.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFailure(String showMsg, Exception e) {
        // Only shows the given text and resets no view, so badges keep the values from the last
        // successful reply.
        Toast.makeText(mainActivity, showMsg, Toast.LENGTH_SHORT).show();
    }
}
