/*
 * Binds each category chip's name and colours by comparing the chip's adapter position with
 * selectedPosition. setSelectedPosition stores the new index and redraws the whole list, so the
 * old chip loses the highlight and the new one gains it.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.classify.ahddCommodityClassifyEntity;

import java.util.List;

/**
 * The Taobao ranking's category chips. The selected chip is white on red, the others dark on light grey.
 */
public class ahddTBSortListAdapter extends BaseQuickAdapter<ahddCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {

    /**
     * Starts at 0, so the first chip is highlighted before any tap. Writing the field directly
     * does not redraw the chips.
     */
    public int selectedPosition = 0;

    public ahddTBSortListAdapter(@Nullable List<ahddCommodityClassifyEntity.BigCommodityInfo> data) {
        super(R.layout.ahdditem_list_tb_sort, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddCommodityClassifyEntity.BigCommodityInfo item) {
        ahddRoundGradientTextView2 textView = helper.getView(R.id.tv_content);
        textView.setText(ahddStringUtils.nullToEmpty(item.getName()));
        // For example, with selectedPosition 2 only the third chip is drawn white on #df2c25.
        if (selectedPosition == helper.getAdapterPosition()) {
            textView.setTextColor(ahddColorUtils.parseColor("#ffffff"));
            textView.setGradientColor("#df2c25");
        } else {
            textView.setTextColor(ahddColorUtils.parseColor("#444444"));
            textView.setGradientColor("#f7f7f7");
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged rebinds every chip because the previously selected position is not
        // kept.
        notifyDataSetChanged();
    }
}
