/*
 * Abstract page fragment whose subclasses must implement a boolean scrollToTop.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import com.commonlib.base.ahddBasePageFragment;

public abstract class ahddBaseHomePageBottomFragment extends ahddBasePageFragment {

    abstract public boolean scrollToTop();

}
