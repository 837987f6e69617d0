/*
 * Renders one home-pick module as a staggered grid of banner images: it parses the module's JSON
 * into banner data and hands the module to a DetailsStillsAdapter. The constructor inflates the
 * layout and binds the views, so bindData can be called right after construction. Each bindData
 * call that finds banner items builds a fresh layout manager and adapter with the given column
 * count. A banner click logs a click event, then routes through JumpRouter with a pre-tag built
 * from that event's path and name.
 */
package com.melbenor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;
import com.melbenor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.melbenor.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.melbenor.shoppingguide.page.index.home.obj.HomePickData;
import com.melbenor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.melbenor.shoppingguide.util.jump.route.JumpRouter;
import com.melbenor.shoppingguide.util.track.click.event.ClickTracker;
import com.melbenor.shoppingguide.util.track.click.event.TrackEvent;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

/**
 * 拼图Style2
 */
public class JigsawPuzzleStyle2View extends FrameLayout {
    /**
     * The layout must contain both views.
     */
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    @Bind(R.id.root)
    LinearLayout root;
    /**
     * Created and added only on the first bindData that reaches the grid setup, so later calls do
     * not stack extra spacing; it keeps the span count from that first call.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private int spanCount;
    private int position;

    private MTopBannerData bannerData;
    private String moduleTitle;
    private String moduleJson;
    private HomePickData pickData;

    private Context appContext;
    private Activity activity;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        appContext = getContext().getApplicationContext();
        // The view must be created with an Activity context, or this cast throws; JumpRouter.jump
        // needs that activity.
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData entity, int spanCount) {
        this.spanCount = spanCount;
        this.pickData = entity;
        // Any exception while reading or parsing is caught and ignored, and bannerData then keeps
        // its earlier value.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {


        }

        // With no parsed data or no banner items the method returns before touching the grid, so
        // the RecyclerView keeps whatever adapter it already had.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }
        // A new layout manager and adapter are set on every call that gets this far, so the column
        // count can change between binds.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL));
        DetailsStillsAdapter detailsStillsAdapter = new DetailsStillsAdapter(appContext);
        recyclerView.setAdapter(detailsStillsAdapter);
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(this.spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter gets the whole HomePickData, not the parsed bannerData.
        detailsStillsAdapter.setData(entity, spanCount);
        detailsStillsAdapter.setOnBannerClickListener(new DetailsStillsAdapter.BannerClickListener() {
            @Override
            public void onBannerClick(MTopBannerData.BannerItem bannerItem, int position) {
                // A banner with no jump bean does nothing when clicked.
                JumpBean jumpBean = bannerItem.getJumpBean();
                if (jumpBean != null) {
                    int jumpType = jumpBean.getJump_type();
                    final TrackEvent trackEvent = new TrackEvent();
                    trackEvent.setEventType("click");
                    // position is zero-based, so a click on the second banner logs an event name
                    // ending in 2.
                    trackEvent.setEventName("首页轮播banner" + (position + 1));
                    trackEvent.setPagePath("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    // Jump type 1 is logged as a goods item with its jump value under gid. Every
                    // other type is logged as normal, with properties from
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
                    // The pre-tag reuses the tracked page path and event name, so the jump carries
                    // the same labels as the click event.
                    String preTagStr = ClickTracker.buildPreTag(false, trackEvent.getPagePath(), trackEvent.getEventName());
                    JumpRouter.jump(activity, jumpBean, preTagStr);
                }
            }
        });
    }

    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

}
