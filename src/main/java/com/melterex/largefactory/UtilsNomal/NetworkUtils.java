/*
 * Reports the device's Wi-Fi IPv4 address as dotted text.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {


    //Ip地址

    public static String int2ip(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(i & 0xFF).append(".");
        sb.append((i >> 8) & 0xFF).append(".");
        sb.append((i >> 16) & 0xFF).append(".");
        sb.append((i >> 24) & 0xFF);
        return sb.toString();
    }

    public static String getLocalIpAddress(Context con) {
        String ipaddress = "";
        try {
            WifiManager wifiManager = (WifiManager) con
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int i = wifiInfo.getIpAddress();
            String ip = int2ip(i);
            ipaddress = ip;
        } catch (Exception e) {
            // On any exception the returned text is an error notice plus the exception message,
            // not an address.
            ipaddress = " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();

        }
        return ipaddress;
    }
}
