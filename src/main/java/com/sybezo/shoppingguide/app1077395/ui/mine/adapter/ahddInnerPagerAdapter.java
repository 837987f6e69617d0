package com.sybezo.shoppingguide.app1077395.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.commonlib.base.ahddBaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a screen's inner tabs: fragment i under title i.
 */
public class ahddInnerPagerAdapter extends ahddBaseFragmentPagerAdapter {

    public ahddInnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
