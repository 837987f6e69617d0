/*
 * Shows a home-page news flash module with an optional background strip, a logo and a flipper view
 * that cycles through news items. bindData parses the module JSON into MNewsFlashData. Only when
 * that yields an object does it apply the layout and flipper, then the background, then the logo.
 * hasBottomCut is kept in a field and decides the card margins and shape in setupLayoutAndFlipper
 * and the strip height in updateBackgroundHeight, so bindData sets it before either runs.
 */
package com.melbenor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;
import com.melbenor.shoppingguide.page.index.home.obj.HomePickData;
import com.melbenor.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.melbenor.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;
import com.melbenor.shoppingguide.util.ui.ColorParser;
import com.melbenor.shoppingguide.util.ui.DensityUtil;
import com.melbenor.shoppingguide.util.image.ImageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选 模块列表 -- 快讯播报
 */
public class HomeModuleNewsFlashVH extends RecyclerView.ViewHolder {

    /**
     * The flipper's init receives this Activity. context is its application context and is used
     * for loading images.
     */
    private Activity activity;
    private Context context;

    private HomePickData data;
    private String moduleTitle;
    private String moduleJsonStr;
    private MNewsFlashData newsFlash;
    private int position;
    /**
     * On each bind that yields news flash data, the background image, logo and background color
     * strings are copied from HomePickData.
     */
    private String moduleBacImg;
    private String icon;
    private String moduleBacColor;
    /**
     * The pixel height given to the background strip. It is reset to 0 on each bind with data and
     * recomputed only when a background is shown.
     */
    private int backgroundHeight = 0;
    private List<MNewsFlashData.NewsFlashItem> newsItems = new ArrayList<>();
    private int flipperTime = 0;
    /**
     * When true, the card is flat at the top and the cut view is shown. When false, the card has
     * margins on both sides and the cut view is hidden.
     */
    private boolean hasBottomCut = false;
    @Bind(R.id.relative_home_modules_news_flash_base)
    RelativeLayout relative_home_modules_news_flash_base;
    @Bind(R.id.img_index_home_pick_modules_news_flash_bac)
    ImageView imgIndexHomePickModulesNewsFlashBac;
    @Bind(R.id.v_index_home_pick_modules_guidance_cut_news_flash)
    View v_index_home_pick_modules_guidance_cut_news_flash;
    @Bind(R.id.index_home_pick_modules_flash_view)
    IndexHomeModuleNewsFlashView index_home_pick_modules_flash_view;
    @Bind(R.id.image_news_flash_logo)
    ImageView image_news_flash_logo;

    public HomeModuleNewsFlashVH(View itemView, Activity activity) {
        super(itemView);
        // This must run first, because every later method reads the bound view fields.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    /**
     * 绑定数据
     */
    public void bindData(HomePickData data, int position, boolean hasBottomCut) {
        this.position = position;
        this.data = data;
        this.hasBottomCut = hasBottomCut;
        try {
            moduleTitle = this.data.getModuleTitle();//模块标题

            moduleJsonStr = this.data.getModuleDataJsonStr();

            Gson gson = new Gson();
            // If fromJson throws, this empty object remains, so the layout steps below still run
            // with its default values. A null JSON string instead makes Gson return null, and
            // those steps are skipped.
            this.newsFlash = new MNewsFlashData();
            newsFlash = gson.fromJson(moduleJsonStr,
                    new TypeToken<MNewsFlashData>() {
                    }.getType());

        } catch (Exception e) {
            Log.w("HomeModuleNewsFlashVH", "module data", e);
        }

        // Without parsed data, none of the views are touched, and they keep what they showed
        // before.
        if (newsFlash != null) {
            backgroundHeight = 0;
            this.moduleBacImg = this.data.getModuleBacImg();
            this.icon = this.data.getIcon();//快讯对应的logo
            this.moduleBacColor = this.data.getModuleBacColor();
            setupLayoutAndFlipper();

            //处理背景
            bindBackground();

            //顶部快讯logo
            ImageUtil.loadImage(context, icon, image_news_flash_logo);
        }
    }

    /**
     * 处理背景
     */
    private void bindBackground() {
        // A background image takes priority over a color. The color branch clears any loaded image
        // first. A parsed color of 0 counts as no color and hides the strip, and so does having
        // neither value.
        if (!TextUtils.isEmpty(moduleBacImg)) {
            updateBackgroundHeight();
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(context, moduleBacImg, imgIndexHomePickModulesNewsFlashBac);
        } else if (!TextUtils.isEmpty(moduleBacColor)) {
            int backgroundColor = ColorParser.parseColor(moduleBacColor);
            if (backgroundColor != 0) {
                updateBackgroundHeight();
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesNewsFlashBac.setImageDrawable(null);
                imgIndexHomePickModulesNewsFlashBac.setBackgroundColor(backgroundColor);
            } else {
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
        }
    }

    /**
     * The strip height is the sum of three dp values converted by DensityUtil: 40 + 5 + 5 = 50 dp
     * without a bottom cut, and 40 + 0 + 5 = 45 dp with one. The width always matches the parent.
     */
    private void updateBackgroundHeight() {
        //模块划分分割线高度
        if (!hasBottomCut) {
            backgroundHeight = DensityUtil.dp2px(40.0) +
                    DensityUtil.dp2px(5.0) +
                    DensityUtil.dp2px(5.0);
        } else {
            backgroundHeight = DensityUtil.dp2px(40.0) +
                    DensityUtil.dp2px(0.0) +
                    DensityUtil.dp2px(5.0);
        }

        // The existing params are changed and set again, so the image view must already have
        // layout params at this point.
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesNewsFlashBac.getLayoutParams();
        layoutParams.height = backgroundHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesNewsFlashBac.setLayoutParams(layoutParams);
    }

    /**
     * 设置布局和flipper
     */
    private void setupLayoutAndFlipper() {
        // The base's params are cast to FrameLayout.LayoutParams, so its parent must be a
        // FrameLayout. Without a cut, both margins are 5 dp and the all-round background is used.
        // With a cut, the top margin is 0, the bottom margin is 5 dp and the bottom-shaped
        // background is used.
        if (!hasBottomCut) {
            relative_home_modules_news_flash_base.setBackgroundResource(R.drawable
                    .shape_index_home_pick_modules_list_bac_all);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.GONE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relative_home_modules_news_flash_base
                    .getLayoutParams();
            layoutParams.topMargin = layoutParams.bottomMargin = DensityUtil.dp2px(5.0);
            relative_home_modules_news_flash_base.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relative_home_modules_news_flash_base
                    .getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = DensityUtil.dp2px(5.0);
            relative_home_modules_news_flash_base.setLayoutParams(layoutParams);

            relative_home_modules_news_flash_base.setBackgroundResource(R.drawable
                    .shape_index_home_pick_modules_list_bac_bottom);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.VISIBLE);
        }

        //快讯
        flipperTime = newsFlash.getFlipperTime();
        // Both values come from the parsed data. flipperTime is multiplied by 1000 for init, so a
        // value of 3 passes 3000.
        newsItems = newsFlash.getNewsFlashItemList();
        // The flipper view is initialised only when there is at least one item, and emptied
        // otherwise.
        if (newsItems != null && newsItems.size() > 0) {
            //具体赋值数据
            index_home_pick_modules_flash_view.init(activity, flipperTime * 1000);
            index_home_pick_modules_flash_view.setData(newsItems, 0);
            index_home_pick_modules_flash_view.getInAnimation().setAnimationListener
                    (new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(final Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
            index_home_pick_modules_flash_view.setOnItemClickListener(index -> {
            });
        } else {
            // A recycled flipper stops showing the news of the module bound before.
            index_home_pick_modules_flash_view.stopFlipping();
            index_home_pick_modules_flash_view.removeAllViews();
        }
    }
}
