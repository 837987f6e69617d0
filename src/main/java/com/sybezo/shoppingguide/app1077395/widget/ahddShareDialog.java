/*
 * Shows a dialog whose window sits at the bottom of the screen, with one tappable row for each
 * ahddShareMedia value in declaration order. Each row is tagged with its value. A tap closes the
 * dialog first and then hands the value to the listener set through setShareMediaSelectListener.
 * With no listener set, a tap only closes the dialog.
 */
package com.sybezo.shoppingguide.app1077395.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.manager.ahddShareMedia;
import com.commonlib.util.ahddCommonUtils;

/**
 * A bottom sheet of share targets, one row per ahddShareMedia (the row's tag); tapping one
 * closes it and tells the listener.
 */
public class ahddShareDialog extends Dialog {
    private ShareMediaSelectListener listener;

    /** from: the page the share comes from. */
    public ahddShareDialog(Context context, String from) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // The loop variable is final so each click lambda keeps its own row's value.
        for (final ahddShareMedia media : ahddShareMedia.values()) {
            TextView row = new TextView(context);
            row.setText(media.label);
            row.setTag(media);
            row.setGravity(Gravity.CENTER);
            row.setMinHeight(ahddCommonUtils.dp2px(context, 48));
            // The listener field is read at tap time, so a listener set after the dialog is built
            // still gets the choice.
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelected(media);
                }
            });
            list.addView(row);
        }
        setContentView(list);
        // Setting the window's gravity to bottom anchors the sheet to the bottom edge. This runs
        // after setContentView, with the content in place.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setShareMediaSelectListener(ShareMediaSelectListener listener) {
        this.listener = listener;
    }

    public interface ShareMediaSelectListener {
        void onSelected(ahddShareMedia shareMedia);
    }
}
