/*
 * Static helpers for a non-cancellable loading dialog, a network check, and money and date text.
 */
package com.melterex.largefactory.UtilsNomal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melterex.largefactory.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 公共工具: 加载框, 网络状态, 金额和时间的格式
 */
public class AppUtils {

	/**
	 * 创建加载框, msg 显示在转圈下方
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		View view = View.inflate(context, R.layout.loading_dialog, null);
		TextView text = (TextView) view.findViewById(R.id.loading_text);
		text.setText(msg);
		Dialog dialog = new Dialog(context, R.style.dialog);
		// Back presses and outside taps cannot close it, so the caller must dismiss it when the
		// work ends.
		dialog.setCancelable(false);
		dialog.setContentView(view);
		return dialog;
	}

	/**
	 * 判断网络是否连接
	 */
	public static boolean checkNetState(Context context) {
		return new NetworkStatusChecker(context).isOpenNetwork();
	}

	/**
	 * 金额保留两位小数; 小于1时没有前导0 (0.5 -> ".50"), 调用处自己补"0"
	 */
	public static String getNumber(float number) {
		return new DecimalFormat("#.00").format(number);
	}

	/**
	 * 秒数转换为时间文字 yyyy-MM-dd HH:mm:ss
	 */
	public static String getDateToString(String seconds) {
		// Long.valueOf throws NumberFormatException for null or non-numeric text; "0" gives the
		// 1970 epoch, shown in the device's default time zone.
		long time = Long.valueOf(seconds) * 1000L;
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}

	/**
	 * 日期文字 (2020年1月5日) 转换为秒数; 不能解析时返回null
	 */
	public static String dataOne(String date) {
		try {
			Date parsed = new SimpleDateFormat("yyyy年MM月dd日").parse(date);
			// The parsed date is midnight in the default time zone; dividing by 1000 turns
			// milliseconds into whole seconds.
			return String.valueOf(parsed.getTime() / 1000L);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
}
