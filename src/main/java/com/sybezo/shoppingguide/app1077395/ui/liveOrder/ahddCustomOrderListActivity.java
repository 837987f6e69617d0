/*
 * Shows orders under two tabs, the user's own orders and fan orders, as two fragments in a
 * ViewPager driven by a segment tab layout. initView reads the goods type, the starting tab and a
 * type position from intent extras, and then builds both fragments. It connects tab taps to the
 * pager and finally selects the starting tab on both widgets. The screen is registered under a
 * router path so other code can open it by that path.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment.ahddCustomOrderFansFragment;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.fragment.ahddLiveOrderMineFragment;
import com.sybezo.shoppingguide.app1077395.ui.mine.adapter.ahddInnerPagerAdapter;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ahddSegmentTabLayout;
import com.flyco.tablayout.listener.ahddOnTabSelectListener;

import java.util.ArrayList;

@Router(path = "/android/CustomShopOrderListPage")
public class ahddCustomOrderListActivity extends ahddBaseActivity {

    /**
     * Intent extra keys; each is read with a default of 0 when the extra is absent.
     */
    public static final String GOODS_TYPE = "goods_type";
    public static final String TAB_SELECTED_INDEX = "tab_selected_index";
    public static final String TYPE_POSITION = "type_position";

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.tabLayout)
    public ahddSegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public int goodsType;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Returns a new array on each call; its order must match the order fragments are added, with
     * index 0 for the own-orders fragment and index 1 for the fans fragment.
     */
    public String[] getTabTitleArray() {
        return new String[]{"我的订单", "粉丝订单"};
    }


    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_live_order_list;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        goodsType = getIntent().getIntExtra(GOODS_TYPE, 0);
        int tabIndex = getIntent().getIntExtra(TAB_SELECTED_INDEX, 0);
        int typePos = getIntent().getIntExtra(TYPE_POSITION, 0);
        int typePos1 = 0;
        int typePos2 = 0;

        // The type position goes only to the fragment of the starting tab and the other one gets
        // 0, for example tabIndex 1 and typePos 3 give the own-orders fragment 0 and the fans
        // fragment 3; any tabIndex other than 1 gives the position to the own-orders fragment.
        if (tabIndex == 1) {
            typePos2 = typePos;
        } else {
            typePos1 = typePos;
        }
        fragments.add(new ahddLiveOrderMineFragment(goodsType, typePos1));
        fragments.add(new ahddCustomOrderFansFragment(typePos2));
        // The pager adapter and the tab layout get the same title array, so the tab positions line
        // up with the page indices.
        viewPager.setAdapter(new ahddInnerPagerAdapter(getSupportFragmentManager(), fragments, getTabTitleArray()));
        tabLayout.setTabData(getTabTitleArray());
        // Only onTabSelect has a body; it moves the pager to the tapped tab index.
        tabLayout.setOnTabSelectListener(new ahddOnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
        // The tab highlight and the pager page are set separately; the pager jumps to the starting
        // page without the scroll animation.
        tabLayout.setCurrentTab(tabIndex);
        viewPager.setCurrentItem(tabIndex, false);
        initSections();
    }

    @Override
    public void initData() {

    }

    public final void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
    }

    public final void initSection1() {

    }

    public final void initSection2() {

    }

    public final void initSection3() {

    }

    public final void initSection4() {

    }

    public final void initSection5() {

    }

    public final void initSection6() {

    }
}
