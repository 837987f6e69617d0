/*
 * Binds pre-sale goods rows in one of two modes fixed at construction. In mode 1, an item that has
 * started and has time left gets a countdown to its end time. Each holder keeps its own
 * CountDownTimer, which convert cancels before binding. Timers are also recorded in a SparseArray
 * so that cancelAllTimers or release can stop them. When a countdown ends, the row switches to the
 * activity-time look and the optional listener is notified.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCSPreSaleEntity;

import java.util.List;

/**
 * 说明：预售列表适配器
 *
 * mode：0 引流款，1主推款
 */
public class ahddCustomShopPreSaleListAdapter extends BaseQuickAdapter<ahddCSPreSaleEntity.ListBean, ahddCustomShopPreSaleListAdapter.TimeHodler> {
    /**
     * Keyed by itemView.hashCode(), so there is one entry per holder view, and a rebind replaces
     * that entry with the new timer instead of adding another.
     */
    public SparseArray<CountDownTimer> timers;
    public int mode;  // 0 引流款，1主推款
    public OnTimeFinishListener onTimeFinishListener;

    public ahddCustomShopPreSaleListAdapter(@Nullable List<ahddCSPreSaleEntity.ListBean> data, int mode) {
        super(R.layout.ahdditem_list_custom_shop_presale, data);
        this.mode = mode;
        timers = new SparseArray<>();
    }

    public void setOnTimeFinishListener(OnTimeFinishListener onTimeFinishListener) {
        this.onTimeFinishListener = onTimeFinishListener;
    }

    /**
     * Cancels every recorded timer but leaves the entries in the array; it does nothing when the
     * array is null.
     */
    public void cancelAllTimers(){
        if (timers == null) {
            return;
        }
        CountDownTimer timer;
        for (int i = 0, len = timers.size(); i < len; i++) {
            int key = timers.keyAt(i);
            timer = timers.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void convert(@NonNull TimeHodler helper, ahddCSPreSaleEntity.ListBean item) {
        ahddRoundGradientTextView2 bt = helper.getView(R.id.tv_to_buy);
        ahddRoundGradientTextView2 tvTip = helper.getView(R.id.tv_tips);
        // The holder's previous timer must be cancelled first, or its onTick would keep writing
        // another item's countdown into this recycled view.
        CountDownTimer timer = helper.timer;
        if (timer != null) {
            timer.cancel();
        }
        if (mode == 1 && item.getStart() == 1) {
            // Only a positive number of seconds until the end time starts a countdown. For
            // example, 90 seconds left gives a 90000 ms timer ticking every 1000 ms, so onTick
            // receives roughly 90000, 89000 and so on down to zero.
            final long total = ahddDateUtils.getSecondsUntil(item.getEndtime());
            if (total > 0) {
                // The timer is stored on the holder so the next bind of this holder can cancel it.
                helper.timer = new CountDownTimer(total * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String endDate = ahddDateUtils.formatCountdown(millisUntilFinished);
                        // The tip text of a running countdown is written only here. It captures
                        // this bind's views and item, which stays correct because the timer is
                        // cancelled before the holder binds anything else.
                        tvTip.setText("已开抢：" + "剩余 " + endDate + " ");
                    }

                    @Override
                    public void onFinish() {
                        // Applies the same look as the ended branch further down, so a row whose
                        // countdown runs out matches a row bound after its end time. Only then is
                        // the listener called.
                        tvTip.setText("活动时间：" + ahddDateUtils.formatShortDate(item.getStarttime()) + "-" + ahddDateUtils.formatShortDate(item.getEndtime()));
                        tvTip.setTextColor(ahddColorUtils.parseColor("#FF31CF55"));
                        tvTip.setGradientColor("#FFF4FFF6");
                        bt.setGradientColor("#FF06C638", "#FF55D76D");
                        bt.setText("去购买");
                        if (onTimeFinishListener != null) {
                            onTimeFinishListener.onFinish();
                        }
                    }

                }.start();

                // Recorded so that cancelAllTimers can reach timers belonging to holders that are
                // not being rebound.
                timers.put(helper.itemView.hashCode(), helper.timer);
            }
        }

        ImageView imageView = helper.getView(R.id.iv_goods_img);
        ahddImageLoader.loadRoundedImage(mContext, imageView, ahddStringUtils.safeString(item.getImage()), 4, R.drawable.ic_pic_default);

        helper.setText(R.id.tv_title, ahddStringUtils.safeString(item.getGoods_name()));

        helper.setText(R.id.tv_final_price, ahddStringUtils.safeString(item.getPrice()));
        TextView originPrice = helper.getView(R.id.tv_origin_price);
        originPrice.getPaint().setStrikeThruText(true);
        originPrice.setText("￥" + ahddStringUtils.safeString(item.getOriginal_price()));

        // Mode 0 never starts a timer. It shows the remaining stock with its unit, or the start
        // time if the item has not started yet.
        if (mode == 0) {
            // 引流
            if (item.getStart() == 1) {
                String stock = item.getGoods_stock();
                tvTip.setText("已开抢：" + "剩余 " + stock + " " + item.getUnit());
                // Stock is compared as text, so only the exact string "0" greys the button and
                // shows the sold-out label. A null stock does not equal "0" and keeps the buy
                // button.
                if (TextUtils.equals(stock, "0")) {
                    bt.setGradientColor("#FFBBBBBB");
                    bt.setText("已抢光");
                } else {
                    bt.setGradientColor("#FF2AA0FF");
                    bt.setText("去购买");
                }
            } else {
                // A mode 0 item that has not started shows its start time and a grey button that
                // still reads 去购买.
                tvTip.setText("开始时间：" + ahddDateUtils.formatDate(item.getStarttime()));
                bt.setGradientColor("#FFBBBBBB");
                bt.setText("去购买");
            }
        } else {
            // 主推
            if (item.getStart() == 1 && ahddDateUtils.getSecondsUntil(item.getEndtime()) > 0) {
                // In this branch the tip text is written only by the countdown's onTick. Here just
                // the colours are set. An item whose end has passed shows its activity time.
                tvTip.setTextColor(ahddColorUtils.parseColor("#FFFE3345"));
                tvTip.setGradientColor("#FFFFEFEF");
                bt.setGradientColor("#FFFE3345");
                bt.setText("马上抢");
            } else {
                // Reached in mode 1 when the item has not started or its end time has passed. Both
                // cases show the start–end range with the same colours onFinish applies.
                tvTip.setText("活动时间：" + ahddDateUtils.formatShortDate(item.getStarttime()) + "-" + ahddDateUtils.formatShortDate(item.getEndtime()));
                tvTip.setTextColor(ahddColorUtils.parseColor("#FF31CF55"));
                tvTip.setGradientColor("#FFF4FFF6");
                bt.setGradientColor("#FF06C638", "#FF55D76D");
                bt.setText("去购买");
            }
        }
    }

    /**
     * Stops all recorded countdowns by delegating to cancelAllTimers.
     */
    public void release() {
        cancelAllTimers();
    }

    /**
     * The adapter's holder type. Besides the usual views, it carries the countdown currently bound
     * to its row.
     */
    public static class TimeHodler extends BaseViewHolder {
        public CountDownTimer timer;

        public TimeHodler(View view) {
            super(view);
        }
    }

    /**
     * Called from a row's onFinish after that row has been restyled, at most once per finished
     * timer.
     */
    public interface OnTimeFinishListener {
        void onFinish();
    }
}
