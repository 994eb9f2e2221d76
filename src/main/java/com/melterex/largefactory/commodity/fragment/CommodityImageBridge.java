/*
 * Exposes openImage to the page's script and hands the given src to an ACTION_VIEW intent started
 * from the fragment.
 */
package com.melterex.largefactory.commodity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * The description's script calls openImage with a tapped picture; it is shown by the viewer the
 * system offers.
 */
class CommodityImageBridge {
	final CommodityFragment fragment;

	CommodityImageBridge(CommodityFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Since API 17, script can call only public methods that carry this annotation.
	 */
	@JavascriptInterface
	public void openImage(String src) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(src), "image/*");
		fragment.startActivity(intent);
	}
}
