/*
 * Binds each ranking row from the item and from the two values fixed at construction, the platform
 * code and the rank type. The rank number comes from the row's place and the sales line from
 * salesText. The coupon and rebate labels show only for prices that pass isValidPrice. The shop
 * title is hidden here, and ahddNewCrazyBuyListAdapter2 calls this method and then sets that title
 * itself.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewCrazyBuyListEntity;

import java.util.List;

/**
 * The rows of a hot-sale ranking: place, picture, title, the sales figure the ranking is sorted by,
 * price after coupon, coupon and rebate.
 */
public class ahddNewCrazyBuyListAdapter extends BaseQuickAdapter<ahddNewCrazyBuyListEntity, BaseViewHolder> {
    /** Platform 0 = Taobao, 1 = JD, 2 = PDD, 3 = Vipshop, 4 = Douyin. */
    private final int platform;
    /**
     * Read only when platform is 0, where "1", "2" and "3" pick the sales wording.
     */
    private final String rankType;

    public ahddNewCrazyBuyListAdapter(List<ahddNewCrazyBuyListEntity> data, int platform, String rankType) {
        super(R.layout.ahdditem_new_crazy_buy_list, data);
        this.platform = platform;
        this.rankType = rankType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ahddNewCrazyBuyListEntity item) {
        // The rank counts from the first data row: with one header, the row at layout position 1
        // shows 1 and the next one shows 2.
        holder.setText(R.id.tv_rank, String.valueOf(holder.getLayoutPosition() - getHeaderLayoutCount() + 1));
        ahddImageLoader.loadRoundedImage(mContext, (ImageView) holder.getView(R.id.iv_goods_img),
                ahddPicSizeUtils.resizePicUrl(item.getImage()), 4, R.drawable.ic_pic_default);
        holder.setText(R.id.tv_goods_title, ahddStringUtils.nullToEmpty(item.getTitle()));
        holder.setText(R.id.tv_sales, salesText(item));
        holder.setText(R.id.tv_final_price, "￥" + ahddStringUtils.nullToEmpty(item.getFinal_price()));
        // setGone shows the label when the flag is true and removes it otherwise; the text is set
        // in both cases.
        holder.setGone(R.id.tv_coupon, ahddAppConstants.isValidPrice(item.getCoupon_price()));
        holder.setText(R.id.tv_coupon, item.getCoupon_price() + "元券");
        holder.setGone(R.id.tv_commission, ahddAppConstants.isValidPrice(item.getFan_price()));
        // The rebate label joins the app config's rebate text, ￥ and the rebate price.
        holder.setText(R.id.tv_commission, ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text()) + "￥" + item.getFan_price());
        holder.getView(R.id.tv_shop_title).setVisibility(View.GONE);
    }

    /**
     * The Taobao ranks show what they are sorted by: "1" sales of the last two hours, "2" today's
     * sales, "3" the promotion count; every other list shows the total sales.
     */
    private String salesText(ahddNewCrazyBuyListEntity item) {
        if (platform == 0 && TextUtils.equals(rankType, "1")) {
            return "近2小时疯抢" + ahddStringUtils.nullToEmpty(item.getTwo_hours_sales()) + "件";
        }
        if (platform == 0 && TextUtils.equals(rankType, "2")) {
            return "今日疯抢" + ahddStringUtils.nullToEmpty(item.getDaily_sales()) + "件";
        }
        if (platform == 0 && TextUtils.equals(rankType, "3")) {
            return "推广热度" + ahddStringUtils.nullToEmpty(item.getHot_push());
        }
        // Total sales go through formatNumber after a null value becomes empty.
        return "已售" + ahddStringUtils.formatNumber(ahddStringUtils.nullToEmpty(item.getSales_num()));
    }
}
