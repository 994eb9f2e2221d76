/*
 * Persists small pieces of app state in Android SharedPreferences through static put, get and
 * clear methods that keep no state of their own. Each group of values lives in its own private
 * preferences file, named by one of the string constants below, and the caller picks the key
 * inside that file. A put and its matching get must therefore use the same key and the same value
 * type. Each clear method wipes every key in one file. Most setters write with commit, which
 * blocks until the value is on disk. The colour, size, stock and goods-price setters use apply
 * instead. Two getters parse the stored text as JSON with Gson.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.bean.GoodsPrice;
import com.melterex.largefactory.commodity.fragment.bean.GoodsDetails;

import java.util.List;

/**
 * 存储数据
 */
public class AppPreferences {

    private static String LOGIN="login";// 登录状态

    private static String DATE="date";// 上次用户登录的时间

    private static String CITY="city";//上一次的城市

    private static String NUMBER="number";//商品数量

    private static String PROSN="proSn";//商品编号

    /**
     * Names the file used by getGoodsColorValue, putGoodsColorValue and clearColorDatas; it is a
     * different file from colorName, so clearing one leaves the other intact.
     */
    private static String COLOR="color";//颜色总长度

    /**
     * Names the file used by getGoodsSizeValue, putGoodsSizeValue and clearSizeDatas; it is
     * separate from the sizeName file.
     */
    private static String SIZE="size";//尺码总长度

    private static String STOCK="stock";//库存

    private static String PRICE="price";//对应的价格

    /**
     * Names the file for the shopping cart count, which is stored as an int.
     */
    private static String shopping="shoppingCar";//购物车

    /**
     * File for the saved province id, stored as an int; the city and country ids below follow the
     * same pattern in their own files.
     */
    private static String  proID="provinceId";

    private  static String cityID="cityId";

    private static  String countryID="countryId";

    private static String WEBVIEW="webview";//详情

    private static String GOODSIMG="goodsimg";//商品图片

    private static String GOODSPRICE="goodsprice";//商品价格

    private static String GOODSSPEC="goodsspec";//商品规格

    private static String LoginPhone="login_phone";

    private static String Account_Money="account_money"; // 账户资金

    /**
     * Names the file for tiered prices, which are stored as one JSON string per key.
     */
    private static String GoodsPrice="goods_price"; // 每一阶段商品是价格



    /**
     * Holds the same file name as GoodsPrice, so the account-flag methods and the tiered-price
     * methods share one preferences file. Their keys have to differ, because an int flag and a
     * JSON string under the same key would make the other reader throw ClassCastException.
     */
    private static String GoodsFlag="goods_price"; // 账户标记

    private static String GoodsStart="goods_start"; // 每一阶段开始数量

    private static String GoodsParams="goods_params"; // 商品参数

    private static String Goods_PROSN="goods_proSn"; // 商品编号

    private static String Goods_ID="goods_id"; // 商品id

    private static String IS_OPEN="IS_OPEN"; // 是否第一次打开



    private static String CRETIAL="cretial"; // 密钥
    private static String APPSCRTE="appSecret"; // 密钥

    private  static String APPID="appid"; // APPKEY
    private  static String CancheSize="CancheSize"; // 缓存大小

    private static String VERSION = "version";//版本名称
    /**
     * Names the file for colour names, used by getGoodsColor, putGoodsColor and clearColor.
     */
    private static String colorName = "colorName";//颜色名称


    private static String  sizeName = "sizeName";//尺码名称

    /**
     * Names the file for total stock; the name on disk is "colorposition", not the constant's
     * name.
     */
    private static String  TOTAL_STOCK = "colorposition";

    private static String  POPU = "popu";


    private  static  String IS_SHOW = "ishow"; // 是否展开属性


    // region 版本
    public static void putVersion(Context context, String key, String value) {
        // MODE_PRIVATE keeps the VERSION file readable only by this app; the file is created on
        // its first write.
        SharedPreferences setting = context.getSharedPreferences(VERSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the value is written, so keep it off
        // time-critical paths.
        editor.commit();
    }

    /**
     * Returns defValue when the key was never written or its file was cleared.
     */
    public static String getVersion(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(VERSION, Context.MODE_PRIVATE);
        return setting.getString(key, defValue);
    }

    //清除缓存大小
    public static void clearCancheSize(Context context) {

        SharedPreferences setting = context.getSharedPreferences(CancheSize, Context.MODE_PRIVATE);

        // clear removes every key in the CancheSize file at once, not only one entry.
        setting.edit().clear().commit();

    }


    /**
     * Stores the cache size as a String, exactly as given; callers parse or format it themselves.
     */
    public static void putCancheSize(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(CancheSize, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getCancheSize(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(CancheSize, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }



    //清除APPSCRTE
    public static void clearAppSecret(Context context) {

        SharedPreferences setting = context.getSharedPreferences(APPSCRTE, Context.MODE_PRIVATE);

        // Wipes all entries in the APPSCRTE file, whatever key they were put under.
        setting.edit().clear().commit();

    }


    /**
     * One private file holds the app secret; the caller chooses the key, and getAppSecret must use
     * the same key.
     */
    public static void putAppSecret(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(APPSCRTE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getAppSecret(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(APPSCRTE, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }


    //清除appid
    public static void clearAppId(Context context) {

        SharedPreferences setting = context.getSharedPreferences(APPID, Context.MODE_PRIVATE);

        // Removes every key in the APPID file.
        setting.edit().clear().commit();

    }


    public static void putAppId(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(APPID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getAppId(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(APPID, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }


    //清除cretial
    public static void clearCretial(Context context) {

        SharedPreferences setting = context.getSharedPreferences(CRETIAL, Context.MODE_PRIVATE);

        // Removes every key in the CRETIAL file.
        setting.edit().clear().commit();

    }

    public static void putCretial(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(CRETIAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getCretial(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(CRETIAL, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }


    // region 第一次一次打开app
    public static void putIsOpen(Context context, String key, Boolean value) {
        // Stored as a boolean, so reading this key with getString would throw ClassCastException.
        SharedPreferences setting = context.getSharedPreferences(IS_OPEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getIsOpen(Context context, String key, Boolean defValue) {
        SharedPreferences setting = context.getSharedPreferences(IS_OPEN, Context.MODE_PRIVATE);
        // A key that was never written reads as false.
        return setting.getBoolean(key, false);
    }

    // region 账户资金 Account_Money

    public static void putAccountValue(Context context, String key, String value) {
        // Account money is kept as text, for example "12.50", and is returned unchanged by
        // getAccountValue.
        SharedPreferences setting = context.getSharedPreferences(Account_Money, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getAccountValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(Account_Money, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }


    // region 商品ID Goods_ID

    public static void putGoodsIdValue(Context context, String key, long value) {
        // Stored with putLong, so it must be read back with getLong, as getGoodsIdValue does;
        // getInt on this key throws ClassCastException.
        SharedPreferences setting = context.getSharedPreferences(Goods_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getGoodsIdValue(Context context, String key, int defValue) {
        SharedPreferences setting = context.getSharedPreferences(Goods_ID, Context.MODE_PRIVATE);
        // The int default is widened to long, so a default of -1 comes back as -1L when no id was
        // saved.
        return setting.getLong(key, defValue);
    }

    // region 商品参数

    public static void putGoodsParamsValue(Context context, String key, String value) {
        // The value is expected to be JSON for a GoodsDetails, because getGoodsParamsValue parses
        // whatever is stored here.
        SharedPreferences setting = context.getSharedPreferences(GoodsParams, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static GoodsDetails getGoodsParamsValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(GoodsParams, Context.MODE_PRIVATE);

        // Falls back to defValue when the key is absent; defValue is parsed just like stored text.
        String goods = setting.getString(key, defValue);
        Gson gson = new Gson();
        // Gson returns null when the string is null and throws JsonSyntaxException on text that is
        // not valid JSON for GoodsDetails.
        GoodsDetails details = gson.fromJson(goods, GoodsDetails.class);
        return details;
    }


    //region 每一阶段商品价格 GoodsPrice
    public static void putLeastGoodsPriceValue(Context context, String key, String value) {
        // Callers store a JSON array here, and getLeastGoodsPriceValue reads it back as a list of
        // GoodsPrice.
        SharedPreferences setting = context.getSharedPreferences(GoodsPrice, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static List<GoodsPrice> getLeastGoodsPriceValue(Context context, String key, String defValue) {
        Gson gson = new Gson();
        SharedPreferences setting = context.getSharedPreferences(GoodsPrice, Context.MODE_PRIVATE);
        String price = setting.getString(key, defValue);
        // With no stored value and a null defValue, the method returns null before Gson is
        // reached.
        if (price!=null){
           List<GoodsPrice> goodsPrices = null;

           // Gson is given the Type from GoodsPriceListTypeToken rather than a Class, so it can
           // build the elements of the generic List<GoodsPrice>.
           goodsPrices =  gson.fromJson(price, new GoodsPriceListTypeToken().getType());

            return goodsPrices;
        }else {

            return null;
        }
    }




    //region 商品每一次起订数量 GoodsStart
    public static void putStartValue(Context context, String key, int value) {
        // Stores the starting order quantity for a stage as an int under the caller's key.
        SharedPreferences setting = context.getSharedPreferences(GoodsStart, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getStartValue(Context context, String key, int defValue) {
        SharedPreferences setting = context.getSharedPreferences(GoodsStart, Context.MODE_PRIVATE);

        return setting.getInt(key, defValue);
    }


    //region 账户标记 GoodsFlag
    public static void putAccountFlag(Context context, String key, int value) {
        // Writes into the shared goods_price file, as noted on GoodsFlag.
        SharedPreferences setting = context.getSharedPreferences(GoodsFlag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getAccountFlag(Context context, String key, int defValue) {
        SharedPreferences setting = context.getSharedPreferences(GoodsFlag, Context.MODE_PRIVATE);

        return setting.getInt(key, defValue);
    }




    // 商品图片
    public static String getGoodsImgValue(Context context, String key, String defValue) {
        // Returns the saved image string for the key, or defValue if none is saved.
        SharedPreferences setting = context.getSharedPreferences(GOODSIMG, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }

    public static void putGoodsImgValue(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(GOODSIMG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }


    // 商品原价

    public static String getPriceValue(Context context, String key, String defValue) {
        // Reads from the PRICE file, which clearPriceDatas wipes as a whole.
        SharedPreferences setting = context.getSharedPreferences(PRICE, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }

    public static void putPriceValue(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(PRICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }


    //清除详情
    public static void clearGoodsDescValue(Context context) {

        // Drops every stored detail entry in the WEBVIEW file.
        SharedPreferences setting = context.getSharedPreferences(WEBVIEW, Context.MODE_PRIVATE);

        setting.edit().clear().commit();

    }

    // 获得  详情
    public static String getGoodsDescValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(WEBVIEW, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }

    // 添加
    public static void putGoodsDescValue(Context context, String key, String value) {
        // Saves the detail text under the caller's key with commit.
        SharedPreferences setting = context.getSharedPreferences(WEBVIEW, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }




    // region 商品数量
    public static void putGoodsValue(Context context, String key, int value) {
        // Stores a goods quantity as an int per key; clearGoodsValue removes all of them together.
        SharedPreferences setting = context.getSharedPreferences(NUMBER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getGoodsValue(Context context, String key, int defValue) {
        SharedPreferences setting = context.getSharedPreferences(NUMBER, Context.MODE_PRIVATE);
        return setting.getInt(key, defValue);
    }

    //清除
    public static void clearGoodsValue(Context context) {

        // Clears the NUMBER file, so every quantity saved by putGoodsValue reverts to its caller's
        // default.
        SharedPreferences setting = context.getSharedPreferences(NUMBER, Context.MODE_PRIVATE);

        setting.edit().clear().commit();

    }


    // region 商品编号
    public static void putGoodsProSnValue(Context context, String key, String value) {
        // Saves a product number string per key in the PROSN file, which clearProSnDatas wipes.
        SharedPreferences setting = context.getSharedPreferences(PROSN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getGoodsProSnValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(PROSN, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }


    // region 商品价格
    public static void putGoodsPriceValue(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(GOODSPRICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        // apply returns at once and writes to disk in the background; this process sees the new
        // value immediately through getGoodsPriceValue.
        editor.apply();
    }

    public static String getGoodsPriceValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(GOODSPRICE, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }

    /**
     * Clears the whole PROSN file, that is, everything putGoodsProSnValue has stored.
     */
    public static void clearProSnDatas(Context context) {

        SharedPreferences setting = context.getSharedPreferences(PROSN, Context.MODE_PRIVATE);

        setting.edit().clear().commit();

    }



    // region 清除颜色数据 ColorTotals

    public static void clearColorDatas(Context context) {

        // Clears only the COLOR file; colour names saved with putGoodsColor are kept until
        // clearColor runs.
        SharedPreferences setting = context.getSharedPreferences(COLOR, Context.MODE_PRIVATE);

        setting.edit().clear().commit();

    }


    // region 清除尺码数据 SizeTotals

    public static void clearSizeDatas(Context context) {

        SharedPreferences setting = context.getSharedPreferences(SIZE, Context.MODE_PRIVATE);
        // Logs a fixed tag and message before the SIZE file is cleared.
        Log.i("eeee--->","eeeee");
        setting.edit().clear().commit();

    }

    // region清楚颜色 colorName

    public static void clearColor(Context context){
        // Clears the colorName file behind getGoodsColor and putGoodsColor.
        SharedPreferences setting = context.getSharedPreferences(colorName, Context.MODE_PRIVATE);
        setting.edit().clear().commit();
    }

    // region 清除尺码 sizeName

    public static void clearSize(Context context){
        // Clears the sizeName file behind getGoodsSize and putGoodsSize.
        SharedPreferences setting = context.getSharedPreferences(sizeName, Context.MODE_PRIVATE);
        setting.edit().clear().commit();
    }

// region 清除库存数据 StockTotals

    public static void clearStockDatas(Context context) {

        // Clears per-key stock in the STOCK file; the total stock in the TOTAL_STOCK file is not
        // touched.
        SharedPreferences setting = context.getSharedPreferences(STOCK, Context.MODE_PRIVATE);

        setting.edit().clear().commit();

    }

    // region 清除商品价格数据 PriceTotals


    public static void clearPriceDatas(Context context) {

        // Clears the PRICE file shared with getPriceValue and putPriceValue.
        SharedPreferences setting = context.getSharedPreferences(PRICE, Context.MODE_PRIVATE);

        setting.edit().clear().commit();

    }


    //--------------------- 颜色获取

    public static String getGoodsColor(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(colorName, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }

    public static void putGoodsColor(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(colorName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        // Written with apply, so the call returns before the disk write finishes.
        editor.apply();
    }


    // region 尺码
    public static void putGoodsSize(Context context, String key, String value) {
        // Stores a size name per key in the sizeName file, written asynchronously by apply.
        SharedPreferences setting = context.getSharedPreferences(sizeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getGoodsSize(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(sizeName, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }



    // region 颜色


    public static String getGoodsColorValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(COLOR, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }

    /**
     * Stores colour data per key in the COLOR file, the one clearColorDatas empties.
     */
    public static void putGoodsColorValue(Context context, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(COLOR, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.apply();
    }

    // region 尺码


    public static void putGoodsSizeValue(Context context, String key, String value) {
        // Stores size data per key in the SIZE file, the one clearSizeDatas empties.
        SharedPreferences setting = context.getSharedPreferences(SIZE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getGoodsSizeValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(SIZE, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }


    //region 库存

    public static void putGoodsStockValue(Context context, String key, int value) {
        SharedPreferences setting = context.getSharedPreferences(STOCK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt(key, value);
        // Per-key stock is written with apply, while the total stock below uses commit.
        editor.apply();
    }

    public static int getGoodsStockValue(Context context, String key, int defValue) {
        SharedPreferences setting = context.getSharedPreferences(STOCK, Context.MODE_PRIVATE);

        return setting.getInt(key, defValue);
    }


    //region 商品总库存

    public static void putTotalGoodsStockValue(Context context, String key, int value) {
        // Stores the total stock as an int in the TOTAL_STOCK file, whose name on disk is
        // "colorposition".
        SharedPreferences setting = context.getSharedPreferences(TOTAL_STOCK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getTotalGoodsStockValue(Context context, String key, int defValue) {
        SharedPreferences setting = context.getSharedPreferences(TOTAL_STOCK, Context.MODE_PRIVATE);

        return setting.getInt(key, defValue);
    }



    // region loginPhone
    public static void putLoginPhoneValue(Context context, String key, String value) {
        // Saves the login phone number as a String under the caller's key.
        SharedPreferences setting = context.getSharedPreferences(LoginPhone, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getLoginPhoneValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(LoginPhone, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }



    // region  登录
    public static void putLoginValue(Context context, String key, Boolean value) {
        SharedPreferences setting = context.getSharedPreferences(LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getLoginValue(Context context, String key, Boolean defValue) {
        SharedPreferences setting = context.getSharedPreferences(LOGIN, Context.MODE_PRIVATE);

        // An absent key reads as false.
        return setting.getBoolean(key, false);
    }
    //region 省
    public static int getProIdValue(Context context, String key, int defValue){
        // Reads the province id as an int; it must have been written with putProIdValue, which
        // uses putInt.
        SharedPreferences settings = context.getSharedPreferences(proID, Context.MODE_PRIVATE);

        return settings.getInt(key,defValue);
    }
    public static void putProIdValue(Context context,String key,int value){
        SharedPreferences settings=context.getSharedPreferences(proID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    //region 城市
    public static int getCityIdValue(Context context,String key,int defValue){
        // Reads the city id as an int, or defValue if none is saved.
        SharedPreferences settings=context.getSharedPreferences(cityID, Context.MODE_PRIVATE);

        return settings.getInt(key,defValue);
    }
    public static void putCityIdValue(Context context,String key,int value){
        SharedPreferences settings=context.getSharedPreferences(cityID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    //region 国
    public static int getCountryIdValue(Context context,String key,int defValue){

        // Reads the country id as an int, or defValue if none is saved.
        SharedPreferences settings=context.getSharedPreferences(countryID, Context.MODE_PRIVATE);

        return settings.getInt(key,defValue);
    }
    public static void putCountryIdValue(Context context,String key,int value){

        SharedPreferences settings=context.getSharedPreferences(countryID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    //region 记录城市
    public static void putCityValue(Context context, String key, String value) {
        // Saves a city name string in the CITY file; the numeric city id lives in the separate
        // cityId file.
        SharedPreferences setting = context.getSharedPreferences(CITY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getCityValue(Context context, String key, String defValue) {
        SharedPreferences setting = context.getSharedPreferences(CITY, Context.MODE_PRIVATE);

        return setting.getString(key, defValue);
    }
    //region 购物车数量
    public static int getShoppingValue(Context context,String key,int defValue){
        // Returns the stored cart count, or defValue if none is saved.
        SharedPreferences settings=context.getSharedPreferences(shopping, Context.MODE_PRIVATE);
return settings.getInt(key,defValue);
    }
    /**
     * Saves the cart count as an int with commit.
     */
    public  static  void putShoppingValue(Context context,String key,int value){
        SharedPreferences settings=context.getSharedPreferences(shopping, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putInt(key,value);
        editor.commit();
    }

    public static  void  putPopuValue(Context context,String key,Boolean value){

        SharedPreferences sharedPreferences = context.getSharedPreferences(POPU, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key,value);
        edit.commit();
    }

    public static boolean  getPopuValue(Context context,String key,Boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(POPU, Context.MODE_PRIVATE);
        // An absent key reads as true.
        return sharedPreferences.getBoolean(key,true);
    }



    public static  void  putIsShowValue(Context context,String key,Boolean value){

        SharedPreferences sharedPreferences = context.getSharedPreferences(IS_SHOW, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key,value);
        edit.commit();
    }

    public static boolean  getIsShowValue(Context context,String key,Boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(IS_SHOW, Context.MODE_PRIVATE);
        // An absent key reads as true.
        return sharedPreferences.getBoolean(key,true);
    }





}
