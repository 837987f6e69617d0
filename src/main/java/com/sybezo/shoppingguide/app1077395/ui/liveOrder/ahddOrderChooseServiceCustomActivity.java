/*
 * Custom-order version of the refund-type chooser. It reads an ahddOrderInfoBean from the Intent
 * and lists every goods item in a vertical RecyclerView. Each button opens the custom apply-refund
 * page with the order and a goods-return flag, then finishes.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomOrderDetailsEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderInfoBean;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddOrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Project 自定义 选择服务类型
 */

public class ahddOrderChooseServiceCustomActivity extends ahddBaseActivity {
    public ahddOrderInfoBean orderInfo;
    public String orderId;
    public int serviceType = 3;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_order_choose_service_custom;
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
        // Null when the extra is missing. The RecyclerView then never gets an adapter, and the
        // clicks pass null on to openApplyRefundCustom.
        orderInfo = (ahddOrderInfoBean) getIntent().getSerializableExtra(ahddOrderConstant.ORDER_INFO_KEY);
        if (orderInfo != null) {
            orderId = orderInfo.getOrderId();
            showGoodsList(orderInfo.getGoodsList());
        }
        initSections();
    }

    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // true means refund only. goto_refund_with_goods passes false.
            case R.id.goto_refund://仅退款
                ahddPageManager.openApplyRefundCustom(mContext, orderInfo, true);
                // Closes the chooser so it is not left underneath the refund page.
                finish();
                break;
            case R.id.goto_refund_with_goods:
                ahddPageManager.openApplyRefundCustom(mContext, orderInfo, false);
                finish();
                break;
        }
    }

    /**
     * Nine steps run, with initStep03 last, not in numeric order.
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

    /**
     * Each call sets a new layout manager and a new adapter, so calling it again replaces what was
     * shown before.
     */
    public final void showGoodsList(List<ahddCustomOrderDetailsEntity.CustomGoodsBean> goodsList) {
        if (goodsList == null) {
            // A null list becomes empty, so the adapter is always built with a non-null list.
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(manager);
        order_goods_recyclerView.setAdapter(new ahddOrderDetailsGoodsListAdapter(mContext, goodsList));
    }

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    /**
     * Shows every goods item of the custom order.
     */
    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;
}
