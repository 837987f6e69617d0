/*
 * Paged list of either withdrawal records or platform refunds, chosen by the boolean that
 * newInstance stores and onCreate reads back. initView sets up the refresh layout and creates an
 * ahddRecyclerViewHelper. The helper's getData hook calls getHttpData with the helper's page
 * number, and the callback sends the result or error back to the helper. The same isWithdraw flag
 * selects both the endpoint and the adapter's display mode, so they stay consistent.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddWithdrawListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 平台返款、提现记录列表
 */

public class ahddWithdrawRecordFragment extends ahddBasePageFragment {

    /**
     * Sent as the page size with every request to either endpoint.
     */
    private static final int pageSize = 10;

    private static final String KEY_IS_WITHDRAW_RECORD = "is_withdraw_record";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView. The callbacks in getHttpData dereference it, so no request may start
     * before initView runs.
     */
    private ahddRecyclerViewHelper helper;

    private boolean isWithdraw;

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
    }

    /**
     * Both endpoints return ahddWithdrawListEntity, so one callback object serves whichever call
     * the flag selects.
     */
    private void getHttpData(int page) {
        ahddNewSimpleHttpCallback<ahddWithdrawListEntity> callback = new ahddNewSimpleHttpCallback<ahddWithdrawListEntity>(mContext) {
            @Override
            public void error(int errType, String errMsg) {
                // The error type and message go straight to the helper, which handles the failed
                // load.
                helper.onLoadError(errType, errMsg);
            }

            @Override
            public void success(ahddWithdrawListEntity model) {
                super.success(model);
                // Only the record list inside the response is handed on, and the helper adds it to
                // the list.
                helper.onLoadSuccess(model.getList());
            }
        };
        if (isWithdraw) {
            ahddNetManager.getInstance().getApi(ahddNetApi.class).getWithdrawRecordList(page, pageSize)
                    .enqueue(callback);
        } else {
            ahddNetManager.getInstance().getApi(ahddNetApi.class).getPlatformRefundList(page, pageSize)
                    .enqueue(callback);
        }
    }

    public static ahddWithdrawRecordFragment newInstance(boolean isWithdraw) {
        ahddWithdrawRecordFragment fragment = new ahddWithdrawRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_WITHDRAW_RECORD, isWithdraw);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_rank_detail;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initView(View view) {
        // Pull-to-refresh and load-more are both enabled; refresh and load-more requests reach
        // getHttpData through the helper's getData.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        helper = new ahddRecyclerViewHelper<ahddWithdrawListEntity.RecordBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is built from the current isWithdraw, so onCreate must have read the
                // arguments before initView.
                return new ahddWithdrawRecordAdapter(isWithdraw, mDataList);
            }

            @Override
            public void getData() {
                // The page number comes from the helper's paging state, not from this fragment.
                getHttpData(getPageNum());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5009, "没有记录");
            }
        };
        initSteps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isWithdraw stays false and the fragment shows platform refunds.
        if (getArguments() != null) {
            isWithdraw = getArguments().getBoolean(KEY_IS_WITHDRAW_RECORD);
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

    private void initStep4(){

    }

    private void initStep5(){

    }
}
