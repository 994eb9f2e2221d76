/*
 * Shows the user's followed shops with logo, name and follower count, and lets a row be removed to
 * unfollow the shop. Logos go through ImageFetcher with ShopImageLoadListener, which can fill a
 * row later by its position tag using the listView field. Delete clicks go through
 * CollectionShopDeleteListener, which sends the request through ShopPresenter and drops the row at
 * once; the result arrives in onSucess or onFailure, which only show toasts.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.collection.fragment.bean.CollectionShop;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenter;
import com.melterex.largefactory.shopfrontpage.fragment.presenter.ShopPresenterImpl;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageFetcher;

import java.util.List;

public class CollectionShopAdapter extends GenericAdapter<CollectionShop> implements ShopResultCallback {
    Context mContext;
     LoginDao userManager;
    ListView listView;
    private ImageFetcher imageLoader;
     ShopPresenter presenter;
    public CollectionShopAdapter(Context context, List<CollectionShop> list, int layoutId,LoginDao userManager,ListView listView) {
        super(context, list, layoutId);
        this.mContext=context;
        this.userManager=userManager;
        this.listView=listView;
        imageLoader = new ImageFetcher();
        // Passing this makes the adapter the presenter's result callback.
        presenter=new ShopPresenterImpl(this);
    }

    @Override
    protected void bindView(BaseViewHolder viewHolder, int position) {
        ImageView iv = (ImageView) viewHolder.getView(R.id.collection_shop_lisrtview_iv);
        TextView tv=(TextView)viewHolder.getView(R.id.collection_shop_lisrtview_Clothes);
        TextView tv2=(TextView)viewHolder.getView(R.id.collection_shop_lisrtview_number);
        LinearLayout  ll=(LinearLayout)viewHolder.getView(R.id.delete_shop);
        // Set on every bind so that, when a logo arrives late, a recycled row is only found for
        // its current position.
        iv.setTag(Integer.valueOf(position));
        CollectionShop data=items.get(position);
        if (data.getShop_logo()==null||data.getShop_logo().equals("")) {
            iv.setImageResource(R.drawable.placeholder_goods1);
        }else{
            // Unlike the goods list, the logo path is appended directly to ApiUrls.imgUrl, with no
            // size variant chosen.
            String url= ApiUrls.imgUrl+data.getShop_logo();
            Drawable drawable = imageLoader.loadImage(position,
                    url, new ShopImageLoadListener(this));
            if (drawable != null) {
                iv.setImageDrawable(drawable);
            } else {
                iv.setImageResource(R.drawable.placeholder_goods1);
            }
        }
        tv.setText(data.getShop_name());
        // Follower counts above 10000 are shown in 万 by integer division, e.g. 13500 shows "1万".
        if (data.getShop_follow_num()>10000){
            tv2.setText(data.getShop_follow_num()/10000 + "万");
        }else {
            tv2.setText(String.valueOf(data.getShop_follow_num()));
        }
        ll.setOnClickListener(new CollectionShopDeleteListener(this, data, position));
    }

    @Override
    public <T> void onSucess(T t, int loadCode) {
        // Only load code 15 is handled; result 0 shows the success toast, and anything else the
        // failure toast.
        if (loadCode==15){
            UserCommonData userCommonData=(UserCommonData)t;
            if (userCommonData.getResult()==0)
                Toast.makeText(context,"取消关注成功",Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(context,"取消关注失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
