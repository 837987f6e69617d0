/*
 * Binds the views of a material-type college fragment's layout to that fragment's fields. The
 * constructor looks up ten views by id in the given root view and assigns each to the matching
 * fragment field. unbind clears those fields again. The binding must be built before the fragment
 * touches any of these fields. It can be unbound only once.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEditTextWithIcon;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientTextView;
import com.commonlib.widget.ahddShipImageViewPager;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

/**
 * Created with the fragment and its root view. The fragment's fields stay bound until unbind is
 * called.
 */
public class ahddHomeMateriaTypeCollegeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. Setting it to null on unbind marks the bindings as
   * cleared.
   */
  public ahddHomeMateriaTypeCollegeFragment target;

  @UiThread
  public ahddHomeMateriaTypeCollegeFragment_ViewBinding(ahddHomeMateriaTypeCollegeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type. So the layout must contain all ten views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ahddShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ahddEmptyView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.btRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_bt_recycleView, "field 'btRecycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ahddShipImageViewPager.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ahddTitleBar.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mViewSearch'", ahddRoundGradientLinearLayout2.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ahddEditTextWithIcon.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", ahddRoundGradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddHomeMateriaTypeCollegeFragment target = this.target;
    // A second unbind finds no target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets destroyed views be collected while the fragment object
    // lives on.
    target.refreshLayout = null;
    target.pageLoading = null;
    target.myRecycler = null;
    target.btRecycler = null;
    target.banner = null;
    target.cardView = null;
    target.mytitlebar = null;

    target.mViewSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;

  }
}
