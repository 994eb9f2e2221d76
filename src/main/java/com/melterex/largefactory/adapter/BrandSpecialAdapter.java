/*
 * Shows a list of BrandListData, one brand_listview_item row per entry with a banner image above a
 * nested BrandGoodsLayout of that entry's goods. getView reuses the row's ViewHolder from its tag,
 * builds a fresh BrandGoodsAdapter over the entry's goods, loads the banner through Glide from
 * ApiUrls.imgUrl plus the stored path, and attaches a BrandClickListener carrying the entry to the
 * banner.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melterex.largefactory.R;
import com.melterex.largefactory.home.fragment.bean.BrandData;
import com.melterex.largefactory.home.fragment.bean.BrandListData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.BrandGoodsLayout;

import java.util.List;

/**
 * 品牌专题适配器
 */
public class BrandSpecialAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	private List<BrandListData> brandLists;
	/**
	 * A null list is accepted and counts as zero rows.
	 */
	public BrandSpecialAdapter(Context context,List<BrandListData> brandLists){
		this.context=context;
		this.brandLists=brandLists;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return brandLists==null?0:brandLists.size();
	}

	@Override
	public BrandListData getItem(int position) {
		return brandLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// No recycled row: inflate one and store its holder in the tag so later calls can skip the
		// lookups.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.brand_listview_item, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		//3.获取每个项目,并绑定到对应的控件中
		final BrandListData brandListData=brandLists.get(position);
	
		final List<BrandData> brands=brandListData.getGoods();
		//绑定item中的数据
		BrandGoodsAdapter brandGoodsAdapter=new BrandGoodsAdapter(brands, context);
		// A new inner adapter is set on every call, recycled rows included, so the nested layout
		// shows this entry's goods; BrandGoodsAdapter reports zero items for a null goods list.
		holder.brandgoodsLayout.setAdapter(brandGoodsAdapter);
		final String  banner=brandListData.getSa_img_first_type_two();
		if(banner!=null&&!banner.equals("")){
			// The stored path is appended to ApiUrls.imgUrl unchanged, with no picture-size
			// variant as BrandGoodsAdapter uses.
			String imgurl=ApiUrls.imgUrl+banner;
			Glide.with(context).load(imgurl).placeholder(R.drawable.placeholder_goods1).error(R.drawable.placeholder_goods1).into(holder.img);
		}else{
			// Resetting to the placeholder keeps a recycled row from showing the previous entry's
			// banner.
			holder.img.setImageResource(R.drawable.placeholder_goods1);
		}
		// A new listener is set on each bind so a click on a recycled row carries this entry
		// rather than the one bound before.
		holder.img.setOnClickListener(new BrandClickListener(this, brandListData));
		return convertView;
	}
	/**
	 * ViewHolder
	 */
	public class ViewHolder{
		/**
		 * Both fields are filled by ButterKnife.bind in the constructor and are null until then.
		 */
		@Bind(R.id.brandgoodsLayout) BrandGoodsLayout brandgoodsLayout;
		@Bind(R.id.brand_banner) ImageView  img;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
