/*
 * Shows up to three banner images from one home-pick module in fixed image slots. bindData parses
 * the module JSON into banner data, loads each item's image into the slot with the same index and
 * gives that slot a click handler that logs the click and then jumps. The constructor inflates and
 * binds the layout, and every jump uses the activity captured there.
 */
package com.melbenor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;
import com.melbenor.shoppingguide.page.index.home.obj.HomePickData;
import com.melbenor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.melbenor.shoppingguide.util.jump.route.JumpRouter;
import com.melbenor.shoppingguide.util.track.click.event.ClickTracker;
import com.melbenor.shoppingguide.util.track.click.event.TrackEvent;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 拼图Style3
 */
public class JigsawPuzzleStyle3View extends FrameLayout {
    /**
     * The layout must contain root and the three images.
     */
    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;

    private int position;

    private MTopBannerData bannerData;
    private String moduleTitle;
    private String moduleJson;
    private HomePickData pickData;

    private Context appContext;
    private Activity activity;

    public JigsawPuzzleStyle3View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, this, true);
        ButterKnife.bind(this);

        appContext = getContext().getApplicationContext();
        // The view must be created with an Activity context, or this cast throws; each click's
        // jump goes through that activity.
        activity = (Activity) getContext();
    }


    public void bindData(HomePickData entity, int position) {
        this.position = position;
        this.pickData = entity;
        // Exceptions from reading or parsing are swallowed, and bannerData then keeps the value
        // from any earlier bind.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {


        }

        // Missing or empty data returns before any slot is touched, so the images and click
        // handlers stay as they were.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }

        // List order sets the placement: item 0 goes to img1, item 1 to img2 and item 2 to img3.
        List<SuperDraweeView> draweeViewList = new ArrayList<>();
        draweeViewList.add(img1);
        draweeViewList.add(img2);
        draweeViewList.add(img3);
        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            // Only the first three items are used. With five items, items 3 and 4 are skipped;
            // with two items, img3 is not touched.
            if (i < draweeViewList.size()) {
                final MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i);
                ImageLoader.with(appContext).loadImage(bannerItem.getBannerImgUrl(), draweeViewList.get(i), 0);

                // Copied into a final local so the lambda sees this slot's index; the event name
                // uses index + 1, so img1 logs suffix 1.
                final int index = i;
                draweeViewList.get(i).setOnClickListener(v -> {
                    JumpBean jumpBean = bannerItem.getJumpBean();
                    // A click on an item without a jump bean neither logs nor jumps.
                    if (jumpBean != null) {
                        int jumpType = jumpBean.getJump_type();
                        final TrackEvent trackEvent = new TrackEvent();
                        trackEvent.setEventType("click");
                        trackEvent.setEventName("首页轮播banner" + (index + 1));
                        trackEvent.setPagePath("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        // Jump type 1 is logged as goods with the jump value under gid; any other
                        // type is logged as normal, with properties added by
                        // ClickTracker.appendJumpProperties.
                        if (jumpType == 1) {
                            trackEvent.setItemType("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            trackEvent.setItemType("normal");
                            properties = ClickTracker.appendJumpProperties(properties, jumpBean);
                        }
                        trackEvent.setProperties(properties);
                        ClickTracker.trackClick(appContext, trackEvent.getEventType(), trackEvent.getEventName(), trackEvent.getPagePath(), trackEvent.getItemType(), trackEvent.getProperties());
                        // The pre-tag is built from the same path and name that were just tracked,
                        // so the click log and the jump match.
                        String preTagStr = ClickTracker.buildPreTag(false, trackEvent.getPagePath(), trackEvent.getEventName());
                        JumpRouter.jump(activity, jumpBean, preTagStr);
                    }
                });
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

}
