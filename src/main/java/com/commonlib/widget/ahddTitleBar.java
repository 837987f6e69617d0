package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sybezo.shoppingguide.app1077395.R;

/**
 * A page's title bar: a back button on the left (or a text), the title in the middle and an
 * optional text action on the right.
 */
public class ahddTitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView actionView;
    /** The page's layout gives the bar its background. */
    private final boolean pageBackground;

    public ahddTitleBar(Context context) {
        this(context, null);
    }

    public ahddTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ahddlayout_title_bar, this, true);
        leftView = findViewById(R.id.f2_title_bar_left);
        titleView = findViewById(R.id.f2_title_bar_title);
        actionView = findViewById(R.id.f2_title_bar_action);
        pageBackground = getBackground() != null;
        if (!pageBackground) {
            setBackgroundColor(getResources().getColor(R.color.f2_title_bar_bg));
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.f2_title_bar_height));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The back button closes the activity. */
    public void setFinishActivity(final Activity activity) {
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * White texts (true) on the background that the page's layout gives, else on a transparent
     * bar; or dark texts on the white bar (false).
     */
    public void setTitleWhiteTextStyle(boolean white) {
        int color = white ? Color.WHITE : getResources().getColor(R.color.f2_text_dark);
        leftView.setTextColor(color);
        titleView.setTextColor(color);
        actionView.setTextColor(color);
        if (!white || !pageBackground) {
            setBackgroundColor(white ? Color.TRANSPARENT : getResources().getColor(R.color.f2_title_bar_bg));
        }
    }

    /** Replaces the back button's (or the left text's) action. */
    public void setOnLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /** Shows a text in place of the back arrow. */
    public void setLeftText(String text) {
        leftView.setText(text);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    /** Shows a text action on the right. */
    public void setAction(String text, OnClickListener listener) {
        actionView.setText(text);
        actionView.setOnClickListener(listener);
        actionView.setVisibility(VISIBLE);
    }
}
