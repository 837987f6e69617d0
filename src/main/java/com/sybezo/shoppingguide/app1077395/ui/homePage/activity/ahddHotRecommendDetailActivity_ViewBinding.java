/*
 * Connects the hot-recommend detail screen's layout to the activity's view fields and sends clicks
 * from six views to the activity's single onViewClicked handler. Each view is found by id under a
 * root view and cast to the field's type. ButterKnife's required lookups throw an
 * IllegalStateException, naming the field or method in the message, when an id is absent or the
 * type does not match. The click-bound views are also kept on this binding. unbind() nulls the
 * target's fields, detaches those listeners and may run only once per binding.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;
import android.widget.FrameLayout;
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

import com.commonlib.VideoPlayer.ahddMStandardGSYVideoPlayer2;
import com.commonlib.widget.ahddDiscountCouponView;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.commonlib.widget.marqueeview.ahddMarqueeView;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddHotRecommendDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() relies on null here to reject a second
     * unbind.
     */
    public ahddHotRecommendDetailActivity target;

    /**
     * Click-bound views are kept here so unbind() can detach their listeners. Four of them (iv_back,
     * iv_back1, iv_back2, ll_down) have no field on the target at all.
     */
    public View rlBottomView;
    public View ivCollectView;
    public View ivBackView;
    public View ivBack1View;
    public View ivBack2View;
    public View llDownView;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole window; the activity's
     * content view must already be set or every required lookup fails.
     */
    @UiThread
    public ahddHotRecommendDetailActivity_ViewBinding(ahddHotRecommendDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in declaration order, so the first missing id stops binding with the earlier
     * fields already assigned.
     */
    @UiThread
    public ahddHotRecommendDetailActivity_ViewBinding(final ahddHotRecommendDetailActivity target, View source) {
        this.target = target;

        // Finds and casts in one call; the quoted text only feeds the exception message.
        target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ahddRoundGradientLinearLayout2.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
        target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
        target.viewCommodityCoupon = Utils.findRequiredViewAsType(source, R.id.view_commodity_coupon, "field 'viewCommodityCoupon'", TextView.class);
        target.llCommodityCouponView = Utils.findRequiredViewAsType(source, R.id.ll_commodity_coupon_view, "field 'llCommodityCouponView'", ahddDiscountCouponView.class);
        // Reused for each click-bound view, because the raw View is needed both to attach the
        // listener and to store for unbind().
        View view;
        // Lookup and cast are split here, unlike plain fields, so the uncast View can be kept in
        // rlBottomView.
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
        target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        rlBottomView = view;
        // ButterKnife's debouncing listener drops a click that arrives before a pending click has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click goes to this one method, so the activity must tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.gsyVideo = Utils.findRequiredViewAsType(source, R.id.gsyVideo, "field 'gsyVideo'", ahddMStandardGSYVideoPlayer2.class);
        target.flVideoBack = Utils.findRequiredViewAsType(source, R.id.fl_video_back, "field 'flVideoBack'", FrameLayout.class);
        target.rlTopVideo = Utils.findRequiredViewAsType(source, R.id.rl_top_video, "field 'rlTopVideo'", RelativeLayout.class);
        target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvHotSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_see_num, "field 'tvHotSeeNum'", TextView.class);
        // Same pattern as rl_bottom: the field and the click listener share one lookup.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        ivCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
        target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ahddShipRefreshLayout.class);
        target.bottomNoticeView = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottomNoticeView'", ahddMarqueeView.class);
        target.bottomNoticeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottomNoticeLayout'", ahddRoundGradientLinearLayout2.class);
        // Bound for its click only; the message names just the method because no target field
        // exists.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
        ivBack1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last required lookup; a layout without ll_down fails here after all the field bindings
        // above have been made.
        view = Utils.findRequiredView(source, R.id.ll_down, "method 'onViewClicked'");
        llDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears in two stages: target fields first, then the listeners and this binding's own view
     * references.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, so a repeated call hits
        // the check instead of clearing again.
        ahddHotRecommendDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after teardown.
        target.topBg = null;
        target.recyclerView = null;
        target.ivGoodsLogo = null;
        target.tvFinalPrice = null;
        target.viewCommodityCoupon = null;
        target.llCommodityCouponView = null;
        target.rlBottom = null;
        target.gsyVideo = null;
        target.flVideoBack = null;
        target.rlTopVideo = null;
        target.rvBarrage = null;
        target.tvTitle = null;
        target.tvSeeNum = null;
        target.tvOriginPrice = null;
        target.tvHotSeeNum = null;
        target.ivCollect = null;
        target.llCollect = null;
        target.tvFans1 = null;
        target.tvFans2 = null;
        target.refreshLayout = null;
        target.bottomNoticeView = null;
        target.bottomNoticeLayout = null;

        // Each anonymous listener captures target, so detaching it keeps views that outlive the
        // activity from holding it.
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
        ivCollectView.setOnClickListener(null);
        ivCollectView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBack1View.setOnClickListener(null);
        ivBack1View = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        llDownView.setOnClickListener(null);
        llDownView = null;
    }
}
