/*
 * Shows the user's available balance above a paged list of balance entries. A recycler helper
 * drives the list. Its getData asks getHttpData for the helper's current page, and each response
 * goes back to the helper as success or error. The helper also builds the header, which shows a
 * label and the balance. The balance comes from the fragment argument or, when that is empty, from
 * a user-info request made only for a logged-in user. Lifecycle callbacks report page create,
 * start, end and destroy to the statistics manager under one tag.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.ahddBaseApplication;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddStatisticsManager;
import com.commonlib.manager.ahddTextCustomizedManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddBalanceListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddUserUpdateManager;
import com.sybezo.shoppingguide.app1077395.ui.mine.adapter.ahddBalanceDetailsListAdapter;

/*
 * 可用余额明细
 */
public class ahddBalanceDetailsFragment extends ahddBasePageFragment {

    /**
     * Same tag for every statistics call so the page's create, start, end and destroy events match
     * up.
     */
    private static final String PAGE_TAG = "BalanceDetailsFragment";
    private static final String ARG_PARAM1 = "balance";

    /**
     * Read from the arguments in onCreate. It stays null when the fragment was created without
     * newInstance.
     */
    private String balance;
    /**
     * Created in initView. It owns the data list, paging and empty state, and is also read by the
     * network callbacks.
     */
    private ahddRecyclerViewHelper<ahddBalanceListEntity.BalanceItemEntity> helper;
    public TextView tv_balance_des;
    /**
     * Assigned while the header is built. The user-info callback later writes the fetched credit
     * here.
     */
    public TextView tvMoney;

    /**
     * The balance may be null or empty. The header then falls back to requesting user info.
     */
    public static ahddBalanceDetailsFragment newInstance(String balance) {
        ahddBalanceDetailsFragment fragment = new ahddBalanceDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ahddRecyclerViewHelper<ahddBalanceListEntity.BalanceItemEntity>(view) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter shares the helper's mDataList, so rows the helper loads appear in
                // this adapter.
                return new ahddBalanceDetailsListAdapter(ahddBalanceDetailsFragment.this.mContext, mDataList);
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // Empty-state style and message the helper shows when no entries come back.
                return new EmptyDataBean(5005, "\u6ca1\u6709\u6536\u76ca");
            }

            @Override
            public void getData() {
                // Page number is tracked by the helper, so refresh and load-more both go through
                // here.
                getHttpData(getPageNum());
            }

            @Override
            public View getHeaderView() {
                // Inflated against the recycler without attaching, so its layout params fit the
                // list but the helper decides where it goes.
                View head = LayoutInflater.from(ahddBalanceDetailsFragment.this.mContext).inflate(R.layout.ahddinclude_head_balance_detail, mRecyclerView, false);
                tv_balance_des = head.findViewById(R.id.tv_balance_des);
                // Customized label text wins only when customization is on and the text is
                // non-empty. Otherwise the built-in label is used.
                if (ahddTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ahddTextCustomizedManager.getBalanceDesText())) {
                    tv_balance_des.setText(ahddTextCustomizedManager.getBalanceDesText());
                } else {
                    tv_balance_des.setText("\u53ef\u7528\u4f59\u989d (\u5143)");
                }
                // tvMoney is assigned before requestUserInfo runs, so the callback never meets an
                // unset view.
                tvMoney = head.findViewById(R.id.tv_balance_money);
                // Example: newInstance("") or no arguments leads to a network fetch, while
                // newInstance("12.50") shows 12.50 at once.
                if (TextUtils.isEmpty(balance)) {
                    requestUserInfo();
                } else {
                    tvMoney.setText(ahddStringUtils.nullToEmpty(balance));
                }
                return head;
            }
        };
        ahddStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initSteps();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Runs before the fragment's view exists, so balance is set by the time the header reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            balance = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ahddStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ahddStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ahddStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    /**
     * 获得余额明细
     */
    private void getHttpData(int pageNum) {
        // pageNum comes from the helper. Both outcomes are handed back to the helper
        // so it can end loading and show data, an error or the empty state.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getBalanceList(pageNum).enqueue(new ahddNewSimpleHttpCallback<ahddBalanceListEntity>(mContext) {
            @Override
            public void error(int status, String msg) {
                helper.onLoadError(status, msg);
            }

            @Override
            public void success(ahddBalanceListEntity balanceListEntity) {
                helper.onLoadSuccess(balanceListEntity.getData());
            }
        });
    }

    /**
     * 获取余额为空时自己调查接口获取余额
     */
    private void requestUserInfo() {
        ahddUserManager userManager = ahddUserManager.getInstance();
        boolean isLogin = userManager.isLogin();
        // When not logged in there is nothing to fetch, and the balance text stays as the layout
        // left it.
        if (!isLogin) {
            return;
        }
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getUserInfo("").enqueue(new ahddNewSimpleHttpCallback<ahddUserEntity
                .UserInfo>(ahddBaseApplication.getInstance()) {
            @Override
            public void success(ahddUserEntity.UserInfo entity) {
                super.success(entity);
                // A null response leaves both the stored user and the shown balance unchanged.
                if (entity == null) {
                    return;
                }
                ahddUserEntity userEntity = ahddUserManager
                        .getInstance().getUserEntity();
                // Replaces the info inside the stored user entity and persists it through the
                // update manager before the balance is shown.
                userEntity.setUserinfo(entity);
                ahddUserUpdateManager.updateUser(userEntity);
                // The user's credit field is what this page shows as the available balance.
                tvMoney.setText(ahddStringUtils.nullToEmpty(userEntity
                        .getUserinfo().getCredit()));
            }
        });
    }


    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }

    private void initStep14() {
    }
}
