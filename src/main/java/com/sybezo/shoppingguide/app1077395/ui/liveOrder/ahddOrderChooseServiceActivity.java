/*
 * Screen where the user chooses a refund type for an order passed in through the Intent. initView
 * reads the order object, takes its id, and shows only the first goods item. The two buttons both
 * route to onViewClicked. Each opens the apply-refund page with the same order and a flag that
 * says whether goods are returned, then closes this screen.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

/**
 * Project 选择服务类型
 */

public class ahddOrderChooseServiceActivity extends ahddBaseActivity {
    public ahddAliOrderInfoEntity orderInfo;
    public String orderId;
    public int serviceType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_order_choose_service;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);
        // Null when the extra is missing. In that case no goods are shown, and the click handlers
        // pass null on to openApplyRefund.
        orderInfo = (ahddAliOrderInfoEntity) getIntent().getSerializableExtra(ahddOrderConstant.ORDER_INFO_KEY);
        if (orderInfo != null) {
            orderId = orderInfo.getId();
            showGoodsInfo(orderInfo.getGoods_list());
        }
        initSections();
    }

    /**
     * The binding class connects both ids to this method, with debounced listeners.
     */
    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes true for refund only. The goto_refund_with_goods branch passes false.
            case R.id.goto_refund://仅退款
                ahddPageManager.openApplyRefund(mContext, orderInfo, true);
                // Finishing means Back from the refund page does not return to this chooser.
                finish();
                break;
            case R.id.goto_refund_with_goods:
                ahddPageManager.openApplyRefund(mContext, orderInfo, false);
                finish();
                break;
        }
    }

    /**
     * initStep03 runs last, after initStep11, not in numeric order.
     */
    public final void initSections() {
        initStep01();

        initStep02();

        initStep04();

        initStep05();

        initStep06();

        initStep07();

        initStep08();

        initStep09();

        initStep10();

        initStep11();

        initStep03();
    }

    public final void initStep01() {
    }

    public final void initStep02() {
    }

    public final void initStep03() {
    }

    public final void initStep04() {
    }

    public final void initStep05() {
    }

    public final void initStep06() {
    }

    public final void initStep07() {
    }

    public final void initStep08() {
    }

    public final void initStep09() {
    }

    public final void initStep10() {
    }

    public final void initStep11() {
    }

    /**
     * Only index 0 is displayed. A null or empty list leaves these views with their layout
     * defaults.
     */
    public final void showGoodsInfo(List<ahddOrderGoodsInfoEntity> goods_list) {
        if (goods_list != null && goods_list.size() > 0) {
            ahddOrderGoodsInfoEntity goodsInfoBean = goods_list.get(0);
            ahddImageLoader.loadImage(mContext, order_goods_pic, goodsInfoBean.getGoods_img(), R.drawable.ic_pic_default);
            order_goods_title.setText(ahddStringUtils.nullToEmpty(goodsInfoBean.getGoods_name()));
            order_goods_model.setText(ahddStringUtils.nullToEmpty(goodsInfoBean.getSku_name()));

            // Price and count are hidden but still filled below, so showing them later only needs
            // a visibility change.
            order_goods_price.setVisibility(View.GONE);
            order_goods_num.setVisibility(View.GONE);

            // Formats unit_price as money through ahddString2SpannableStringUtil.
            order_goods_price.setText(ahddString2SpannableStringUtil.formatMoney(goodsInfoBean.getUnit_price()));
            // Example: a buy_num of 2 is displayed as "X2".
            order_goods_num.setText(ahddStringUtils.nullToEmpty("X" + goodsInfoBean.getBuy_num()));
        }
    }

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.order_goods_pic)
    public ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    public TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    public TextView order_goods_model;

    @BindView(R.id.order_goods_price)
    public TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    public TextView order_goods_num;
}
