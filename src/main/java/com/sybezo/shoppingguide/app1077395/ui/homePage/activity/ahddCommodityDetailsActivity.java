package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.R;

/**
 * 商品详情
 */
public class ahddCommodityDetailsActivity extends ahddBaseActivity {
    public static final String INTENT_COMMODITY_ID = "commodity_id";
    public static final String INTENT_COMMODITY_BEAN = "commodity_bean";
    public String goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_commodity_details;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra(INTENT_COMMODITY_ID);
    }

    @Override
    public void initData() {
    }
}
