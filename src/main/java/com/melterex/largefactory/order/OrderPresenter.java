package com.melterex.largefactory.order;

import android.content.Context;

import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;

import java.util.List;

/**
 * Each call's result comes back asynchronously through the presenter's result callback, tagged
 * with a per-request type number, not as a return value.
 */
public interface OrderPresenter {


   /**
    * 加载订单
    * */
   void loadOrder(Context context,long orderNum);

    /**
     *提交审核
     * */
    void confirmOrderDetails(Context context, long orderNum,int type,int magCode);

    /**
     *查看库存
     * */
    void checkDetailStock(Context context, long orderNum, int magCode);

    /**
     * 获取物流信息
     * */
    void getLogicsInformations(Context context,String shippingCompany,String shippingNumber);


    /**
     * 申请运费
     * */
    void applyFreight(Context context,long orderNum,float price);

    /**
     * 拒单信息
     * */
    void supplyRefuse(Context context, long id, List<OrderSummaryBean> orderSummaryBeanList, int exchangeGoods,int expressType,String reason,String confirmcode,int payMoney);
    /*
     *拒单详情
     * */
    void getRefusedDetails(Context context,long OrderId,Long refuseId);
    /**
       *取消审请
     * */
    void cancleApply(Context context,long id);

    /**

        获取物流公司
        * */
    void getExpressComplan(Context context);
    /**
     * 提交物流拒单
     *
     * */
    void submitExpressApply(Context context,long OrderId,String refuseAD);

    /**
     * 提交审核
     * */
    void submitExpressNumber(Context context,long OrderId,String expressNumber,int expressFlagID,String expressFlagName);

    /**
     * 取消订单
     * */
    void cancleOrder(Context context,long id);
    /**
     * 获取拒单原因
     * */
    void getRefusedReason(Context context,int orderType);

}
