/*
 * Adds nothing to CommonParentBean except fixing its element type to OrderReufsedMoney, so paging
 * and the item list come from that parent.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import com.melterex.largefactory.base.bean.CommonParentBean;

/**
 * One page of refund applications (the data of RefuseOrderCommon), as OrderCommon is for orders.
 */
public class RefuseOrderCommonData extends CommonParentBean<OrderReufsedMoney> {
	private static final long serialVersionUID = 1L;
}
