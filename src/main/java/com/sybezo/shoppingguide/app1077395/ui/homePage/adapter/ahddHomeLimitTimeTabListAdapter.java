/*
 * Shows the rounds of a timed sale as tabs. convert highlights the tab at selectedPosition, styles
 * the others as plain, prints each round's time and labels each round by comparing its time with
 * currentTime. Both public fields drive rendering, and their setters call notifyDataSetChanged so
 * every tab is rebound with the new values.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddDDQEntity;

import java.util.List;

public class ahddHomeLimitTimeTabListAdapter extends BaseQuickAdapter<ahddDDQEntity.RoundsListBean, BaseViewHolder> {

    public String currentTime;
    /**
     * Defaults to 0, so the first tab is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;

    public ahddHomeLimitTimeTabListAdapter(@Nullable List<ahddDDQEntity.RoundsListBean> data) {
        super(R.layout.ahdditem_layout_home_limit_time_tab, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddDDQEntity.RoundsListBean item) {


        TextView textView = helper.getView(R.id.tv_time);
        ahddRoundGradientTextView2 tv_state = helper.getView(R.id.tv_state);

        // Compared with the holder's adapter position, so only one row matches at a time.
        if (selectedPosition == helper.getAdapterPosition()) {
            textView.setTextColor(ahddColorUtils.parseColor("#FFF15252"));
            textView.getPaint().setFakeBoldText(true);
            textView.setTextSize(15f);

            tv_state.setGradientColor(ahddColorUtils.parseColor("#F15252"));
            tv_state.setTextColor(ahddColorUtils.parseColor("#ffffff"));
        } else {
            textView.setTextColor(ahddColorUtils.parseColor("#FF666666"));
            textView.getPaint().setFakeBoldText(false);
            textView.setTextSize(14f);

            tv_state.setGradientColor(ahddColorUtils.parseColor("#ffffff"));
            tv_state.setTextColor(ahddColorUtils.parseColor("#999999"));
        }
        textView.setText(ahddDateUtils.formatRoundTime(item.getDdqTime()));

        // Both times are converted to milliseconds. For example, a current time of 10:00 against a
        // round at 12:00 gives curTime < ddqTime and state text 2, a round at 08:00 gives 0, and
        // an exact match gives 1.
        long curTime = ahddDateUtils.toMillis(currentTime);
        long ddqTime = ahddDateUtils.toMillis(item.getDdqTime());

        if (curTime > ddqTime) {
            tv_state.setText(ahddCommonUtils.getRoundStateText(0));
        } else if (curTime < ddqTime) {
            tv_state.setText(ahddCommonUtils.getRoundStateText(2));
        } else {
            tv_state.setText(ahddCommonUtils.getRoundStateText(1));
        }
    }

    public ahddDDQEntity.RoundsListBean getSelectedRound() {
        // Throws IndexOutOfBoundsException when the list is empty or selectedPosition is past its
        // end.
        return getData().get(selectedPosition);
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
