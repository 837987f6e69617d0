/*
 * Binds a grid of withdrawal amounts, one Integer per cell. A value of -1 marks the cell for a
 * custom amount, and every other value shows as a number with a unit label. The cell whose adapter
 * position equals selectedPosition is drawn in highlight colours, and every other cell is drawn in
 * neutral grey on white. The customised text setting is read once in the constructor. When it is
 * present, it replaces the custom-amount label and blanks the unit label on number cells.
 */
package com.sybezo.shoppingguide.app1077395.ui.withdraw;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.manager.ahddTextCustomizedManager;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

/**
 * 功能：提现金额
 */

public class ahddWithDrawMoneyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * 当前选中的position
     */
    public int selectedPosition = -1;
    /**
     * This is decided once at construction, so a later change to the customised text only shows in
     * a new adapter.
     */
    public boolean hasCustomText = false;

    public ahddWithDrawMoneyAdapter(@Nullable List<Integer> data) {
        super(R.layout.ahdditem_grid_withdraw_money, data);

        if (ahddTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ahddTextCustomizedManager.getCustomAmountText())){
            hasCustomText = true;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer item) {
        ahddRoundGradientLinearLayout2 llContent = holder.getView(R.id.ll_content);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvDes = holder.getView(R.id.tv_des);

        // -1 is the sentinel for the custom-amount cell. Its number view is hidden, and only the
        // label (the customised text or the default) is shown.
        if (item == -1) {
            tvMoney.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
            if (hasCustomText){
                tvDes.setText(ahddTextCustomizedManager.getCustomAmountText());
            }else{
                tvDes.setText("自定义金额");
            }
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            tvMoney.setText(String.valueOf(item));

            // When customised text is present, the unit suffix is cleared rather than hidden,
            // which keeps the description view's space in the layout.
            if (hasCustomText){
                tvDes.setText("");
            }else{
                tvDes.setText("元");
            }
        }

        // selectedPosition starts at -1, which matches no adapter position, so no cell is
        // highlighted until a selection is set.
        if (selectedPosition == holder.getAdapterPosition()) {
            llContent.setStokeColor(ahddColorUtils.parseColor("#ed6b55"));
            llContent.setGradientColor(ahddColorUtils.parseColor("#fdf4f4"));
            tvMoney.setTextColor(ahddColorUtils.parseColor("#ed6b55"));
            tvDes.setTextColor(ahddColorUtils.parseColor("#ed6b55"));
        } else {
            llContent.setStokeColor(ahddColorUtils.parseColor("#e6e6e6"));
            llContent.setGradientColor(ahddColorUtils.parseColor("#ffffff"));
            tvMoney.setTextColor(ahddColorUtils.parseColor("#222222"));
            tvDes.setTextColor(ahddColorUtils.parseColor("#222222"));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the previously selected cell and the newly selected one, so
        // the old highlight is cleared.
        notifyDataSetChanged();
    }
}
