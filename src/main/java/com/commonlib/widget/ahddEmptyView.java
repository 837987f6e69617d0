package com.commonlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sybezo.shoppingguide.app1077395.R;

/**
 * Page state view: onLoading() shows a progress bar; setErrorCode(code, msg) shows the state of
 * code. Codes from 5000 to 5999 are empty styles (5013: no data): msg, or a default "no data" text.
 * Any other code is an error: msg (or a default error text) and a reload button that shows loading
 * again and calls the OnReloadListener.
 */
public class ahddEmptyView extends ahddBaseEmptyView {
    public static final int EMPTY_STYLE_MIN = 5000;
    public static final int EMPTY_STYLE_MAX = 5999;
    private final ProgressBar progressBar;
    private final TextView textView;
    private final TextView reloadView;

    public ahddEmptyView(Context context) {
        this(context, null);
    }

    public ahddEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ahddlayout_empty_view, this, true);
        progressBar = findViewById(R.id.empty_view_progress);
        textView = findViewById(R.id.empty_view_text);
        reloadView = findViewById(R.id.empty_view_reload);
        reloadView.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onLoading();
                onReloadListener.reload();
            }
        });
    }

    public void onLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
        reloadView.setVisibility(GONE);
    }

    public void setErrorCode(int code, String msg) {
        boolean empty = code >= EMPTY_STYLE_MIN && code <= EMPTY_STYLE_MAX;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        textView.setText(!TextUtils.isEmpty(msg) ? msg
                : getContext().getString(empty ? R.string.f1_empty_no_data : R.string.f1_empty_error));
        reloadView.setVisibility(empty ? GONE : VISIBLE);
    }
}
