/*
 * Shows the goods of one refund application: image, name, color, size, count, line total, an
 * optional VIP discount line, and a refund quantity and amount. The refuseType given to the
 * constructor chooses the figures. Only the refund-completed state's value shows the actual
 * refunded figures; every other value shows the planned ones.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.View;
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
import com.melterex.largefactory.myorder.fragment.bean.OrderGoods;
import com.melterex.largefactory.view.ImageCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class RefuseGoodsAdapter extends GenericAdapter<OrderGoods> {

    private int refuseType;
    private Context context6;
    public RefuseGoodsAdapter(Context context, List<OrderGoods> models,
                              int res,int refuseType) {
        super(context, models, res);
        this.context6 = context;
        this.refuseType = refuseType;
    }

    @Override
    protected void bindView(BaseViewHolder holder,final int position) {
        NetworkImageView iv_img = holder.getView(R.id.refuse_detatils_imv);
        TextView tv_Name = holder.getView(R.id.goods_refuse_detatils_name);
        TextView tv_Price = holder.getView(R.id.goods_detatils_price);
        TextView size = holder.getView(R.id.goods_detatils_size);
        TextView color = holder.getView(R.id.goods_detatils_color);
        TextView tv_Number = holder.getView(R.id.goods_detatils_number);
        TextView refuseNumber = holder.getView(R.id.refuse_detatils_number_textview);

        TextView refuseMoney = holder.getView(R.id.refuse_detatils_money_textview);
        TextView vipprice = holder.getView(R.id.refuse_detatils_vip);

        OrderGoods order_details = items.get(position);
        float vipMoney = order_details.getOg_vip_deduct();
        // A discount of zero or less hides the VIP line. Amounts below 1 get a literal "0" placed
        // before AppUtils.getNumber's output, and the refund amounts below follow the same rule.
        if(vipMoney <= 0){
            vipprice.setVisibility(View.GONE);
        }else{
            vipprice.setVisibility(View.VISIBLE);
            if(vipMoney < 1){
                vipprice.setText("Vip下单立减:￥0"+ AppUtils.getNumber(vipMoney) + "元/件");
            }else{
                vipprice.setText("Vip下单立减:￥"+ AppUtils.getNumber(vipMoney) + "元/件");
            }
        }
        if(refuseType == CommonEumn.OrderRefusedState.refusedCompleted.getRefused()){

            refuseNumber.setText("已退数量:" + order_details.getOg_refund_count_actual() + "件");
            if(order_details.getOg_refund_amount_actual() < 1){
                refuseMoney.setText("已退金额:0" + AppUtils.getNumber(order_details.getOg_refund_amount_actual()) + "元");
            }else{
                refuseMoney.setText("已退金额:" + AppUtils.getNumber(order_details.getOg_refund_amount_actual()) + "元");
            }
            // The line total is goods count times unit price; 3 items at 12.5 give 37.5 before
            // AppUtils.getNumber formats it.
            tv_Price.setText("共:¥"+ AppUtils.getNumber(order_details.getOg_goods_num() * order_details.getOg_goods_price()));
        }else{
            refuseNumber.setText("申请退款数量:" + order_details.getOg_refund_count_plan() + "件");
            if(order_details.getOg_refund_amount_plan() < 1){
                refuseMoney.setText("申请退款金额:0" + AppUtils.getNumber(order_details.getOg_refund_amount_plan()) + "元");
            }else{
                refuseMoney.setText("申请退款金额:" + AppUtils.getNumber(order_details.getOg_refund_amount_plan()) + "元");
            }
            tv_Price.setText("共:¥"+ AppUtils.getNumber(order_details.getOg_goods_num() * order_details.getOg_goods_price()) + "元");
        }
        String goods_color = null, goods_size = null, goods_name = null;
        String order_goods_spec_value = order_details.getOg_goods_spec_value();
        // The spec value must hold color then size, comma separated, so "Blue,L" gives color
        // "Blue" and size "L". Fewer than two parts makes data.get(1) throw, and a null value
        // makes the Scanner constructor throw.
        Scanner sc = new Scanner(order_goods_spec_value);
        sc.useDelimiter(",");
        List<String> data = new ArrayList<>();
        while (sc.hasNext()) {
            String value = sc.next();
            data.add(value);
        }
        goods_color = data.get(0);
        goods_size = data.get(1);
        goods_name = order_details.getOg_goods_name();
        color.setText(goods_color);
        size.setText(goods_size);
        tv_Name.setText(goods_name);
        tv_Number.setText("共"+ order_details.getOg_goods_num() + "件");
        String url = order_details.getOg_goods_img();
        // A null or empty URL shows the placeholder. Otherwise a Moddle thumbnail URL is derived
        // and loaded through a new ImageLoader over the application's request queue, with the
        // placeholder as both default and error image.
        if(url == null || url.equals("")){
            iv_img.setImageResource(R.drawable.placeholder_goods1);
        }else{
            String thumbnailUrl = BitmapUtils.getPictureType(url, CommonEumn.PictureType.Moddle.getType());
            ImageLoader imageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
            iv_img.setDefaultImageResId(R.drawable.placeholder_goods1);
            iv_img.setErrorImageResId(R.drawable.placeholder_goods1);
            iv_img.setImageUrl(thumbnailUrl, imageLoader);
        }
    }
}
