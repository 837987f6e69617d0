/*
 * Lists one agent ranking page by page: newInstance stores the source and date types as arguments,
 * and initView builds a recycler helper whose getData callback requests the helper's current page
 * with those types. Each response is handed back to the helper, which owns the list, the paging
 * and the error display. Neither initData nor lazyInitData starts a request; loading runs through
 * the helper.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentRankingEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * One page of the agent ranking: the ranking of sourceType over the period dateType (1 today,
 * 2 yesterday, 5 this month, 6 last month), paged.
 */
public class ahddRankingDetailListFragment extends ahddBasePageFragment {
    private static final String ARG_SOURCE_TYPE = "source_type";
    private static final String ARG_DATE_TYPE = "date_type";

    /**
     * Created in initView and read by the request callbacks, so no request may run before
     * initView.
     */
    private ahddRecyclerViewHelper<ahddAgentRankingEntity.RankBean> helper;

    public static ahddRankingDetailListFragment newInstance(int sourceType, int dateType) {
        ahddRankingDetailListFragment fragment = new ahddRankingDetailListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SOURCE_TYPE, sourceType);
        args.putInt(ARG_DATE_TYPE, dateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_rank_detail;
    }

    @Override
    public void initView(View view) {
        helper = new ahddRecyclerViewHelper<ahddAgentRankingEntity.RankBean>(view) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter wraps the helper's own mDataList, so rows added through
                // onLoadSuccess show without a separate list here.
                return new ahddRankingDetailListAdapter(mDataList);
            }

            @Override
            public void getData() {
                getHttpData(getPageNum());
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    private void getHttpData(int page) {
        // Both types come from the arguments on every request; the fragment must be created
        // through newInstance for them to exist.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getAgentRankingList(getArguments().getInt(ARG_SOURCE_TYPE), getArguments().getInt(ARG_DATE_TYPE), page)
                .enqueue(new ahddNewSimpleHttpCallback<ahddAgentRankingEntity>(mContext) {
                    @Override
                    public void success(ahddAgentRankingEntity entity) {
                        // onLoadSuccess receives only the list; page tracking stays inside the
                        // helper.
                        helper.onLoadSuccess(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        helper.onLoadError(code, msg);
                    }
                });
    }
}
