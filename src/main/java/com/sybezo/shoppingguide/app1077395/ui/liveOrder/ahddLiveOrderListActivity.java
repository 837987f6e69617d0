/*
 * Shows two tabbed order lists, a mine list and a sale list, as fragments in a ViewPager driven by
 * a segment tab layout. The starting tab and a type position come from intent extras. The type
 * position goes only to the fragment of the starting tab, and both the tab strip and the pager are
 * moved to that tab.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment.ahddLiveOrderMineFragment;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment.ahddLiveOrderSaleFragment;
import com.sybezo.shoppingguide.app1077395.ui.mine.adapter.ahddInnerPagerAdapter;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ahddSegmentTabLayout;
import com.flyco.tablayout.listener.ahddOnTabSelectListener;

import java.util.ArrayList;

@Router(path = "/android/LiveOrderListPage")
public class ahddLiveOrderListActivity extends ahddBaseActivity  {
    /**
     * Intent extra keys read in initView. Both default to 0 when absent.
     */
    public static final String TAB_SELECTED_INDEX_KEY = "tab_selected_index";
    public static final String TYPE_POSITION_KEY = "type_position";

    /**
     * Returns a new array on each call. Its order must match the order the fragments are added,
     * since the adapter and the tab strip each get their own copy.
     */
    public String[] getTabTitleArray() {
        return new String[]{"我的订单", "推广订单"};
    }

    public ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.tabLayout)
    public ahddSegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_live_order_list;
    }

    @Override
    public void initView() {

        setStatusBarStyle(STATUS_BAR_LIGHT);

        titleBar.setTitleWhiteTextStyle(false);

        //设置标题
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);

        int tabSelectedIndex = getIntent().getIntExtra(TAB_SELECTED_INDEX_KEY, 0);
        int typePosition = getIntent().getIntExtra(TYPE_POSITION_KEY, 0);
        int myProps = 0;
        int shareProps = 0;
        // Only index 1 passes typePosition to the sale fragment, and any other index gives it to
        // the mine fragment. For example, tab 1 with type 2 builds the mine fragment with 0 and
        // the sale fragment with 2.
        if (tabSelectedIndex == 1) {
            shareProps = typePosition;
        } else {
            myProps = typePosition;
        }

        fragments.add(new ahddLiveOrderMineFragment(3,myProps));
        fragments.add(new ahddLiveOrderSaleFragment(3,shareProps));
        viewPager.setAdapter(new ahddInnerPagerAdapter(getSupportFragmentManager(), fragments, getTabTitleArray()));
        tabLayout.setTabData(getTabTitleArray());
        // onTabSelect moves the pager to the tapped tab position. The other two callbacks do nothing beyond
        // canSelectTab returning true.
        tabLayout.setOnTabSelectListener(new ahddOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
        tabLayout.setCurrentTab(tabSelectedIndex);
        // The pager is moved as well as the tab strip. The false argument makes it jump to the
        // page without a scroll animation.
        viewPager.setCurrentItem(tabSelectedIndex, false);

        initSubModules();

    }

    @Override
    public void initData() {

    }


    /**
     * 初始化子模块
     */
    public final void initSubModules() {
        // Calls the three module methods in order; each has an empty body.
        initFirstModule();
        initSecondModule();
        initThirdModule();
    }

    public final void initFirstModule() {

    }

    public final void initSecondModule() {

    }

    public final void initThirdModule() {

    }

}
