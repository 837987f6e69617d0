/*
 * Builds one platform's page of ranking lists: a sliding tab bar over a swipeable pager, with one
 * child fragment per tab. The style type and platform ID come in as arguments and are read in
 * onCreate. initView then finds the views and calls initVp. initVp colours the tab strip, picks
 * the tab titles and child fragments for the platform, and wires the pager and tab layout
 * together. initData and lazyInitData are empty, because each child fragment loads its own list.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.widget.ahddShipViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.ahddDyHotSaleSubFragment;
import com.flyco.tablayout.ahddSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 抢购分类-嵌套tablayout的fragment
 */
public class ahddNewCrazyBuyPlatformFragment extends ahddBasePageFragment {


    /**
     * @param styleType 不同颜色页面标识
     * @param platform  平台ID
     */
    public static ahddNewCrazyBuyPlatformFragment newInstance(int styleType, int platform) {
        // Both values travel in the arguments Bundle, so they can be read again in onCreate when
        // the fragment is recreated.
        ahddNewCrazyBuyPlatformFragment fragment = new ahddNewCrazyBuyPlatformFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_STYLE_TYPE, styleType);
        args.putInt(ARG_PARAM_PLATFORM, platform);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM_STYLE_TYPE = "ARG_PARAM_STYLE_TYPE";
    private static final String ARG_PARAM_PLATFORM = "ARG_PARAM_PLATFORM";

    /**
     * These default to 0 when no arguments were set. In that case initVp takes the non-1
     * (transparent) style and builds the platform 0 tabs.
     */
    private int styleType;
    private int currentPlatform;//当前平台


    private View mViewTab;
    private ahddSlidingTabLayout mSlideTabLayout;
    private ahddShipViewPager mViewPager;

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_new_crazy_buy_platform;
    }

    @Override
    public void initView(View mRootView) {
        mViewTab = mRootView.findViewById(R.id.view_tab);
        mSlideTabLayout = mRootView.findViewById(R.id.slide_tab_layout);
        mViewPager = mRootView.findViewById(R.id.view_pager);
        initVp();
    }


    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before initView, so both fields are already set when initVp reads them to
        // choose colours and tabs.
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_PARAM_STYLE_TYPE);
            currentPlatform = getArguments().getInt(ARG_PARAM_PLATFORM);
        }
    }


    private void initVp() {
        // Style 1 gets a solid tab background and keeps the layout's text colours. Every other
        // value gets a fully transparent background with opaque white selected text and
        // translucent white unselected text.
        if (styleType == 1) {
            mViewTab.setBackgroundColor(ahddColorUtils.parseColor("#e82829"));
        } else {
            mViewTab.setBackgroundColor(ahddColorUtils.parseColor("#00000000"));
            mSlideTabLayout.setTextSelectColor(ahddColorUtils.parseColor("#ffffffff"));
            mSlideTabLayout.setTextUnselectColor(ahddColorUtils.parseColor("#CCffffff"));
        }
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[0];
        // Each case fills titles and fragmentList in the same order, because the adapter pairs
        // fragment i with title i. The string passed to each sub-fragment is the rank type it will
        // request.
        switch (currentPlatform) {
            case 0:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titles = new String[]{"实时榜", "全天榜", "热推榜"};
                fragmentList.add(ahddNewCrazyBuyTBSubFragment.newInstance(styleType, currentPlatform, "1"));
                fragmentList.add(ahddNewCrazyBuyTBSubFragment.newInstance(styleType, currentPlatform, "2"));
                fragmentList.add(ahddNewCrazyBuyTBSubFragment.newInstance(styleType, currentPlatform, "3"));
                break;
            case 1:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titles = new String[]{"实时热销榜", "高佣热推榜", "今日热销榜"};
                fragmentList.add(ahddNewCrazyBuyJDSubFragment.newInstance(styleType, currentPlatform, "1"));
                fragmentList.add(ahddNewCrazyBuyJDSubFragment.newInstance(styleType, currentPlatform, "2"));
                fragmentList.add(ahddNewCrazyBuyJDSubFragment.newInstance(styleType, currentPlatform, "3"));
                break;
            case 2:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titles = new String[]{"实时热销榜", "今日热销榜", "高佣热推榜"};
                // The rank types here go 1, 3, 2 while the titles go in their own order. So the
                // second tab asks for rank "3" and the third for rank "2".
                fragmentList.add(ahddNewCrazyBuyPddSubFragment.newInstance(styleType, currentPlatform, "1"));
                fragmentList.add(ahddNewCrazyBuyPddSubFragment.newInstance(styleType, currentPlatform, "3"));
                fragmentList.add(ahddNewCrazyBuyPddSubFragment.newInstance(styleType, currentPlatform, "2"));

                break;
            case 3:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titles = new String[]{"实时热销榜", "高佣热推榜"};
                fragmentList.add(ahddNewCrazyBuyVipSubFragment.newInstance(styleType, currentPlatform, "1"));
                fragmentList.add(ahddNewCrazyBuyVipSubFragment.newInstance(styleType, currentPlatform, "0"));
                break;
            case 4:
                mSlideTabLayout.setVisibility(View.VISIBLE);
                titles = new String[]{"实时榜", "全天榜", "7日榜", "30日榜"};
                // Platform 4 uses a different child fragment, built from an int type and false
                // instead of style, platform and rank. Its four tabs request types 1, 4, 3 and 2
                // in that order.
                fragmentList.add(ahddDyHotSaleSubFragment.newInstance(1, false));
                fragmentList.add(ahddDyHotSaleSubFragment.newInstance(4, false));
                fragmentList.add(ahddDyHotSaleSubFragment.newInstance(3, false));
                fragmentList.add(ahddDyHotSaleSubFragment.newInstance(2, false));
                break;
            default:
                break;
        }

        // Titles stays empty only for platforms outside 0–4. Then the pager gets no adapter and
        // the tab layout's visibility is left as the layout set it.
        if (titles.length == 0) {
            return;
        }

        // Existing child views are removed before the new adapter is set. The adapter uses the
        // child fragment manager, so the tab fragments are owned by this fragment.
        mViewPager.removeAllViewsInLayout();
        mViewPager.setAdapter(new ahddBaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles));

        // The tab layout is bound only after the adapter exists, and then tab 0 is selected.
        mSlideTabLayout.setViewPager(mViewPager, titles);
        mSlideTabLayout.setCurrentTab(0);
    }


}
