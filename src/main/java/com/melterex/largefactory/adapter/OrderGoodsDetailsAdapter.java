/*
 * Lists an order's goods on a refund form, showing price, color, size, count and a remote
 * thumbnail, and giving each row editable fields for refund quantity and refund amount. Every edit
 * is forwarded by per-row listener objects to the single RefuseListener the host registers with
 * setRefusedListener, tagged with a type code, the goods id and the row position. The host keeps
 * the entered values; this adapter stores none of them.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.userorderdetail.bean.Order_Goods_Details;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.RemarkEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class OrderGoodsDetailsAdapter extends GenericAdapter<Order_Goods_Details> {
    private Context context7;
    public OrderGoodsDetailsAdapter(Context context, List<Order_Goods_Details> models,
                                    int res) {
        super(context, models, res);
        this.context7 = context;
    }

    @Override
    protected void bindView(BaseViewHolder holder, final int position) {
        NetworkImageView iv_img = holder.getView(R.id.refuse_imv);
        TextView tv_Name = holder.getView(R.id.goods_refuse_name);
        TextView tv_Price = holder.getView(R.id.goods_price);
        TextView size = holder.getView(R.id.goods_size);
        TextView color = holder.getView(R.id.goods_color);
        TextView tv_Number = holder.getView(R.id.goods_number);
        //退款件数
        RemarkEditText tk_num=holder.getView(R.id.refuse_number);
        //退款金额
        RemarkEditText refuse_money_edit=holder.getView(R.id.refuse_money);

        Order_Goods_Details order_details = items.get(position);

        // Prices below 1 get a literal "0" placed before AppUtils.getNumber's output; prices of 1
        // or more use the output as it is.
        if(order_details.getOg_goods_price()<1){
            tv_Price.setText("¥0"+ AppUtils.getNumber(order_details.getOg_goods_price()));
        }else{
            tv_Price.setText("¥"+ AppUtils.getNumber(order_details.getOg_goods_price()));
        }

        String goods_color = null, goods_size=null,goods_name = null;
        String og_goods_spec_value = order_details.getOg_goods_spec_value();
        // The spec value is split on commas, the first part taken as color and the second as size;
        // fewer than two parts makes data.get(1) throw, and a null value makes the Scanner
        // constructor throw. "Red,XL" gives color "Red" and size "XL".
        Scanner sc = new Scanner(og_goods_spec_value);
        sc.useDelimiter(",");
        List<String> data = new ArrayList<>();
        while (sc.hasNext()) {
            String value = sc.next();
            data.add(value);
        }
        goods_color=data.get(0);
        goods_size=data.get(1);
        goods_name = order_details.getOg_goods_name();
        color.setText(goods_color);
        size.setText(goods_size);
        tv_Name.setText(goods_name);
        // The placeholder is set before the URL check, so the row shows it while no image has been
        // loaded.
        iv_img.setImageResource(R.drawable.placeholder_goods1);
        tv_Number.setText("共"+ order_details.getOg_goods_num() + "件");
        final String url = order_details.getOg_goods_img();

        if(url == null || url.equals("")){
            iv_img.setBackgroundResource(R.drawable.placeholder_goods1);
        }else{
            // The thumbnail URL is derived from the full URL by BitmapUtils for the Moddle picture
            // type, and a new ImageLoader with a fresh ImageCache is built on every bind.
            String thumbnailUrl = BitmapUtils.getPictureType(url, CommonEumn.PictureType.Moddle.getType());
            ImageLoader imageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
            iv_img.setDefaultImageResId(R.drawable.placeholder_goods1);
            iv_img.setErrorImageResId(R.drawable.placeholder_goods1);
            iv_img.setImageUrl(thumbnailUrl, imageLoader);
        }


        // New listener objects are created on each bind and carry this row's goods record and
        // position.
        tk_num.setOnTextChangerListener(new RefuseCountChangeListener(OrderGoodsDetailsAdapter.this,order_details,position));

        refuse_money_edit.setOnTextChangerListener(new RefuseMoneyChangeListener(OrderGoodsDetailsAdapter.this,order_details,position));
    }

    RefuseListener refuseListener;

    /**
     * Must be called before the user edits any row, because both edit listeners call
     * refuseListener.click without a null check.
     */
    public void setRefusedListener(RefuseListener refuseListener){
        this.refuseListener = refuseListener;
    }

    /**
     * refuseNumberOrMoney is the field's new text, type is 10 from the quantity listener or 11
     * from the amount listener, id is the goods' og_id and position is the row index.
     */
    public interface RefuseListener{
        void click(String refuseNumberOrMoney,int type,long id,int position);
    }

}
