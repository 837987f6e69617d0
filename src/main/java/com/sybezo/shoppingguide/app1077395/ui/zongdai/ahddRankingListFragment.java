/*
 * Shows four ranking tabs in a rounded sliding tab bar over a view pager. Each page is an
 * ahddRankingDetailListFragment built from the same source type plus a different second code.
 * newInstance stores the source type in the arguments, onCreate reads it back into mSourceType,
 * and initData later passes it to every child page. Titles and pages are matched by list position.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.commonlib.base.ahddBaseFragmentPagerAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.widget.ahddShipViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddRoundSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ahddRankingListFragment extends ahddBasePageFragment {
    /**
     * Bundle key that newInstance writes and onCreate reads; both must use this same constant.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tabLayout)
    public ahddRoundSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ahddShipViewPager viewPager;

    /**
     * Stays 0 if the fragment has no arguments, and that 0 is then passed to every page in
     * initData.
     */
    private int mSourceType;

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
    }

    /**
     * The value goes into the arguments Bundle rather than a field, because Android re-creates
     * fragments through the no-arg constructor and restores only the arguments.
     */
    public static ahddRankingListFragment newInstance(int sourceType) {
        ahddRankingListFragment fragment = new ahddRankingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_ranking_list;
    }

    @Override
    public void initData() {
        // Titles and pages are paired by index: title i labels page i, so both lists must stay the
        // same length and order.
        List<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titleList.add("今日");
        titleList.add("昨日");
        titleList.add("本月");
        titleList.add("上月");

        // The second codes 1, 2, 5 and 6 line up with the four titles above in the same order.
        fragments.add(ahddRankingDetailListFragment.newInstance(mSourceType, 1));
        fragments.add(ahddRankingDetailListFragment.newInstance(mSourceType, 2));
        fragments.add(ahddRankingDetailListFragment.newInstance(mSourceType, 5));
        fragments.add(ahddRankingDetailListFragment.newInstance(mSourceType, 6));

        // The adapter and the tab layout both take a String[], so the list is copied into an array
        // of the same size.
        String[] titles = new String[titleList.size()];
        for (int i = 0; i < titleList.size(); i++) {
            titles[i] = titleList.get(i);
        }
        tabLayout.setTabBg("#D3E6FF", "#D3E6FF");
        tabLayout.setTabBgUnSelect(R.drawable.ahddshape_round_grey_stoke);
        // The pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        viewPager.setAdapter(new ahddBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The tab layout is attached after the adapter is set, so that it can see the four pages.
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void initView(View view) {
        initSteps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments this step is skipped and mSourceType keeps its default.
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(ARG_PARAM1);
        }
    }

    private void initStep1(){

    }

    private void initStep0(){

    }

    private void initStep2(){

    }

    private void initStep3(){

    }

}
