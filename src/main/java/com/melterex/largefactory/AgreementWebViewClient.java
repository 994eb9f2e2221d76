/*
 * Keeps the Activity it is built with and acts only on the WebView passed to each callback;
 * onPageStarted adds nothing beyond the base class.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the agreement page and of a message's page (MessageDetialActivity): turns image
 * loading on once the page is finished, and shows a failure line when the page can't be loaded.
 */
class AgreementWebViewClient extends WebViewClient {
    final Activity activity;

    AgreementWebViewClient(Activity agreementActivity) {
        this.activity = agreementActivity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The setting is changed only when it is off, so a page loaded with automatic image
        // loading disabled gets its images once its HTML has finished; when it is already on,
        // nothing is touched.
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Replaces the failed content with one inline HTML span, passing no base URL, so nothing
        // relative in the message resolves against a page.
        view.loadDataWithBaseURL(null, "<span style=\"color:#FF0000\">网页加载失败</span>", "text/html", "utf-8", null);
    }
}
