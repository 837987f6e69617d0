/*
 * Shows a home-page module as up to four images; each image tracks a click and then opens its
 * item's jump target. The constructor binds the view fields and keeps the Activity for navigation
 * and its application context for screen size, image loading and tracking. bindData first sizes
 * the row, then parses the module JSON into MTopBannerData, clears all four views and fills them
 * in item order. Each click handler uses the item and index captured at bind time.
 * setRootBackgroundColor only paints the row and does not depend on bindData.
 */
package com.melbenor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;
import com.melbenor.shoppingguide.page.index.home.obj.HomePickData;
import com.melbenor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.melbenor.shoppingguide.util.jump.route.JumpRouter;
import com.melbenor.shoppingguide.util.statistics.track.click.ClickTracker;
import com.melbenor.shoppingguide.util.statistics.track.click.TrackEvent;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import base.ui.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 首页精选 模块列表 -- 拼图 4 个 样式
 */
public final class HomeModuleJigsawPuzzleStyle4VH extends RecyclerView.ViewHolder {

    /**
     * ButterKnife.bind in the constructor fills these, and the binder's unbind sets them to null.
     */
    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;

    @Bind(R.id.img4)
    SuperDraweeView img4;

    /**
     * Holds the state of the latest bindData call. banner stays null when the module JSON is
     * missing or fails to parse.
     */
    private Activity activity;
    private Context appContext;
    private HomePickData data;
    private String moduleTitle;
    private String moduleJsonStr;
    private int position;
    private MTopBannerData banner;

    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * 绑定数据
     */
    public void bindData(HomePickData data, int position) {
        //设置整个首页的宽度
        Log.i("==========","====xxxx========"+root.getLayoutParams());
        // New params are created only when the row has none: RecyclerView.LayoutParams of screen
        // width and wrap-content height. Existing RecyclerView params only get the screen width,
        // and params of any other type are left as they are.
        if (root.getLayoutParams() == null) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenUtil.getScreenWidth(appContext), RecyclerView.LayoutParams.WRAP_CONTENT);
            root.setLayoutParams(layoutParams);
        } else {
            if (root.getLayoutParams() != null && root.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
                layoutParams.width = ScreenUtil.getScreenWidth(appContext);
            }
        }
        this.position = position;
        this.data = data;
        // A null data throws on the first call here and is caught, which leaves banner null and
        // all four views empty.
        try {
            moduleTitle = this.data.getModuleTitle();//模块标题
            moduleJsonStr = this.data.getModuleDataJsonStr();
            // Gson returns null for a null string. A parse exception is logged and leaves no
            // banner.
            banner = new Gson().fromJson(moduleJsonStr,
                    new TypeToken<MTopBannerData>() {
                    }.getType());
        } catch (Exception e) {
            Log.i("========","========"+e.getMessage());
            banner = null;
        }
        // The four views are cleared first, so a recycled holder keeps no image or jump of the
        // module bound before. Images are bound only when the item list is non-empty.
        List<SuperDraweeView> superDraweeViews = new ArrayList<>();
        superDraweeViews.add(img1);
        superDraweeViews.add(img2);
        superDraweeViews.add(img3);
        superDraweeViews.add(img4);
        for (SuperDraweeView view : superDraweeViews) {
            view.setImageDrawable(null);
            view.setOnClickListener(null);
        }
        if (banner != null &&//Banner不为空
                banner.getBannerItemList() != null &&//item 列表不为空
                !banner.getBannerItemList().isEmpty()//item 列表不为空
                ) {

            // Items beyond the fourth are ignored. With fewer items, the remaining views stay
            // empty.
            for (int i = 0; i < banner.getBannerItemList().size(); i++) {
                //最多展示四个
                if (i < superDraweeViews.size()) {
                    // The click lambda captures item and bannerIndex, a final copy of i. The
                    // fourth image reports element suffix 4.
                    final MTopBannerData.BannerItem item = banner.getBannerItemList().get(i);
                    ImageLoader.getInstance(appContext)
                            .display(item.getBannerImgUrl(), superDraweeViews.get(i), 0.0F);
                    final int bannerIndex = i;
                    superDraweeViews.get(i).setOnClickListener(v -> {
                        //跳转
                        JumpBean jumpBean = item.getJumpBean();
                        // Items without a JumpBean get a listener that does nothing on click.
                        if (jumpBean != null) {
                            int jumpType = jumpBean.getJump_type();//跳转类型

                            TrackEvent trackEvent = new TrackEvent();
                            trackEvent.setAction("click");
                            trackEvent.setElementName("首页轮播banner" + (bannerIndex + 1));
                            trackEvent.setPagePath("首页/首页顶部分类1");
                            Properties properties = new Properties();
                            // Jump type 1 counts as a goods click, with the jump value stored
                            // under gid. Any other type counts as normal, with properties from
                            // ClickTracker.putJumpProperties.
                            if (jumpType == 1) {
                                trackEvent.setEventType("goods");
                                properties.put("gid", jumpBean.getJump_value());
                            } else {
                                trackEvent.setEventType("normal");
                                properties = ClickTracker.putJumpProperties(properties, jumpBean);
                            }
                            trackEvent.setProperties(properties);
                            // Tracking happens before navigation. buildSource makes the source
                            // link from the same page path and element name.
                            ClickTracker.track(appContext, trackEvent.getAction(), trackEvent.getElementName(), trackEvent.getPagePath(), trackEvent
                                    .getEventType(), trackEvent.getProperties());
                            String link = ClickTracker.buildSource(false, trackEvent.getPagePath(), trackEvent.getElementName());
                            JumpRouter.jump(activity, jumpBean, link);

                        }
                    });
                }
            }
        }

    }

    /**
     * 设置背景颜色
     */
    public void setRootBackgroundColor(int backgroundColor) {
        // bindData doesn't reset this color, so a recycled row keeps the last color set.
        root.setBackgroundColor(backgroundColor);
    }
}
