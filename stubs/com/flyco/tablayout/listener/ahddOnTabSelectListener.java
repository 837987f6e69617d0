// Stands in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener), renamed by the app.
package com.flyco.tablayout.listener;

public interface ahddOnTabSelectListener {
    /** A tab was tapped and is now selected. */
    void onTabSelect(int position);

    /** The selected tab was tapped again. */
    void onTabReselect(int position);

    /** Asked before a tapped tab is selected: false keeps the current tab. */
    boolean canSelectTab(int position);
}
