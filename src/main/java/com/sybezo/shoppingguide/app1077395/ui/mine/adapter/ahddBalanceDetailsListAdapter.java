/*
 * Binds balance-detail rows in a quick adapter: each row shows an entry's title, creation time and
 * amount as the entity gives them, and nullToEmpty turns any missing field into blank text instead
 * of passing null to the view.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddBalanceListEntity;

import java.util.List;

/**
 * Rows of the balance details: what the entry is, when, and the amount.
 */
public class ahddBalanceDetailsListAdapter extends BaseQuickAdapter<ahddBalanceListEntity.BalanceItemEntity, BaseViewHolder> {

    public ahddBalanceDetailsListAdapter(Context context, List<ahddBalanceListEntity.BalanceItemEntity> data) {
        super(R.layout.ahdditem_balance_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddBalanceListEntity.BalanceItemEntity item) {
        // The amount is shown as it comes, with no currency sign or number formatting added here,
        // unlike the ranking rows.
        helper.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_time, ahddStringUtils.nullToEmpty(item.getCreatetime()));
        helper.setText(R.id.tv_money, ahddStringUtils.nullToEmpty(item.getMoney()));
    }
}
