/*
 * Binds the logistics activity's seven views (title bar, progress list, empty view, goods image
 * and three text views) from the layout, and sets them back to null on unbind.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddLogisticsInfoActivity_ViewBinding implements Unbinder {
    public ahddLogisticsInfoActivity target;

    @UiThread
    public ahddLogisticsInfoActivity_ViewBinding(ahddLogisticsInfoActivity target) {
        // Uses the window decor view as the root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddLogisticsInfoActivity_ViewBinding(ahddLogisticsInfoActivity target, View source) {
        // target is stored first so unbind can find it. Each later lookup throws on a missing or
        // mistyped view, leaving the fields after it unset.
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ahddEmptyView.class);
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.logistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
        target.logistics_status = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'logistics_status'", TextView.class);
        target.logistics_No = Utils.findRequiredViewAsType(source, R.id.logistics_No, "field 'logistics_No'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddLogisticsInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, asynchronous callbacks in the activity see null fields, which is why
        // its error handler checks pageLoading.
        target.titleBar = null;
        target.recyclerView = null;
        target.pageLoading = null;
        target.goods_pic = null;
        target.logistics_name = null;
        target.logistics_status = null;
        target.logistics_No = null;
    }
}
