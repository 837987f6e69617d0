/*
 * Fills the two ButterKnife-bound fields of JigsawPuzzleStyle2View from its inflated layout when
 * ButterKnife.bind runs, and clears them again on unbind.
 */
package com.melbenor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.sybezo.shoppingguide.app1077395.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Both views are required, and the bind fails if either id is missing.
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    // castView checks the found view against the field type, so a view of another class under this
    // id fails the bind.
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to its child views.
    target.root = null;
    target.recyclerView = null;
  }
}
