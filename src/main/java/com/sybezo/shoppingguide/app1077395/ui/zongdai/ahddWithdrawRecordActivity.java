/*
 * Activity reachable through its router path. It shows two tabs, platform refunds and withdrawal
 * records, each an ahddWithdrawRecordFragment with the flag false or true. initView sets up the
 * title bar, builds the tabs and picks the starting tab from an intent extra. It then runs the
 * initFurther chain last, after the tabs are in place.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ahddSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提现相关记录页
 */

@Router(path = "/android/WithdrawRecordPage")
public class ahddWithdrawRecordActivity extends ahddBaseActivity {
    
    /**
     * Intent extra that holds the starting tab index. Valid values are 0 (refunds) and 1
     * (withdrawal records).
     */
    public static final String SELECTED_INDEX = "selected_index";

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.tabLayout)
    public ahddSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ahddShipViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_withdraw_record;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        //初始化Tab
        List<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titleList.add("平台返款");
        titleList.add("提现记录");
        
        // false gives the refund list and true the withdrawal list. This order must match the
        // title order above.
        fragments.add(ahddWithdrawRecordFragment.newInstance(false));
        fragments.add(ahddWithdrawRecordFragment.newInstance(true));

        String[] titles = new String[titleList.size()];
        for (int i = 0; i < titleList.size(); i++) {
            titles[i] = titleList.get(i);
        }
        // This overload receives the activity and the fragment list directly, so no separate
        // adapter is set on the view pager here.
        tabLayout.setViewPager(viewPager, titles, this, fragments);
        // The extra defaults to 0 when absent. An index of 2 or more fails the size check below,
        // and the tab layout keeps its default selection.
        int index = getIntent().getIntExtra(SELECTED_INDEX, 0);
        if (index < titleList.size())
            tabLayout.setCurrentTab(index);
        
        initFurther();
    }
    
    public final void initFurther(){
        initStep1();
        initStep2();
        initStep3();
        initStep4();
    }
    
    public final void initStep1(){
        
    }
    
    public final void initStep2(){
        
    }
    
    public final void initStep3(){
        
    }
    
    public final void initStep4(){
        
    }
    
    @Override
    public void initData() {

    }
}
