/*
 * Renders each alliance detail row built by the detail fragment. Each row shows the platform label
 * with an order suffix, the total commission, the fans money, the chou money and the amount, and
 * every money value is prefixed with ￥.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAllianceDetailListBean;

import java.util.List;

public class ahddAccountCenterDetailListAdapter extends BaseQuickAdapter<ahddAgentAllianceDetailListBean, BaseViewHolder> {

    public ahddAccountCenterDetailListAdapter(@Nullable List<ahddAgentAllianceDetailListBean> data) {
        super(R.layout.ahdditem_list_detail_account_center, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddAgentAllianceDetailListBean item) {
        // nullToEmpty turns a missing value into blank text, so a row with no data shows a bare ￥
        // instead of the word null.
        helper.setText(R.id.tv_order_des, ahddStringUtils.nullToEmpty(item.getType_text()) + "订单");
        helper.setText(R.id.tv_amount, "总佣金：" + "￥" + ahddStringUtils.nullToEmpty(item.getCommission()));
        helper.setText(R.id.tv_fans_money, "￥" + ahddStringUtils.nullToEmpty(item.getFans_money()));
        helper.setText(R.id.tv_chou_money, "￥" + ahddStringUtils.nullToEmpty(item.getChou_money()));
        helper.setText(R.id.tv_money, "￥" + ahddStringUtils.nullToEmpty(item.getAmount()));

    }

}
