/*
 * A two-type list of live-room barrage entries, where each item's getItemType picks the row
 * layout. Both layouts share the same two text view ids, but the two types put the nickname and
 * the content into opposite slots.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;

import java.util.List;

public class ahddLiveBarrageListAdapter extends BaseMultiItemQuickAdapter<ahddCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {

    public ahddLiveBarrageListAdapter(@Nullable List<ahddCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);
        // Type 0 is a plain message row and type 1 is a "liked this product" row. Any other type
        // value has no layout registered here.
        addItemType(0, R.layout.ahdditem_live_barrage);
        addItemType(1, R.layout.ahdditem_live_barrage_like);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddCommodityBulletScreenEntity.BulletScreenInfo item) {
        int type = item.getItemType();
        switch (type) {
            // 消息
            case 0:
                // For messages, the content goes in the tag view and the nickname goes in the
                // content view, which is the reverse of type 1.
                helper.setText(R.id.tv_item_live_tag, item.getContent());
                helper.setText(R.id.tv_item_live_content, item.getNickname());
                break;
            // 赞了这个商品
            case 1:
                helper.setText(R.id.tv_item_live_tag, item.getNickname());
                helper.setText(R.id.tv_item_live_content, item.getContent());
                break;
        }
    }
}
