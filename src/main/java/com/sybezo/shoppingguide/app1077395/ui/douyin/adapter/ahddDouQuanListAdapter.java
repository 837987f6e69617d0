/*
 * Binds the rows of a product list from ahddDouQuanBean items into the ahdditem_list_douquan
 * layout. The constructor reads a reward label from the app config once, and each bind reuses it
 * for the estimated-reward text. Each bind fills in the text and price fields, shows or hides the
 * reward line and the price block by row, and picks which image to load and its ratio.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.widget.showpic.ahddRatioImageView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;

import java.util.List;

public class ahddDouQuanListAdapter extends BaseQuickAdapter<ahddDouQuanBean.ListBean, BaseViewHolder> {

    public String fanPriceText;

    public ahddDouQuanListAdapter(@Nullable List<ahddDouQuanBean.ListBean> data) {
        super(R.layout.ahdditem_list_douquan, data);
        // Read once here rather than on every bind. An empty value falls back to the "预估赚" label
        // in convert.
        fanPriceText = ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    public void convert(BaseViewHolder helper, ahddDouQuanBean.ListBean item) {
        helper.setText(R.id.tv_dou_list_title, item.getItemtitle());
        helper.setText(R.id.tv_dou_list_money, item.getItemendprice() + "");
        helper.setText(R.id.tv_dou_list_money_delete, "￥" + item.getItemprice());
        helper.setText(R.id.tv_dou_list_quan, "券" + " ￥" + item.getCouponmoney());
        helper.setText(R.id.tv_douquan_people, item.getItemsale() + "人已买");
        ahddImageLoader.loadImageRes(mContext, (ImageView) helper.getView(R.id.iv_douquan_logo), R.drawable.ahddgif_wave);

        // 预计奖励
        String est = item.getFan_price();
        // setGone(id, true) shows the view and false removes it from layout. So the reward text
        // only appears when the price passes ahddAppConstants.isValidPrice.
        if (ahddAppConstants.isValidPrice(est)) {
            helper.setGone(R.id.tv_dou_list_est, true);
            helper.setText(R.id.tv_dou_list_est, (TextUtils.isEmpty(fanPriceText) ? "预估赚" : fanPriceText) + " ￥" + est);
        } else {
            helper.setGone(R.id.tv_dou_list_est, false);
        }

        // The first adapter row hides the title, the price block and the coupon block, leaving
        // only the image and the remaining views. Every other row shows all three again, which
        // matters because holders are recycled between positions.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_dou_list_title, false);
            helper.setGone(R.id.ll_money, false);
            helper.setGone(R.id.ll_quan, false);
        } else {
            helper.setGone(R.id.tv_dou_list_title, true);
            helper.setGone(R.id.ll_money, true);
            helper.setGone(R.id.ll_quan, true);
        }
        ((TextView) helper.getView(R.id.tv_dou_list_money_delete)).getPaint().setStrikeThruText(true);
        ahddRatioImageView imageView = (ahddRatioImageView) helper.getView(R.id.iv_dou_list_img);
        String img = null;
        // A non-empty first frame wins and is shown at ratio 0.75. Without one, the item picture
        // is shown at ratio 1.0. Either way ahddbg_detail_dou is the placeholder.
        if (TextUtils.isEmpty(item.getFirst_frame())) {
            img = item.getItempic();
            imageView.setRatio(1.0f);
        } else {
            img = item.getFirst_frame();
            imageView.setRatio(0.75f);
        }
        ahddImageLoader.loadImage(mContext, imageView, img, R.drawable.ahddbg_detail_dou);
    }
}
