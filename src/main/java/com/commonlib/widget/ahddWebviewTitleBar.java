/*
 * Inflates a bar with a background image and back, close, title and reload views, and wires their
 * clicks to an optional OnTitleButtonListener and a remembered activity. Back goes to the listener
 * if one is set; close calls the listener and then still finishes the activity; reload reaches
 * only the listener. The styling methods set a background and recolour all four texts together.
 */
package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddColorUtils;
import com.sybezo.shoppingguide.app1077395.R;

/**
 * A web page's title bar: back and close on the left, the title in the middle, reload on the
 * right. Without a listener, back and close finish the activity given by setFinishActivity.
 */
public class ahddWebviewTitleBar extends FrameLayout {
    private final ImageView backgroundView;
    private final TextView backView;
    private final TextView closeView;
    private final TextView titleView;
    private final TextView refreshView;
    /**
     * Both fields may stay null, and each click handler checks them when clicked, so they can be
     * set in any order after construction.
     */
    private Activity activity;
    private OnTitleButtonListener listener;

    public ahddWebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ahddlayout_webview_title_bar, this, true);
        backgroundView = findViewById(R.id.webview_title_bg);
        backView = findViewById(R.id.webview_title_back);
        closeView = findViewById(R.id.webview_title_close);
        titleView = findViewById(R.id.webview_title_text);
        refreshView = findViewById(R.id.webview_title_refresh);
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.back();
            } else if (activity != null) {
                activity.finish();
            }
        });
        // Unlike back, close finishes the activity even after the listener has run, so the
        // listener cannot keep the page open.
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
            if (activity != null) {
                activity.finish();
            }
        });
        // With no listener set, reload does nothing.
        refreshView.setOnClickListener(v -> {
            if (listener != null) {
                listener.refresh();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setFinishActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnTitleButtonClickListener(OnTitleButtonListener listener) {
        this.listener = listener;
    }

    /** Which of back, close and reload show. */
    public void setLeftBtState(boolean showBack, boolean showClose, boolean showRefresh) {
        backView.setVisibility(showBack ? VISIBLE : GONE);
        closeView.setVisibility(showClose ? VISIBLE : GONE);
        refreshView.setVisibility(showRefresh ? VISIBLE : GONE);
    }

    /** A picture behind the bar, with the texts in textColor. */
    public void setBackgroundImg(String imageUrl, String textColor) {
        // The picture goes into the separate background view, and the bar's own background is not
        // changed here.
        ahddImageLoader.loadImage(getContext(), backgroundView, imageUrl);
        setTextColor(textColor);
    }

    /** A left-to-right gradient behind the bar, with the texts in textColor. */
    public void setBackground(String startColor, String endColor, String textColor) {
        // This overload takes three strings, so it does not clash with
        // View.setBackground(Drawable), which it calls to install the gradient.
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ahddColorUtils.parseColor(startColor), ahddColorUtils.parseColor(endColor)}));
        setTextColor(textColor);
    }

    private void setTextColor(String textColor) {
        for (TextView view : new TextView[]{backView, closeView, titleView, refreshView}) {
            // Each view passes its own current colour as the fallback, so a colour that does not
            // parse leaves every text as it was.
            view.setTextColor(ahddColorUtils.parseColorOrDefault(textColor, view.getCurrentTextColor()));
        }
    }

    public interface OnTitleButtonListener {
        void back();

        void close();

        void refresh();
    }
}
