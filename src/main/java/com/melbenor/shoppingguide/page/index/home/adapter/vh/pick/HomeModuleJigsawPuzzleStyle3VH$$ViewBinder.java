package com.melbenor.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.umeng.R;

/**
 * 首页精选 模块列表 -- 拼图 3 个 样式
 */
public class HomeModuleJigsawPuzzleStyle3VH$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle3VH>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each bound view is looked up by id in the item view. The layout must provide root and img1
     * to img3, because a required view that is absent stops the binding.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // root is resolved through com.umeng.R, the same class its @Bind annotation names.
        view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = (LinearLayout) finder.castView(view, R.id.root, "field 'root'");
        view = (View) finder.findRequiredView(source, com.sybezo.shoppingguide.app1077395.R.id.img1, "field 'img1'");
        target.img1 = (SuperDraweeView) finder.castView(view, com.sybezo.shoppingguide.app1077395.R.id.img1, "field 'img1'");
        view = (View) finder.findRequiredView(source, com.sybezo.shoppingguide.app1077395.R.id.img2, "field 'img2'");
        target.img2 = (SuperDraweeView) finder.castView(view, com.sybezo.shoppingguide.app1077395.R.id.img2, "field 'img2'");
        view = (View) finder.findRequiredView(source, com.sybezo.shoppingguide.app1077395.R.id.img3, "field 'img3'");
        target.img3 = (SuperDraweeView) finder.castView(view, com.sybezo.shoppingguide.app1077395.R.id.img3, "field 'img3'");
    }

    /**
     * Clears every bound view reference so the holder keeps no views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
