/*
 * Lists category names as selectable chips. The row at selectedPosition gets the highlight pair of
 * text and background colours, and all other rows get the plain pair.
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
import com.sybezo.shoppingguide.app1077395.entity.classify.JdHotRankClassifyEntity;

import java.util.List;

public class ahddJdSortListAdapter extends BaseQuickAdapter<JdHotRankClassifyEntity.ListDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ahddJdSortListAdapter(@Nullable List<JdHotRankClassifyEntity.ListDTO> data) {
        super(R.layout.ahdditem_list_tb_sort, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JdHotRankClassifyEntity.ListDTO item) {
        ahddRoundGradientTextView2 textView = helper.getView(R.id.tv_content);
        textView.setText(ahddStringUtils.nullToEmpty(item.getCatName()));
        // Colours are set in both branches, so a recycled chip never keeps the highlight of the
        // row it last showed.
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
        // Rebinds every row so the previously selected chip loses its highlight and the new one
        // gains it.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
