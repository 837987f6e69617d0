/*
 * Fills fl_content with an ahddNewCrazyBuyListFragment2 built with argument 1, under a transparent
 * status bar. The router annotation lets this screen be opened by path.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddNewCrazyBuyListFragment2;
import com.didi.drouter.annotation.Router;

@Router(path = "/android/CrazyBuyPage")
public class ahddNewCrazyBuyListActivity2 extends ahddBaseActivity {

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, ahddNewCrazyBuyListFragment2.newInstance(1))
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
