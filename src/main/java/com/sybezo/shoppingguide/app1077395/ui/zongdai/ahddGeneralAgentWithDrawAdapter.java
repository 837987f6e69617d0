/*
 * Fills grid cells from CommissionInfo items, showing each item's money value and name on the
 * withdrawal screen.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddPersonEarningsEntity;

import java.util.List;

/**
 * 提现
 */
public class ahddGeneralAgentWithDrawAdapter extends BaseQuickAdapter<ahddPersonEarningsEntity.CommissionInfo, BaseViewHolder> {

    public ahddGeneralAgentWithDrawAdapter(@Nullable List<ahddPersonEarningsEntity.CommissionInfo> data) {
        super(R.layout.ahdditem_grid_general_agent_with_draw, data);
    }

    /**
     * A null money or name is shown as empty text instead of being passed to setText as null.
     */
    @Override
    public void convert(BaseViewHolder helper, ahddPersonEarningsEntity.CommissionInfo item) {
        helper.setText(R.id.tv_money, ahddStringUtils.nullToEmpty(item.getMoney()));
        helper.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(item.getName()));
    }
}
