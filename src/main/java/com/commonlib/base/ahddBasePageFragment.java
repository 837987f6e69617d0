/*
 * Sets a page up in a fixed order: onCreateView inflates getLayoutRes, binds its views with
 * ButterKnife, resets the lazy flag, then calls initView and initData. lazyInitData waits until
 * the page is resumed, not hidden and has its user visible hint. onResume, onHiddenChanged and
 * setUserVisibleHint each check those three conditions again, so whichever of them comes last
 * starts the load, and the flag keeps it to once per created view. Progress dialog calls go to the
 * hosting activity when it is an ahddBaseAbActivity.
 */
package com.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page of the app: inflates getLayoutRes, binds it, calls initView and initData, and calls
 * lazyInitData once, the first time the page is shown (resumed, not hidden, and the visible page
 * of its pager).
 */
public abstract class ahddBasePageFragment extends Fragment {
    public Context mContext;
    private Unbinder unbinder;
    /**
     * True once lazyInitData has run for the current view.
     */
    private boolean lazyDataLoaded;

    public abstract int getLayoutRes();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void lazyInitData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Cleared here rather than in onAttach, so a view rebuilt after onDestroyView loads its
        // lazy data again.
        lazyDataLoaded = false;
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLazyDataIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadLazyDataIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before the view exists; isResumed is false then, so the load waits
        // for onResume.
        super.setUserVisibleHint(isVisibleToUser);
        loadLazyDataIfShown();
    }

    private void loadLazyDataIfShown() {
        // getUserVisibleHint is true by default, so a fragment outside a pager loads on its first
        // resume.
        if (!lazyDataLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyDataLoaded = true;
            lazyInitData();
        }
    }

    public void showProgressDialog() {
        FragmentActivity activity = getActivity();
        // With no such activity, whether detached or of another kind, nothing is shown.
        if (activity instanceof ahddBaseAbActivity) {
            ((ahddBaseAbActivity) activity).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ahddBaseAbActivity) {
            ((ahddBaseAbActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null after unbinding, so a second onDestroyView does not unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
