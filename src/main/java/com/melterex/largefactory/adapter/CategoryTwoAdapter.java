/*
 * Binds second-level categories into grid cells, loading each thumbnail with Glide and showing the
 * category's short name below it.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.fragment.bean.CategoryTwo_Infos;
import com.melterex.largefactory.utils.ApiUrls;

import java.util.List;

public class CategoryTwoAdapter extends GenericAdapter<CategoryTwo_Infos> {
    private Context mContext;

    public CategoryTwoAdapter(Context context, List<CategoryTwo_Infos> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindView(BaseViewHolder viewHolder, int position) {
        ImageView iv = (ImageView) viewHolder.getView(R.id.goods_gridview_img);
        TextView tv = (TextView) viewHolder.getView(R.id.goods_gridview_text);
        CategoryTwo_Infos data = items.get(position);
        String img = data.getCat_img_thumb();
        // The thumbnail path from the bean is appended to ApiUrls.imgUrl to form the full address
        // that Glide loads.
        String url = ApiUrls.imgUrl + img;
        // The same placeholder shows while loading and when loading fails; Glide also replaces any
        // earlier request on this recycled ImageView, so a stale thumbnail can't land here.
        Glide.with(mContext).load(url).placeholder(R.drawable.placeholder_goods2).error(R.drawable.placeholder_goods2).into(iv);
        tv.setText(data.getCat_app_abbreviation());
    }
}
