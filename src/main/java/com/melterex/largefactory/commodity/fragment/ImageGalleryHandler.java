/*
 * On message 17, replaces the fragment's adViews with one NetworkImageView per path in moreImages,
 * then lets initAdPager build the pager from them. Other messages are ignored.
 */
package com.melterex.largefactory.commodity.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;

/**
 * Builds the gallery's pages from the goods' pictures when message 17 arrives, then starts the
 * gallery.
 */
class ImageGalleryHandler extends Handler {
	final CommodityFragment fragment;

	ImageGalleryHandler(CommodityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 17) {
			// A new ImageLoader with a fresh ImageCache is made for each message, sharing the
			// application's Volley request queue.
			ImageLoader loader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
			// Clearing first means that a repeated message 17 rebuilds the pages instead of adding
			// to them.
			fragment.adViews.clear();
			for (String path : fragment.moreImages) {
				NetworkImageView image = new NetworkImageView(fragment.activity);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setDefaultImageResId(R.drawable.placeholder_goods1);
				image.setErrorImageResId(R.drawable.placeholder_goods1);
				// Each path is appended to ApiUrls.imgUrl. The placeholder shows both while
				// loading and on error.
				image.setImageUrl(ApiUrls.imgUrl + path, loader);
				fragment.adViews.add(image);
			}
			fragment.initAdPager(fragment.rootView);
		}
	}
}
