/*
 * Serializable record for one cart line: identifiers, owner, quantity, unit and total price, image
 * path, name, stock, spec, and two flags for stock sufficiency and checkbox state. Values are set
 * and read only through plain accessors, and nothing here derives one field from another.
 */
package com.melterex.largefactory.readcart.bean;

import java.io.Serializable;

public class ReadCartGoodsBean implements Serializable{
	private static final long serialVersionUID = 1L;

	private String proIsn;
	private int goodsId;// 1,
	private String proSn;//

	private int userId;// 1,
	private int num;// 2,
	private String img;// "此图片id添加购物车时的路径+名称+后缀名",
	private float price;// 2222.22,
	/**
	 * Stored rather than computed: num 2 at price 2222.22 still needs 4444.44 set explicitly.
	 */
	private float allPrice;// 2222.22,
	private String goodsName;
	private boolean isOverdue;//判断库存是否充足 true表示充足
	private boolean isClick;//判断选择框是否打勾
	private int stock ;//库存
	private ReadCartSpecBean spec;
	public String getProIsn() {
		return proIsn;
	}
	public void setProIsn(String proIsn) {
		this.proIsn = proIsn;
	}
	/**
	 * Static accessor for the serialization version constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	public String getProSn() {
		return proSn;
	}
	public void setProSn(String proSn) {
		this.proSn = proSn;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public float getPrice() {
		return price;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public float getAllPrice() {
		return allPrice;
	}
	public void setAllPrice(float allPrice) {
		this.allPrice = allPrice;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	
	/**
	 * The accessors drop the field's "is" prefix in the setter, giving isOverdue() and
	 * setOverdue().
	 */
	public boolean isOverdue() {
		return isOverdue;
	}
	public void setOverdue(boolean isOverdue) {
		this.isOverdue = isOverdue;
	}
	
	/**
	 * The checkbox state lives only on this object, so it lasts only as long as this bean
	 * instance.
	 */
	public boolean isClick() {
		return isClick;
	}
	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}
	public int getStock() {
		return stock;
	}
	public void setStock(int stock) {
		this.stock = stock;
	}
	public ReadCartSpecBean getSpec() {
		return spec;
	}
	public void setSpec(ReadCartSpecBean spec) {
		this.spec = spec;
	}
	/**
	 * proIsn is left out, so two lines that differ only there print the same.
	 */
	@Override
	public String toString() {
		return "ReadCartGoodsBean [goodsId=" + goodsId + ", proSn=" + proSn + ", userId=" + userId
				+ ", num=" + num + ", img=" + img + ", price=" + price + ", allPrice=" + allPrice
				+ ", goodsName=" + goodsName + ", isOverdue=" + isOverdue + ", isClick=" + isClick
				+ ", stock=" + stock + ", spec=" + spec + "]";
	}
	
}
