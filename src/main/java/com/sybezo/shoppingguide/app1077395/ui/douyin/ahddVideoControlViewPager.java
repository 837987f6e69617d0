/*
 * Overlay pager that is reused across videos. The first initControl call builds the two pages and
 * their listeners; every call, the first included, binds the goods texts and button actions to the
 * new item. Taps and page changes go to the latest listener with the latest position, because the
 * handlers read the fields rather than values captured once. On each bind the timer list on page 0
 * is stopped and hidden, and getTimerRefreshListView hands it out.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;
import com.sybezo.shoppingguide.app1077395.ui.douyin.adapter.ahddDouViewPagerAdapter;
import com.sybezo.shoppingguide.app1077395.widget.ahddTimerRefreshListView;

import java.util.ArrayList;

/**
 * Laid over a video: page 0 holds the goods card, the share and copy buttons and the barrage;
 * page 1 is empty (a swipe clears the screen). A tap on either page reaches the player.
 */
public class ahddVideoControlViewPager extends ViewPager {
    /**
     * Null until the first initControl call; once it is set, the pages count as built.
     */
    private View controlView;
    private ahddTimerRefreshListView timerRefreshListView;
    private OnControlListener listener;
    /**
     * Index of the bound item, reported back in onPlayerClick.
     */
    private int position;

    public ahddVideoControlViewPager(Context context) {
        super(context);
    }

    public ahddVideoControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initControl(final ahddDouQuanBean.ListBean bean, int position, OnControlListener listener) {
        this.position = position;
        this.listener = listener;
        if (controlView == null) {
            // Inflated with attachToRoot false because the pager adapter, not this view, adds it
            // as a page.
            controlView = LayoutInflater.from(getContext()).inflate(R.layout.ahddlayout_video_control, this, false);
            timerRefreshListView = controlView.findViewById(R.id.timer_refresh_list);
            View clearView = new FrameLayout(getContext());
            // Reads this.listener and this.position when clicked, so the handler built once keeps
            // working after later rebinds.
            View.OnClickListener playerClick = v -> this.listener.onPlayerClick(this.position);
            controlView.setOnClickListener(playerClick);
            clearView.setOnClickListener(playerClick);
            ArrayList<View> views = new ArrayList<>();
            views.add(controlView);
            views.add(clearView);
            setAdapter(new ahddDouViewPagerAdapter(getContext(), views));
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    // Also reads the field at call time, so page changes reach the listener from
                    // the latest bind.
                    ahddVideoControlViewPager.this.listener.onPageSelected(page);
                }
            });
        }
        ((TextView) controlView.findViewById(R.id.tv_video_title)).setText(bean.getItemtitle());
        ((TextView) controlView.findViewById(R.id.tv_video_desc)).setText(bean.getItemdesc());
        ((TextView) controlView.findViewById(R.id.tv_video_price)).setText("券后￥" + bean.getItemendprice());
        ((TextView) controlView.findViewById(R.id.tv_video_coupon)).setText("券 ￥" + bean.getCouponmoney());
        // Set on every call, so each click passes the bean of the item currently bound, not the
        // first one.
        controlView.findViewById(R.id.ll_video_goods).setOnClickListener(v -> this.listener.onGoodsClick(bean));
        controlView.findViewById(R.id.tv_video_share).setOnClickListener(v -> this.listener.onShareClick(bean));
        controlView.findViewById(R.id.tv_video_copy).setOnClickListener(v -> this.listener.onCopyClick(bean));
        // Stopped and hidden on every bind so the list left by the previous item does not carry
        // over.
        timerRefreshListView.stop();
        timerRefreshListView.setVisibility(GONE);
    }

    public ahddTimerRefreshListView getTimerRefreshListView() {
        return timerRefreshListView;
    }

    public interface OnControlListener {
        void onPageSelected(int position);

        void onPlayerClick(int position);

        void onGoodsClick(ahddDouQuanBean.ListBean bean);

        void onExtraClick(ahddDouQuanBean.ListBean bean);

        void onShareClick(ahddDouQuanBean.ListBean bean);

        void onCopyClick(ahddDouQuanBean.ListBean bean);
    }
}
