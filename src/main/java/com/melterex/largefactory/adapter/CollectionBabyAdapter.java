/*
 * Shows the user's collected goods, each with image, name, shop, price and follower count, and
 * lets a row be removed to unfollow the item. Images come from ImageFetcher: a drawable it returns
 * at once is shown directly, otherwise a placeholder is shown and BabyImageLoadListener, using the
 * listView field, can replace it later by the row's position tag. Delete clicks go through
 * CollectionBabyDeleteListener, which sends the unfollow through the presenter and drops the row
 * at once; the presenter's answer only produces toasts.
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
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.collection.fragment.bean.CollectionGoods;
import com.melterex.largefactory.commodity.fragment.a.CommodityPresenter;
import com.melterex.largefactory.commodity.fragment.a.CommodityPresenterImpl;
import com.melterex.largefactory.commodity.fragment.callback.LoadCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.view.ImageFetcher;

import java.util.List;

public class CollectionBabyAdapter extends GenericAdapter<CollectionGoods>  implements LoadCallback{
     CommodityPresenter presenter;
     LoginDao userManager;
     ListView listView;
    private ImageFetcher imageLoader;
    private Context mContext;
	public CollectionBabyAdapter(Context context, List<CollectionGoods> list,
								 int layoutId,LoginDao userManager,ListView listView) {
        super(context, list, layoutId);
        this.mContext=context;
        this.userManager=userManager;
        this.listView=listView;
         imageLoader = new ImageFetcher();
        // Passing this makes the adapter the presenter's callback, so results arrive in loadView
        // and onFial.
        presenter=new CommodityPresenterImpl(this);

	}
	@Override
	protected void bindView(BaseViewHolder viewHolder, int position) {
		ImageView iv=(ImageView)viewHolder.getView(R.id.collection_baby_lisrtview_iv);
		TextView tv=(TextView)viewHolder.getView(R.id.collection_baby_lisrtview_Clothes);
		TextView tv1=(TextView)viewHolder.getView(R.id.collection_baby_lisrtview_name);
		TextView tv2=(TextView)viewHolder.getView(R.id.collection_baby_lisrtview_monery);
		TextView tv3=(TextView)viewHolder.getView(R.id.collection_baby_lisrtview_gz);
		LinearLayout  ll=(LinearLayout)viewHolder.getView(R.id.delete);
		// The tag lets the image listener find this row by position after loading; it is set on
		// every bind because recycled rows change position.
		iv.setTag(Integer.valueOf(position));
		CollectionGoods data=items.get(position);
		if (data.getGoods_img()==null||data.getGoods_img().equals(""))

			iv.setImageResource(R.drawable.placeholder_goods1);
		else {
			// BitmapUtils turns the stored image path into the address for the PictureType.Moddle
			// size before it is fetched.
			String pictureType = BitmapUtils.getPictureType(data.getGoods_img(), CommonEumn.PictureType.Moddle
					.getType());
			Drawable drawable = imageLoader.loadImage(position, pictureType,new BabyImageLoadListener(this));
			if (drawable != null) {
				iv.setImageDrawable(drawable);
			} else {
				iv.setImageResource(R.drawable.placeholder_goods1);
			}
		}
		tv.setText(data.getGoods_name());
		int followNum=data.getGoods_follow_num();
		// Counts above 10000 are shown in units of 万 by integer division, e.g. 25600 becomes "2万";
		// exactly 10000 still shows as "10000".
		if (followNum>10000){
			tv3.setText(followNum/10000 + "万");
		}else {
			tv3.setText(String.valueOf(followNum));
		}
		tv1.setText(data.getShop_name());
		tv2.setText("¥"+data.getGoods_price());
		//item,LinearLayout，删除按钮
		ll.setOnClickListener(new CollectionBabyDeleteListener(this, data, position));
	}
	@Override
	public <T> void loadView(T t, int lodeCode) {
		// Only load code 51 is handled; a result of 0 shows the success toast and any other value
		// the failure toast.
		if (lodeCode==51){
			UserCommonData userCommonData=(UserCommonData)t;
			if (userCommonData.getResult()==0)
				Toast.makeText(context,"取消关注成功",Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(context,"取消关注失败",Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFial(String message, Exception e) {
		Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
	}
}
