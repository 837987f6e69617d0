/*
 * Looks up the root layout and the three image views of JigsawPuzzleStyle3View, casts each to its
 * field type and stores it on the target; unbind sets all four fields back to null.
 */
package com.melbenor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // All four views are required, and the bind fails if any id is missing.
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    // castView checks each view against the field type, so a layout that puts another view class
    // under one of these ids fails the bind.
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the child views held by the target.
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
