/*
 * Adapter that binds each PromoteListBean to a cell with a network image, a price and a name. The
 * image loads through Volley's NetworkImageView using the request queue from JPushApplication. One
 * placeholder drawable serves for both the loading and the error state.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.promoteinfobean.PromoteListBean;
import com.melterex.largefactory.view.ImageCache;

import java.util.List;

/**
 促销信息的适配器
 */
public class PromoteAdapter extends GenericAdapter<PromoteListBean>
{
    /**
     * Holds the same context that is passed to the superclass.
     */
    private Context context4;
    public PromoteAdapter(Context context, List<PromoteListBean> items, int layoutId) {
        super(context, items, layoutId);
        this.context4 = context;
    }

    @Override
    protected void bindView(BaseViewHolder h, int position) {
        NetworkImageView promoteImg = (NetworkImageView) h.getView(R.id.promotionproject_gv_iv);
        TextView promotionproject_gv_money = (TextView) h.getView(R.id.promotionproject_gv_money);

        PromoteListBean promoteListBean = items.get(position);

        // A new ImageLoader with a new ImageCache is created on each bind, on the shared request
        // queue.
        ImageLoader mImageLoader1 = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());

        // The default and error images are set before setImageUrl, so a recycled cell shows the
        // placeholder, not the previous row's picture, while the new image loads or if it fails.
        promoteImg.setDefaultImageResId(R.drawable.placeholder_goods1);
        promoteImg.setErrorImageResId(R.drawable.placeholder_goods1);
        promoteImg.setImageUrl(promoteListBean.getGoodsImg(), mImageLoader1);

        // The price gets a leading yuan sign; for example, 12.5 becomes ¥12.5.
        promotionproject_gv_money.setText("¥"+String.valueOf(promoteListBean.getGoodsPrice()));

        TextView promotionproject_gv_name = (TextView) h.getView(R.id.promotionproject_gv_name);
        promotionproject_gv_name.setText(promoteListBean.getGoodsName());
    }
}
