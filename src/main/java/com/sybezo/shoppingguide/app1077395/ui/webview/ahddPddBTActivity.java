/*
 * Hosts an X5 web page for a promotion entity passed in the intent, with a title bar, a progress
 * bar and a tappable bottom bar that opens a share dialog. initView reads the entity and string
 * extras and colours the bottom bar from the activity description. It then styles the title bar,
 * configures and loads the web view, and wires the share button; a null entity stops it before any
 * of those. Sharing chains two requests: requestShareLink fetches a short link and texts, and for
 * saving locally requestShareImage turns that link into an image URL that is then downloaded.
 * applyH5Style applies a style string parsed by ahddJsUtils to the title bar, progress bar and
 * status bar background, and goBackOrFinish chooses between web history and closing.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.commonlib.act.ahddBaseApiLinkH5Activity;
import com.commonlib.config.ahddCommonConstants;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddPermissionManager;
import com.commonlib.manager.ahddShareMedia;
import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.ahddClipBoardUtil;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddScreenUtils;
import com.commonlib.util.ahddSharePicUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddWebviewTitleBar;
import com.commonlib.widget.progress.ahddHProgressBarLoading;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddPddBTEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddPlatformShortUrlEntity;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddH5TittleStateBean;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.manager.ahddShareManager;
import com.sybezo.shoppingguide.app1077395.ui.webview.widget.ahddJsUtils;
import com.sybezo.shoppingguide.app1077395.util.ahddWebUrlHostUtils;
import com.sybezo.shoppingguide.app1077395.widget.ahddShareDialog;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.ArrayList;
import java.util.List;

public class ahddPddBTActivity extends ahddBaseApiLinkH5Activity {

    /**
     * Intent extra key under which the caller stores the serialized ahddPddBTEntity read in
     * initView.
     */
    public static final String ACTIVITY_INFO_KEY = "KEY_ACT_INFO";

    /**
     * Activity data from the intent; when it is null, initView returns early, so there is no title
     * bar setup, no page load and no share handler.
     */
    public ahddPddBTEntity entity;

    public ahddRoundGradientView statusBarBg;
    public ahddWebviewTitleBar titleBar;
    public WebView webView;
    public ahddHProgressBarLoading progressBar;
    public ahddRoundGradientLinearLayout2 bottomLayout;
    public View bottomRoot;

    /**
     * h5Url is both the start page and the history entry that makes back finish the activity;
     * extData carries the style text handed to applyH5Style.
     */
    public String h5Url;
    public String extData;
    public String titleText;
    public String extDataArray;
    /**
     * Second half of the activity description, used as the id for resolving the income page URL in
     * handleUrl; stays null when the description does not split into exactly two parts.
     */
    public String extraTag;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_pdd_btactivity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Set before anything else, so the light status bar applies even when initView returns
        // early.
        setStatusBarStyle(STATUS_BAR_LIGHT);

        entity = (ahddPddBTEntity) getIntent().getSerializableExtra(ACTIVITY_INFO_KEY);

        statusBarBg = findViewById(R.id.statusbar_bg);
        titleBar = findViewById(R.id.webview_title_bar);
        webView = findViewById(R.id.XWebView);
        progressBar = findViewById(R.id.web_progress);
        bottomLayout = findViewById(R.id.view_bottom);
        bottomRoot = findViewById(R.id.view_bottom_root);


        // Extras are read before the entity check, so they are set even when the rest of setup is
        // skipped.
        h5Url = getIntent().getStringExtra("h5_url");
        extData = getIntent().getStringExtra("h5_ext_data");
        titleText = getIntent().getStringExtra("h5_tittle");
        extDataArray = getIntent().getStringExtra("h5_ext_data_array");


        // Without an entity nothing below runs: the title bar keeps its layout defaults, no URL is
        // loaded and the bottom bar gets no click handler.
        if (entity == null) return;

        String desc = "";
        ahddPddBTEntity.ActivityInfoBean actInfo = entity.getActivity_info();
        if (actInfo != null) {
            desc = actInfo.getDescription();
        }
        // The description packs two values separated by '@'; for example "#FF6600@42" gives a
        // bottom colour of #FF6600 and extraTag "42". "a@b@c" (3 parts) is ignored, and so is
        // "#FF6600@", because split drops the trailing empty part and leaves 1.
        if (!TextUtils.isEmpty(desc)) {
            String[] split = desc.split("@");
            if (split.length == 2) {
                String colorString = split[0];//底部颜色
                extraTag = split[1];//收益跳转链接id
                bottomRoot.setBackgroundColor(ahddColorUtils.parseColor(colorString));
            }
        }


        initTitleBar();
        initWebView();


        bindShareButton();
    }

    /**
     * Attaches the share flow to the bottom bar; each tap opens a fresh dialog and, after a medium
     * is picked, requests a share link for the entity's activity_data, with null turned into an
     * empty string.
     */
    public final void bindShareButton() {

        if (entity == null) return;

        ahddPddBTEntity.ActivityInfoBean actInfo = entity.getActivity_info();
        if (actInfo == null) return;

        String activityData = ahddStringUtils.nullToEmpty(actInfo.getActivity_data());

        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddShareDialog shareDialog = new ahddShareDialog(mContext, "pddbt");
                shareDialog.setShareMediaSelectListener(new ahddShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onSelected(ahddShareMedia shareMedia) {
                        // requestShareLink shows a progress dialog that onShareReady closes first;
                        // its failure paths close the dialog themselves.
                        requestShareLink(activityData, new OnShareListener() {

                            @Override
                            public void onShareReady(int type, String shortUrl, String mainImg, String title, String desc, String miniProgIcon) {

                                dismissProgressDialog();

                                // Saving locally needs storage permission and a second request
                                // that turns the short link and main image into one share image.
                                // The progress dialog reopened by requestShareImage is closed only
                                // after the download succeeds.
                                if (shareMedia == ahddShareMedia.SAVE_LOCAL) {
                                    ahddPermissionManager.getInstance(mContext)
                                            .checkStoragePermission(new ahddPermissionManager.PermissionResultListener() {
                                                @Override
                                                public void onGranted() {


                                                    requestShareImage(type, shortUrl, mainImg, new OnShareImgListener() {
                                                        @Override
                                                        public void onImageReady(String imgUrl) {

                                                            List<String> picList = new ArrayList<>();
                                                            picList.add(ahddStringUtils.nullToEmpty(imgUrl));
                                                            ahddSharePicUtils.getInstance(mContext)
                                                                    .downloadPics(picList, true, new ahddSharePicUtils.PicDownSuccessListener2() {
                                                                        @Override
                                                                        public void onDownloadSuccess(ArrayList<Uri> localPicUris) {
                                                                            dismissProgressDialog();
                                                                            ahddToastUtils.showToast(mContext, "保存本地成功");
                                                                        }
                                                                    });
                                                        }
                                                    });
                                                }
                                            });
                                } else if (shareMedia == ahddShareMedia.COPY_TEXT) {
                                    // Copy only puts the short link on the clipboard, with no
                                    // toast here.
                                    ahddClipBoardUtil.copyText(mContext, ahddStringUtils.nullToEmpty(shortUrl));
                                } else {
                                    // Every other medium hands title, description, link and
                                    // mini-program icon to ahddShareManager.
                                    ahddShareManager.share(ahddPddBTActivity.this, shareMedia, title, desc, shortUrl, miniProgIcon);
                                }
                            }
                        });
                    }
                });


                shareDialog.show();
            }
        });

    }

    /**
     * Sets the intent title, lets the bar finish this activity, maps back to the history-aware
     * goBackOrFinish and refresh to a reload, then lets the style extra override title, buttons
     * and colours.
     */
    public final void initTitleBar() {

        titleBar.setTitle(titleText);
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

        applyH5Style(extData, true);
    }

    /**
     * Configures the X5 web view, hands it to JinbaoUtil through an adapter, then loads h5Url.
     */
    public final void initWebView() {

        WebSettings ws = webView.getSettings();
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(true);
        // 40 * 1024 * 1024 = 41,943,040 bytes of app cache.
        ws.setAppCacheMaxSize(40 * 1024 * 1024);

        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true); // 此方法可以使移动设备支持 viewport
        ws.setLoadWithOverviewMode(true); // 加载整个页面  而不是放大到一个区域
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setMixedContentMode(0);//存在http和https混用的情况，https默认不能加载http
        ws.setDefaultTextEncodingName("utf-8");

        ws.setJavaScriptEnabled(true);

        ws.setUserAgentString(ahddCommonConstants.getUserAgent());
        //禁用x5内核的浏览器滚动条
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
        //关闭webview中缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The adapter lets JinbaoUtil.c reach this web view only through these three calls, and
        // the lambda routes each (url, params) pair to handleUrl.
        JinbaoUtil.c(mContext, new JinbaoUtil.IWebView() {
            @Override
            public void addJavascriptInterface(Object object, String name) {
                webView.addJavascriptInterface(object, name);
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void evaluateJavascript(String script, @Nullable ValueCallback<String> resultCallback) {
                // Posted to the UI thread because WebView methods must run on the thread that owns
                // the view, so callers on any thread are served.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(script, null);
                    }
                });
            }

            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }
        },
                (url, params) -> handleUrl(url, params));
        // Loaded last, after the settings, the bridge adapter and the URL handler are in place.
        webView.loadUrl(h5Url);
    }

    private boolean handleUrl(String url, String params) {
        String pageUrl = ahddStringUtils.nullToEmpty(url);
        if (TextUtils.equals(pageUrl, "self://income-data.html")) {
            ahddWebUrlHostUtils.getH5Url(mContext, ahddStringUtils.nullToEmpty(extraTag), new ahddBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onUrlResult(String url) {
                    ahddPageManager.openWebPage(mContext, url, "收益");
                }
            });
            return true;
        }

        return false;
    }

    /**
     * Fetches conversion info for activity_data with a second argument of 1. A missing
     * convert_info, activity_info or xcx_url closes the progress dialog and ends silently, and a
     * network error also shows a failure toast. On success the dialog stays open for the listener
     * to close; title, description and icon URL arrive as empty strings rather than null, while
     * the short link and main image are passed as returned.
     */
    public final void requestShareLink(final String activity_data, final OnShareListener shareListener) {
        showProgressDialog();

        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getPddBTConvertInfo(activity_data, 1)
                .enqueue(new ahddNewSimpleHttpCallback<ahddPddBTEntity>(mContext) {
                    @Override
                    public void error(int status, String msg) {
                        super.error(status, msg);
                        dismissProgressDialog();
                        ahddToastUtils.showToast(mContext, "获取链接失败");
                    }

                    @Override
                    public void success(ahddPddBTEntity model) {
                        super.success(model);

                        ahddPddBTEntity.ConvertInfoBean convertInfo = model.getConvert_info();
                        if (convertInfo == null) {
                            dismissProgressDialog();
                            return;
                        }

                        ahddPddBTEntity.ActivityInfoBean actInfo = model.getActivity_info();
                        if (actInfo == null) {
                            dismissProgressDialog();
                            return;
                        }

                        ahddPddBTEntity.ConvertInfoBean.XcxUrlBean xcxUrl = convertInfo.getXcx_url();
                        if (xcxUrl == null) {
                            dismissProgressDialog();
                            return;
                        }

                        final String title = ahddStringUtils.nullToEmpty(convertInfo.getTitle());
                        final String description = ahddStringUtils.nullToEmpty(convertInfo.getDescription());
                        final String localIconUrl = ahddStringUtils.nullToEmpty(xcxUrl.getWe_app_icon_url());

                        if (shareListener != null) {
                            shareListener.onShareReady(actInfo.getType(),
                                    convertInfo.getShort_url(),
                                    convertInfo.getMain_img(),
                                    title,
                                    description,
                                    localIconUrl);
                        }
                    }
                });
    }

    /**
     * Asks the server for a share image built from the activity type, short link and image. On
     * error it only closes the progress dialog; on success it leaves the dialog open and passes
     * share_img to the listener.
     */
    public final void requestShareImage(final int actType, final String shortUrl, String imgs, final OnShareImgListener imgListener) {

        showProgressDialog();

        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getPlatformShortUrl(actType, shortUrl, imgs)
                .enqueue(new ahddNewSimpleHttpCallback<ahddPlatformShortUrlEntity>(mContext) {
                    @Override
                    public void error(int status, String msg) {
                        super.error(status, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void success(ahddPlatformShortUrlEntity model) {
                        super.success(model);

                        if (imgListener != null) {
                            imgListener.onImageReady(model.getShare_img());
                        }
                    }
                });
    }

    /**
     * Goes back in web history unless the entry one step back is the start page h5Url, in which
     * case it finishes instead. For example, at history index 2 with entry 1 equal to h5Url it
     * finishes; at index 0 there is no earlier entry, so it finishes.
     */
    public final void goBackOrFinish() {
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList.getCurrentIndex() > 0) {
            // equals compares exactly, so a redirected or reformatted start URL does not match,
            // and goBack is used instead.
            String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();// 获取历史url

            if (historyUrl.equals(h5Url)) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }

    }

    /**
     * Reads a style description from extData via ahddJsUtils and applies it; a null extData or an
     * unparsable result leaves every view as it is.
     */
    public final void applyH5Style(Object extData, boolean resetStatic) {

        if (extData == null) {
            return;
        }

        ahddH5TittleStateBean bean = ahddJsUtils.parseH5TitleState(extData.toString());

        if (bean == null) {
            return;
        }

        String native_headershowStr = bean.getNative_headershow();
        String topImgStr = bean.getTop_link_image();
        String styleColor = bean.getStr_link_color();
        String styleEndColor = bean.getEnd_link_color();
        String topTextColor = bean.getNative_top_words_color();
        String topStyle = ahddStringUtils.nullToEmpty(bean.getTopstyle());
        String titleName = ahddStringUtils.nullToEmpty(bean.getTitleName());
        int close = bean.getIsHideCloseBt();
        int refresh = bean.getIsHideRefreshBt();
        int statusBarAppearance = bean.getStatusBarAppearance();//状态栏样式

        if (!TextUtils.isEmpty(titleName)) {
            titleBar.setTitle(titleName);
        }

        //标题栏图标
        titleBar.setLeftBtState(true, close == 0, refresh == 0);

        // A page-supplied progress colour wins; otherwise the app template colour color_ci is
        // used.
        String nativeProgressColor = ahddStringUtils.nullToEmpty(bean.getProgress_color());
        if (!TextUtils.isEmpty(nativeProgressColor)) {
            progressBar.setmColor(nativeProgressColor);
        } else {
            progressBar.setmColor(ahddAppConfigManager.getInstance().getAppConfig().getTemplate().getColor_ci());
        }

        // topimg needs a non-empty image URL to change anything; topcolor applies the start and
        // end colours as given, even if empty; any other topstyle leaves the background alone.
        if ("topimg".equals(topStyle)) {
            if (!TextUtils.isEmpty(topImgStr)) {
                titleBar.setBackgroundImg(topImgStr, topTextColor);
            }
        } else if ("topcolor".equals(topStyle)) {
            titleBar.setBackground(styleColor, styleEndColor, topTextColor);
        }


        //标题栏显示隐藏
        if ("1".equals(native_headershowStr)) {
            titleBar.setVisibility(View.VISIBLE);
            statusBarBg.setVisibility(View.GONE);


        } else {
            //标题栏隐藏
            titleBar.setVisibility(View.GONE);
            //状态栏样式

            if (statusBarAppearance == 0) {
                statusBarBg.getLayoutParams().height = com.commonlib.util.statusBar.ahddStatusBarUtil.getStatusBarHeight(mContext);
                statusBarBg.setVisibility(View.VISIBLE);
            } else {
                statusBarBg.setVisibility(View.GONE);
            }


            //状态栏背景色
            if (!TextUtils.isEmpty(styleColor) && !TextUtils.isEmpty(styleEndColor)) {
                statusBarBg.setMainBackGroundColor(styleColor, styleEndColor);
            } else {
                statusBarBg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
            }


        }


    }

    /**
     * Delivers the share data from requestShareLink; the receiver closes the progress dialog.
     */
    public interface OnShareListener {
        void onShareReady(int type, String shortUrl, String mainImg, String title, String desc, String miniProgIcon);
    }

    /**
     * Receives the share image URL from requestShareImage as the server returned it, possibly
     * null.
     */
    public interface OnShareImgListener {
        void onImageReady(String imgUrl);
    }

}
