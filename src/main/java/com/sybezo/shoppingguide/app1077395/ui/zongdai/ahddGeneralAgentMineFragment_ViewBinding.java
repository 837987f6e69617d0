/*
 * Attaches the mine-screen fragment's fields to views in a root view and routes taps on two image
 * views to the fragment's onViewClicked. The constructor looks up each required view by id. unbind
 * reverses this: it nulls the fields and detaches both click listeners through the views it kept.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddShipRefreshLayout;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddGeneralAgentMineFragment_ViewBinding implements Unbinder {
  public ahddGeneralAgentMineFragment target;

  /**
   * Held so that unbind can remove the click listener; the fragment's mine_head_photo field is
   * nulled before that step and cannot be used for it.
   */
  public View minePhotoView;

  public View changeUiView;

  @UiThread
  public ahddGeneralAgentMineFragment_ViewBinding(final ahddGeneralAgentMineFragment target,
                                                    View source) {
    this.target = target;

    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ahddShipRefreshLayout.class);
    // nestedScrollView is filled from R.id.recyclerView and typed as RecyclerView, whatever its
    // name suggests.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'nestedScrollView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_head_photo, "field 'mine_head_photo' and method 'onViewClicked'");
    target.mine_head_photo = Utils.castView(view, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    minePhotoView = view;
    // The debouncing listener passes the tapped view on, so onViewClicked must tell the two
    // sources apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    changeUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddGeneralAgentMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head_bg = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.mine_head_photo = null;
    target.mine_user_name = null;
    target.rlToolBar = null;
    target.toolbar_close_bg = null;
    target.mineChangeUi = null;
    target.recycler_view_icon = null;

    // Listeners are removed through the kept views after the fields are nulled, so those views no
    // longer reference the fragment through a click handler.
    minePhotoView.setOnClickListener(null);
    minePhotoView = null;
    changeUiView.setOnClickListener(null);
    changeUiView = null;
  }
}
