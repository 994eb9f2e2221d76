package com.melterex.largefactory;

/**
 * 权限资源类：存放所有权限
 * 
 */
public final class PermissionConstants {

	/**
	 * 权限
	 *
	 */
	public static final class Permission {
		// 对外提供的极光消息推送广播接受权限
		public static final String JPUSH_MESSAGE = "com.melterex.largefactory.permission.JPUSH_MESSAGE";
	}
}
