/*
 * Shows a tabbed list of brand categories: the categories arrive as a parcelable array extra, and
 * setupTabs turns each entry into one ahddBrandSubListFragment page plus one tab title. The pager
 * adapter and the sliding tab layout share one title array, so tab i matches page i. When the
 * extra is missing or empty, no adapter is set and the pager stays blank.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandGoodsEntity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.fragment.ahddBrandSubListFragment;
import com.flyco.tablayout.ahddSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ahddBrandListActivity extends ahddBaseActivity {

    /**
     * Intent extra key for the ArrayList of ahddBandGoodsEntity.CateListBean entries that define
     * the tabs.
     */
    public static final String EXTRA_KEY_LIST = "KEY_LIST";

    @BindView(R.id.mytitlebar)
    public ahddTitleBar mytitlebar;
    @BindView(R.id.slide_tab_layout)
    public ahddSlidingTabLayout slideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_brand_list;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("品牌列表");

        ArrayList<ahddBandGoodsEntity.CateListBean> list = getIntent().getParcelableArrayListExtra(EXTRA_KEY_LIST);
        // A null or empty list skips setupTabs entirely.
        if (list != null && list.size() > 0) {
            setupTabs(list);
        }

        initSections();
    }

    private void initSections() {
        initStatusBar();
        initTabStyle();
        initPageListener();
        initFragmentCache();
        initScrollState();
        initTabClickListener();
        initPageAnimation();
        initEmptyView();
        initErrorView();
    }

    private void initStatusBar() {
    }

    private void initTabStyle() {
    }

    private void initPageListener() {
    }

    private void initFragmentCache() {
    }

    private void initScrollState() {
    }

    private void initTabClickListener() {
    }

    private void initPageAnimation() {
    }

    private void initEmptyView() {
    }

    private void initErrorView() {
    }

    private void setupTabs(ArrayList<ahddBandGoodsEntity.CateListBean> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (ahddBandGoodsEntity.CateListBean item : list) {
            // Each page gets an empty first argument and the category id; the fragment and its
            // title are added in the same loop, so the two lists stay index-aligned.
            fragmentList.add(ahddBrandSubListFragment.newInstance("", item.getCate_id()));
            // A null category name is passed through nullToEmpty to give the tab title.
            titleList.add(ahddStringUtils.nullToEmpty(item.getCate_name()));
        }
        // Removes the pager's current child views before the new adapter is set.
        viewPager.removeAllViewsInLayout();
        // One array serves both the adapter and the tab layout, so their titles and order stay the
        // same.
        String[] titles = titleList.toArray(new String[titleList.size()]);
        viewPager.setAdapter(new ahddBaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        slideTabLayout.setViewPager(viewPager, titles);
        // Selects the first tab, which exists because setupTabs is called only with a non-empty
        // list.
        slideTabLayout.setCurrentTab(0);
    }

    @Override
    public void initData() {
    }

}
