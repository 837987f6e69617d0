package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

/**
 * The older hot-sale rankings page (of the deprecated ahddNewCrazyBuyListActivity): the same
 * platform tabs as ahddNewCrazyBuyListFragment2.
 */
public class ahddNewCrazyBuyListFragment extends ahddNewCrazyBuyListFragment2 {

    public static ahddNewCrazyBuyListFragment newInstance(int styleType) {
        return withStyle(new ahddNewCrazyBuyListFragment(), styleType);
    }
}
