/*
 * Binds ahddCustomEyeEditActivity's eight view fields by id and clears them on unbind. No click
 * listeners are set here, because the activity wires its own handlers.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddCustomEyeEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public ahddCustomEyeEditActivity target;

  @UiThread
  public ahddCustomEyeEditActivity_ViewBinding(ahddCustomEyeEditActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddCustomEyeEditActivity_ViewBinding(ahddCustomEyeEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these ids fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    target.tv_edit_des = Utils.findRequiredViewAsType(source, R.id.tv_edit_des, "field 'tv_edit_des'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.list_custom = Utils.findRequiredViewAsType(source, R.id.list_custom, "field 'list_custom'", RecyclerView.class);
    // Bound as plain View because the activity only toggles visibility on these two.
    target.emptyView = Utils.findRequiredView(source, R.id.eye_emptyView, "field 'emptyView'");
    target.layout_max_count_des_root = Utils.findRequiredView(source, R.id.layout_max_count_des_root, "field 'layout_max_count_des_root'");
    target.tv_max_count_des = Utils.findRequiredViewAsType(source, R.id.tv_max_count_des, "field 'tv_max_count_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddCustomEyeEditActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields releases the views from the activity after the layout goes away.
    target.titleBar = null;
    target.tv_edit_des = null;
    target.empty_layout = null;
    target.tv_title = null;
    target.list_custom = null;
    target.emptyView = null;
    target.layout_max_count_des_root = null;
    target.tv_max_count_des = null;
  }
}
