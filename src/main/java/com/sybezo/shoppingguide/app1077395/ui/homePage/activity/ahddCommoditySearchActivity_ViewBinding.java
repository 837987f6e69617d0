/*
 * Binds the search screen's views to the activity's fields by resource id and routes clicks on
 * four views to the activity's onViewClicked method. The constructor fills the fields and attaches
 * debouncing listeners. unbind reverses this in one pass and refuses a repeat call.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEditTextWithIcon;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddShipViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddSlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ahddCommoditySearchActivity_ViewBinding
  implements Unbinder
{
  /**
   * This field is non-null from construction until unbind. A null value here marks a binding that
   * has already been cleared.
   */
  public ahddCommoditySearchActivity target;
  /**
   * These are kept only so unbind can reach the clickable views and detach their listeners.
   * iv_back and iv_record_clean are reachable through nothing else.
   */
  public View searchBackView;
  public View changeOtherView;
  public View backView;
  public View recordCleanView;
  
  @UiThread
  public ahddCommoditySearchActivity_ViewBinding(ahddCommoditySearchActivity activity)
  {
    // The decor view is used as the lookup root, which requires the activity's layout to be set
    // before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public ahddCommoditySearchActivity_ViewBinding(final ahddCommoditySearchActivity activity, View source)
  {
    target = activity;
    // Each lookup is required: a missing id or a view of the wrong class throws at once instead of
    // leaving a null field.
    activity.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    activity.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", ahddSlidingTabLayout.class);
    activity.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", ahddShipViewPager.class);
    activity.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", ahddEditTextWithIcon.class);
    activity.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
    activity.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    activity.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowLayout_hot, "field 'flowLayout_hot'", TagFlowLayout.class);
    activity.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    // One lookup feeds both the activity field and the click binding, so the listener and
    // searchBack are the same view.
    View view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    // The view is stored in the field as a TextView after a type check. The listener is set on the
    // same view object.
    activity.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    activity.iv_search_guidance = Utils.findRequiredViewAsType(source, R.id.iv_search_guidance, "field 'iv_search_guidance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_other, "field 'tv_change_other' and method 'onViewClicked'");
    // tv_change_other is bound and cast as an ImageView. A layout that puts another widget class
    // under this id fails this cast.
    activity.tv_change_other = Utils.castView(view, R.id.tv_change_other, "field 'tv_change_other'", ImageView.class);
    changeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    activity.ll_search_bg = Utils.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", ahddRoundGradientLinearLayout2.class);
    activity.iv_hot_list = Utils.findRequiredViewAsType(source, R.id.iv_hot_list, "field 'iv_hot_list'", RecyclerView.class);
    // This view is kept as a plain View with no narrower type.
    activity.iv_hot_bg = Utils.findRequiredView(source, R.id.iv_hot_bg, "field 'iv_hot_bg'");
    // These two views are bound only for clicks. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
    recordCleanView = view;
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
    // Reading target into a local lets the field be nulled first while the activity's fields are
    // still reached through the local.
    ahddCommoditySearchActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.keywords_recyclerView = null;
    activity.search_tab_type = null;
    activity.search_viewPager = null;
    activity.search_et = null;
    activity.flowLayout1 = null;
    activity.flowLayout2 = null;
    activity.flowLayout_hot = null;
    activity.tvHotTitle = null;
    activity.searchBack = null;
    activity.iv_search_guidance = null;
    activity.tv_change_other = null;
    activity.ll_search_bg = null;
    activity.iv_hot_list = null;
    activity.iv_hot_bg = null;
    // Each listener holds the activity, so removing it before dropping the view stops the views
    // from keeping the activity reachable.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    changeOtherView.setOnClickListener(null);
    changeOtherView = null;
    backView.setOnClickListener(null);
    backView = null;
    recordCleanView.setOnClickListener(null);
    recordCleanView = null;
  }
}
