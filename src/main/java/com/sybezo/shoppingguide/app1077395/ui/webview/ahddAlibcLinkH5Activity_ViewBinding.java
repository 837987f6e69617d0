/*
 * Looks up five views of an activity by resource id, stores them in the activity's fields, and
 * later clears them. The one-argument constructor takes the window's decor view as the search root
 * and passes it to the two-argument constructor, which does the lookups at once. Each lookup
 * throws if the id is missing, and each typed lookup also throws if the view has another class.
 * After construction, unbind may be called once; a second call throws.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddWebviewTitleBar;
import com.commonlib.widget.progress.ahddHProgressBarLoading;
import com.sybezo.shoppingguide.app1077395.R;
import com.tencent.smtt.sdk.WebView;

public class ahddAlibcLinkH5Activity_ViewBinding implements Unbinder {
    public ahddAlibcLinkH5Activity target;

    @UiThread
    public ahddAlibcLinkH5Activity_ViewBinding(ahddAlibcLinkH5Activity target) {
        // The lookups run at once, so the activity's layout must already be set or every required
        // lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddAlibcLinkH5Activity_ViewBinding(ahddAlibcLinkH5Activity target, View source) {
        this.target = target;

        target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", ahddHProgressBarLoading.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", ahddWebviewTitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_alibc, "field 'webView'", WebView.class);
        target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", ahddRoundGradientView.class);
        target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddAlibcLinkH5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what makes a repeated unbind throw above.
        this.target = null;

        target.mTopProgress = null;
        target.titleBar = null;
        target.webView = null;
        target.statusbar_bg = null;
        target.ll_webview_title_bar = null;
    }
}
