/*
 * RecyclerView adapter that renders one row per RecordBean. The isWithdraw flag, fixed at
 * construction, picks the row label, which amount getter is shown and which status-to-colour table
 * convert uses. The time and status text are filled the same way in both modes.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddWithdrawListEntity;

import java.util.List;

public class ahddWithdrawRecordAdapter extends BaseQuickAdapter<ahddWithdrawListEntity.RecordBean, BaseViewHolder> {
    
    /**
     * true for withdrawal records, false for platform refunds. It matches the flag of the owning
     * ahddWithdrawRecordFragment.
     */
    public boolean isWithdraw;

    public ahddWithdrawRecordAdapter(boolean isWithdraw, @Nullable List<ahddWithdrawListEntity.RecordBean> data) {
        super(R.layout.ahdditem_withdraw_record, data);
        this.isWithdraw = isWithdraw;
    }

    @Override
    public void convert(BaseViewHolder helper, ahddWithdrawListEntity.RecordBean item) {
        TextView wTvRecordDes = helper.getView(R.id.tv_record_des);
        TextView wTvRecordMoney = helper.getView(R.id.tv_record_money);
        TextView wTvRecordState = helper.getView(R.id.tv_record_state);
        helper.setText(R.id.tv_record_time, ahddStringUtils.nullToEmpty(item.getCreatetime()));
        if (isWithdraw) {
            wTvRecordDes.setText("提现");
            // Withdrawal rows show getAmount_money, while refund rows show getAmount.
            wTvRecordMoney.setText(ahddStringUtils.nullToEmpty(item.getAmount_money()));
            wTvRecordState.setText(ahddStringUtils.nullToEmpty(item.getStatus_text()));
            // Default colour for any status missing from the switch. For example, status 3 keeps
            // this value.
            int color = ahddColorUtils.parseColor("#999999");
            // Withdrawal table: statuses 1 and 2 share one colour, 0 has its own, and -1 and -2
            // share a third.
            switch (item.getStatus()) {
                case 1:
                case 2:
                    color = ahddColorUtils.parseColor("#2FA94B");
                    break;
                case 0:
                    color = ahddColorUtils.parseColor("#2AA0FF");
                    break;
                case -1:
                case -2:
                    color = ahddColorUtils.parseColor("#BBBBBB");
                    break;
            }
            // The colour is set on every bind because row views are recycled. Without this, a row
            // would keep the colour of the record it showed before.
            wTvRecordState.setTextColor(color);
        } else {
            wTvRecordDes.setText("平台返款");
            wTvRecordMoney.setText(ahddStringUtils.nullToEmpty(item.getAmount()));
            wTvRecordState.setText(ahddStringUtils.nullToEmpty(item.getStatus_text()));
            int color = ahddColorUtils.parseColor("#999999");
            // Refund table: 2 has one colour and 1 and 0 share another. Negative statuses fall
            // through to the default, unlike in withdrawal mode.
            switch (item.getStatus()) {
                case 2:
                    color = ahddColorUtils.parseColor("#2FA94B");
                    break;
                case 1:
                case 0:
                    color = ahddColorUtils.parseColor("#2AA0FF");
                    break;
            }
            wTvRecordState.setTextColor(color);
        }
    }
}
