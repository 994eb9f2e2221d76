/*
 * Binds a two-level shopping cart list: each group row shows a shop's logo, name and check box,
 * and each child row shows one product with price, count, color, size, picture and any status
 * text. A group's children are found by looking up its id in productsByGroup, so a group with no
 * entry shows no rows. Taps are not handled here but forwarded, through small listener objects
 * rebuilt on every bind, to the CheckListener and ModifyCountListener the owner sets. Server
 * messages and stock limits arrive through getMessage and getStockMessage and appear when rows are
 * next bound.
 */
package com.melterex.largefactory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.fragment.bean.GroupInfo;
import com.melterex.largefactory.fragment.bean.ProductInfo;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * Used to inflate rows; the click listener classes also read it directly to open dialogs and
	 * activities.
	 */
	Context context;
	private List<GroupInfo> groups;      // 组元素列表
    /**
     * Keyed by GroupInfo.getId(); the order of each value list gives the child positions.
     */
    private Map<Long, List<ProductInfo>> productsByGroup; // 子元素列表
    /**
     * Set through setCheckInterface; the check box listeners call it directly, so it must be set
     * before rows can be tapped.
     */
    CheckListener checkListener;
    /**
     * Set through setModifyCountInterface; the count, edit and delete listeners call it directly,
     * so it must be set before rows can be tapped.
     */
    ModifyCountListener modifyCountListener;
    /**
     * Handed to each ItemSwipeHelper built in getChildView.
     */
    private ListView listView;
    
    /**
     * Per product id, a map from a numeric code to message text; getChildView shows the texts
     * under codes 205005 and 1000001 on checked rows. getMessage replaces the whole map.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Long, Map<Integer, String>> extraMessages = new HashMap<Long, Map<Integer, String>>();
    /**
     * Maximum stock per product number (proSn); it stays null until getStockMessage is called,
     * which getChildView checks for.
     */
    private Map<String, Integer> stockCounts;
    
	/**
	 * The lists are stored as given, not copied, so the owner's later edits to them are seen on
	 * the next query from the list.
	 */
	public CartExpandableAdapter(List<GroupInfo> groups,Map<Long, List<ProductInfo>> productsByGroup, Context context,ListView listView) {
		super();
		this.groups = groups;
		this.productsByGroup = productsByGroup;
		this.context = context;
		this.listView = listView;
	}

	public void setCheckInterface(CheckListener checkInterface) {
		this.checkListener = checkInterface;
	}

	public void setModifyCountInterface(ModifyCountListener modifyCountInterface) {
		this.modifyCountListener = modifyCountInterface;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null map, or a group id with no list in it, counts as zero children.
		if(productsByGroup != null && productsByGroup.get(groups.get(groupPosition).getId()) != null)
			return productsByGroup.get(groups.get(groupPosition).getId()).size();
		else 
			return 0;
	}

	@Override
	public GroupInfo getGroup(int groupPosition) {
		// Returns null for a null or empty group list; otherwise the position is read directly and
		// must be in range.
		GroupInfo groupInfo = null;
		if(groups != null && groups.size() != 0){
			groupInfo = groups.get(groupPosition);	
			if(groupInfo == null)
				groupInfo = null;
		}
		return groupInfo;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Object object = null;
		// Yields null when the map is empty, the group has no list, or its list is empty;
		// getChildView then binds nothing.
		if(productsByGroup != null && productsByGroup.size() != 0){
			List<ProductInfo> productInfoList = productsByGroup.get(groups.get(groupPosition).getId());
			if(productInfoList != null && productInfoList.size() != 0){
				object = productInfoList.get(childPosition);
			}
			
		}
		return object;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so they change as rows move, which matches hasStableIds
		// returning false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// Views are recycled: a row is inflated and its holder stored in the tag only when none is
		// passed in; otherwise the cached holder is reused and every field below is bound again.
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = View.inflate(context,
					R.layout.truck_listview_item, null);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.determine_chekbox);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_source_name);
			holder.logoView = (NetworkImageView) convertView.findViewById(R.id.logo);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		final GroupInfo group = getGroup(groupPosition);
		if (group != null) {
			if(group.isChoosed()){
				holder.checkBox.setChecked(true);
			}else{
				holder.checkBox.setChecked(false);
			}
			String url = group.getShopLogo();
			// A non-empty logo path is appended to ApiUrls.imgUrl and loaded through a new Volley
			// ImageLoader on the app's request queue, with a placeholder while loading and on
			// failure; a null or empty path shows the fixed shop drawable.
			if(url != null && !url.equals("")){
				url = ApiUrls.imgUrl + url;
				ImageLoader mImageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(),new ImageCache());
				holder.logoView.setDefaultImageResId(R.drawable.placeholder_goods2);
				holder.logoView.setErrorImageResId(R.drawable.placeholder_goods2);
				holder.logoView.setImageUrl(url, mImageLoader);
			}else{
				holder.logoView.setImageResource(R.drawable.shop);
			}
			
			holder.nameView.setText(group.getName());
			// Listeners are replaced on every bind so a recycled row acts on its current group and
			// position.
			holder.checkBox.setOnClickListener(new GroupCheckClickListener(this, group, groupPosition));
			holder.nameView.setOnClickListener(new ShopNameClickListener(this, group));
		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = View.inflate(context,
					R.layout.testitem, null);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
			holder.introView = (TextView) convertView.findViewById(R.id.tv_intro);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			holder.addView = (TextView) convertView.findViewById(R.id.tv_add);
			holder.reduceView = (TextView) convertView.findViewById(R.id.tv_reduce);
			holder.numberView = (TextView) convertView.findViewById(R.id.tv_num);
			holder.pictureView = (NetworkImageView)convertView.findViewById(R.id.iv_adapter_list_pic);
			holder.selectButton = (Button) convertView.findViewById(R.id.select);
			holder.colorView = (TextView) convertView.findViewById(R.id.tv_color);
			holder.sizeView = (TextView) convertView.findViewById(R.id.tv_demine);
			holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.delete_layout);
			holder.noticeView = (TextView) convertView.findViewById(R.id.notice);
			holder.deleteView = (TextView) convertView.findViewById(R.id.btn_delete);
			holder.frontLayout = (LinearLayout) convertView.findViewById(R.id.id_front);
			holder.toastView = (TextView) convertView.findViewById(R.id.toast);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		
		final ProductInfo product = (ProductInfo) getChild(groupPosition, childPosition);
		if (product != null) {
			// An IsOverdue value of 0 marks the item as unselectable. Its choosed flag is forced
			// to false, and its controls and delete button are disabled and hidden.
			if(product.getIsOverdue() == 0){
				product.setChoosed(false);
				holder.layout.setVisibility(View.VISIBLE);
				holder.checkBox.setEnabled(false);
				holder.checkBox.setChecked(false);
				holder.deleteView.setVisibility(View.GONE);
				holder.deleteView.setEnabled(false);
				holder.addView.setEnabled(false);
				holder.reduceView.setEnabled(false);
				holder.numberView.setEnabled(false);
				holder.numberView.clearFocus();
				holder.frontLayout.setEnabled(false);
				holder.selectButton.setOnClickListener(new InvalidGoodsClickListener(this, product, groupPosition, childPosition));
				
			}else{
				// Any other IsOverdue value turns the controls back on, since a recycled row may
				// have been disabled for an IsOverdue 0 item.
				holder.layout.setVisibility(View.GONE);
				holder.checkBox.setEnabled(true);
				holder.deleteView.setVisibility(View.VISIBLE);
				holder.deleteView.setEnabled(true);
				holder.addView.setEnabled(true);
				holder.reduceView.setEnabled(true);
				holder.numberView.setEnabled(true);
				holder.frontLayout.setEnabled(true);
			}
			int goods_price_type = product.getGoods_price_type();
			final int clickState = product.getIsClick();  //0.复选框未点 1.复选框点击
			final String proSn = product.getProSn();  //货号
			
			// For a checked item (isClick 1) the toast line starts hidden and shows only the texts
			// stored for this product id under codes 205005 and 1000001; with both present they
			// are joined, so "A" and "B" give "A,B".
			if(clickState == 1){
				holder.checkBox.setChecked(true);
				product.setChoosed(true);
				holder.toastView.setVisibility(View.INVISIBLE);
				if(extraMessages.containsKey(product.getId())){
					Map<Integer, String> message = extraMessages.get(product.getId());
					if(message.containsKey(205005) || message.containsKey(1000001)){
						holder.toastView.setVisibility(View.VISIBLE);
						String message1 = message.get(205005);
						String message2 = message.get(1000001);
						if(message1 == null && message2 != null){
							holder.toastView.setText(message2);
						}else if(message1 != null && message2 == null){
							holder.toastView.setText(message1);
						}else if(message1 != null && message2 != null){
							holder.toastView.setText(message1+","+message2);
						}
					}else{
						// When neither of those codes is present but 1000000 is, the toast stays
						// hidden as set above.
						if(message.containsKey(1000000)){
							holder.toastView.setVisibility(View.INVISIBLE);
						}
					}
				}
			}else if(clickState == 0){
				// isClick 0 clears the box and the choosed flag; any other value leaves the check
				// box and toast as the recycled row had them.
				holder.checkBox.setChecked(false);
				product.setChoosed(false);
				holder.toastView.setVisibility(View.INVISIBLE);
			}
			
			// This runs after the isClick branch, so a stock limit for this proSn shows and
			// replaces any message text, even on an unchecked row.
			if(stockCounts != null && stockCounts.containsKey(proSn)){
				holder.toastView.setVisibility(View.VISIBLE);
				int stock = stockCounts.get(proSn);
				holder.toastView.setText("当前最大库存量:"+stock);
			}
			float shopBean = product.getGoods_vip_price();
			// The VIP note shows only for a positive goods_vip_price; below 1 a "0" is put before
			// the formatted number, the same rule the price below uses.
			if(shopBean<=0){
				holder.noticeView.setVisibility(View.GONE);
			}else{
				holder.noticeView.setVisibility(View.VISIBLE);
				if(shopBean<1){
					holder.noticeView.setText("Vip下单立减:￥0"+AppUtils.getNumber(shopBean)+"元/件");
				}else{
					holder.noticeView.setText("Vip下单立减"+AppUtils.getNumber(shopBean)+"元/件");
				}
					
			}
			holder.introView.setText(product.getName());
			if(product.getPrice()<1){
				holder.priceView.setText("¥0"+AppUtils.getNumber(product.getPrice()));
			}else{
				holder.priceView.setText("¥"+AppUtils.getNumber(product.getPrice()));
			}
			
			holder.numberView.setText("" + product.getCount());
			holder.colorView.setText("颜色:"+product.getColor()); 
			holder.sizeView.setText("尺寸:"+product.getSize());
			String url = product.getImageUrl();
			// Product pictures go through BitmapUtils.getPictureType with the Moddle type instead
			// of the imgUrl prefix used for shop logos.
			if(url != null && !url.equals("")){
				url = BitmapUtils.getPictureType(url, CommonEumn.PictureType.Moddle.getType());
				ImageLoader mImageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(),new ImageCache());
				holder.pictureView.setDefaultImageResId(R.drawable.placeholder_goods1);
				holder.pictureView.setErrorImageResId(R.drawable.placeholder_goods1);
				holder.pictureView.setImageUrl(url, mImageLoader);
			}else{
				holder.pictureView.setImageResource(R.drawable.placeholder_goods1);
			}
			// The listener gets clickState from this bind, so a tap asks for the opposite of the
			// state the row was drawn with.
			holder.checkBox.setOnClickListener(new ChildCheckClickListener(this,clickState, groupPosition, childPosition));
			
			// The holder is passed so the callback reads the current number view and check state
			// at tap time.
			holder.addView.setOnClickListener(new IncreaseClickListener(this, groupPosition, childPosition, holder));
			holder.reduceView.setOnClickListener(new DecreaseClickListener(this, groupPosition, childPosition, holder));
			holder.numberView.setOnClickListener(new EditNumberClickListener(this, holder, groupPosition, childPosition));
			holder.frontLayout.setOnClickListener(new ProductDetailClickListener(this, product));
			
			// A new helper is built on each bind for the row's front layout; the instance is not
			// kept here.
			new ItemSwipeHelper(holder.frontLayout,listView);

			holder.deleteView.setOnClickListener(new DeleteSingleClickListener(this, product, groupPosition, childPosition));
		}
		
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// The list itself never selects child rows; every row action goes through the listeners
		// set in getChildView.
		return false;
	}
	
	//1.定义数量修改按钮回调接口
	public interface ModifyCountListener{
		/**
		 * The adapter never changes counts or removes items itself; doIncrease and doDecrease get
		 * the row's number view and whether its check box is checked.
		 */
		public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
		public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
		/**
		 * doDeleteOverGoods follows the confirmation dialog for IsOverdue 0 items;
		 * doDeleteSildeSigleGoods comes from the row's delete button.
		 */
		public void doDeleteOverGoods(int groupPosition, int childPosition, String proSn, Long goodsId);
		public void doDeleteSildeSigleGoods(int groupPosition, int childPosition, String proSn, long goodsId);
		/**
		 * Receives the number typed in the edit dialog, already parsed to int.
		 */
		public void doEditNumber(int groupPosition,int childPosition,View showCountView,int number);
	}
	
	/**checkBox监听事件*/
	public interface CheckListener{
		public void checkGroup(int groupPosition, boolean isChecked);  //对checkbox进行点击后的回调方法定义
		/**
		 * Receives the requested new state, the opposite of the item's isClick when drawn.
		 */
		public void checkChild(int groupPosition, int childPosition, boolean isChecked);
	}
	
	/**
	 * Cached in the group row's tag so findViewById runs once per inflated row.
	 */
	class GroupViewHolder {
		CheckBox checkBox;
		TextView nameView;
		NetworkImageView logoView;
	}

	/**
	 * Cached the same way for child rows; click listeners keep a reference and read numberView and
	 * checkBox when tapped.
	 */
	class ChildViewHolder {
		TextView deleteView;
		LinearLayout layout;
		CheckBox checkBox;
		LinearLayout deleteLayout;
		TextView addView;
		TextView reduceView;
		TextView numberView;
		TextView introView;
		TextView priceView;
		NetworkImageView pictureView;
		Button selectButton;
		TextView colorView;
		TextView sizeView;
		LinearLayout frontLayout;
		TextView noticeView;
		TextView toastView;
	}
	
	/**
	 * Replaces the message map; rows show it only when next bound, as this does not refresh the
	 * list.
	 */
	public void getMessage(Map<Long, Map<Integer, String>> response) {
		this.extraMessages = response;
	}
	
	/**
	 * Replaces the stock limits keyed by proSn; passing null turns the stock text off on the next
	 * bind.
	 */
	public void getStockMessage(Map<String, Integer> response) {
		this.stockCounts = response;
	}
}
