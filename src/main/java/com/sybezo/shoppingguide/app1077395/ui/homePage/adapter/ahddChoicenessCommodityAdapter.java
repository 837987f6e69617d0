/*
 * Shows a mixed list of entries whose rows are chosen by each entry's own view type.
 * getItemViewType reads the type from the data, ahddItemHolderFactory builds the matching holder
 * and gives its grid span, and convert hands the entry to that holder's bind. A banner-page
 * listener kept on the adapter is passed to ahddItemHolderAds rows on each bind. Rows of view type
 * 0 or 1 open the choiceness page when clicked.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddChoicenessCommodityListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.viewType.ahddItemHolderAds;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolder;
import com.sybezo.shoppingguide.app1077395.ui.viewType.base.ahddItemHolderFactory;

import java.util.List;

/**
 * 商品列表通用适配器
 */
public class ahddChoicenessCommodityAdapter extends ahddRecyclerViewBaseAdapter<ahddChoicenessCommodityListEntity.ChoicenessCommodity> {

    // 轮播图滑动回调
    public ahddItemHolderAds.ViewPageChangeListener pageChangeListener;

    public ahddChoicenessCommodityAdapter(Context context, List<ahddChoicenessCommodityListEntity.ChoicenessCommodity> dataList) {
        super(context, R.layout.ahdditem_boutique, dataList);
    }

    /**
     * Must be called with the grid layout manager that shows this list, or every row takes one
     * span. Each position's span comes from the factory for that position's view type.
     */
    public void setupSpanSize(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                return ahddItemHolderFactory.getSpanSize(getItemViewType(position));
            }
        });
    }

    /**
     * The listener reaches a banner holder only when that holder is next bound, so set it before
     * data is shown.
     */
    public void setPageChangeListener(ahddItemHolderAds.ViewPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override public int getItemViewType(int position) {
        ahddChoicenessCommodityListEntity.ChoicenessCommodity choicenessCommodity = dataList.get(position);
        return choicenessCommodity.getViewType();
    }

    @Override public ahddViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return ahddItemHolderFactory.createHolder(context, viewGroup, viewType);
    }

    /**
     * The cast requires every holder the factory builds to be an ahddItemHolder; any other class
     * makes bind fail with a ClassCastException.
     */
    @Override public void convert(final ahddViewHolder holder, ahddChoicenessCommodityListEntity.ChoicenessCommodity choicenessCommodity) {
        ((ahddItemHolder) holder).bind(choicenessCommodity);
        if (holder instanceof ahddItemHolderAds) {
            ((ahddItemHolderAds) holder).setPageChangeListener(pageChangeListener);
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The view type is read from the holder at click time. Only rows of type 0 or 1
                // navigate, and clicks on other rows do nothing here.
                if (holder.getItemViewType() == 1 ||
                        holder.getItemViewType() == 0) {
                    ahddPageManager.openChoicenessPage(context,null);
                }
            }
        });
    }


}
