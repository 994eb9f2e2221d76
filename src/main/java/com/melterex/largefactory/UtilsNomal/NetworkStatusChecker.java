/*
 * Reports whether any network known to the system's ConnectivityManager is in the CONNECTED state,
 * using the context given at construction.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatusChecker {
	Context context;

	/**
	 * 构造函数
	 */
	public NetworkStatusChecker(Context context) {
		this.context = context;
	}

	/**
	 * 判断网络是否连接
	 */
	public boolean isOpenNetwork() {
		boolean isOnLine = false;
		// ConnectivityManager
		// 类：主要管理和网络连接相关的操作。Android提供了ConnectivityManager类管理手机的网络连接。
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {
			// 返回检测到的所有的网络连接
			NetworkInfo[] networkInfoArray = connManager.getAllNetworkInfo();
			if (networkInfoArray != null) {
				for (int i = 0; i < networkInfoArray.length; i++) {
					// getState:返回NetworkInfo对象所标志网络连接的状态信息
					if (networkInfoArray[i].getState() == NetworkInfo.State.CONNECTED) {
						isOnLine = true;
						break;
					}
				}

			}
		}
		return isOnLine;
	}
}
