/*
 * Serializable bean describing one shop entry: its ids, name and logo, four integer counters
 * (shopNew, shopPormote, shopFolow, shopGoods), and a list of DesignerInfoListBean goods. It only
 * stores values and prints them through toString.
 */
package com.melterex.largefactory.designersubjectinfobean;

import java.io.Serializable;
import java.util.ArrayList;

public class DesignerInfoSubjectBean implements Serializable {
	/**
	 * Fixed so serialized copies stay readable while the field set is unchanged; changing it makes
	 * instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private int sid;

	private int shopId;

	private String shopName;

	private String shopLogo;

	private int shopNew;

	private int shopPormote;

	private int shopFolow;

	private int shopGoods;

	/**
	 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances. The
	 * list serializes with the bean only if its elements are Serializable.
	 */
	private ArrayList<DesignerInfoListBean> goodsList;

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public int getShopNew() {
		return shopNew;
	}

	public void setShopNew(int shopNew) {
		this.shopNew = shopNew;
	}

	public int getShopPormote() {
		return shopPormote;
	}

	public void setShopPormote(int shopPormote) {
		this.shopPormote = shopPormote;
	}

	public int getShopFolow() {
		return shopFolow;
	}

	public void setShopFolow(int shopFolow) {
		this.shopFolow = shopFolow;
	}

	public int getShopGoods() {
		return shopGoods;
	}

	public void setShopGoods(int shopGoods) {
		this.shopGoods = shopGoods;
	}

	public ArrayList<DesignerInfoListBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<DesignerInfoListBean> goodsList) {
		this.goodsList = goodsList;
	}

	/**
	 * Concatenates every field in declaration order. goodsList prints through ArrayList.toString,
	 * which calls each element's toString, so a long list gives a long string, and a null list
	 * prints as "null".
	 */
	@Override
	public String toString() {
		return "DesignerInfoSubjectBean [sid=" + sid + ", shopId=" + shopId
				+ ", shopName=" + shopName + ", shopLogo=" + shopLogo
				+ ", shopNew=" + shopNew + ", shopPormote=" + shopPormote
				+ ", shopFolow=" + shopFolow + ", shopGoods=" + shopGoods
				+ ", goodsList=" + goodsList + "]";
	}

}
