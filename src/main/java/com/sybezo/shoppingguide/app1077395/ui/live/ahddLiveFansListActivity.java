/*
 * Hosts two list fragments, fans and then follows, under one title bar. They are shown as tabs
 * over a view pager.
 */
package com.sybezo.shoppingguide.app1077395.ui.live;

import androidx.fragment.app.Fragment;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.ahddTitleBar;
import com.flyco.tablayout.ahddSlidingTabLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.live.fragment.ahddFansListFragment;

import java.util.ArrayList;

/**
 * Hosts the fans and follows lists as two tabs (route LiveFansListPage, from the mine page).
 */
public class ahddLiveFansListActivity extends ahddBaseActivity {
    public ahddSlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_live_fans_list;
    }

    @Override
    public void initView() {
        ahddTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的粉丝");
        titleBar.setFinishActivity(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The true argument gives the fans list and false gives the follows list. The order added
        // must match the tab titles below.
        fragments.add(new ahddFansListFragment(true));
        fragments.add(new ahddFansListFragment(false));
        tabLayout = findViewById(R.id.tabLayout);
        ahddShipViewPager viewPager = findViewById(R.id.view_pager);
        // Tab titles and fragments are paired by index, so "粉丝" goes with the first fragment and
        // "关注" with the second.
        tabLayout.setViewPager(viewPager, new String[]{"粉丝", "关注"}, this, fragments);
    }

    @Override
    public void initData() {
    }
}
