/*
 * Copies plain text to the system clipboard and reads back the first item of its primary clip as
 * text.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制, 粘贴
 */
public class ClipboardUtils {

	public static void copy(String text, Context context) {
		ClipboardManager manager = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		manager.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	/**
	 * 剪贴板上的文字, 没有时为 ""
	 */
	public static String paste(Context context) {
		ClipboardManager manager = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = manager.getPrimaryClip();
		if (clip == null || clip.getItemCount() == 0) {
			return "";
		}
		// coerceToText also turns URI or intent items into text; any items after the first are
		// ignored.
		CharSequence text = clip.getItemAt(0).coerceToText(context);
		return text == null ? "" : text.toString();
	}
}
