/*
 * Screen reached through the router path "/android/FeaturePage" that hosts a configurable page.
 * initView adds ahddCustomPageFragment, built from argument 1 plus the id and title intent extras,
 * into fl_content. onCreate locks portrait mode before the base class runs, and onResume/onPause
 * bracket page-view statistics under PAGE_NAME. initSteps then runs five step methods in order.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.commonlib.ahddBaseActivity;
import com.commonlib.manager.ahddStatisticsManager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.customPage.ahddCustomPageFragment;
import com.didi.drouter.annotation.Router;

/**
 * 承载自定义页面Fragment的页面
 */
@Router(path = "/android/FeaturePage")
public class ahddFeatureActivity extends ahddBaseActivity {

    /**
     * Name reported to the statistics manager at page start and end.
     */
    public static final String PAGE_NAME = "FeatureActivity";
    /**
     * Callers put the page id and title under these keys; a missing extra reaches the fragment as
     * null.
     */
    public static final String INTENT_ID_KEY = "INTENT_ID";
    public static final String INTENT_TITLE_KEY = "INTENT_TITLE";

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_feature;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ahddCustomPageFragment.newInstance(1, getIntent().getStringExtra(INTENT_ID_KEY), getIntent().getStringExtra(INTENT_TITLE_KEY))).commit();
        initSteps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the orientation is in place when the base activity
        // initializes.
        setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so each visible stretch is recorded as one page
        // view.
        ahddStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ahddStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    /**
     * 初始化步骤
     */
    public final void initSteps() {
        // The five steps run in a fixed order after the fragment transaction is committed.
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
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

    /**
     * 第四步初始化
     */
    public final void initStepFour() {

    }

    /**
     * 第五步初始化
     */
    public final void initStepFive() {

    }
}
