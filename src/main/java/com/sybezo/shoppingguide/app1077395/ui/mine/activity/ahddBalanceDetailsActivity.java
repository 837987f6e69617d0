package com.sybezo.shoppingguide.app1077395.ui.mine.activity;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.mine.ahddBalanceDetailsFragment;

/**
 * Hosts the balance details (route BalanceDetailsPage, from the mine page). The route carries no
 * balance, so the page reads it from the user info.
 */
public class ahddBalanceDetailsActivity extends ahddBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_balance_details;
    }

    @Override
    public void initView() {
        ahddTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("余额明细");
        titleBar.setFinishActivity(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ahddBalanceDetailsFragment.newInstance(""))
                .commit();
    }

    @Override
    public void initData() {
    }
}
