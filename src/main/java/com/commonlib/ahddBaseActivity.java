package com.commonlib;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.commonlib.base.ahddBaseAbActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the page up in a fixed order: beforeSetContent, the layout of getLayoutId, the ButterKnife
 * bindings, initView, initData.
 */
public abstract class ahddBaseActivity extends ahddBaseAbActivity {
    public Context mContext;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
