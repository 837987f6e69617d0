/*
 * Builds a dropdown category picker on demand: getInstance wraps the given context in a new
 * manager, and showClassicPopWindow turns the list into tappable text rows inside a white
 * scrolling panel shown under an anchor view. A row tap dismisses the window before reporting the
 * choice, so the listener gets onDismiss as well as onItemClick. The window is returned so the
 * caller can close it early.
 */
package com.sybezo.shoppingguide.app1077395.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.util.ahddColorUtils;
import com.sybezo.shoppingguide.app1077395.entity.classify.ahddCommodityClassifyEntity;

import java.util.List;

/**
 * The app's pop-up pickers.
 */
public class ahddPopWindowManager {
    /**
     * Used to build every view and to read the screen density; the manager keeps no other state.
     */
    private final Context context;

    public interface ClassicPopWindowOnClickListener {
        void onDismiss();

        void onItemClick(int pos, ahddCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo);
    }

    private ahddPopWindowManager(Context context) {
        this.context = context;
    }

    public static ahddPopWindowManager getInstance(Context context) {
        // Not a singleton despite the name: each call allocates a new manager around the given
        // context.
        return new ahddPopWindowManager(context);
    }

    /**
     * The categories in a list under the anchor, the current one in red; a tap closes it and names the
     * category and its position.
     */
    public PopupWindow showClassicPopWindow(View anchor, final List<ahddCommodityClassifyEntity.BigCommodityInfo> list, int currentPos,
                                           final ClassicPopWindowOnClickListener listener) {
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView content = new ScrollView(context);
        content.setBackgroundColor(Color.WHITE);
        content.addView(items);
        // The true flag makes the window focusable, so a tap outside it or the back key closes it.
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Converts 12dp to pixels. At density 2.0 this gives 24px of padding on every side of each
        // row.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        for (int i = 0; i < list.size(); i++) {
            final int pos = i;
            TextView item = new TextView(context);
            item.setText(list.get(i).getName());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            // Only the row whose index equals currentPos is red. A value outside 0..size-1, such
            // as -1, leaves every row grey.
            item.setTextColor(ahddColorUtils.parseColor(i == currentPos ? "#df2c25" : "#444444"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first runs the dismiss listener, so the caller sees onDismiss and
                    // then onItemClick.
                    popupWindow.dismiss();
                    listener.onItemClick(pos, list.get(pos));
                }
            });
            items.addView(item);
        }
        // Transparent, so only the scroll view's white shows around the rows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
        // Shown below the anchor; MATCH_PARENT makes it span the full width.
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
