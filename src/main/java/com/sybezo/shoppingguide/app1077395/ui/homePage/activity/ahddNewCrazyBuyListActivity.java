/*
 * Deprecated screen that sets a transparent status bar and places an ahddNewCrazyBuyListFragment,
 * created with argument 1, into fl_content of its layout.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddNewCrazyBuyListFragment;

@Deprecated
public class ahddNewCrazyBuyListActivity extends ahddBaseActivity {

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, ahddNewCrazyBuyListFragment.newInstance(1))
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_crazy_buy_list;
    }

    @Override
    public void initData() {

    }
}
