/*
 * Lists settlement details for one alliance entry in a pull-to-refresh list run by a recycler
 * helper. The type and id come from the argument bundle built by newInstance and are read in
 * onCreate. The helper's getData calls getHttpData, which requests the own-alliance detail for
 * type 0 and the official detail for any other type. The own response is flattened into three
 * platform rows, or into none when its income fields are empty, while the official response's list
 * is handed over as is. Load-more is turned off after each success or error, so the list is one
 * page.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAllianceDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAllianceDetailListBean;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentOfficeAllianceDetailEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ahddAccountCenterDetailFragment extends ahddBasePageFragment {
    /**
     * These bundle keys are shared by newInstance and onCreate. ARG_PARAM2 carries the alliance id
     * string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param_month";
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The helper is created in initView. The request callbacks call it, so a response must not
     * arrive before initView has run.
     */
    private ahddRecyclerViewHelper helper;
    /**
     * 0 selects the own-alliance endpoint, and any other value selects the official endpoint.
     */
    private int mType;
    private String mParamId;

    /**
     * This is the only place the arguments are written. Calling the plain constructor leaves type
     * 0 and a null id.
     */
    public static ahddAccountCenterDetailFragment newInstance(int type, String paramId) {
        ahddAccountCenterDetailFragment fragment = new ahddAccountCenterDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, paramId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_account_center_detail;
    }

    @Override
    public void initView(View view) {
        // The helper holds mDataList and the refresh, empty and error states. This subclass
        // supplies the padding, the adapter, the fetch, the empty style and the row click.
        helper = new ahddRecyclerViewHelper<ahddAgentAllianceDetailListBean>(refreshLayout) {
            @Override
            public void beforeInit() {

                // A 12dp top gap with clipToPadding off lets rows scroll up into the gap instead
                // of being cut at its edge.
                mRecyclerView.setPadding(0, ahddCommonUtils.dp2px(mContext, 12.0f), 0, 0);
                mRecyclerView.setClipToPadding(false);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ahddAccountCenterDetailListAdapter(mDataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // This empty style also shows when an own-alliance response has all of its checked
                // income fields empty, because that case is delivered as an empty list.
                return new EmptyDataBean(5017, "当前暂无结算数据");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // getItem can give null for a position outside the data, so the click is ignored
                // in that case.
                ahddAgentAllianceDetailListBean item = (ahddAgentAllianceDetailListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The item page gets the flipped code: 1 when this fragment is type 0 (own), and 0
                // for any other type.
                ahddPageManager.toAllianceDetailItem(mContext, mType == 0 ? 1 : 0, item);
            }
        };

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays 0 and mParamId stays null, which leads to the
        // own-alliance request with an empty id.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
            mParamId= getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Both branches report to the same helper, so the list, the empty state and the error state
     * behave alike for either type.
     */
    private void getHttpData() {
        if (mType == 0) {
            getOwnDetail();
        } else {
            getOfficeDetail();
        }
    }

    private void getOfficeDetail() {
        // nullToEmpty makes sure the request always sends an id string, even when none was passed
        // in.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getOfficeAllianceDetail(ahddStringUtils.nullToEmpty(mParamId))
                .enqueue(new ahddNewSimpleHttpCallback<ahddAgentOfficeAllianceDetailEntity>(mContext) {
                    @Override
                    public void error(int status, String msg) {
                        super.error(status, msg);
                        helper.onLoadError(status, msg);
                        // Load-more is switched off after an error too, so a failed first page
                        // does not leave paging enabled.
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void success(ahddAgentOfficeAllianceDetailEntity model) {
                        super.success(model);
                        // The official response already holds rows in list form and needs no
                        // conversion, unlike the own response below.
                        helper.onLoadSuccess(model.getList());
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    private void getOwnDetail() {
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getOwnAllianceDetail(ahddStringUtils.nullToEmpty(mParamId))
                .enqueue(new ahddNewSimpleHttpCallback<ahddAgentAllianceDetailEntity>(mContext) {
                    @Override
                    public void error(int status, String msg) {
                        super.error(status, msg);
                        helper.onLoadError(status, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void success(ahddAgentAllianceDetailEntity model) {
                        super.success(model);
                        // Rows are built in a fixed order that follows the tb, jd and pdd field
                        // groups of the response.
                        List<ahddAgentAllianceDetailListBean> list = new ArrayList<>();
                        // When the tb, jd and pdd incomes are all empty, the response counts as no
                        // data and the empty state shows.
                        if (TextUtils.isEmpty(model.getTotal_income_tb())
                                && TextUtils.isEmpty(model.getCommission_tb())
                                && TextUtils.isEmpty(model.getTotal_income_jd())
                                && TextUtils.isEmpty(model.getTotal_income_pdd())) {
                            // An empty list is still passed to the helper, so it finishes the load
                            // and shows the empty style instead of staying in refresh.
                            helper.onLoadSuccess(list);
                            refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        // All three rows are added once any checked field is non-empty. For
                        // example, if only total_income_jd is set, the tb and pdd rows still
                        // appear and the list adapter prints a bare ￥ for their values. The second
                        // argument is a per-platform code that the bean carries to the item page.
                        list.add(new ahddAgentAllianceDetailListBean(model.getId(), 1, "淘宝",
                                model.getTotal_income_tb(),
                                model.getCommission_tb(),
                                model.getFans_money_tb(),
                                model.getChou_money_tb()));

                        list.add(new ahddAgentAllianceDetailListBean(model.getId(), 3, "京东",
                                model.getTotal_income_jd(),
                                model.getCommission_jd(),
                                model.getFans_money_jd(),
                                model.getChou_money_jd()));

                        list.add(new ahddAgentAllianceDetailListBean(model.getId(), 4, "拼多多",
                                model.getTotal_income_pdd(),
                                model.getCommission_pdd(),
                                model.getFans_money_pdd(),
                                model.getChou_money_pdd()));

                        helper.onLoadSuccess(list);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }
}
