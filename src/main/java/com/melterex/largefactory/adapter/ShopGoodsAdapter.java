/*
 * Binds a shop's goods into a small grid of image-and-price cells. Each image view is tagged with
 * its position, so ShopGoodsImageCallback can place images that finish loading after binding. A
 * missing image URL or a drawable that is not ready falls back to placeholder_goods1.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.shop.bean.ShopGoods;
import com.melterex.largefactory.view.ImageFetcher;

import java.util.List;

public class ShopGoodsAdapter extends GenericAdapter<ShopGoods> {
    private ImageFetcher imageLoader;
    private Context context;
    /**
     * Package-visible so ShopGoodsImageCallback can search the grid by tag.
     */
    GridView gridView;

    public ShopGoodsAdapter(Context context, List<ShopGoods> models, int layoutId, GridView gridView) {
        super(context, models, layoutId);
        this.context = context;
        this.gridView = gridView;
        imageLoader = new ImageFetcher();
    }

    @Override
    protected void bindView(BaseViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.getView(R.id.shop_goods);
        TextView tv = (TextView) holder.getView(R.id.shop_goods_price);
        ShopGoods groupItem = items.get(position);
        Drawable drawable;
        String img_url = groupItem.getSg_goods_img();
        // The tag is set before loading so the callback for this position can find this view.
        iv.setTag(position);
        // A null or empty URL skips the fetch and shows the placeholder.
        if (img_url != null && !img_url.equals("")) {
            String imgs = BitmapUtils.getPictureType(img_url, CommonEumn.PictureType.Moddle.getType());
            // A drawable that is ready now is shown at once. A null result shows the placeholder,
            // which the callback may replace later.
            drawable = imageLoader.loadImage(position, imgs, new ShopGoodsImageCallback(this));
            if (drawable != null) {
                iv.setImageDrawable(drawable);
            } else {
                iv.setImageResource(R.drawable.placeholder_goods1);
            }

        } else {
            iv.setImageResource(R.drawable.placeholder_goods1);
        }
        // The price is prefixed with ¥ and set on every bind, whichever image branch ran.
        tv.setText("¥" + groupItem.getSg_goods_price());

    }
}
