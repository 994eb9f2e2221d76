/*
 * Binds search-result goods into list rows that show name, price, shop name and an image. Each
 * image view is tagged with its row position. GoodsListImageCallback uses that tag to set images
 * that arrive after binding, looking them up in the list view held here.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.view.ImageFetcher;

import java.util.List;

public class GoodsListAdapter extends GenericAdapter<GoodsResultData> {
    private Context context;
    private ImageFetcher imageLoader;
    /**
     * Package-visible so GoodsListImageCallback can search it by tag.
     */
    ListView listView;

    public GoodsListAdapter(Context context, List<GoodsResultData> models, int layoutId, ListView listView) {
        super(context, models, layoutId);
        this.context = context;
        this.listView = listView;
        imageLoader = new ImageFetcher();
    }

    @Override
    protected void bindView(BaseViewHolder holder, int position) {

        ImageView iv = (ImageView) holder.getView(R.id.searchresults_listview_iv);
        TextView tv = (TextView) holder.getView(R.id.searchresults_listview_name);
        TextView price = (TextView) holder.getView(R.id.searchresults_listview_money);
        TextView shop = (TextView) holder.getView(R.id.shop_list);
        // The tag is set before any loading so the callback can match this view to its position.
        iv.setTag(position);
        GoodsResultData groupItem = items.get(position);
        String img_Url = groupItem.getGoods_img();
        Drawable drawable;
        // A null or empty URL skips the fetch entirely and shows the placeholder.
        if (img_Url == null || img_Url.equals("")) {
            iv.setImageResource(R.drawable.placeholder_goods1);
        } else {
            String imgs = BitmapUtils.getPictureType(img_Url, CommonEumn.PictureType.Moddle.getType());
            // A drawable that is ready now is shown at once. Otherwise the placeholder shows, and
            // the callback may set the image later.
            drawable = imageLoader.loadImage(position, imgs, new GoodsListImageCallback(this));
            if (drawable != null) {
                iv.setImageDrawable(drawable);
            } else {
                iv.setImageResource(R.drawable.placeholder_goods1);
            }
        }
        // Price, name and shop name are set on every bind, whichever image branch ran above.
        price.setText("¥" + groupItem.getGoods_price());
        tv.setText(groupItem.getGoods_name());
        shop.setText(groupItem.getShop_name());
    }
}
