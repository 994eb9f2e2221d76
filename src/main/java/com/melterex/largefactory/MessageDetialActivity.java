/*
 * Shows one message passed in the Intent as a Serializable MessageInfos under the key
 * messageInfos. Its time and title go into text views and its HTML content into a WebView. The
 * WebView is set up first, covering no cache, JavaScript, zoom, density-based default zoom and
 * image loading. Content is loaded only when the extra is present.
 */
package com.melterex.largefactory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.messagebean.MessageInfos;

public class MessageDetialActivity extends BaseActivity implements View.OnClickListener {
    // 内容
    @Bind(R.id.message_details_content)
    WebView webview;
    //标题
    @Bind(R.id.message_details_title)
    TextView message_details_title;
    // 时间
    @Bind(R.id.message_details_time)
    TextView message_details_time;
    // 返回
    @Bind(R.id.message_details_back)
    ImageView details_back;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesage_details_layout);
        ButterKnife.bind(this);
        details_back.setOnClickListener(this);
        // 获取传递的messageinfo
        MessageInfos messageInfos = (MessageInfos) getIntent().getSerializableExtra("messageInfos");

        // webview 常用设置
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 从网络获取资源,不用缓存
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setHorizontalScrollbarOverlay(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // 设置js可用
        webview.getSettings().setJavaScriptEnabled(true);
        // 优先加载可视页面
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 重新布局算法
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持放大
        webview.getSettings().setSupportZoom(true);
        //缩放
        webview.getSettings().setTextZoom(100);
        // 根据屏幕密度设置默认缩放
        final int scale = getResources().getDisplayMetrics().densityDpi;
        // densityDpi 240 picks FAR and 160 picks MEDIUM. Every other density, such as 320 or 480,
        // gets CLOSE.
        if (scale == 240) {
            //高分辨率
            webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (scale == 160) {
            //中分辨率
            webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            //其他分辨率
            webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }

        // Runs before any content is loaded, so the image setting applies to the first load.
        configImageLoading();
        if (messageInfos != null) {
            // 设置标题, 内容和时间
            message_details_time.setText(AppUtils.getDateToString(messageInfos.getMu_add_time() + ""));
            message_details_title.setText(messageInfos.getM_title());
            // The message content is wrapped in an HTML page whose element carries a 320px width
            // and a word-wrap style.
            String content = "<html><boby width=320px style=\"word-wrap:break-word; font-family:Arial\">"
                    + messageInfos.getM_content() + "</boby></html>";
            webview.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
            webview.setWebChromeClient(new WebChromeClient());
            webview.setWebViewClient(new AgreementWebViewClient(this));
        }

    }

    // 根据版本配置是否自动加载图片
    private void configImageLoading() {
        // API 19 and above load images automatically. Older versions have automatic image loading
        // turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webview.getSettings().setLoadsImagesAutomatically(false);

        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so finish is the only action.
        switch (v.getId()) {
            // 返回
            case R.id.message_details_back:
                finish();
                break;

            default:
                break;
        }

    }
}
