/*
 * Binds the fans-detail activity's view fields to views found under a root view, and wires two
 * text views to the activity's click handler. The constructor looks up each view by id and assigns
 * it into the target, keeping the two clickable views in fields of its own. unbind later nulls the
 * target's fields and detaches those listeners. A binding can be unbound only once, and only after
 * the constructor has run.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ahddFansDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ahddFansDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the phone text view; viewWxUserWx below
   * serves the same purpose.
   */
  public View viewWxUserPhone;

  public View viewWxUserWx;

  @UiThread
  public ahddFansDetailActivity_ViewBinding(ahddFansDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddFansDetailActivity_ViewBinding(final ahddFansDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested class, so a layout edit that drops one of these ids fails here at bind time rather
    // than later.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ahddTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.rlItemFans = Utils.findRequiredViewAsType(source, R.id.rl_item_fans, "field 'rlItemFans'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // Looked up without a type, so the field receives a plain View.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
    View view;
    // This view is both stored in a field and made clickable, so it is found once, then cast, and
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone' and method 'onViewClicked'");
    target.tv_wx_user_phone = Utils.castView(view, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
    viewWxUserPhone = view;
    // The debouncing listener suppresses rapid repeat clicks. The view is passed on so the shared
    // onViewClicked can tell which of the two text views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx' and method 'onViewClicked'");
    target.tv_wx_user_wx = Utils.castView(view, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
    viewWxUserWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
    target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddFansDetailActivity target = this.target;
    // The first call clears target, so any second call throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.refreshLayout = null;
    target.ivCenterBg = null;
    target.ivTopBg = null;
    target.rlItemFans = null;
    target.recyclerView = null;
    target.app_bar_layout = null;
    target.layout_search = null;
    target.etCenterSearch = null;
    target.tvCancel = null;
    target.ll_wx_user_info = null;
    target.tv_wx_user_phone = null;
    target.tv_wx_user_wx = null;
    target.tv_wx_user_phone_default = null;
    target.tv_wx_user_wx_default = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which hold
    // the activity.
    viewWxUserPhone.setOnClickListener(null);
    viewWxUserPhone = null;
    viewWxUserWx.setOnClickListener(null);
    viewWxUserWx = null;
  }
}
