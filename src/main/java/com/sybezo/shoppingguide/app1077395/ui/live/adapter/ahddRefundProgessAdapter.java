/*
 * Binds each refund progress step to a row showing its description and formatted creation time,
 * and draws a timeline from the holder's adapter position rather than from any field of the step.
 * The row at position 0 gets the red dot and every other row the gray dot. The last row hides its
 * connecting line.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderRefundProgessEntity;

import java.util.List;

/**
 * Function: 退款进度Adapter
 */
public class ahddRefundProgessAdapter extends ahddRecyclerViewBaseAdapter<ahddAliOrderRefundProgessEntity.ProgressInfoBean> {
    public ahddRefundProgessAdapter(Context context, List<ahddAliOrderRefundProgessEntity.ProgressInfoBean> data) {
        super(context, R.layout.ahdditem_order_refund_progress, data);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddAliOrderRefundProgessEntity.ProgressInfoBean bean) {
        holder.setText(R.id.progress_info, ahddStringUtils.safeString(bean.getDiscription()));
        holder.setText(R.id.progress_info_time, ahddDateUtils.formatDateTime(bean.getCreatetime()));
        View iconView = holder.getView(R.id.progress_icon);
        View lineView = holder.getView(R.id.progress_line);
        // Example with three steps: position 0 is red with a line, 1 is gray with a line, and 2 is
        // gray with its line hidden, since 2 + 1 equals the size of 3.
        int currentPosition = holder.getAdapterPosition();
        // the first (latest) step is highlighted
        if (currentPosition == 0) {
            iconView.setBackgroundResource(R.drawable.ahdddot_red);
        } else {
            iconView.setBackgroundResource(R.drawable.ahdddot_gray);
        }
        // no connecting line below the last step
        if (currentPosition + 1 == dataList.size()) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

    }
}
