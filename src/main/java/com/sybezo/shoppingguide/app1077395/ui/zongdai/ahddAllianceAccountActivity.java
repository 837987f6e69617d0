/*
 * Builds the alliance-account screen: initView creates one list fragment per platform title, in
 * title order, and binds them to the tab layout and the pager. The title action acts on whichever
 * fragment the pager shows, so the fragment list must stay index-aligned with the pager's pages.
 * The foot link opens the income detail independently of the tabs.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import androidx.fragment.app.Fragment;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.ahddTitleBar;
import com.flyco.tablayout.ahddSlidingTabLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.ArrayList;

/**
 * The agent's alliance accounts: one tab per platform (Taobao, JD, PDD), each an
 * ahddAllianceAccountListFragment. The title action authorises a new account on the shown
 * platform; the foot opens the alliance income detail.
 */
public class ahddAllianceAccountActivity extends ahddBaseActivity {
    public ahddSlidingTabLayout tabLayout;
    public ahddShipViewPager viewPager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_alliance_account;
    }

    @Override
    public void initView() {
        setStatusBarStyle(1);
        ahddTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("联盟账号");
        titleBar.setFinishActivity(this);
        // The current pager index picks the fragment from the list; the cast holds because every
        // entry is created by ahddAllianceAccountListFragment.newInstance.
        titleBar.setAction("添加授权", v ->
                ((ahddAllianceAccountListFragment) fragments.get(viewPager.getCurrentItem())).auth(null, true));
        findViewById(R.id.tv_alliance_detail).setOnClickListener(v ->
                ahddPageManager.openAccountCenterDetail(mContext, 0, null));
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.view_pager);
        String[] titles = {"淘宝", "京东", "拼多多"};
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ahddAllianceAccountListFragment.newInstance(i));
        }
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setViewPager(viewPager, titles, this, fragments);
    }

    @Override
    public void initData() {
    }
}
