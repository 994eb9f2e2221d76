/*
 * Binds a shop row: a logo loaded through Volley's NetworkImageView, follower and goods counts,
 * name, a rank badge, a type label, and a nested grid of the shop's goods. The rank and type codes
 * are compared against CommonEumn values. The nested grid gets a new ShopGoodsAdapter on each
 * bind, plus a ShopGoodsItemClickListener that opens the tapped item using this adapter's context.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.shop.bean.ShopGoods;
import com.melterex.largefactory.shop.bean.ShopList;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.MyOverGridView;

import java.util.List;

public class ShopListAdapter extends GenericAdapter<ShopList> {
    /**
     * Package-visible so ShopGoodsItemClickListener can start activities with it.
     */
    Context context;

    public ShopListAdapter(Context context, List<ShopList> models, int layoutId) {
        super(context, models, layoutId);
        this.context = context;
    }

    @Override
    protected void bindView(BaseViewHolder holder, final int position) {
        NetworkImageView imageView = (NetworkImageView) holder.getView(R.id.shop_logo);
        TextView shopName = (TextView) holder.getView(R.id.shop_name);
        TextView shopGoods = (TextView) holder.getView(R.id.shop_goods);
        TextView shopType = (TextView) holder.getView(R.id.shop_type);
        TextView shopFollow = (TextView) holder.getView(R.id.shop_follow);
        ImageView rankView = (ImageView) holder.getView(R.id.shop_rank);
        TextView tv_state = (TextView) holder.getView(R.id.shop_state);
        MyOverGridView gridView = (MyOverGridView) holder.getView(R.id.grid);
        ShopList groupList = items.get(position);
        String url = groupList.getShop_logo();
        // For a non-empty logo path, the full URL is ApiUrls.imgUrl followed by the path, and
        // placeholder_goods2 shows while loading and on error. Otherwise placeholder_goods1 is set
        // directly.
        if (url != null && !url.equals("")) {
            String logo_url = ApiUrls.imgUrl + url;
            ImageLoader mImageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
            imageView.setDefaultImageResId(R.drawable.placeholder_goods2);
            imageView.setErrorImageResId(R.drawable.placeholder_goods2);
            imageView.setImageUrl(logo_url, mImageLoader);
        } else {
            imageView.setImageResource(R.drawable.placeholder_goods1);
        }
        int follow_num = groupList.getShop_follow_num();
        // Counts above 10000 are shown in units of 10000 using integer division, so 25999 becomes
        // 关注数:2万. Exactly 10000 takes the else branch and is shown as the plain number.
        if (follow_num > 10000) {
            shopFollow.setText("关注数:" + follow_num / 10000 + "万");
        } else {
            shopFollow.setText("关注数:" + String.valueOf(follow_num));
        }
        shopGoods.setText("共" + groupList.getShop_goods_up_count() + "件");
        shopName.setText(groupList.getShop_name());

        int rank = groupList.getShop_rank();
        // ShopRankNo hides both the badge and the label. Each of the four other ranks shows both,
        // with its own icon and text. A rank equal to none of these five values changes neither
        // view.
        if (rank == CommonEumn.ShopRankType.ShopRankNo.getType()) {
            rankView.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
        } else if (rank == CommonEumn.ShopRankType.ShopRankFirst.getType()) {
            rankView.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            rankView.setImageResource(R.drawable.shoper_state);
            tv_state.setText("铜牌店铺");
        } else if (rank == CommonEumn.ShopRankType.ShopRankSecond.getType()) {
            rankView.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            rankView.setImageResource(R.drawable.shoper_yinpai);
            tv_state.setText("银牌店铺");
        } else if (rank == CommonEumn.ShopRankType.ShopRankThree.getType()) {
            rankView.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            rankView.setImageResource(R.drawable.shoper_jinpai);
            tv_state.setText("金牌店铺");
        } else if (rank == CommonEumn.ShopRankType.ShopRankFour.getType()) {
            rankView.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            rankView.setImageResource(R.drawable.shoper_zhizun);
            tv_state.setText("至尊店铺");
        }

        int type = groupList.getShop_type();
        // Only the three listed types set the label; any other value leaves the text from an
        // earlier bind.
        if (type == CommonEumn.ShopType.BrandShop.getType()) {
            shopType.setText("品牌店");
        } else if (type == CommonEumn.ShopType.DesignShop.getType()) {
            shopType.setText("设计师店");
        } else if (type == CommonEumn.ShopType.FactoryShop.getType()) {
            shopType.setText("工厂店");
        }

        List<ShopGoods> shopGoods2 = groupList.getShop_goods();
        // An empty goods list hides the grid. Otherwise a fresh ShopGoodsAdapter is attached on
        // every bind, so a recycled row shows this shop's goods and not the previous shop's.
        if (shopGoods2.size() == 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new ShopGoodsAdapter(context, shopGoods2, R.layout.shop_goods_item, gridView));
            // A transparent selector means no press highlight is drawn on the nested grid's cells.
            gridView.setSelector(R.color.transparent);
            gridView.setOnItemClickListener(new ShopGoodsItemClickListener(this));
        }
    }
}
