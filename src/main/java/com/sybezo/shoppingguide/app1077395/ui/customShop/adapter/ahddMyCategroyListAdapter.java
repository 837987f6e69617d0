/*
 * Binds shop items into the cards of a two-column grid: image, name, price, a struck-through
 * original price, sales count, and a commission label that appears only when the commission is a
 * valid price. Padding alternates by position so the cards sit side by side.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.ahddBaseApplication;
import com.commonlib.entity.ahddMyShopItemEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;

import java.util.List;

public class ahddMyCategroyListAdapter extends BaseQuickAdapter<ahddMyShopItemEntity, BaseViewHolder> {

    /**
     * 10dp converted to pixels once in the constructor and reused for every card's padding.
     */
    public int itemPadding;

    public ahddMyCategroyListAdapter(@Nullable List<ahddMyShopItemEntity> data) {
        super(R.layout.ahdditem_list_my_shop_categroy, data);
        itemPadding = ahddCommonUtils.dp2px(ahddBaseApplication.getInstance(), 10.0F);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddMyShopItemEntity item) {
        View view = helper.itemView;
        // Uses the adapter position, not the data index. An even position gets 5dp on the left and
        // 10dp on the right; an odd position gets 10dp on the left and 5dp on the right. Top is
        // 10dp and bottom is 0.
        if (helper.getAdapterPosition() % 2 == 0) {
            view.setPadding(itemPadding / 2, itemPadding, itemPadding, 0);
        } else {
            view.setPadding(itemPadding, itemPadding, itemPadding / 2, 0);
        }


        ahddImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), ahddCommonUtils.getImageUrl(item.getImage()), R.drawable.ic_pic_default);

        helper.setText(R.id.tv_commodity_name, item.getGoods_name());
        helper.setText(R.id.tv_commodity_real_price, item.getPrice());
        TextView tvOriginalPrice = helper.getView(R.id.tv_commodity_original_price);
        tvOriginalPrice.setText(ahddString2SpannableStringUtil.toPriceSpannable(item.getOriginal_price()));
        helper.setText(R.id.tv_commodity_sales, "已售" + item.getSales());
        // The strike-through is set on the paint at every bind, so a recycled view keeps the style
        // either way.
        tvOriginalPrice.getPaint().setStrikeThruText(true);


        // INVISIBLE rather than GONE keeps the label's space, so cards with and without commission
        // keep the same height.
        if (ahddAppConstants.isValidPrice(item.getCommission())) {
            // nullToEmpty means a missing config text still gives a label like "￥" plus the
            // commission.
            String fanPriceText = ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text());
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }

    }
}
