/*
 * Refund application screen for one order. onCreate binds the views and asks an OrderPresenter for
 * the order, with this activity as the ResultCallback; onSucess then dispatches on a result code
 * to fill the order header, handle the submit reply or open the reason popup. Count and amount
 * edits from the goods list arrive through click into selectedGoods, and the chosen reason arrives
 * through getReason. Proof photos live in the static SelectedImages.tempSelectBitmap list, which
 * ImageGridAdapter displays and onActivityResult fills from the camera; the list is cleared on
 * success and on destroy.
 */
package com.melterex.largefactory;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.adapter.OrderGoodsDetailsAdapter;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.SixEvent;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.order.OrderPresenter;
import com.melterex.largefactory.order.OrderPresenterImpl;
import com.melterex.largefactory.photowindow.ActivityConfig;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.photowindow.ImageItem;
import com.melterex.largefactory.photowindow.ImageSaver;
import com.melterex.largefactory.photowindow.StringResolver;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;
import com.melterex.largefactory.userorderdetail.bean.Order_Goods_Details;
import com.melterex.largefactory.userorderdetail.bean.UserOrderDetailDataBean;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.MyListView;
import com.melterex.largefactory.view.RefuseReasonPopup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as three listeners: RefuseListener for edits in the goods list, ResultCallback for
 * presenter replies and ReasonCallback for the reason popup; the adapter, the presenter and the
 * popup are each given this instance.
 */
public class OnlyRefundActivity extends BaseActivity implements OrderGoodsDetailsAdapter.RefuseListener, ResultCallback, RefuseReasonPopup.ReasonCallback {
    @Bind(R.id.onlyrefund_back)
    ImageView mBack;
    @Bind(R.id.iv_all)
    ImageView iv_all;
    @Bind(R.id.onlyrefund_tup)
    NetworkImageView onlyrefund_tup;
    @Bind(R.id.onlyrefund_name)
    TextView onlyrefund_name;
    @Bind(R.id.onlyrefund_time2)
    TextView time;
    @Bind(R.id.onlyrefund_gong)
    TextView number;
    @Bind(R.id.onlyrefund_heji)
    TextView tionlyrefund_heji;
    @Bind(R.id.onlyrefund_dingdanh)
    TextView onlyrefund_dingdanh;
    @Bind(R.id.onlyrefund_button)
    Button tuikuan;
    List<String> imagePaths = new ArrayList<>();

    @Bind(R.id.noScrollgridview)
    GridView noScrollgridview;
    /**
     * Request code for the camera intent, matched again in onActivityResult.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * Static, so it outlives the activity and is shared by every instance; onCreate decodes it
     * again from the upload drawable on each creation.
     */
    public static Bitmap bimap;

    private PopupWindow cameraPopup;//照片拍摄选择

    private LinearLayout popupLayout;
    private View popupView;
    private Button cameraButton;
    private Button photoButton;
    @Bind(R.id.ll_picture)
    RelativeLayout llLayout;

    boolean destroyed = false;
    Handler loadHandler = new RefundUploadResultHandler(this);

    @Bind(R.id.shopping_buyers)
    TextView hopping_buyers; //买家留言
    @Bind(R.id.refuse_goods_information)
    MyListView refuse_goods_information; //订单商品信息listview
    private TextView refuseGoodsView; //退货售后
    private TextView refuseMoneyView; //售后退款
    private LinearLayout refusedLayout; // 寄货单信息布局
    private TextView logisticsCompanyView; // 物流公司
    private TextView logisticsNumberView; // 运单号
    /**
     * Copied from the loaded order; a value of 0 selects the fixed zero text in the total line.
     */
    private float freight; // 运费
    private String remark;
    String message;
    String reasonText;
    /**
     * Set from the loaded order's id when the detail result arrives.
     */
    long orderId;

    Users loginUser;
    OrderPresenter orderLoader;
    //订单详细信息商品列表
    List<Order_Goods_Details> goodsList;

    private LoginDao userDataHelper;
    @Bind(R.id.onlyrefund_rtypeId)
    TextView rtypeId;
    @Bind(R.id.returnMoney_states)
    EditText editText;

    @Bind(R.id.imageView2)
    ImageView returnMoneyReson;
    @Bind(R.id.refuse_reason_layout)
    RelativeLayout refuse_reason_layout;


    @Bind(R.id.refuse_money_goods)
    LinearLayout inclde;

    ImageGridAdapter imageAdapter;
    private OrderGoodsDetailsAdapter refundGoodsAdapter;
    private RefuseReasonPopup reasonPopup;
    /**
     * Read from the intent in loadOrder, -2 when the extra is missing.
     */
    int reasonId;
    /**
     * The list position passed to getReason by the reason popup.
     */
    int selectedReasonId;
    int orderState;

    final String uploadFieldName; //拍照上传图片的名称
    String imageFileName;
    Handler handler;
    /**
     * Built up by click, one entry per edited goods row, each carrying og_id, count and amount.
     */
    List<OrderSummaryBean> selectedGoods;

    /**
     * Gives each instance its upload field name, its image file name, a RefundListRefreshHandler
     * bound to this instance and an empty edit list.
     */
    public OnlyRefundActivity() {
        super();
        uploadFieldName = "fileimg[]";
        imageFileName = "/refund.png";
        handler = new RefundListRefreshHandler(this);
        selectedGoods = new ArrayList<>();
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, the bound views must
     * exist before bindRefuseViews looks inside inclde, and orderLoader must exist before
     * loadOrder uses it. Registering in ActivityConfig.activityList lets onKeyDown finish this
     * screen along with the others.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringResolver.init(this);
        bimap = BitmapFactory.decodeResource(getResources(), R.drawable.shangchuang);
        ActivityConfig.activityList.add(this);
        setContentView(R.layout.activity_onlyrefund);
        ButterKnife.bind(this);
        userDataHelper = new LoginDao(this);
        loginUser = userDataHelper.findLoginUser();
        orderLoader = new OrderPresenterImpl(OnlyRefundActivity.this);
        bindRefuseViews();
        loadOrder();
        setClickListeners();
    }

    /**
     * Reads reasonId (default -2) and the order id (default -1) from the intent and asks the
     * presenter for that order; the reply arrives later in onSucess.
     */
    private void loadOrder() {
        reasonId = getIntent().getIntExtra("reasonId",-2);
        long orderId = getIntent().getLongExtra("orderId",-1);
        orderLoader.loadOrder(OnlyRefundActivity.this,orderId);
    }
    /**
     * Looks up the views inside the included refund layout and attaches a new ImageGridAdapter to
     * the photo grid; the transparent selector removes the pressed highlight on grid cells.
     */
    private void bindRefuseViews() {
        refuseGoodsView = (TextView) inclde.findViewById(R.id.refuse_goods);
        refuseMoneyView = (TextView) inclde.findViewById(R.id.refuse_money);
        logisticsCompanyView = (TextView) inclde.findViewById(R.id.logistics_goods);
        logisticsNumberView = (TextView) inclde.findViewById(R.id.logistics_number);
        refusedLayout = (LinearLayout) inclde.findViewById(R.id.refused_);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        imageAdapter = new ImageGridAdapter(this);
        noScrollgridview.setAdapter(imageAdapter);
    }

    /**
     * Each listener is given this activity; the back arrow, the reason row, a grid cell and the
     * submit button are the four entry points.
     */
    private void setClickListeners() {
        mBack.setOnClickListener(new OnlyRefundCloseListener(this));
        refuse_reason_layout.setOnClickListener(new RefuseReasonLoadClickListener(this));
        noScrollgridview.setOnItemClickListener(new RefundPhotoItemClickListener(this));
        tuikuan.setOnClickListener(new SubmitRefundClickListener(this));
    }

    public String getString(String s) {
        String path = null;
        if (s == null)
            return "";
        for (int i = s.length() - 1; i > 0; i++) {
            s.charAt(i);
        }
        return path;
    }

    /**
     * Photo grid backed directly by the static SelectedImages.tempSelectBitmap list, with one
     * trailing add cell except when exactly four photos are held.
     */
    public class ImageGridAdapter extends BaseAdapter {
        private boolean shape;
        private int selectedPosition = -1;
        private LayoutInflater inflater;

        public ImageGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        /**
         * Calls loading(), which runs RefundImageProgressRunnable on a new thread; onRestart calls
         * this when the user returns to the screen.
         */
        public void update() {
            loading();
        }

        @Override
        public int getCount() {
            // With n photos the grid has n + 1 cells, the last one being the add cell, so 0 photos
            // give 1 cell and 3 give 4. At exactly 4 photos the count stays at 4, so no add cell
            // is shown.
            return (SelectedImages.tempSelectBitmap.size() == 4) ? 4 : SelectedImages
                    .tempSelectBitmap.size() + 1;
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public class ViewHolder {
            public ImageView imageView;
        }

        /**
         * Reuses convertView through its ViewHolder tag when one is given, so inflation and the
         * findViewById lookup happen only for new cells.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.item_published_grida,
                        parent, false
                );
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The cell just past the last photo is the add cell, and it shows the upload drawable,
            // decoded again on each call.
            if (position == SelectedImages.tempSelectBitmap.size()) {
                holder.imageView.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.shangchuang)
                );
                if (position == 5) {
                    holder.imageView.setVisibility(View.GONE);
                }
            } else {
                // Positions below the selection size map one to one onto SelectedImages.tempSelectBitmap, so
                // that list must not shrink while the grid is drawing.
                holder.imageView.setImageBitmap(SelectedImages.tempSelectBitmap.get(position).getBitmap());

            }
            return convertView;
        }
    }

    /**
     * Requires createPopup(12) to have run first, since it uses popupLayout and cameraPopup; other
     * types do nothing. For type 12 it slides the panel in and anchors the popup to the bottom of
     * the photo area.
     */
    final void showPopup(int type) {
        switch (type) {
            case 12:
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_translate_in);
                popupLayout.startAnimation(animation);
                cameraPopup.showAtLocation((View) findViewById(R.id.ll_picture), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Any exception, such as one from a popup that was never created, is swallowed, so callers may
     * call this at any point.
     */
    final void dismissPopup() {
        try {
            cameraPopup.dismiss();
            popupLayout.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new PopupWindow on every call, replacing the previous one; only type 12 gets
     * content, and any other type leaves an empty window.
     */
    protected void createPopup(int type) {
        cameraPopup = new PopupWindow(this);
        switch (type) {
            case 12:
                popupView = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
                popupLayout = (LinearLayout) popupView.findViewById(R.id.ll_popup);
                final RelativeLayout par = (RelativeLayout) popupView.findViewById(R.id.parent);
                cameraPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                cameraPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                // A background drawable is set so that the focusable popup can be dismissed by a
                // touch outside it.
                cameraPopup.setBackgroundDrawable(new BitmapDrawable());
                cameraPopup.setFocusable(true);
                cameraPopup.setOutsideTouchable(true);
                cameraPopup.setContentView(popupView);
                cameraButton = (Button) popupView.findViewById(R.id.item_popupwindows_camera);
                photoButton = (Button) popupView.findViewById(R.id.item_popupwindows_Photo);
                final Button cancelButton = (Button) popupView.findViewById(R.id.item_popupwindows_cancel);
                cameraButton.setText("拍照");
                photoButton.setText("从相册中选择");
                // The two option buttons, the area around the panel and the cancel button each get
                // a listener built with this activity.
                cameraButton.setOnClickListener(new RefundActionClickListener(this));
                photoButton.setOnClickListener(new OpenAlbumClickListener(this));
                par.setOnClickListener(new CloseActivityClickListener(this));
                cancelButton.setOnClickListener(new FinishActivityClickListener(this));
                break;
        }
    }

    /**
     * With no output location given, the camera app returns only a small bitmap in the result's
     * data extra, which onActivityResult reads.
     */
    protected void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                // Ignores the shot when four or more photos are already held or the result is not
                // OK. Otherwise the bitmap is saved under the current time in milliseconds and
                // appended to the shared list, and the grid shows it on its next redraw.
                if (SelectedImages.tempSelectBitmap.size() < 4 && resultCode == RESULT_OK) {
                    String fileName = String.valueOf(System.currentTimeMillis());
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    ImageSaver.saveBitmap(bm, fileName);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setBitmap(bm);
                    SelectedImages.tempSelectBitmap.add(takePhoto);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) finishes every non-null activity in
        // ActivityConfig.activityList, this one included, and consumes the event. Repeats from a
        // held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            for (int i = 0; i < ActivityConfig.activityList.size(); i++) {
                if (null != ActivityConfig.activityList.get(i)) {
                    ActivityConfig.activityList.get(i).finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call starts a new thread; nothing here keeps a reference to earlier threads or stops
     * them.
     */
    public void loading() {
        new Thread(new RefundImageProgressRunnable(this)).start();
    }

    /**
     * Refreshes the photo grid before the normal restart, so a photo added by the camera shows up.
     */
    @Override
    protected void onRestart() {
        imageAdapter.update();
        super.onRestart();
    }

    /**
     * Dispatches on the presenter's result code. Code 70 carries a UserOrderDetailDataBean, 72 a
     * UserCommonData reply, and for 79 the object's toString() is parsed as the reason list. Other
     * codes are ignored.
     */
    @SuppressLint("ShowToast")
    @Override
    public <T> void onSucess(T obj, int ResultCode) {
        if (ResultCode == 70) {
            UserOrderDetailDataBean bean = (UserOrderDetailDataBean) obj;
            String order_sn = bean.getOrder_sn();// 订单编号
            int order_state = bean.getOrder_state(); // 订单状态
            orderId = bean.getOrder_id();
            String shop_logo = bean.getShop_logo(); //店铺标志
            String order_shop_name = bean.getOrder_shop_name(); // 商铺名称
            int order_send_time = bean.getOrder_send_time();
            int order_receive_time = bean.getOrder_receive_time();

            int goods_count = bean.getGoods_count(); // 商品种数
            float order_total_amount = bean.getOrder_total_amount(); // 商品总金额
            freight = bean.getOrder_freight(); // 商品运费
            goodsList = bean.getOrder_goods();
            String order_express_invoice_no = bean.getOrder_express_invoice_no(); // 运单号
            String order_express_name = bean.getOrder_express_name(); // 物流公司
            String order_remark = bean.getOrder_remark(); // 买家留言
            onlyrefund_name.setText(order_shop_name);
            // A null or empty logo shows the placeholder. Otherwise the logo path is appended to
            // ApiUrls.imgUrl and fetched through Volley, with the same placeholder used while
            // loading and on error.
            if (shop_logo != null && !shop_logo.equals("")) {
                ImageLoader loader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
                onlyrefund_tup.setDefaultImageResId(R.drawable.placeholder_goods1);
                onlyrefund_tup.setErrorImageResId(R.drawable.placeholder_goods1);
                onlyrefund_tup.setImageUrl(ApiUrls.imgUrl + shop_logo, loader);
            } else {
                onlyrefund_tup.setImageResource(R.drawable.placeholder_goods1);

            }
            onlyrefund_dingdanh.setText("订单号：" + order_sn);
            number.setText("共:" + goods_count + "件");
            // A freight of zero prints a fixed 0.00; otherwise AppUtils.getNumber formats the
            // freight inside the total.
            if (freight == 0) {
                tionlyrefund_heji.setText("合计:" + order_total_amount + "(包含运费¥:0.00)");
            } else {
                tionlyrefund_heji.setText("合计:" + order_total_amount + "(包含运费¥:" + AppUtils.getNumber(freight) + ")");
            }
            hopping_buyers.setText("买家留言:" + order_remark);
            // State 3 shows the send time and state 4 the receive time, each with carrier and
            // waybill number; the int timestamp is passed to AppUtils.getDateToString as a string.
            // Any other state leaves these texts unchanged.
            switch (order_state) {
                case 3:
                    refusedLayout.setVisibility(View.GONE);
                    time.setText("发货时间:" + AppUtils.getDateToString(String.valueOf(order_send_time)));
                    logisticsCompanyView.setText("物流公司:" + order_express_name);
                    logisticsNumberView.setText("运单号:" + order_express_invoice_no);
                    break;
                case 4:
                    refusedLayout.setVisibility(View.GONE);
                    time.setText("收货时间:" + AppUtils.getDateToString(String.valueOf(order_receive_time)));
                    logisticsCompanyView.setText("物流公司:" + order_express_name);
                    logisticsNumberView.setText("运单号:" + order_express_invoice_no);
                    break;

            }
            // The adapter reports per-row edits back to click through setRefusedListener(this).
            refundGoodsAdapter = new OrderGoodsDetailsAdapter(this, goodsList, R.layout.refuse_single_goods_item);
            refuse_goods_information.setAdapter(refundGoodsAdapter);
            refundGoodsAdapter.setRefusedListener(this);
        } else if (ResultCode == 72) {
            UserCommonData data = (UserCommonData) obj;
            int result = data.getResult();
            // A result of 0 counts as success: two EventBus events carrying true are posted, the
            // shared photo list is emptied and the screen closes. Any other result only shows a
            // failure toast, and the entered data stays.
            if (result == 0) {
                Toast.makeText(this, "申请退货退款成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new SecondEvent(true));
                EventBus.getDefault().post(new SixEvent(true));
                SelectedImages.tempSelectBitmap.clear();
                finish();
            } else {
                Toast.makeText(this, "申请退货退款失败", Toast.LENGTH_SHORT).show();
            }
        } else if (ResultCode == 79) {
            Gson gson = new Gson();
            Type typeToken = new RefuseReasonListType(this).getType();
            // RefuseReasonListType supplies the Type that Gson uses to build the reason list.
            List list = gson.fromJson(obj.toString(), typeToken);
            // A null or empty list shows a no-reasons toast. Otherwise iv_all fades in behind a
            // new RefuseReasonPopup anchored at the bottom, and the popup reports the pick to
            // getReason.
            if (list != null && list.size() != 0) {
                fadeIn(iv_all);
                reasonPopup = new RefuseReasonPopup(list, this, this);
                reasonPopup.showAtLocation((View) findViewById(R.id.ll_picture), Gravity.BOTTOM, 0, 0);

            } else {
                Toast.makeText(this, "暂无原因", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shows the presenter's message as it is; the exception is not used.
     */
    @Override
    public void onFailure(String msg, Exception e) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Merges one edit from the goods list into selectedGoods, keyed by ogId: group 10 sets the
     * count from text, group 11 sets the amount, and other groups change nothing. An entry matches
     * on a nonzero og_id equal to ogId, with the last match winning, and a new entry is appended
     * when none matches. Example: count "2" for ogId 7 adds a bean with og_id 7 and count 2.
     * Amount "5.5" then finds that bean and sets 5.5. A later count "3" sees both values set and
     * updates every entry with og_id 7.
     */
    @Override
    public void click(final String text, final int group, final long ogId, int child) {
        OrderSummaryBean ch = null;
        boolean flag = false;
        for (int i = 0; i < selectedGoods.size(); i++) {
            long og_id = selectedGoods.get(i).getOg_id();
            if (og_id != 0 && og_id == ogId) {
                ch = selectedGoods.get(i);
                flag = true;
            }
        }
        if (!flag) {
            ch = new OrderSummaryBean();
            selectedGoods.add(ch);
        }
        if (group == 10) {
            if (text != null && !text.equals("")) {
                // text must parse as an int, or Integer.valueOf throws NumberFormatException.
                int temp = Integer.valueOf(text);
                // Once both count and amount are nonzero, the new count goes to every entry
                // matching ogId; before that it goes to ch alone.
                if (ch.getAmount() != 0 && ch.getCount() != 0) {
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        if (selectedGoods.get(i).getOg_id() == ogId) {
                            OrderSummaryBean s = selectedGoods.get(i);
                            s.setCount(temp);
                            s.setOg_id(ogId);
                        }
                    }

                } else {
                    ch.setOg_id(ogId);
                    ch.setCount(temp);
                }
            }
        } else if (group == 11) {
            if (text != null && !text.equals("")) {
                // The amount follows the same rule and must parse as a float.
                float temp = Float.valueOf(text);
                if (ch.getCount() != 0 && ch.getAmount() != 0) {
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        if (selectedGoods.get(i).getOg_id() == ogId) {
                            OrderSummaryBean s = selectedGoods.get(i);
                            s.setAmount(temp);
                            s.setOg_id(ogId);
                        }
                    }

                } else {
                    ch.setAmount(temp);
                    ch.setOg_id(ogId);
                }
            }
        }
    }

    /**
     * Steps alpha from 0 to 1 over 500 ms and makes the view visible so the fade can be seen.
     */
    private void fadeIn(ImageView img) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(img, "alpha", 0f, 0.2f, 0.5f, 0.7f, 0.9f, 1f);
        anim.setDuration(500);
        anim.setRepeatCount(0);  //设置动画重复次数
        anim.start();
        img.setVisibility(View.VISIBLE);
    }

    /*
     *
     * 透明度动画
     */
    public static void propetyAnim2(ImageView img) {
        // The reverse of fadeIn: alpha steps from 1 to 0 over 500 ms. The listener is added after
        // start(), which still takes effect because the animator runs on later frames.
        ObjectAnimator anim = ObjectAnimator.ofFloat(img, "alpha", 1f, 0.9f, 0.7f, 0.5f, 0.2f, 0f);
        anim.setDuration(500);
        anim.setRepeatCount(0);  //设置动画重复次数
        anim.start();

        anim.addListener(new HideViewOnAnimationEnd(img));
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Picture selection lives in the static SelectedImages list, so it is emptied here, or the next
        // screen would inherit it.
        SelectedImages.tempSelectBitmap.clear();
        super.onDestroy();
    }

    /**
     * Called by the reason popup with the picked position and text. The fade-out and dismiss sit
     * in a try so that a failure there, such as no popup having been created, still lets the pick
     * apply. Only a non-null text with a position of 0 or more is stored; otherwise the previous
     * reason stays.
     */
    @Override
    public void getReason(int position, String str) {
        try {
            propetyAnim2(iv_all);
            reasonPopup.dismiss();
        } catch (Exception e) {

        }
        if (str != null && position >= 0) {
            rtypeId.setText(str);
            selectedReasonId = position;
        }
    }

}
