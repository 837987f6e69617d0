/*
 * Builds the hot-sale page as a tab strip over a view pager, with one child fragment per platform
 * title. The style argument picks the title background colour and is passed on to every platform
 * fragment. The platform index given to each child is its place in PLATFORM_TITLES, so tab i and
 * fragment i always match. The child fragment manager owns the tab fragments.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.ahddTitleBar;
import com.flyco.tablayout.ahddSlidingTabLayout;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购: the hot-sale rankings, one tab per platform (Taobao, JD, PDD, Vipshop, Douyin).
 */
public class ahddNewCrazyBuyListFragment2 extends ahddBasePageFragment {
    /**
     * The same key is read in initView. Subclasses and withStyle put their style under it.
     */
    static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    static final String[] PLATFORM_TITLES = {"淘宝", "京东", "拼多多", "唯品会", "抖音"};

    public ahddShipViewPager mViewPager;

    /** @param styleType 1 = the red page; other values the page with the transparent strips. */
    public static ahddNewCrazyBuyListFragment2 newInstance(int styleType) {
        return withStyle(new ahddNewCrazyBuyListFragment2(), styleType);
    }

    /**
     * The generic return type lets a subclass reuse this builder and still get its own type back.
     * Only the style is stored in the arguments.
     */
    static <F extends ahddNewCrazyBuyListFragment2> F withStyle(F fragment, int styleType) {
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_STYLE_TYPE, styleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_new_crazy_buy_list;
    }

    @Override
    public void initView(View view) {
        int styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
        ahddTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("抢购");
        titleBar.setFinishActivity(getActivity());
        // For example, style 1 gives the background #e82829, and style 0 or any other value gives
        // #ff5e3a.
        view.findViewById(R.id.view_title_bg).setBackgroundColor(ahddColorUtils.parseColor(styleType == 1 ? "#e82829" : "#ff5e3a"));
        titleBar.setTitleWhiteTextStyle(true);
        ahddSlidingTabLayout tabLayout = view.findViewById(R.id.platform_tab_layout);
        mViewPager = view.findViewById(R.id.vp_platform);
        List<Fragment> fragments = new ArrayList<>();
        // The loop runs over PLATFORM_TITLES.length, which is five entries. So indices 0 to 4 line
        // up with the titles given to the pager and the tab strip below.
        for (int platform = 0; platform < PLATFORM_TITLES.length; platform++) {
            fragments.add(ahddNewCrazyBuyPlatformFragment.newInstance(styleType, platform));
        }
        // The child fragment manager keeps the tab fragments tied to this fragment's lifecycle,
        // not the activity's.
        mViewPager.setAdapter(new ahddBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, PLATFORM_TITLES));
        tabLayout.setTextSelectColor(ahddColorUtils.parseColor("#ffffffff"));
        // Unselected tabs use white with the CC alpha byte, so only the selected tab is fully
        // opaque.
        tabLayout.setTextUnselectColor(ahddColorUtils.parseColor("#CCffffff"));
        tabLayout.setViewPager(mViewPager, PLATFORM_TITLES);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
