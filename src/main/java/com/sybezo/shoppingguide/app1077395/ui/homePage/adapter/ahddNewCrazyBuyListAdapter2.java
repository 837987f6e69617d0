package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking rows of the pages not in style 1, which can also name the shop under the title.
 */
public class ahddNewCrazyBuyListAdapter2 extends ahddNewCrazyBuyListAdapter {
    private final boolean showShop;

    public ahddNewCrazyBuyListAdapter2(List<ahddNewCrazyBuyListEntity> data, int platform, String rankType, boolean showShop) {
        super(data, platform, rankType);
        this.showShop = showShop;
    }

    /** Rows given later with setNewData (the Douyin ranking). */
    public ahddNewCrazyBuyListAdapter2(Context context, int platform, String rankType, boolean showShop) {
        this(new ArrayList<ahddNewCrazyBuyListEntity>(), platform, rankType, showShop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ahddNewCrazyBuyListEntity item) {
        super.convert(holder, item);
        holder.setGone(R.id.tv_shop_title, showShop);
        holder.setText(R.id.tv_shop_title, ahddStringUtils.nullToEmpty(item.getShop_title()));
    }
}
