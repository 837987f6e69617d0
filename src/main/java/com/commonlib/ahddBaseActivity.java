package com.commonlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.commonlib.base.ahddBaseAbActivity;
import com.commonlib.manager.ahddPermissionManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the page up in a fixed order: beforeSetContent, the layout of getLayoutId, the ButterKnife
 * bindings, initView, initData.
 */
public abstract class ahddBaseActivity extends ahddBaseAbActivity {
    /** Status bar in the theme's colour with light icons. */
    public static final int STATUS_BAR_THEME = 1;
    /** White status bar with dark icons, for pages with a white title bar. */
    public static final int STATUS_BAR_LIGHT = 3;
    /** Transparent status bar over the page's own header, light icons. */
    public static final int STATUS_BAR_TRANSPARENT = 4;

    public Context mContext;
    public Unbinder unbinder;
    private int orientationMode = -1;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (orientationMode != -1) {
            setRequestedOrientation(orientationMode);
        }
        beforeSetContent();
        setContentView(getLayoutId());
        // Clipped pages keep their content out of the status bar.
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(isShowClip());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    public void beforeSetContent() {
    }

    public boolean isShowClip() {
        return true;
    }

    /** The screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value) applied in onCreate. */
    public void setOrientationMode(int orientationMode) {
        this.orientationMode = orientationMode;
    }

    /** One of STATUS_BAR_THEME, STATUS_BAR_LIGHT, STATUS_BAR_TRANSPARENT. */
    public void setStatusBarStyle(int style) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (style == STATUS_BAR_LIGHT) {
            getWindow().setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (style == STATUS_BAR_TRANSPARENT) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void setStatusBarVisible(boolean visible) {
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public ahddPermissionManager getPermissionManager() {
        return ahddPermissionManager.getInstance(this);
    }
}
