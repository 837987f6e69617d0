/*
 * Attaches root and the four image views of HomeModuleJigsawPuzzleStyle4VH to views found by id,
 * and clears them in unbind. It differs from the three-image binder only by img4.
 */
package com.melbenor.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;

/**
 * 首页精选 模块列表 -- 拼图 4 个 样式
 */
public class HomeModuleJigsawPuzzleStyle4VH$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle4VH>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
        view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        // img4 must exist in the layout as a SuperDraweeView. The holder lists it last, so it
        // shows the fourth item.
        view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    }

    /**
     * Sets the same five fields back to null.
     */
    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
    }
}
