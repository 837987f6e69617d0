/*
 * Builds the home screen and switches its content area between three pages: a native home page, an
 * H5 page whose title and URL come from the app config, and a "mine" page. initView fills two
 * index-aligned lists, makes one equally weighted text tab per page and selects the first.
 * selectTab adds a page to home_content the first time it is picked and afterwards only shows or
 * hides it, so each page keeps its state between switches.
 */
package com.sybezo.shoppingguide.app1077395;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.commonlib.ahddBaseActivity;
import com.sybezo.shoppingguide.app1077395.ui.zongdai.ahddGeneralAgentMineFragment;
import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.manager.ahddAppConfigManager;
import com.sybezo.shoppingguide.app1077395.ui.newHomePage.ahddApiLinkH5HomeTabFrgment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home shell: a bottom tab bar over the app's main-tab pages.
 */
public class ahddHomeActivity extends ahddBaseActivity {
    /**
     * Index i here, in tabPages and among tabBar's children all describe the same tab, so the
     * three must always grow together and in the same order.
     */
    public final List<String> tabTitles = new ArrayList<>();
    public final List<Fragment> tabPages = new ArrayList<>();
    public LinearLayout tabBar;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_home;
    }

    @Override
    public void initView() {
        // Tab order is fixed: home, then the configured H5 tab, then "mine"; selectTab(0) below
        // therefore always opens the home page.
        tabTitles.add("首页");
        tabPages.add(new com.sybezo.shoppingguide.app1077395.ui.homePage.ahddHomePageFragment());
        ahddAppConfigEntity appConfig = ahddAppConfigManager.getInstance().getAppConfig();
        // Title and URL are read once, here, so a config that changes later does not rename or
        // repoint this tab until the activity is built again.
        tabTitles.add(appConfig.getH5_tab_title());
        tabPages.add(new ahddApiLinkH5HomeTabFrgment(appConfig.getH5_tab_url(), ""));
        tabTitles.add("我的");
        tabPages.add(new ahddGeneralAgentMineFragment());
        tabBar = findViewById(R.id.home_tab_bar);
        for (int i = 0; i < tabPages.size(); i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(tabTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            // A colour state list lets the text colour follow setSelected, which selectTab toggles
            // per tab.
            tab.setTextColor(getResources().getColorStateList(R.color.ahdd_home_tab_text, getTheme()));
            tab.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly, so each of the three tabs gets a third
            // of its width.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (!tabPages.isEmpty()) {
            selectTab(0);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Shows the tab's page, keeping the others' state.
     */
    public void selectTab(int index) {
        // One transaction covers every page, so the show, hide and add steps land together and no
        // two pages are visible at once.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabPages.size(); i++) {
            Fragment page = tabPages.get(i);
            if (i == index) {
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    // A page is added only on its first selection; pages never picked stay
                    // unattached and cost no view.
                    transaction.add(R.id.home_content, page);
                }
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
            // Relies on child i of tabBar being the tab for page i, as initView builds them in the
            // same loop.
            tabBar.getChildAt(i).setSelected(i == index);
        }
        // commit schedules the transaction rather than running it at once; isAdded only turns true
        // after that, so a second selectTab for the same page before it runs would add it again.
        transaction.commit();
    }
}
