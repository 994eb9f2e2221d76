/*
 * One colour option from the color list of GoodsDetails, pairing an int value id with a name; Gson
 * fills both from the pv_sp_value_id and pv_sp_value_name keys.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

public class GoodsParamsColor implements Serializable {

	
	
	private static final long serialVersionUID = 1L;
	
    /**
     * 颜色的值
     */
	private int pv_sp_value_id;
	/**
	 * 颜色的值
	 */
	private String pv_sp_value_name;
	
	public int getPv_sp_value_id() {
		return pv_sp_value_id;
	}
	public void setPv_sp_value_id(int pv_sp_value_id) {
		this.pv_sp_value_id = pv_sp_value_id;
	}
	public String getPv_sp_value_name() {
		return pv_sp_value_name;
	}
	public void setPv_sp_value_name(String pv_sp_value_name) {
		this.pv_sp_value_name = pv_sp_value_name;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
