/*
 * Binds one flash-sale entry: a rounded image, title, final price and a struck-through original
 * price. A horizontal tag row below them gets a new ahddCSGroupTagListAdapter. Then the entry's
 * start value decides the state views. For 1 or 2 (on sale), stock decides between sold-out
 * styling and a progress bar with a sold count; for 0 (upcoming), the progress frame is hidden and
 * the button turns green. For any other start value, the state views are left as they are.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddFloatUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddSecKillEntity;

import java.util.List;

public class ahddSeckillListAdapter extends BaseQuickAdapter<ahddSecKillEntity.ListBean, BaseViewHolder> {
    public ahddSeckillListAdapter(@Nullable List<ahddSecKillEntity.ListBean> list) {
        super(R.layout.ahdditem_list_sec_kill, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddSecKillEntity.ListBean item) {
        ahddImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ahddStringUtils.safeText(item.getImage()), 8, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, ahddStringUtils.safeText(item.getGoods_name()));
        helper.setText(R.id.tv_final_price, ahddStringUtils.safeText(item.getPrice()));
        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("￥" + ahddStringUtils.safeText(item.getOriginal_price()));
        tvOriginPrice.getPaint().setStrikeThruText(true);

        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        // A new layout manager and tag adapter are made at each bind, fed with this entry's tag
        // list.
        rvTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        rvTag.setAdapter(new ahddCSGroupTagListAdapter(item.getTag()));

        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvPer = helper.getView(R.id.tv_per);

        TextView tvSaleNum = helper.getView(R.id.tv_sale_num);

        ahddRoundGradientTextView2 tvGo = helper.getView(R.id.tv_go);

        View flPer = helper.getView(R.id.fl_per);
        View ivEmpty = helper.getView(R.id.iv_empty_img);
        ahddRoundGradientLinearLayout2 view_per_bg = helper.getView(R.id.view_per_bg);
        // Sold count = stock minus surplus_stock; for example, stock 100 and surplus 30 gives
        // "已抢70件".
        int surplusStock = item.getSurplus_stock();
        int stock = item.getStock();
        String per = item.getPercentage();

        int start = item.getStart();
        // Cases 1 and 2 fall through to the same on-sale branch.
        switch (start) {
            case 1:
            case 2://正在抢购
                flPer.setVisibility(View.VISIBLE);
                // Sold out: grey button and state text, hidden percentage bar and count, visible
                // empty image, and grey bar background.
                if (surplusStock == 0) {//抢光了
                    tvGo.setTextColor(ahddColorUtils.parseColor("#FF666666"));
                    tvGo.setGradientColor("#FFD8D8D8");
                    tvGo.setText("已抢完");

                    tvState.setText("已抢完");
                    tvState.setTextColor(ahddColorUtils.parseColor("#FF666666"));

                    tvPer.setVisibility(View.GONE);
                    tvSaleNum.setVisibility(View.GONE);

                    ivEmpty.setVisibility(View.VISIBLE);

                    view_per_bg.setGradientColor(ahddColorUtils.parseColor("#FFD8D8D8"));

                } else {
                    tvGo.setTextColor(ahddColorUtils.parseColor("#ffffff"));
                    tvGo.setGradientColor("#FFFF9C16", "#FFFB4400");
                    tvGo.setText("马上抢");

                    tvState.setText("正在疯抢");
                    tvState.setTextColor(ahddColorUtils.parseColor("#FFFFFFFF"));

                    tvPer.setVisibility(View.VISIBLE);
                    // The cast requires tv_per's parent to be a LinearLayout; the weight parsed
                    // from the percentage string sizes the bar against its siblings' weights.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPer.getLayoutParams();
                    layoutParams.weight = ahddFloatUtils.parseFloat(per);
                    tvPer.setLayoutParams(layoutParams);


                    tvSaleNum.setVisibility(View.VISIBLE);
                    tvSaleNum.setText("已抢" + (stock - surplusStock) + "件");
                    ivEmpty.setVisibility(View.GONE);


                    view_per_bg.setGradientColor(ahddColorUtils.parseColor("#FFFDD0BC"));
                }
                break;

            // Upcoming: the progress frame is hidden and the button gets a green gradient with
            // "即将开始".
            case 0://即将开始
                flPer.setVisibility(View.GONE);

                tvGo.setTextColor(ahddColorUtils.parseColor("#ffffff"));
                tvGo.setGradientColor("#FF42D057", "#FF1DBE73");
                tvGo.setText("即将开始");
                break;
        }

    }
}
