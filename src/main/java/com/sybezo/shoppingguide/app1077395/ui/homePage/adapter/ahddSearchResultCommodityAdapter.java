/*
 * Binds the goods rows of a search result list. Each row's view type is read from its bean, so the
 * list can mix goods with other kinds of rows. convert hands every row to bindItem, which fills
 * only VIEW_TYPE_GOODS rows (picture, name, price and a tap to the detail page) and returns false
 * for the rest. An overriding subclass can therefore call it first and bind its own types when it
 * returns false.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

/**
 * Goods rows (view type VIEW_TYPE_GOODS); a tap opens the goods detail. Subclasses bind their own
 * view types in bindItem and onCreateViewHolder.
 */
public class ahddSearchResultCommodityAdapter extends ahddRecyclerViewBaseAdapter<ahddCommodityInfoBean> {
    /**
     * Beans whose getView_type() equals this value are bound as goods rows.
     */
    public static final int VIEW_TYPE_GOODS = 0;

    public ahddSearchResultCommodityAdapter(Context context, List<ahddCommodityInfoBean> list, int displayType) {
        // Every row is created from the first search result layout.
        super(context, R.layout.ahdditem_commodity_search_result_1, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean at that position.
        return dataList.get(position).getView_type();
    }

    @Override
    public void convert(ahddViewHolder holder, ahddCommodityInfoBean bean) {
        bindItem(holder, bean);
    }

    /** Binds a goods row; true when it did. */
    public boolean bindItem(ahddViewHolder holder, final ahddCommodityInfoBean bean) {
        if (bean.getView_type() != VIEW_TYPE_GOODS) {
            return false;
        }
        ahddImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo), bean.getPicUrl(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, ahddStringUtils.nullToEmpty(bean.getName()));
        holder.setText(R.id.tv_commodity_real_price, "￥" + ahddStringUtils.nullToEmpty(bean.getRealPrice()));
        // A tap passes both the goods id and the whole bean to the detail page.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddPageManager.openCommodityDetail(context, bean.getCommodityId(), bean);
            }
        });
        return true;
    }

    /** Rows keep the layout manager's own spans. */
    public void setupSpanSizeLookup(GridLayoutManager gridLayoutManager) {
    }
}
