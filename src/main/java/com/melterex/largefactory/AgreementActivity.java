/*
 * Opens the layout, wires the back control to finish, and loads the agreement address into the
 * WebView with automatic image loading off. The custom client is attached before loadUrl, so its
 * callbacks already apply to this first load.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.melterex.largefactory.utils.ApiUrls;

/**
 * 服务协议: shows the service agreement page of the server in a WebView. Images load only once
 * the page has finished (AgreementWebViewClient turns them back on).
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        findViewById(R.id.agreement_back).setOnClickListener(this);
        webView = (WebView) findViewById(R.id.agreement_webview);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.setWebViewClient(new AgreementWebViewClient(this));
        webView.loadUrl(ApiUrls.AGREEMENT_URL);
    }

    @Override
    public void onClick(View v) {
        // Only the back control is registered with this listener, so any click ends the screen.
        finish();
    }
}
