/*
 * After each finished page load, reloads included, calls the fragment's injectImageClickScript.
 * The super call keeps WebViewClient's default handling.
 */
package com.melterex.largefactory.commodity.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once the description is loaded, makes its pictures open on a tap.
 */
class DetailsWebViewClient extends WebViewClient {
	final CommodityFragment fragment;

	DetailsWebViewClient(CommodityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		fragment.injectImageClickScript();
	}
}
