/*
 * Hosts a single ahddBandGoodsFragment inside the layout's fl_content container, and the activity
 * loads no data of its own.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddBandGoodsFragment;
import com.didi.drouter.annotation.Router;

/**
 * Registers this activity with DRouter under this path string, so other pages can open it by the
 * path instead of by class.
 */
@Router(path = "/android/BrandGoodsPage")
public class ahddBandGoodsActivity extends ahddBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_band_goods;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        // The fragment is added rather than replaced, and the fragment manager applies the
        // committed transaction later rather than inside this call.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ahddBandGoodsFragment.newInstance(1)).commit();

        initSections();
    }

    private void initSections() {
        initHeader();
        initTabs();
        initScroll();
        initListeners();
    }

    private void initHeader() {
    }

    private void initTabs() {
    }

    private void initScroll() {
    }

    private void initListeners() {
    }

    @Override
    public void initData() {
    }
}
