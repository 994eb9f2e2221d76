/*
 * Binds search-result goods into grid cells that show name, price and an image fetched through
 * ImageFetcher. bindView tags each image view with its position. When loadImage has no drawable
 * ready, a placeholder is shown, and GoodsGridImageCallback can later find the view by that tag in
 * the grid and set the loaded picture.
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
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.view.ImageFetcher;

import java.util.List;

public class GoodsGridAdapter extends GenericAdapter<GoodsResultData> {
    private Context context;
    private ImageFetcher imageLoader;
    /**
     * Package-visible so GoodsGridImageCallback can look up image views by their position tag.
     */
    GridView gridView;

    public GoodsGridAdapter(Context context, List<GoodsResultData> models, int layoutId, GridView gridView) {
        super(context, models, layoutId);
        this.context = context;
        this.gridView = gridView;
        imageLoader = new ImageFetcher();
    }

    @Override
    protected void bindView(BaseViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.getView(R.id.searchresults_gv_iv);
        TextView tv = (TextView) holder.getView(R.id.searchresults_gv_name);
        TextView tvprice = (TextView) holder.getView(R.id.searchresults_gv_money);
        // The tag must be set before loadImage so that a callback for this position can find this
        // view. A recycled view gets the new position as its tag, so a late image for its old
        // position does not land on it.
        iv.setTag(position);
        GoodsResultData groupItem = items.get(position);
        String img_Url = groupItem.getGoods_img();
        String imgs = BitmapUtils.getPictureType(img_Url, CommonEumn.PictureType.Moddle.getType());
        tvprice.setText("¥" + groupItem.getGoods_price().toString());
        tv.setText(groupItem.getGoods_name());
        // A non-null drawable is shown at once; a null one leaves the placeholder until the
        // callback supplies the image.
        Drawable drawable = imageLoader.loadImage(position, imgs, new GoodsGridImageCallback(this));
        if (drawable != null) iv.setImageDrawable(drawable);
        else iv.setImageResource(R.drawable.placeholder_goods1);
    }
}
