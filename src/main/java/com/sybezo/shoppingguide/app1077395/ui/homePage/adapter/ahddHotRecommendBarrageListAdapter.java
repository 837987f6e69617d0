/*
 * Renders bullet-screen entries in two layouts chosen by item type. The constructor registers them
 * through addItemType: type 0 uses the buy layout and type 1 the like layout.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;

import java.util.List;

public class ahddHotRecommendBarrageListAdapter extends BaseMultiItemQuickAdapter<ahddCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {
    public ahddHotRecommendBarrageListAdapter(@Nullable List<ahddCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);
        addItemType(0, R.layout.ahdditem_hot_barrage_buy);
        addItemType(1, R.layout.ahdditem_hot_barrage_like);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddCommodityBulletScreenEntity.BulletScreenInfo item) {
        // Types other than 0 and 1 fall through the switch without binding any text.
        switch (item.getItemType()) {
            case 0:
                // In type 0, content goes into the gradient tag and the nickname into the content
                // view, and both are null-guarded.
                String tag = ahddStringUtils.nullToEmpty(item.getContent());
                ahddRoundGradientTextView2 text = helper.getView(R.id.tv_item_live_tag);
                text.setText(tag);
                helper.setText(R.id.tv_item_live_content, ahddStringUtils.nullToEmpty(item.getNickname()));
                // A tag containing 购买 gets the first gradient pair and any other tag the second,
                // so text and colour stay matched on recycled rows.
                if (tag.contains("购买")) {
                    text.setGradientColor("#FFFF7B45", "#FFFF3734");
                } else {
                    text.setGradientColor("#FFFFCE4B", "#FFFF9227");
                }
                break;
            case 1:
                // In type 1, nickname and content are placed the other way round and passed
                // without null guards.
                helper.setText(R.id.tv_item_live_tag, item.getNickname());
                helper.setText(R.id.tv_item_live_content, item.getContent());
                break;
        }
    }
}
