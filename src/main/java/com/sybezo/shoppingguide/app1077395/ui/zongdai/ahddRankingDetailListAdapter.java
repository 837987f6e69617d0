/*
 * Binds one ranking row: the place as text, the nickname, and the amount prefixed with ￥; a
 * missing name shows as blank.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentRankingEntity;

import java.util.List;

/**
 * A ranking row: place, name and amount.
 */
public class ahddRankingDetailListAdapter extends BaseQuickAdapter<ahddAgentRankingEntity.RankBean, BaseViewHolder> {

    public ahddRankingDetailListAdapter(List<ahddAgentRankingEntity.RankBean> data) {
        super(R.layout.ahdditem_ranking_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddAgentRankingEntity.RankBean item) {
        helper.setText(R.id.tv_rank, String.valueOf(item.getRank()));
        helper.setText(R.id.tv_name, ahddStringUtils.nullToEmpty(item.getNickname()));
        // A missing amount still prints the ￥ prefix with nothing after it.
        helper.setText(R.id.tv_money, "￥" + ahddStringUtils.nullToEmpty(item.getMoney()));
    }
}
