/*
 * Shows the logged-in user's name, avatar, phone, email and stored cache size, all read from
 * LoginDao, and sends each settings row to its own screen. Changing the avatar is a chain of
 * activity results: a bottom popup starts either the camera (request 2) or the gallery (request
 * 1). Both lead to a 150x150 crop (request 3), whose bitmap is rounded and passed to
 * UploadHeadThread. The name and email editors are started for results 4 and 5 so the returned
 * values can refresh the labels. Upload responses arrive through loadUserInformation, and logout
 * goes through a bottom popup.
 */
package com.melterex.largefactory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.ImageCacheManager;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.PhotoPopupWindow;

import java.io.File;

/**
 * 修改个人信息
 */
public class AccountManagementActivity extends BaseActivity implements UserInfoCallback {

    private static final int HEAD_PHOTO = 100;
    @Bind(R.id.accountmm_back)
    ImageView mBack;
    @Bind(R.id.accountmm_ib_tou)
    NetworkImageView mImageButton;
    @Bind(R.id.accountmm_rl_user)
    RelativeLayout mRLuser;
    @Bind(R.id.accountmm_xingming)
    TextView mTextView;
    @Bind(R.id.accountmm_rl_userEmail)
    RelativeLayout mRLuserEmail;
    @Bind(R.id.accountmm_data)
    TextView userEmail;
    @Bind(R.id.accountmm_rl_cellphone)
    RelativeLayout mRLcellphone;
    @Bind(R.id.accountmm_number)
    TextView mobileview;
    //收货地址
    @Bind(R.id.manager_address)
    RelativeLayout relativeLayout;
    @Bind(R.id.manager_address_goto)
    ImageView imgeView;
    //修改忘记密码
    @Bind(R.id.accountmm_rl_loginpassword)
    RelativeLayout mRLloginpassword;
    //修改支付密码
    @Bind(R.id.accountmm_rl_paymentpassword)
    RelativeLayout mRLpaymentpassword;
    //添加清除缓存的布局
    @Bind(R.id.accountmm_rl_cleancache)
    RelativeLayout mRLcleancache;
    @Bind(R.id.accountmm_button)
    Button mButton;
    @Bind(R.id.accountmm_clean)
    TextView cleanTextView;
    /**
     * Replaced with a new instance on every showPhotoPopup. It stays null until the first show,
     * which dismissPhotoPopup tolerates through its try/catch.
     */
    private PhotoPopupWindow photoPopup;
    LoginDao userDao;
    int userId;
    Users loginUser;
    UserService accountPresenter;
    String displayName;
    private PopupWindow exitPopup;
    private LinearLayout exitLayout;
    private Bitmap pickedBitmap;

    Bitmap roundBitmap;
    private String avatarPath;
    /**
     * Dismisses the popup before starting either activity. The request codes 2 and 1 sent here
     * pick the branches in onActivityResult.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissPhotoPopup();
            switch (v.getId()) {
                case R.id.takePhotoButton:
                    // 指定调用相机拍照后照片的储存路径
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera write its picture to head.png in the external
                    // storage root. onActivityResult case 2 rebuilds that same path, so the two
                    // must stay in step.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment
                                    .getExternalStorageDirectory(), "head.png")));
                    startActivityForResult(cameraIntent, 2);
                    break;
                case R.id.pickPhotoButton:
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1);
                    break;
                default:
                    break;
            }
        }
    };

    String avatarFileName = "/head.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountmanagement);
        // Must run before loadUserInfo, which writes straight into the bound views.
        ButterKnife.bind(this);
        accountPresenter = new UserPresenter(this);
        userDao = new LoginDao(this);
        loadUserInfo();
    }

    /**
     * Assumes a user is logged in, because the result of findLoginUser is used without a null
     * check.
     */
    private void loadUserInfo() {
        loginUser = userDao.findLoginUser();
        userId = loginUser.getUserId();
        //读取缓存大小
        String d = AppPreferences.getCancheSize(this, "canchsize", null);
        // If no cache size has been stored yet, the label shows "0M". Otherwise it shows the
        // stored string as it is.
        if (d == null) {
            cleanTextView.setText("0M");
        } else {
            cleanTextView.setText(d);
        }
        String user_Name = loginUser.getUserName();
        mTextView.setText(user_Name);
        String userIcon = loginUser.getUserIcon();
        //初始化加载图片
        if (userIcon == null) {
            mImageButton.setImageResource(R.drawable.ic_launcher);
        } else {
            String urlImage = ApiUrls.imgUrl + userIcon;
            // A new ImageLoader is built on each call, but it uses the application's shared Volley
            // queue.
            ImageLoader mImageLoader = new ImageLoader(
                    JPushApplication.getInstance().getRequestQueue(), new ImageCache());
            // The same placeholder is shown while the image loads and if loading fails.
            mImageButton.setDefaultImageResId(R.drawable.placeholder_goods1);
            mImageButton.setErrorImageResId(R.drawable.placeholder_goods1);
            mImageButton.setImageUrl(urlImage, mImageLoader);
        }
        //判断手机号码
        if (loginUser.getMobile() != null) {
            String user_Mobile = loginUser.getMobile();
            mobileview.setText(user_Mobile);
        }
        if (loginUser.getEmail() != null) {
            String user_Email = loginUser.getEmail();
            userEmail.setText(user_Email);
        }
    }

    /**
     * 按键监听
     */
    @OnClick({R.id.accountmm_rl_user, R.id.accountmm_rl_userEmail, R.id.accountmm_rl_cellphone,
            R.id.manager_address, R.id.accountmm_rl_loginpassword, R.id.accountmm_rl_paymentpassword,
            R.id.accountmm_rl_cleancache
    })
    public void submit(RelativeLayout view) {
        // 点击view之后便会自动调用该方法，根据id来区别是哪个view
        switch (view.getId()) {
            //进入修改名字的界面
            case R.id.accountmm_rl_user:
                // Started for result 4, so onActivityResult can put the returned "names" extra
                // into mTextView.
                Intent userIntent = new Intent(this, ModifyUserNameActivity.class);
                startActivityForResult(userIntent, 4);
                break;
            case R.id.accountmm_rl_userEmail:
                // Started for result 5. AccountManagerEmail returns the bound address as the
                // "email" extra.
                Intent accEmail = new Intent(this, AccountManagerEmail.class);
                startActivityForResult(accEmail, 5);
                break;
            case R.id.accountmm_rl_cellphone:
                // Started without a result, so the phone label on this screen is not refreshed
                // when that screen returns.
                Intent cellIntent = new Intent(this, EnterANewPhoneActivity.class);
                startActivity(cellIntent);
                break;
            case R.id.manager_address:
                Intent addressIntent = new Intent(this, ManagementReceivingAddressActivity.class);
                startActivity(addressIntent);
                break;

            //修改登录密码
            case R.id.accountmm_rl_loginpassword:
                Intent loginIntent = new Intent(this, SetLogonPasswordActivity.class);
                startActivity(loginIntent);
                break;

            //修改支付密码
            case R.id.accountmm_rl_paymentpassword:
                Intent pyIntent = new Intent(this, SetPayPwdActivity.class);
                startActivity(pyIntent);
                break;
            //清除缓存

            case R.id.accountmm_rl_cleancache:
                // The image cache is cleared on the UI thread before the loading dialog appears.
                // The dialog and this activity are then handed to ClearCacheThread.
                Dialog mDialog = AppUtils.createLoadingDialog(this, "正在清理");
                ImageCacheManager.getInstance().clearImageAllCache();
                mDialog.show();
                new ClearCacheThread(this, mDialog).start();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.accountmm_button)
    public void exitButton() {
        // initExitPopup must run first, because showExitPopup uses the exitPopup and exitLayout it
        // creates. A new popup is built on each tap.
        initExitPopup();
        showExitPopup();
    }

    @OnClick(R.id.accountmm_ib_tou)
    public void updataImage() {
        showPhotoPopup();
    }

    @OnClick(R.id.accountmm_back)
    public void bakcImage() {
        this.finish();
    }

    @SuppressLint("InflateParams")
    private void showExitPopup() {
        // The slide-in animation runs on the inner layout, and the popup is anchored to the bottom
        // of the ll_accout view.
        exitLayout.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.activity_translate_in));
        exitPopup.showAtLocation((View) findViewById(R.id.ll_accout), Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("InflateParams")
    protected void initExitPopup() {
        exitPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.exitdialog_layout, null);
        exitLayout = (LinearLayout) view.findViewById(R.id.exit_layout);
        Button exit = (Button) view.findViewById(R.id.exit);
        Button cancle = (Button) view.findViewById(R.id.exit_cancle);
        exitPopup.setWidth(LayoutParams.MATCH_PARENT);
        exitPopup.setHeight(LayoutParams.WRAP_CONTENT);
        // An empty background drawable, together with outside touchability, lets a tap outside the
        // popup dismiss it. Focusable routes the back key to the popup.
        exitPopup.setBackgroundDrawable(new BitmapDrawable());
        exitPopup.setFocusable(true);
        exitPopup.setOutsideTouchable(true);
        exitPopup.setContentView(view);
        // A tap on the popup's root view that no child button consumes finishes this whole
        // activity, not just the popup.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AccountManagementActivity.this.finish();
            }
        });
        // Both button listeners receive this activity.
        cancle.setOnClickListener(new DialogCancelListener(this));
        /**退出登录状态*/
        exit.setOnClickListener(new LogoutListener(this));
    }

    /**
     * Any exception is swallowed, for example when no popup has been created yet.
     */
    protected void dismissExitPopup() {
        try {
            exitPopup.dismiss();
            exitLayout.clearAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the gallery, 2 the camera, 3 the crop, 4 the name editor and 5 the
        // email editor.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns the content URI of the chosen image in data.
                    startCrop(data.getData());
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/head.png");
                    startCrop(Uri.fromFile(file));
                }
                break;
            case 3:
                // Unlike the other cases, resultCode is not checked here. A cancelled crop is
                // skipped only through the null checks on data and the bitmap.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // The crop activity returns the bitmap under "data" because startCrop sets
                    // return-data to true.
                    pickedBitmap = extras.getParcelable("data");
                    if (pickedBitmap != null) {
                        // The cropped bitmap is rounded and turned into bytes, then uploaded on a
                        // separate thread. The toasts for flag 13 in loadUserInformation report
                        // the result.
                        roundBitmap = BitmapUtils.toRoundBitmap(pickedBitmap);
                        byte[] btypes = BitmapUtils.getBitmapByte(roundBitmap);
                        new UploadHeadThread(AccountManagementActivity.this, btypes).start();
                    }
                }
                dismissPhotoPopup();
                break;
            case 4:
                // Requires RESULT_OK and a non-null intent. The new name is read from the "names"
                // extra.
                if (resultCode == RESULT_OK && data != null) {
                    //返回 昵称
                    String names = data.getStringExtra("names");
                    mTextView.setText(names);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK && data != null) {
                    // Reads the "email" key that AccountManagerEmail puts in its result.
                    String emails = data.getStringExtra("email");
                    userEmail.setText(emails);
                }
                break;
            default:
                break;
        }
    }

    private void dismissPhotoPopup() {
        try {
            photoPopup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCrop(Uri uri) {
        // Uses the system crop action with a 1:1 aspect ratio and a 150x150 output, and asks for
        // the image inline rather than as a file. The result comes back as request 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    protected void showPhotoPopup() {
        // Each call creates a new window and drops the reference to the previous one.
        photoPopup = new PhotoPopupWindow(this, photoClickListener);
        photoPopup.showAtLocation((View) findViewById(R.id.ll_accout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public <T> void loadUserInformation(T data, int flag) {
        // Only flag 13 is handled. Success needs both code 100000 and a result of 0; for example,
        // code 100000 with result 1 shows the failure toast, as does any other code.
        if (flag == 13) {
            UserCommon response = (UserCommon) data;
            int code = response.getCode();
            UserCommonData messData = response.getData();
            if (code == 100000) {
                if (messData.getResult() == 0) {
                    Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(String msg, Exception e) {
        // Shows the message passed in and ignores the exception.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
