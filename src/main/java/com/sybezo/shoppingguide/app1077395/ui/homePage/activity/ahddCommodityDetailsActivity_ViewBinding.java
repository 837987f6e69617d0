/*
 * Looks up views in the activity's layout by resource id, stores them in the activity's fields,
 * and sends clicks on six of them to the activity's single onViewClicked method. The two-argument
 * constructor does all of the work. The one-argument form searches the window's decor view, so it
 * must run after the activity's content view is set. The binding keeps its own references to the
 * six clickable views so that unbind can detach their listeners. unbind clears every bound field
 * and works only once per binding.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.barrageview.ahddBarrageView;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddCommodityDetailsActivity_ViewBinding
  implements Unbinder
{
  /**
   * The activity whose fields this binding fills. It is set to null by unbind, and that null is
   * how a second unbind call is detected.
   */
  public ahddCommodityDetailsActivity target;
  /**
   * These six binding fields exist so unbind can remove the click listeners. For toolbar_open_back
   * and toolbar_close_back they are the only references, because the activity has no fields for
   * those two views.
   */
  public View toolbarOpenMore;
  public View toolbarCloseMore;
  public View goBackTop;
  public View loadingToolbarCloseBack;
  public View toolbarOpenBack;
  public View toolbarCloseBack;
  
  @UiThread
  public ahddCommodityDetailsActivity_ViewBinding(ahddCommodityDetailsActivity activity)
  {
    // The decor view is the root of the whole window, so every id is searched across the full
    // layout. If this runs before the layout is inflated, the required lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public ahddCommodityDetailsActivity_ViewBinding(final ahddCommodityDetailsActivity activity, View source)
  {
    target = activity;
    // Each findRequired call throws when the id is absent under source. The quoted text is used
    // only to name the field in that error message.
    activity.share_goods_award_hint = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint, "field 'share_goods_award_hint'", TextView.class);
    activity.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
    activity.view_title_top = Utils.findRequiredView(source, R.id.view_title_top, "field 'view_title_top'");
    activity.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ahddEmptyView.class);
    activity.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    // A single lookup serves both the field and the click binding, so the same View object goes
    // into the activity field and into loadingToolbarCloseBack.
    View view = Utils.findRequiredView(source, R.id.loading_toolbar_close_back, "field 'loading_toolbar_close_back' and method 'onViewClicked'");
    activity.loading_toolbar_close_back = view;
    loadingToolbarCloseBack = view;
    // The anonymous listener captures activity and passes the clicked view to onViewClicked. That
    // lets one method handle all six clickable views.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    activity.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    activity.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    activity.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
    activity.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", ahddBarrageView.class);
    // The ViewStub itself is stored. Nothing here inflates it.
    activity.mFlDetailBottom = Utils.findRequiredViewAsType(source, R.id.fl_detail_bottom, "field 'mFlDetailBottom'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before it is stored, but the listener is
    // attached to the uncast view kept in goBackTop.
    activity.go_back_top = Utils.castView(view, R.id.go_back_top, "field 'go_back_top'", ImageView.class);
    goBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_open_more, "field 'toolbar_open_more' and method 'onViewClicked'");
    activity.toolbar_open_more = view;
    toolbarOpenMore = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_more, "field 'toolbar_close_more' and method 'onViewClicked'");
    activity.toolbar_close_more = view;
    toolbarCloseMore = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    activity.iv_ad_show = Utils.findRequiredViewAsType(source, R.id.iv_ad_show, "field 'iv_ad_show'", ImageView.class);
    // This view and toolbar_close_back get only a click binding and have no activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    toolbarOpenBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    toolbarCloseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // A local copy lets target be cleared first while the activity's fields are still reached
    // through it. For example, on a second call target is already null, so the call throws here.
    ahddCommodityDetailsActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.share_goods_award_hint = null;
    activity.ll_root_top = null;
    activity.view_title_top = null;
    activity.pageLoading = null;
    activity.layout_loading = null;
    activity.loading_toolbar_close_back = null;
    activity.toolbar_open = null;
    activity.toolbar_close = null;
    activity.goods_like_recyclerView = null;
    activity.barrageView = null;
    activity.mFlDetailBottom = null;
    activity.go_back_top = null;
    activity.toolbar_open_more = null;
    activity.toolbar_close_more = null;
    activity.iv_ad_show = null;
    // Each listener holds a reference to the activity, so it is removed before the binding drops
    // the view. The views then no longer keep the activity reachable.
    loadingToolbarCloseBack.setOnClickListener(null);
    loadingToolbarCloseBack = null;
    goBackTop.setOnClickListener(null);
    goBackTop = null;
    toolbarOpenMore.setOnClickListener(null);
    toolbarOpenMore = null;
    toolbarCloseMore.setOnClickListener(null);
    toolbarCloseMore = null;
    toolbarOpenBack.setOnClickListener(null);
    toolbarOpenBack = null;
    toolbarCloseBack.setOnClickListener(null);
    toolbarCloseBack = null;
  }
}
