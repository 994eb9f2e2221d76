/*
 * Declares only its serialization version, so each entry holds no values of its own.
 */
package com.melterex.largefactory.submitordergoods.bean;

import java.io.Serializable;

/**
 * One entry of SubmitOrderGoodsDataBean.orderGoods; nothing reads a field of it.
 */
public class SubmitOrderGoodsorderGoodsBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
