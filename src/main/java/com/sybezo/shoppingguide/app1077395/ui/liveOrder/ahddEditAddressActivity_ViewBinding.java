/*
 * Connects the address form's views to the activity's fields. It gives the area row and the save
 * button debounced click listeners, and both call the activity's onViewClicked. The clickable
 * views are kept in their own fields so unbind can detach their listeners. unbind also nulls the
 * activity's view fields and throws if it is called a second time.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.widget.ahddItemButtonLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 新建或修改收货地址
 */
public class ahddEditAddressActivity_ViewBinding implements Unbinder {
    public ahddEditAddressActivity target;

    /**
     * Kept so unbind can remove the area row's listener; viewSaveAddress does the same for the
     * save button, which has no field on the activity.
     */
    public View viewAddressArea;

    public View viewSaveAddress;

    @UiThread
    public ahddEditAddressActivity_ViewBinding(ahddEditAddressActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddEditAddressActivity_ViewBinding(final ahddEditAddressActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
        target.et_address_name = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'et_address_name'", ahddItemButtonLayout.class);
        target.et_address_phone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'et_address_phone'", ahddItemButtonLayout.class);
        // The area row is both a typed field and a click source, so it is looked up once, cast
        // into the field, and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.et_address_area, "field 'et_address_area' and method 'onViewClicked'");
        target.et_address_area = Utils.castView(view, R.id.et_address_area, "field 'et_address_area'", ahddItemButtonLayout.class);
        viewAddressArea = view;
        // The debouncing listener ignores a click while an earlier one is still being handled, so
        // a double tap cannot open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_address_info = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'et_address_info'", EditText.class);
        target.set_address_default = Utils.findRequiredViewAsType(source, R.id.set_address_default, "field 'set_address_default'", Switch.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_address_tag, "field 'flowLayout'", TagFlowLayout.class);
        // The save button is click-only; findRequiredView still throws if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.save_address, "method 'onViewClicked'");
        viewSaveAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddEditAddressActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.et_address_name = null;
        target.et_address_phone = null;
        target.et_address_area = null;
        target.et_address_info = null;
        target.set_address_default = null;
        target.flowLayout = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped; this keeps the views from keeping the activity reachable.
        viewAddressArea.setOnClickListener(null);
        viewAddressArea = null;
        viewSaveAddress.setOnClickListener(null);
        viewSaveAddress = null;
    }
}
