/*
 * Binds the share screen's views to fields on ahddCommodityShareActivity and routes taps on eight
 * of them to its single onViewClicked handler. The constructor finds each view under a root view,
 * stores it in the target's fields and attaches a debouncing click listener where a handler is
 * needed. The listener-bearing views are also kept in this object so unbind can detach them later.
 * unbind clears every field it filled and removes every listener; it may run only once after
 * construction.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddRoundGradientTextView2;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddCommodityShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public ahddCommodityShareActivity target;

  /**
   * This and the following seven fields keep each view that got a click listener, so unbind can
   * remove it even for views the activity does not store.
   */
  public View viewShareCopywritingCopy;

  public View viewPopShareSave;

  public View viewPopAllSelect;

  public View viewPopShareWeixin;

  public View viewPopShareWeixinCircle;

  public View viewPopShareQQ;

  public View viewPopShareQQZone;

  public View viewPopShareCopyText;

  @UiThread
  public ahddCommodityShareActivity_ViewBinding(ahddCommodityShareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddCommodityShareActivity_ViewBinding(final ahddCommodityShareActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view so the same view can be stored, cast and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error message.
    target.titleBar =
        Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    target.tv_share_copywriting = Utils.findRequiredViewAsType(source, R.id.tv_share_copywriting, "field 'tv_share_copywriting'", EditText.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_share_pic_recyclerView, "field 'pic_recyclerView'", RecyclerView.class);
    target.tvGetCommission = Utils.findRequiredViewAsType(source, R.id.tv_get_commission, "field 'tvGetCommission'", TextView.class);
    // The description names both the field and the handler, so a missing view reports what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy' and method 'onViewClicked'");
    target.tvShareCopywritingCopy = Utils.castView(view, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy'", ahddRoundGradientTextView2.class);
    viewShareCopywritingCopy = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same handler, so the activity must tell the buttons apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_save, "field 'pop_share_save' and method 'onViewClicked'");
    target.pop_share_save = Utils.castView(view, R.id.pop_share_save, "field 'pop_share_save'", ahddRoundGradientTextView2.class);
    viewPopShareSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.share_goods_award_hint_1 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_1, "field 'share_goods_award_hint_1'", TextView.class);
    target.share_goods_award_hint_2 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_2, "field 'share_goods_award_hint_2'", TextView.class);
    target.tv_pic_select_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_select_num, "field 'tv_pic_select_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_all_select, "field 'popAllSelect' and method 'onViewClicked'");
    target.popAllSelect = Utils.castView(view, R.id.pop_all_select, "field 'popAllSelect'", ahddRoundGradientTextView2.class);
    viewPopAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewBtn = Utils.findRequiredViewAsType(source, R.id.recycler_view_btn, "field 'recyclerViewBtn'", RecyclerView.class);
    // Bound as a plain View with no listener; the activity only needs the reference.
    target.share_mini_program = Utils.findRequiredView(source, R.id.share_mini_program, "field 'share_mini_program'");
    // From here on the views are click targets only: nothing is written to the activity, and the
    // reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.pop_share_weixin, "method 'onViewClicked'");
    viewPopShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_weixin_circle, "method 'onViewClicked'");
    viewPopShareWeixinCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_QQ, "method 'onViewClicked'");
    viewPopShareQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_QQZone, "method 'onViewClicked'");
    viewPopShareQQZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_copy_text, "method 'onViewClicked'");
    viewPopShareCopyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first and a repeated unbind fails fast.
    ahddCommodityShareActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the views be released even while the activity object lives
    // on.
    target.titleBar = null;
    target.tv_share_copywriting = null;
    target.pic_recyclerView = null;
    target.tvGetCommission = null;
    target.tvShareCopywritingCopy = null;
    target.pop_share_save = null;
    target.share_goods_award_hint_1 = null;
    target.share_goods_award_hint_2 = null;
    target.tv_pic_select_num = null;
    target.popAllSelect = null;
    target.recyclerViewBtn = null;
    target.share_mini_program = null;

    // The anonymous listeners capture the target, so removing them breaks the link from views back
    // to the activity.
    viewShareCopywritingCopy.setOnClickListener(null);
    viewShareCopywritingCopy = null;
    viewPopShareSave.setOnClickListener(null);
    viewPopShareSave = null;
    viewPopAllSelect.setOnClickListener(null);
    viewPopAllSelect = null;
    viewPopShareWeixin.setOnClickListener(null);
    viewPopShareWeixin = null;
    viewPopShareWeixinCircle.setOnClickListener(null);
    viewPopShareWeixinCircle = null;
    viewPopShareQQ.setOnClickListener(null);
    viewPopShareQQ = null;
    viewPopShareQQZone.setOnClickListener(null);
    viewPopShareQQZone = null;
    viewPopShareCopyText.setOnClickListener(null);
    viewPopShareCopyText = null;
  }
}
