/*
 * Shows the alliance detail screen. It reads a source type and an optional list item from the
 * launching intent, then builds one tab title and one fragment and hands both to the sliding tab
 * layout. Source type 0 gives the own-alliance title and any other value gives the official one.
 * The same type is passed to the fragment with the item's id, or an empty id when no item was
 * sent, and the fragment loads the data. The back button finishes the activity.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddShipViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddOwnAllianceCenterEntity;
import com.flyco.tablayout.ahddSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ahddAccountCenterDetailActivity extends ahddBaseActivity {
    @BindView(R.id.tabLayout)
    public ahddSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ahddShipViewPager viewPager;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    public int sourceType;
    public static final String SOURCE_TYPE_KEY = "SOURCE_TYPE";
    public static final String INTENT_ITEM_BEAN_KEY = "INTENT_ITEM_BEAN";
    public ahddOwnAllianceCenterEntity.ListBean selectedItem;

    @Override
    public int getLayoutId() {
        return R.layout.ahddahddactivity_account_center_detail;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_THEME);
        // When the extra is absent the type defaults to 0, which selects the own-alliance title
        // here and the own-alliance request in the fragment.
        sourceType = getIntent().getIntExtra(SOURCE_TYPE_KEY, 0);
        selectedItem = getIntent().getParcelableExtra(INTENT_ITEM_BEAN_KEY);
        barTitle.setText("联盟明细");

        List<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        titleList.add(sourceType == 0 ? "自有联盟" : "官方联盟");

        // The fragment receives the raw sourceType, so this title choice and the fragment's
        // request choice stay in step.
        fragmentList.add(ahddAccountCenterDetailFragment.newInstance(sourceType, selectedItem == null ? "" : selectedItem.getId()));

        // The tab layout takes a title array, so the list is copied into one. Titles and fragments
        // must keep the same length and order.
        String[] titles = new String[titleList.size()];
        for (int i = 0; i < titleList.size(); i++) {
            titles[i] = titleList.get(i);
        }

        tabLayout.setViewPager(viewPager, titles, this, fragmentList);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }
}
