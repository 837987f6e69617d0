/*
 * Binds twelve views of the API link page activity into its fields, and nulls the same twelve in
 * unbind. The one-argument constructor searches from the window's decor view; the two-argument one
 * accepts any root that holds all the ids. Every lookup is required, so a layout missing any id
 * fails at construction with an exception naming the field. Typed lookups also fail if the view's
 * class differs, for example if webview2 is not an ahddCommWebView. The unbind method works only
 * once, because it clears the stored target before nulling the fields.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddFontIconView3;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddWebviewTitleBar;
import com.commonlib.widget.progress.ahddHProgressBarLoading;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.webview.widget.ahddCommWebView;

public class ahddApiLinkH5Activity_ViewBinding implements Unbinder {
  public ahddApiLinkH5Activity target;

  @UiThread public ahddApiLinkH5Activity_ViewBinding(ahddApiLinkH5Activity target) {
    // The activity's layout must already be inflated, because the lookups in the delegated
    // constructor happen immediately.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ahddApiLinkH5Activity_ViewBinding(ahddApiLinkH5Activity target, View source) {
    this.target = target;

    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", ahddRoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", ahddHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", ahddWebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", ahddCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
    target.des_layout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'des_layout'", ahddRoundGradientLinearLayout2.class);
    target.des_title = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'des_title'", TextView.class);
    target.des_title_arrows = Utils.findRequiredViewAsType(source, R.id.des_title_arrows, "field 'des_title_arrows'", ahddFontIconView3.class);
    // The stub is bound but not inflated here, so code using this field must inflate it before
    // reaching the views it holds.
    target.view_stub_barrage =
        Utils.findRequiredViewAsType(source, R.id.view_stub_barrage, "field 'view_stub_barrage'", ViewStub.class);
    // Stored as a plain View with no class check, so any view type with this id is accepted.
    target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
    target.root_web_progress = Utils.findRequiredView(source, R.id.root_web_progress, "field 'root_web_progress'");
  }

  @Override @CallSuper public void unbind() {
    ahddApiLinkH5Activity target = this.target;
    // A second unbind reaches this check with a null target and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
    target.des_layout = null;
    target.des_title = null;
    target.des_title_arrows = null;
    target.view_stub_barrage = null;
    target.ll_root_top = null;
    target.root_web_progress = null;
  }
}
