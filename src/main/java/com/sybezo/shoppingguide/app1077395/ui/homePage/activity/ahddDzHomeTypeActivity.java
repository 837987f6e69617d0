/*
 * Screen that hosts the home page by adding a new ahddHomePageFragment into
 * dz_home_type_container. initView sets a light status bar and hides it, adds the fragment, then
 * runs three step methods in order.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.homePage.ahddHomePageFragment;

/**
 * 承载首页Fragment的页面
 */
public class ahddDzHomeTypeActivity extends ahddBaseActivity {

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);
        // Hidden right after the style is set, so the home fragment draws with no visible status
        // bar.
        setStatusBarVisible(false);
        ahddHomePageFragment homePageFragment = new ahddHomePageFragment();
        // The fragment is added rather than replaced, so running initView again would stack a
        // second home fragment in the container.
        getSupportFragmentManager().beginTransaction().add(R.id.dz_home_type_container, homePageFragment).commit();
        initSteps();
    }

    /**
     * 初始化步骤
     */
    public final void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    @Override
    public int getLayoutId() {
        // This layout must provide dz_home_type_container for the transaction in initView.
        return R.layout.ahddactivity_dz_home_type;
    }

    @Override
    public void initData() {

    }

    /**
     * 第一步初始化
     */
    public final void initStepOne() {
    }

    /**
     * 第二步初始化
     */
    public final void initStepTwo() {

    }

    /**
     * 第三步初始化
     */
    public final void initStepThree() {

    }
}
