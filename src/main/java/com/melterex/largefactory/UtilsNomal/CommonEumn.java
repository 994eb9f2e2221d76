/*
 * Defines nested enums that pair each named constant with one fixed int or String code, covering
 * shop ranks and types, order and refund states, payment and withdrawal methods, picture sizes,
 * sort fields, verification-code purposes and fragment tags. Each code is set in the constructor
 * and read through a getter. The getter is the value to rely on, not ordinal(), because several
 * enums declare their constants out of code order.
 */
package com.melterex.largefactory.UtilsNomal;

public class CommonEumn {

    //----- 商铺等级
    public enum ShopRankType{
        /**
         * Codes run 0 to 4 in declaration order, so here ordinal() happens to match getType().
         */
        ShopRankNo(0),
        ShopRankFirst(1),
        ShopRankSecond(2),
        ShopRankThree(3),
        ShopRankFour(4),;
        private int type;

        private ShopRankType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    //----- 商铺类型
    public enum ShopType{
        /**
         * Codes start at 1, so DesignShop has ordinal 2 but code 3.
         */
        BrandShop(1),
        FactoryShop(2),
        DesignShop(3);
        private int type;

        private ShopType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    //----- 原因类型
    public enum ReasonType{
        /**
         * Declared out of code order: ReasonSend has ordinal 0 but code 3, so map by getType(),
         * never by position.
         */
        ReasonSend(3),      // 已发货
        ReasonReceiveing(1),// 未收货
        ResonReceived(2);     // 已收货

        private int type;

        private ReasonType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // --------------------- 获取图片类型

    public enum PictureType{
        /**
         * Moddle is code 1, Small 2 and Big 3.
         */
        Moddle(1),
        Small(2),
        Big(3);

        private int type;

        private PictureType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // -------------------- 地址

    public enum AddressType{
        Add(1),       //添加
        Updata(2);     //修改

        private int type;

        private AddressType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    //--------------------- 提现类型
    public enum WithDrawType{
        Alipay(1),      //支付宝
        WeChat(2),       //微信
        Credit(3);     //信用卡

        private int type;

        private WithDrawType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // --------------------- 支付类型id

    public enum PayMentTypeId{
        /**
         * Codes 7, 8 and 15 are not contiguous and cannot be derived from ordinal().
         */
        Aplily(7),      //支付宝
        WeChat(8),       //微信
        YourSelfMoney(15);

        private int type;

        private PayMentTypeId(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // --------------------- 支付类型
    public enum PayMentType{

        ChargeIn(1),
        OnLine(2);

        private int type;

        private PayMentType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // --------------------- 订单退换货状态类型
    public enum OrderRefusedType{
        /**
         * REFUSED is code 1 and REFUSED_GOODS is code 2.
         */
        REFUSED(1),      //仅退款
        REFUSED_GOODS(2) ;     //退货退款


        private int type;

        private OrderRefusedType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // ----------------------  补货退货状态
    public enum OrderRefusedState{
        /**
         * Codes 1 to 7 follow declaration order.
         */
        applyed(1),
        refusedCompleted(2),      //退款完成
        refusedMoney(3),
        supplyFailure(4),
        supplyApply(5),
        checkSucess(6),
        cancleRefuse(7);

        private int refused;

        private OrderRefusedState(int refused) {
            this.refused = refused;
        }

        public int getRefused() {
            return refused;
        }
    }

    // ---------------------- 订单详情状态
    public enum OrderIsComplete{
        /**
         * Codes are lowercase strings; CANCLE carries "cancel".
         */
        CANCLE("cancel"),
        RECEIVE("receive");

        private String isComplete;

        private OrderIsComplete(String isComplete) {
            this.isComplete = isComplete;
        }

        public String getIsComplete() {
            return isComplete;
        }
    }

    // ---------------------- 订单状态
    public enum OrderState{
        /**
         * cancled is declared last but has code 0, so ordering constants by ordinal() does not
         * order them by state code.
         */
        obligation(1),
        Overhang(2),
        shipment(3),
        received(4),
        completed(5),
        cancled(0);

        private int state;

        private OrderState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    // ------------------	 我的收藏排序方式
    public enum GoodsCollctionSIDX{
        /**
         * SORD carries the direction string "desc", while the other two carry field names.
         */
        DEFAULT("goods_id"),
        SHOP("shop_id"),
        SORD("desc");

        private String type;

        private GoodsCollctionSIDX(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    //-------------------- 商品排序方式
    public enum GoodsSIDX{
        /**
         * Each code is a field-name string; for example, PRICE gives "sg_goods_price".
         */
        DEFAULT("sg_goods_id"),
        PRICE("sg_goods_price"),
        SALE("sg_goods_salenum");

        private String sidx;

        private GoodsSIDX(String sidx) {
            this.sidx = sidx;
        }

        public String getSidx() {
            return sidx;
        }
    }

    //---------------------- 排序
    public enum GoodsSort{
        DESC("desc"),
        ASC("asc");

        private String sort;

        private GoodsSort(String sort) {
            this.sort = sort;
        }

        public String getSort() {
            return sort;
        }
    }
    //--------------------- 个人信息获取验证码类型
    public  enum PerSonalMessage {
        /**
         * PAYMENT has code 1 although it is declared third, and REGISTER has code 2.
         */
        REGISTER(2),    //注册
        FORGET(3),      //忘记密码
        PAYMENT(1),     //支付密码
        CHANGEPHONE(4); //修改手机号码

        private int Tag;

        private PerSonalMessage(int tag) {
            Tag = tag;
        }

        public int getTag() {
            return Tag;
        }
    }

    /**
     * Each code is a fully qualified class-name string.
     */
    public enum FragmentTag{
        TAG_HOME("com.melterex.largefactory.fragment.HomeFragment"),
        TAG_GOODS("com.melterex.largefactory.fragment.GoodsFragment"),
        TAG_TRUCK("com.melterex.largefactory.fragment.TruckFragment"),
        TAG_MY("com.melterex.largefactory.fragment.MyFragment");
        String tag;
        FragmentTag(String tag){
            this.tag = tag;
        }
        public String getTag(){
            return tag;
        }

        /**
         * setTag changes the shared constant itself, so every user of that constant sees the new
         * tag for the rest of the process.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
