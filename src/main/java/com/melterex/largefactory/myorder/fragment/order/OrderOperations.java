package com.melterex.largefactory.myorder.fragment.order;

import android.content.Context;

/**
 * Order actions a screen can trigger; implementations report results through callbacks rather than
 * return values, so every method is void.
 */
public interface OrderOperations {

	/**
	 * 订单 刷新、加载
	 * @param context
	 * @param page
	 * @param pageSize
	 * @param isRefresh
	 * @param type
	 */
	public void  loadOrder(Context context,int page,int pageSize,int isRefresh,int type);
	
	/**
	 * 取消订单
	 * @param context
	 * @param orderId
	 */
	public void  cancleOrder(Context context,long orderId);
	
	
	
	/**退款列表
	 * @param context
	 * @param orderType
	 * @param pageIndex
	 * @param pageSize
	 * @param tab
	 * @param isRefresh
	 */
    public void refuseOrderState(Context context,int orderType,int pageIndex,int pageSize,int tab,int isRefresh);
    
    
    /**
     * 确认订单
     * @param context
     * @param orderId
     * @param flag
     * @param type
     */
    public void confirmOrder(Context context,long orderId,int flag,int type);
    
    
    /**
     * 检测库存
     * @param context
     * @param orderId
     * @param type
     */
    public void checkStock(Context context,long orderId,int type);
    
    
    /**
     * 拒绝物流费用
     * @param context
     * @param orderId
     * @param orderFreight
     */
    public void refuseFreight(Context context,long orderId,float orderFreight);
    
}
