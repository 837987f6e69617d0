/*
 * Attaches the five views that HomeModuleNewsFlashVH uses to views found by id in its item layout,
 * and clears them in unbind. The background image, the base layout, the logo and the flipper view
 * are cast to their declared field types. The cut view is stored as a plain View, so any view type
 * serves for that id. The holder's constructor runs this binding before bindData reads any of
 * these fields.
 */
package com.melbenor.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;

/**
 * 首页精选 模块列表 -- 快讯播报
 */
public class HomeModuleNewsFlashVH$$ViewBinder<T extends HomeModuleNewsFlashVH>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required. A missing id makes ButterKnife fail with the quoted field name
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id
                        .img_index_home_pick_modules_news_flash_bac,
                "field 'imgIndexHomePickModulesNewsFlashBac'");
        target.imgIndexHomePickModulesNewsFlashBac = finder
                .castView(view, R.id.img_index_home_pick_modules_news_flash_bac,
                        "field 'imgIndexHomePickModulesNewsFlashBac'");
        view = finder.findRequiredView(source, R.id
                        .v_index_home_pick_modules_guidance_cut_news_flash,
                "field 'v_index_home_pick_modules_guidance_cut_news_flash'");
        target.v_index_home_pick_modules_guidance_cut_news_flash = view;
        view = finder.findRequiredView(source, R.id.relative_home_modules_news_flash_base,
                "field 'relative_home_modules_news_flash_base'");
        target.relative_home_modules_news_flash_base = finder
                .castView(view, R.id.relative_home_modules_news_flash_base,
                        "field 'relative_home_modules_news_flash_base'");
        view = finder.findRequiredView(source, R.id.image_news_flash_logo,
                "field 'image_news_flash_logo'");
        target.image_news_flash_logo = finder.castView(view, R.id
                        .image_news_flash_logo,
                "field 'image_news_flash_logo'");
        view = finder.findRequiredView(source, R.id.index_home_pick_modules_flash_view,
                "field 'index_home_pick_modules_flash_view'");
        // This view must be an IndexHomeModuleNewsFlashView, because the holder calls its init,
        // setData and stopFlipping.
        target.index_home_pick_modules_flash_view = finder.castView
                (view, R.id.index_home_pick_modules_flash_view,
                "field 'index_home_pick_modules_flash_view'");
    }

    /**
     * Clears all five references, the same set that bind fills.
     */
    @Override
    public void unbind(T target) {
        target.imgIndexHomePickModulesNewsFlashBac = null;
        target.v_index_home_pick_modules_guidance_cut_news_flash = null;
        target.relative_home_modules_news_flash_base = null;
        target.image_news_flash_logo = null;
        target.index_home_pick_modules_flash_view = null;
    }
}
