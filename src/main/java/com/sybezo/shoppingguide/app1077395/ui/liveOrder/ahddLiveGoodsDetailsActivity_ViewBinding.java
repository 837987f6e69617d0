/*
 * Binds the live goods detail activity's views by looking up each id under a root view and storing
 * the result on the activity's fields, then attaches click handlers. Eleven views get a debouncing
 * click listener that passes the clicked view to target.onViewClicked, so the activity has to tell
 * them apart by id. Five of those eleven are also stored on activity fields. The binding keeps its
 * own reference to each clickable view so unbind can detach the listeners later. The constructor
 * must run after the layout is set, and unbind may be called only once, since a second call
 * throws.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddRoundGradientTextView2;
import com.commonlib.widget.ahddShipVideoImageViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.widget.ahddNumAddViw;
import com.google.android.material.appbar.AppBarLayout;

public class ahddLiveGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets this to null and uses that null to detect a repeated unbind.
     */
    public ahddLiveGoodsDetailsActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
     * listeners. This includes the views bound only by method name further down, which the
     * activity has no field for.
     */
    public View viewLayoutGoodsModelPart;
    public View viewBtGoodsModelSure;
    public View viewBtGotoBuy;
    public View viewGoodsSelectSpec;
    public View viewGoodsSelectAddress;
    public View viewBtModelPartClose;
    public View viewToolbarOpenBack;
    public View viewToolbarCloseBack;
    public View viewGotoKefuService;
    public View viewGotoGoodsAddToCart;
    public View viewIvMineBuy;

    @UiThread
    public ahddLiveGoodsDetailsActivity_ViewBinding(ahddLiveGoodsDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source in statement order. The first missing or mistyped view
     * throws, and every field after it stays unbound.
     */
    @UiThread
    public ahddLiveGoodsDetailsActivity_ViewBinding(final ahddLiveGoodsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing under source, and the quoted text names the
        // field in that error. The AsType variant also casts, so a layout whose view has another
        // class fails here rather than later.
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
        // Reused for each clickable view. It is stored on the target when the activity has a field
        // for it, kept in a binding field for unbind, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
        target.layout_goods_model_part = view;
        viewLayoutGoodsModelPart = view;
        // DebouncingOnClickListener drops clicks on any debounced view until its posted re-enable
        // runs, so a quick double tap reaches onViewClicked once. Every handler in this
        // constructor forwards to that same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
        target.bt_goods_model_sure = view;
        viewBtGoodsModelSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
        target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", ahddNumAddViw.class);
        target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
        target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", ahddShipVideoImageViewPager.class);
        target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
        target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
        target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
        target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
        target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
        target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
        target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
        target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
        target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
        target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
        target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
        view = Utils.findRequiredView(source, R.id.bt_goto_buy, "field 'bt_goto_buy' and method 'onViewClicked'");
        // The found view is cast in a second step because the same view serves both the field and
        // the click binding. castView throws if it is not the expected class.
        target.bt_goto_buy = Utils.castView(view, R.id.bt_goto_buy, "field 'bt_goto_buy'", ahddRoundGradientTextView2.class);
        viewBtGotoBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The sold-out button is bound as a plain field with no click handler, unlike bt_goto_buy
        // above.
        target.bt_goto_buy_sold_out = Utils.findRequiredView(source, R.id.bt_goto_buy_sold_out, "field 'bt_goto_buy_sold_out'");
        target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
        target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
        target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
        viewGoodsSelectSpec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
        target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
        viewGoodsSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views from here on are bound only for the click method and get no field on the activity.
        // The binding field is what unbind uses to clear their listeners.
        view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
        viewBtModelPartClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        viewToolbarOpenBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        viewToolbarCloseBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
        viewGotoKefuService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "method 'onViewClicked'");
        viewGotoGoodsAddToCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
        viewIvMineBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddLiveGoodsDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must call this at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree. Any activity code
        // that runs after this, such as a late network callback, sees null.
        target.app_bar_layout = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.flTopPic = null;
        target.layout_goods_model_part = null;
        target.bt_goods_model_sure = null;
        target.layout_empty_spec = null;
        target.goods_pic = null;
        target.goods_price = null;
        target.goods_stock = null;
        target.num_add_view = null;
        target.goods_model_has_choose_des = null;
        target.myAdsVp = null;
        target.tvControllerVideo = null;
        target.tvControllerPic = null;
        target.llController = null;
        target.commodityDetailsQuanhouPrice = null;
        target.commodity_details_price_des = null;
        target.commodityDetailsSellNum = null;
        target.commodityDetailsOriginalPrice = null;
        target.commodityDetailsName = null;
        target.tvIntroduce = null;
        target.ll_introduce_layout = null;
        target.layout_goods_select_spec = null;
        target.live_goods_has_out = null;
        target.bt_goto_buy = null;
        target.bt_goto_buy_sold_out = null;
        target.ll_commodity_details_pics_view = null;
        target.pics_recyclerView = null;
        target.goods_select_spec = null;
        target.goods_select_address = null;

        // Each kept view has its listener removed before the reference is dropped, so the
        // anonymous handlers, which hold the activity, are no longer reachable from the views.
        viewLayoutGoodsModelPart.setOnClickListener(null);
        viewLayoutGoodsModelPart = null;
        viewBtGoodsModelSure.setOnClickListener(null);
        viewBtGoodsModelSure = null;
        viewBtGotoBuy.setOnClickListener(null);
        viewBtGotoBuy = null;
        viewGoodsSelectSpec.setOnClickListener(null);
        viewGoodsSelectSpec = null;
        viewGoodsSelectAddress.setOnClickListener(null);
        viewGoodsSelectAddress = null;
        viewBtModelPartClose.setOnClickListener(null);
        viewBtModelPartClose = null;
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewToolbarCloseBack.setOnClickListener(null);
        viewToolbarCloseBack = null;
        viewGotoKefuService.setOnClickListener(null);
        viewGotoKefuService = null;
        viewGotoGoodsAddToCart.setOnClickListener(null);
        viewGotoGoodsAddToCart = null;
        viewIvMineBuy.setOnClickListener(null);
        viewIvMineBuy = null;
    }
}
