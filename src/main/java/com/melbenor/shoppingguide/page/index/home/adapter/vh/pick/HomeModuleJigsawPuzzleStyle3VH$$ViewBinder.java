/*
 * Attaches the root row and the three image views of HomeModuleJigsawPuzzleStyle3VH to views found
 * by id, and detaches them again. bind has to run before the holder reads these fields.
 */
package com.melbenor.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;

/**
 * 首页精选 模块列表 -- 拼图 3 个 样式
 */
public class HomeModuleJigsawPuzzleStyle3VH$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle3VH>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is followed by a cast to the field's declared type. The quoted field name labels
     * ButterKnife's error when an id is missing or has the wrong type.
     */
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
    }

    /**
     * Clears the same four fields, so the holder stops referencing those views.
     */
    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
