/*
 * Hosts a web page: beforeInit, called from initView, reads the url and title extras, wires the
 * title-bar buttons, applies an optional starting title-bar state, attaches the progress and title
 * callbacks and the JavaScript bridge, and loads the url last. The title field is shared: the
 * extra, the starting state and later bridge calls can set it, and the page's own title fills the
 * bar only while it stays empty. Each bridge method posts its view work to the main thread, and
 * back, from the title bar or the device key, walks the page history before closing.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.commonlib.act.ahddBaseApiLinkH5Activity;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddFontIconView3;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddWebviewTitleBar;
import com.commonlib.widget.progress.ahddHProgressBarLoading;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddH5BottomStateBean;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddH5CommBean;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddH5TittleStateBean;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.webview.widget.ahddCommWebView;
import com.sybezo.shoppingguide.app1077395.ui.webview.widget.ahddJsUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web page: loads the extra h5_url under the title h5_tittle (or the page's own title),
 * with back through the page's history, close and reload in the title bar, and a JavaScript bridge
 * (JS_BRIDGE_NAME) through which the page sets its title bar and bottom bar and opens pages.
 */
public class ahddApiLinkH5Activity extends ahddBaseApiLinkH5Activity {
    public static final String KEY_URL = "h5_url";
    public static final String KEY_TITLE = "h5_tittle";
    /** The title-bar state (ahddH5TittleStateBean as JSON) the page starts with. */
    public static final String KEY_EXT_DATA = "h5_ext_data";
    public static final String JS_BRIDGE_NAME = "ahddJsBridge";

    public ahddRoundGradientView statusbar_bg;
    public View ll_webview_title_bar;
    public ahddHProgressBarLoading mTopProgress;
    public ahddWebviewTitleBar titleBar;
    public ahddCommWebView webView;
    public FrameLayout my_fragment;
    public ahddRoundGradientLinearLayout2 des_layout;
    public TextView des_title;
    public ahddFontIconView3 des_title_arrows;
    public ViewStub view_stub_barrage;
    public View ll_root_top;
    public View root_web_progress;

    public String url;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_api_link_h5;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);
        beforeInit();
    }

    @Override
    public void initData() {
    }

    /** Sets the page up and loads it; subclasses change the views after calling it. */
    public void beforeInit() {
        // nullToEmpty keeps both fields non-null; a missing title leaves the field empty, which is
        // what lets onReceivedTitle show the page's own title later.
        url = ahddStringUtils.nullToEmpty(getIntent().getStringExtra(KEY_URL));
        title = ahddStringUtils.nullToEmpty(getIntent().getStringExtra(KEY_TITLE));
        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
        titleBar.setOnTitleButtonClickListener(new ahddWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void back() {
                goBackOrFinish();
            }

            @Override
            public void close() {
            }

            @Override
            public void refresh() {
                webView.reload();
            }
        });
        // Runs before the web clients are set and before loadUrl, so a title from the starting
        // state is already in the field when onReceivedTitle first checks it.
        applyTitleState(ahddJsUtils.parseH5TitleState(getIntent().getStringExtra(KEY_EXT_DATA)));

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mTopProgress.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checks the field rather than the extra, so a title set by the starting state or
                // by a later setTitleState call also keeps the page's title out of the bar.
                if (TextUtils.isEmpty(title)) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
        // The bridge is attached before loadUrl so that the first page loaded can already call it.
        webView.addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
        webView.loadUrl(url);
    }

    public void applyTitleState(ahddH5TittleStateBean state) {
        if (state == null) {
            return;
        }
        if (!TextUtils.isEmpty(state.getTitleName())) {
            title = state.getTitleName();
            titleBar.setTitle(title);
        }
        // A hide flag of 0 passes true and any other value false; for example isHideCloseBt 1 with
        // isHideRefreshBt 0 passes (true, false, true).
        titleBar.setLeftBtState(true, state.getIsHideCloseBt() == 0, state.getIsHideRefreshBt() == 0);
        mTopProgress.setmColor(state.getProgress_color());
        // topimg takes effect only with a non-empty image link; topimg without one, or any style
        // other than topcolor, leaves the background as it was.
        if ("topimg".equals(state.getTopstyle()) && !TextUtils.isEmpty(state.getTop_link_image())) {
            titleBar.setBackgroundImg(state.getTop_link_image(), state.getNative_top_words_color());
        } else if ("topcolor".equals(state.getTopstyle())) {
            // topcolor passes the start and end link colours together with the text colour.
            titleBar.setBackground(state.getStr_link_color(), state.getEnd_link_color(), state.getNative_top_words_color());
        }
        // Only the exact string "1" shows the native header; null, "0" or anything else hides it,
        // so a state that omits the field hides the bar.
        titleBar.setVisibility("1".equals(state.getNative_headershow()) ? View.VISIBLE : View.GONE);
    }

    public void applyBottomState(final ahddH5BottomStateBean state) {
        // A null state or an empty title hides the bottom bar instead of showing an empty one, so
        // a page can remove it by sending no title.
        if (state == null || TextUtils.isEmpty(state.getTitle())) {
            des_layout.setVisibility(View.GONE);
            return;
        }
        des_title.setText(state.getTitle());
        des_layout.setVisibility(View.VISIBLE);
        // The listener captures this call's state, so each call replaces the link and title the
        // bar opens.
        des_layout.setOnClickListener(v -> ahddPageManager.openWebPage(mContext, state.getLink(), state.getTitle()));
    }

    /** Back through the page's own history; at its first page, the page closes. */
    public void goBackOrFinish() {
        // Shared by the title bar's back button and the device back key, so both act the same way.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /** Called by the page's JavaScript (on the bridge's thread): hands on to the page's thread. */
    public class JsBridge {
        @JavascriptInterface
        public void setTitleState(final String json) {
            runOnUiThread(() -> applyTitleState(ahddJsUtils.parseH5TitleState(json)));
        }

        @JavascriptInterface
        public void setBottomState(final String json) {
            runOnUiThread(() -> applyBottomState(ahddJsUtils.parseH5BottomState(json)));
        }

        @JavascriptInterface
        public void openPage(final String json) {
            // Parsing runs on the bridge's thread; only opening the page is posted to the main
            // thread.
            final ahddH5CommBean comm = ahddJsUtils.parseH5Comm(json);
            runOnUiThread(() -> ahddPageManager.openWebPage(mContext, comm.getUrl(), comm.getTitle()));
        }
    }
}
