/*
 * Shows board commodities in a list using the shared commodity base adapter, with one fixed view
 * type for every item. The constructor fixes the type, and getItemViewType, applySpanSizeLookup
 * and onCreateViewHolder all read from that setting. convert fills each row through the base class
 * and opens the commodity detail page on tap. onCreateViewHolder inflates the layout chosen for
 * the type and makes its background layer transparent.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddBaseCommodityAdapter;

import java.util.List;

/**
 * 描述：板块商品
 */

public class ahddPlateCommodityTypeAdapter extends ahddBaseCommodityAdapter {

    public ahddPlateCommodityTypeAdapter(Context mContext, List<ahddCommodityInfoBean> results
    ) {
        super(mContext, R.layout.ahdditem_commodity_search_result_1, results);
        // Every position then reports 18 from getItemViewType, so the base class picks one layout
        // and one span size for all rows.
        setCommodityType(18);
    }

    @Override
    public void convert(ahddViewHolder viewHolder, ahddCommodityInfoBean commodityInfoBean) {
        // The view type passed is always the constant from the constructor, whatever the adapter
        // position.
        initData(viewHolder, commodityInfoBean, getItemViewType(viewHolder.getAdapterPosition()));
        viewHolder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole bean along with its id so the detail page gets the data already
                // loaded.
                ahddPageManager.openCommodityDetail(
                        mContext,
                        commodityInfoBean.getCommodityId(),
                        commodityInfoBean
                );
            }
        });
    }

    /**
     * Call with the grid that hosts this adapter; each position gets the same span size, taken
     * from the base class for the current type.
     */
    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return ahddPlateCommodityTypeAdapter.this.getItemSpanSize();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return commodityType;
    }

    @Override
    public ahddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, layout parameters from the root of the XML are not applied to the
        // inflated view.
        View mView = View.inflate(mContext, getLayoutByType(), null);
        //背景设置为透明
        mView.findViewById(R.id.item_view_bg_layout).setBackgroundColor(
                mContext.getResources().getColor(R.color.transparent));
        return new ahddViewHolder(mContext, mView);
    }

}
