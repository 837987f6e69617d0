/*
 * Shows a web page inside another screen: the constructors only store the url, title and extras,
 * initView sets up the title bar and the web clients, and the url is loaded in lazyInitData, when
 * the page is first shown rather than when it is created. Without a title the whole title-bar
 * container is hidden, and back steps through the page's history but never leaves it.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddWebviewTitleBar;
import com.commonlib.widget.progress.ahddHProgressBarLoading;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.webview.widget.ahddCommWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web page as a page of a screen (a main tab): the title bar (when there is a title) with back
 * through the page's history and reload, the loading bar; the page loads when first shown.
 */
public class ahddApiLinkH5Frgment extends ahddBasePageFragment {
    public ahddRoundGradientView statusbar_bg;
    public View ll_webview_title_bar;
    public ahddHProgressBarLoading mTopProgress;
    public ahddWebviewTitleBar titleBar;
    public ahddCommWebView webView;
    public FrameLayout my_fragment;

    public String webUrl;
    public String title;
    /** Kept as the callers give them; nothing in this build reads them. */
    public boolean isNeedDetail;
    public String data;

    public ahddApiLinkH5Frgment(String webUrl, String title) {
        this.webUrl = webUrl;
        this.title = title;
    }

    public ahddApiLinkH5Frgment(String webUrl, boolean isNeedDetail) {
        // Chains through the three-argument form with an empty title, so pages made this way show
        // no title bar.
        this(webUrl, "", isNeedDetail);
    }

    public ahddApiLinkH5Frgment(String webUrl, String title, boolean isNeedDetail) {
        this(webUrl, title);
        this.isNeedDetail = isNeedDetail;
    }

    public ahddApiLinkH5Frgment(String webUrl, String title, String data) {
        this(webUrl, title);
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_api_link_h5;
    }

    @Override
    public void initView(View view) {
        // TextUtils.isEmpty also covers a null title, hiding the container in that case too.
        ll_webview_title_bar.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleBar.setTitle(title);
        // By the order the activity's applyTitleState uses, this hides the close button and shows
        // refresh.
        titleBar.setLeftBtState(true, false, true);
        titleBar.setOnTitleButtonClickListener(new ahddWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void back() {
                // At the first page of the history back does nothing, since the fragment has no
                // screen of its own to finish.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }

            @Override
            public void close() {
            }

            @Override
            public void refresh() {
                webView.reload();
            }
        });
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mTopProgress.setProgress(progress);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
        // The bar is reset to 0 before loading so it starts empty for this load.
        mTopProgress.setProgress(0);
        webView.loadUrl(webUrl);
    }
}
