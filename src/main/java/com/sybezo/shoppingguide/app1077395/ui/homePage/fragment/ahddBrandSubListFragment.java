/*
 * Fragment that shows brands for one category in a three-column grid. onCreate stores the category
 * id from the arguments. initView builds a recycler helper over the refresh layout. The helper
 * asks for pages through getHttpData, which calls getBrandList with the page and category id, then
 * reports the list or the error back to the helper. Tapping a brand opens its detail page.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddBrandSubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ahddBrandSubListFragment extends ahddBasePageFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;

    /**
     * Filled in by ahddBrandSubListFragment_ViewBinding from the layout. It must be bound before
     * initView runs, because the helper is built with refreshLayout.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ahddRecyclerViewHelper<ahddBandInfoEntity.ListBean> helper;
    private String mCatId;

    public ahddBrandSubListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @param param1 Parameter 1.
     * @param param2 Category id.
     * @return A new instance of fragment ahddBrandSubListFragment.
     */
    public static ahddBrandSubListFragment newInstance(String param1, String param2) {
        ahddBrandSubListFragment fragment = new ahddBrandSubListFragment();
        Bundle args = new Bundle();
        // These literal keys must match ARG_PARAM1 and ARG_PARAM2, which onCreate reads back. If
        // one side changes alone, the field stays null.
        args.putString("param1", param1);
        args.putString("param2", param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_brand_sub_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        helper = new ahddRecyclerViewHelper<ahddBandInfoEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ahddBrandSubListAdapter(mDataList);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                // Three brands per row.
                return new GridLayoutManager(mContext, 3);
            }

            @Override
            public void getData() {
                getHttpData(getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);

                ahddBandInfoEntity.ListBean brandData = (ahddBandInfoEntity.ListBean) adapter.getItem(position);
                if (brandData == null)
                    return;

                // The whole brand item is passed on, not just an id.
                ahddPageManager.goToBrandDetail(mContext, brandData);
            }
        };
        initSteps();
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            // Stays null if no arguments are given; getHttpData passes it through nullToEmpty
            // before the request.
            mCatId = getArguments().getString(ARG_PARAM2);
        }
    }

    private void getHttpData(int page) {
        // The request runs asynchronously, and the callback reports the result to the helper.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getBrandList(page, ahddStringUtils.nullToEmpty(mCatId)).enqueue(new ahddNewSimpleHttpCallback<ahddBandInfoEntity>(mContext) {
            @Override
            public void error(int state, String message) {
                // The state code and message go to the helper unchanged.
                helper.onLoadError(state, message);
            }

            @Override
            public void success(ahddBandInfoEntity bandInfoEntity) {
                // Only the list part of the response reaches the helper.
                helper.onLoadSuccess(bandInfoEntity.getList());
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
    }

    private void initStep0() {}

    private void initStep1() {}

    private void initStep2() {}

    private void initStep3() {}

    private void initStep4() {}

    private void initStep5() {}

    private void initStep6() {}

    private void initStep7() {}

    private void initStep8() {}
}
