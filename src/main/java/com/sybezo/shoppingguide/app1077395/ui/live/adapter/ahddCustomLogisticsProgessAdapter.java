/*
 * Binds each logistics step to a row showing its status text and time, with null text shown as
 * empty. The dot and the connecting line depend on the row's place in the list.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddCustomLogisticsInfoEntity;

import java.util.List;

/**
 * Tracking steps as a timeline, latest first: the first step's dot is red, the last step has no
 * line below it.
 */
public class ahddCustomLogisticsProgessAdapter extends BaseQuickAdapter<ahddCustomLogisticsInfoEntity.LogisticsInfoBean, BaseViewHolder> {

    public ahddCustomLogisticsProgessAdapter(Context context, List<ahddCustomLogisticsInfoEntity.LogisticsInfoBean> data) {
        super(R.layout.ahdditem_order_refund_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ahddCustomLogisticsInfoEntity.LogisticsInfoBean item) {
        // Header views are subtracted so that position 0 is the first data row. Without this, the
        // red dot would land on the wrong row whenever a header is added.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setText(R.id.progress_info, ahddStringUtils.nullToEmpty(item.getStatus()));
        holder.setText(R.id.progress_info_time, ahddStringUtils.nullToEmpty(item.getTime()));
        holder.setBackgroundRes(R.id.progress_icon, position == 0 ? R.drawable.ahdddot_red : R.drawable.ahdddot_gray);
        // The line is shown only while a later row exists. With five steps, positions 0 to 3 keep
        // it, and position 4 (4 + 1 < 5 is false) hides it.
        holder.setGone(R.id.progress_line, position + 1 < getData().size());
    }
}
