/*
 * Finds six views of the API link fragment under a given root view and assigns them to the
 * fragment's fields; unbind later nulls them. Unlike the activity bindings, there is no decor-view
 * constructor, so the caller must pass the inflated layout root. Each lookup is required and
 * throws if its id is missing. The typed lookups also throw if the view's class does not match.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddWebviewTitleBar;
import com.commonlib.widget.progress.ahddHProgressBarLoading;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.webview.widget.ahddCommWebView;

public class ahddApiLinkH5Frgment_ViewBinding implements Unbinder {
  public ahddApiLinkH5Frgment target;

  /**
   * Lookups start from source, so source must be the view holding all six ids, such as the
   * fragment's inflated root.
   */
  @UiThread public ahddApiLinkH5Frgment_ViewBinding(ahddApiLinkH5Frgment target, View source) {
    this.target = target;

    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", ahddRoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", ahddHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", ahddWebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", ahddCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    ahddApiLinkH5Frgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeat call hits the exception above rather than clearing
    // fields twice.
    this.target = null;

    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
  }
}
