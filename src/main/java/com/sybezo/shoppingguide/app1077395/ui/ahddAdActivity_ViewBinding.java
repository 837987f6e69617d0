/*
 * Binds the ad activity's image and countdown views by id and stores them in its fields. Their
 * clicks go through debouncing listeners to onViewClicked. unbind undoes each step and may run
 * only once.
 */
package com.sybezo.shoppingguide.app1077395.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybezo.shoppingguide.app1077395.R;

public class ahddAdActivity_ViewBinding implements Unbinder {
  public ahddAdActivity target;

  public View ivAdView;

  public View tvCountView;

  @UiThread
  public ahddAdActivity_ViewBinding(ahddAdActivity target) {
    // The window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddAdActivity_ViewBinding(final ahddAdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddAdActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvCount = null;

    // Listeners are removed so the views no longer reference the activity.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
  }
}
