/*
 * Renders a grid of text labels where one position is highlighted. The caller sets the colours
 * through setColors and the highlighted index through setSelectedPosition, and each call rebinds
 * all cells.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddMaterialTypePopGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ahddMaterialTypePopGridAdapter(@Nullable List<String> data) {
        super(R.layout.ahdditem_grid_material_pop, data);
    }

    /**
     * Colour strings are parsed at bind time, so they must be set before the cells become visible
     * to take effect.
     */
    public String selectedGradientColor;
    public String selectedColor;
    public String unselectedTextColor;
    public String unselectedGradientColor;
    /**
     * Starts at 0, so the first cell is highlighted until setSelectedPosition is called. An index
     * outside the list highlights nothing.
     */
    public int selectedPosition;


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        ahddRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        tvContent.getPaint().setFakeBoldText(true);
        // The selected cell gets a 0.5dp stroke and the selected gradient. Its stroke and text
        // both use selectedColor, with #ffffff passed as the fallback.
        if(selectedPosition == helper.getAdapterPosition()){
            tvContent.setStokeEnable(true);
            tvContent.setStokeWidth(ahddCommonUtils.dp2px(mContext,0.5f));
            tvContent.setStokeColor(ahddColorUtils.parseColorOrDefault(selectedColor,ahddColorUtils.parseColor("#ffffff")));
            tvContent.setGradientColor(ahddColorUtils.parseColor(selectedGradientColor));
            tvContent.setTextColor(ahddColorUtils.parseColorOrDefault(selectedColor,ahddColorUtils.parseColor("#ffffff")));
        }else {
            // Unselected cells drop the stroke, so the highlight from a recycled selected view
            // does not carry over.
            tvContent.setStokeEnable(false);
            tvContent.setGradientColor(ahddColorUtils.parseColor(unselectedGradientColor));
            tvContent.setTextColor(ahddColorUtils.parseColorOrDefault(unselectedTextColor,ahddColorUtils.parseColor("#ffffff")));
        }

        tvContent.setText(ahddStringUtils.nonNull(item));
    }

    /**
     * Stores all four colours and then refreshes every cell, because each cell's look depends on
     * them.
     */
    public void setColors(String selectedGradientColor,String selectedColor,String unselectedTextColor,String unselectedGradientColor ){
        this.selectedGradientColor = selectedGradientColor;
        this.selectedColor = selectedColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unselectedGradientColor = unselectedGradientColor;
        notifyDataSetChanged();
    }


    /**
     * Only the index changes, but a full refresh is needed so the previously highlighted cell is
     * redrawn as unselected.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

}
