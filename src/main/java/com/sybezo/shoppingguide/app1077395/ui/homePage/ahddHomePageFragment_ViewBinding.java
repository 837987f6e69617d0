/*
 * Binds the views of the home page fragment's layout onto that fragment's fields and wires one
 * click handler. The constructor looks up each view by id in the given root view and assigns it,
 * so any missing or wrongly typed view fails binding immediately rather than later. The tab-toggle
 * container is kept in a field so that unbind can detach its listener. unbind must run at most
 * once after construction; it clears every field it set so the fragment no longer holds views
 * after they are torn down.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientView;
import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.marqueeview.ahddMarqueeView;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ahddHomePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; set to null by unbind, which is also how a second
     * unbind call is detected.
     */
    public ahddHomePageFragment target;

    /**
     * Kept only so unbind can remove the click listener it installed; the fragment itself gets no
     * field for this view.
     */
    public View showAllTabLayout;

    /**
     * Must run on the UI thread, with source being the inflated layout root containing every id
     * below.
     */
    @UiThread
    public ahddHomePageFragment_ViewBinding(final ahddHomePageFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not of the given class; the quoted text names
        // the field in that error message.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", ahddScaleSlidingTabLayout.class);
        target.showAllTab = Utils.findRequiredViewAsType(source, R.id.bbs_home_show_all_tab, "field 'showAllTab'", ImageView.class);
        target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ahddShipViewPager.class);
        // Untyped lookup, so the field receives a plain View with no cast check.
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", ahddRoundGradientView.class);
        target.header_view_de = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'header_view_de'", ImageView.class);
        target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", ahddMarqueeView.class);
        target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", ahddRoundGradientLinearLayout2.class);
        target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
        target.home_header_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_header_empty_layout, "field 'home_header_empty_layout'", LinearLayout.class);
        target.home_classfly_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_classfly_empty_layout, "field 'home_classfly_empty_layout'", LinearLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.home_collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
        target.viewHeadPlaceholder = Utils.findRequiredView(source, R.id.view_head_placeholder, "field 'viewHeadPlaceholder'");
        target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
        target.view_tab_layout = Utils.findRequiredView(source, R.id.view_tab_layout, "field 'view_tab_layout'");
        target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
        View view;
        // The description names the handler method, since this view is bound only for its click
        // and never stored on the fragment.
        view = Utils.findRequiredView(source, R.id.bbs_home_show_all_tab_ll, "method 'onViewClicked'");
        showAllTabLayout = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses overriding this must call super so these fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ahddHomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call hits the exception above instead of nulling fields
        // twice.
        this.target = null;

        target.appBarLayout = null;
        target.bbsHomeTabType = null;
        target.showAllTab = null;
        target.bbsHomeViewPager = null;
        target.statusbarBg = null;
        target.headerChangeBgView = null;
        target.header_view_de = null;
        target.bottom_notice_view = null;
        target.bottom_notice_layout = null;
        target.bottom_notice_close = null;
        target.home_header_empty_layout = null;
        target.home_classfly_empty_layout = null;
        target.collapsingToolbarLayout = null;
        target.viewToLogin = null;
        target.viewHeadPlaceholder = null;
        target.iv_home_bg = null;
        target.view_tab_layout = null;
        target.iv_tb_search_icon = null;

        // Removing the listener drops the anonymous class's reference to the fragment before the
        // field is released.
        showAllTabLayout.setOnClickListener(null);
        showAllTabLayout = null;
    }
}
