/*
 * Screen reached through the router path "/android/taobaoRanking" that displays a ranking list.
 * initView adds ahddCrazyBuyListFragment, created with argument 1, into the fl_content container
 * and then runs three step methods in a fixed order.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddCrazyBuyListFragment;
import com.didi.drouter.annotation.Router;

/**
 * 疯抢榜单页面
 */
@Router(path = "/android/taobaoRanking")
public class ahddCrazyBuyListActivity extends ahddBaseActivity {

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        // The fragment is added, not replaced, so this should run only once per activity instance
        // to avoid stacking duplicates in fl_content.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
            ahddCrazyBuyListFragment.newInstance(1)).commit();
        initSteps();
    }

    /**
     * 初始化步骤
     */
    public final void initSteps() {
        // The steps run in the order one, two, three, each after the fragment transaction has been
        // committed.
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain fl_content for the fragment transaction in initView.
        return R.layout.ahddactivity_crazy_buy_list;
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
