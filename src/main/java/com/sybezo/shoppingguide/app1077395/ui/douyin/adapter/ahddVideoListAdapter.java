/*
 * Binds full-screen video rows: each row sets up a GSY-based player for the item's video URL and a
 * control pager over it. The adapter forwards every control callback to one listener set through
 * setOnControlListener. It also keeps a single onFirstPage flag shared by all rows, so the control
 * page chosen in one row decides which page later bound rows open on.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.VideoPlayer.ahddListStandardGSYVideoPlayer;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;
import com.sybezo.shoppingguide.app1077395.ui.douyin.ahddVideoControlViewPager;

import java.util.List;

public class ahddVideoListAdapter extends BaseQuickAdapter<ahddDouQuanBean.ListBean, BaseViewHolder> {

    /**
     * All players in this list share this tag, and each player's position is its adapter position.
     */
    public static final String VIDEO_LIST_TAG = "TAG_VIDEO_LIST";
    public ahddVideoControlViewPager.OnControlListener controlListener;
    /**
     * Starts true, so rows open on control page 0 until a user swipes a control pager.
     */
    public boolean onFirstPage = true;

    public ahddVideoListAdapter(@Nullable List<ahddDouQuanBean.ListBean> data) {
        super(R.layout.ahdditem_list_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddDouQuanBean.ListBean item) {
        ahddListStandardGSYVideoPlayer videoPlayer = helper.getView(R.id.item_video_player);
        videoPlayer.setUp(item.getDy_video_url(), true, "视频");
        // The cover image is loaded from the video URL itself. No separate cover URL is used.
        videoPlayer.loadCoverImage(item.getDy_video_url());
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setPlayTag(VIDEO_LIST_TAG);
        videoPlayer.setPlayPosition(helper.getAdapterPosition());
        videoPlayer.setReleaseWhenLossAudio(false);
        ahddVideoControlViewPager controlViewPager = helper.getView(R.id.viewPager);
        // Each callback checks controlListener at call time, so events fired before
        // setOnControlListener is called are dropped.
        controlViewPager.initControl(item, helper.getAdapterPosition(), new ahddVideoControlViewPager.OnControlListener() {
            @Override
            public void onPlayerClick(int code) {
                if (controlListener != null) {
                    controlListener.onPlayerClick(code);
                }
            }

            @Override
            public void onGoodsClick(ahddDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onGoodsClick(item);
                }
            }

            @Override
            public void onShareClick(ahddDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onShareClick(item);
                }
            }

            @Override
            public void onCopyClick(ahddDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onCopyClick(item);
                }
            }

            @Override
            public void onExtraClick(ahddDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onExtraClick(item);
                }
            }


            @Override
            public void onPageSelected(int position) {
                // Written from any row's pager, this flag is read by the next bind of any row.
                onFirstPage = position == 0;
            }
        });
        // Applies the shared flag, so if the user left one row on page 1, newly bound rows open on
        // page 1 too.
        controlViewPager.setCurrentItem(onFirstPage ? 0 : 1);
    }

    public void setOnControlListener(ahddVideoControlViewPager.OnControlListener controlListener) {
        this.controlListener = controlListener;
    }
}
