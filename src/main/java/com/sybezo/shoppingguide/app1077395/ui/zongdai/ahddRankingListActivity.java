/*
 * Hosts the rankings screen: initView titles the bar and puts one ahddRankingListFragment into
 * fl_content.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

/**
 * The agent rankings page: a title bar over ahddRankingListFragment.
 */
public class ahddRankingListActivity extends ahddBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_ranking_list;
    }

    @Override
    public void initView() {
        setStatusBarStyle(1);
        ahddTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("排行榜");
        titleBar.setFinishActivity(this);
        // On recreation the fragment manager restores the earlier fragment, so adding only while
        // the container is empty avoids a second copy; commitNow attaches it before initView
        // returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ahddRankingListFragment.newInstance(0))
                    .commitNow();
        }
    }

    @Override
    public void initData() {
    }
}
