/*
 * Shows one user's alliance accounts for a single platform type in a pull-to-refresh list and lets
 * the user edit or authorize them. The type integer comes in through newInstance's arguments and
 * is read in onCreate into mIntentType. From then on it picks the branch in getHttpData, auth and
 * the edit callbacks: 0 goes to the TB methods, 1 to the Jd methods and 2 to the Pdd methods.
 * initView builds the ahddRecyclerViewHelper, whose getData hook calls getHttpData, and each list
 * response is handed back to that helper. Successful edits and Jd authorization end by calling
 * getHttpData again, so the list is fetched anew.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.ahddAllianceAccountEntity;
import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.zongdai.ahddAgentAuthEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * For a type outside 0..2 every switch falls through. getHttpData sends no request and auth does
 * nothing. The edit dialog still opens on a row tap, but its submit neither closes it nor saves.
 */
public class ahddAllianceAccountListFragment extends ahddBasePageFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView, and the list callbacks call into it, so getHttpData must not run before
     * initView.
     */
    public ahddRecyclerViewHelper helper;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays 0 when the fragment has no arguments, so a fragment built without newInstance behaves
     * as the TB type.
     */
    private int mIntentType;

    /**
     * Keeps the type in the arguments Bundle rather than a field, because Android restores
     * arguments when it recreates the fragment; onCreate reads the value back.
     */
    public static ahddAllianceAccountListFragment newInstance(int param1) {
        ahddAllianceAccountListFragment fragment = new ahddAllianceAccountListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIntentType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_alliance_account_list;
    }

    @Override
    public void initView(View rootView) {
        // Anonymous subclass that supplies this fragment's adapter, loading call, empty view and
        // click handling to the helper.
        helper = new ahddRecyclerViewHelper<ahddAllianceAccountEntity.ListBean>(refreshLayout) {
            @Override
            public void beforeInit() {
                super.beforeInit();
                // Adds 10dp of top padding, so the first item starts 10dp down. With clipToPadding
                // off, items scroll up through that gap instead of being cut at it.
                mRecyclerView.setPadding(0,
                        ahddCommonUtils.dp2px(mContext, 10f),
                        0,
                        0);
                mRecyclerView.setClipToPadding(false);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // Built over the helper's own mDataList, together with the logged-in user's info
                // and the type.
                return new ahddAllianceAccountListAdapter(mDataList,
                        ahddUserManager.getInstance().getUserInfo(),
                        mIntentType);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public ahddRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                // Text shown when a load returns no accounts.
                return new ahddRecyclerViewHelper.EmptyDataBean(5015,
                        "目前还没有添加联盟账号\n快去添加吧~");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                ahddAllianceAccountEntity.ListBean info = (ahddAllianceAccountEntity.ListBean) adapter.getItem(position);
                // Opens the edit dialog with both boolean flags false, on the bean returned by
                // ListBean.copyBean(info) rather than the list item itself. auth passes isAuth and
                // true instead.
                ahddDialogManager.getInstance(mContext)
                        .showEditAllianceAccountDialog(mIntentType, false, false, ahddAllianceAccountEntity.ListBean.copyBean(info),
                                new ahddDialogManager.OnEditAllianceAccountListener() {
                                    @Override
                                    public void onSubmit(ahddAllianceAccountEntity.ListBean listBean, Dialog dialog) {
                                        // Each branch closes the dialog before sending the
                                        // request. A failed save therefore shows only a toast, and
                                        // the user must reopen the dialog to try again.
                                        switch (mIntentType) {
                                            case 0:
                                                dialog.dismiss();
                                                editTB(listBean);
                                                break;
                                            case 1:
                                                dialog.dismiss();
                                                editJd(listBean);
                                                break;
                                            case 2:
                                                dialog.dismiss();
                                                editPdd(listBean);
                                                break;
                                        }
                                    }
                                });
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ahddAllianceAccountEntity.ListBean info = (ahddAllianceAccountEntity.ListBean) adapter.getItem(position);
                // Only tv_update is handled; taps on other child views do nothing.
                switch (view.getId()) {
                    // Type 1 opens the same edit dialog as a row tap but only ever calls editJd.
                    // Types 0 and 2 go to auth with isAuth false, which requests the authorization
                    // link with mode 2 rather than 1.
                    case R.id.tv_update:
                        //编辑
                        if(mIntentType ==1){
                            //京东编辑
                            ahddDialogManager.getInstance(mContext)
                                    .showEditAllianceAccountDialog(mIntentType, false, false, ahddAllianceAccountEntity.ListBean.copyBean(info),
                                            new ahddDialogManager.OnEditAllianceAccountListener() {
                                                @Override
                                                public void onSubmit(ahddAllianceAccountEntity.ListBean listBean, Dialog dialog) {
                                                   dialog.dismiss();
                                                   editJd(listBean);
                                                }
                                            });
                        }else {
                            auth(info, false);
                        }
                        break;
                }
            }
        };
        initSteps();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
    }

    private void initStep5() {

    }

    private void initStep4() {

    }

    private void initStep3() {

    }

    private void initStep2() {

    }

    private void initStep1() {

    }

    private void initStep0() {

    }

    /**
     * Types 0 and 2 fetch an authorization web link straight away. Type 1 first collects account
     * fields in the edit dialog, with the third flag true, and asks for confirmation before
     * sending them.
     */
    public void auth(ahddAllianceAccountEntity.ListBean info, boolean isAuth) {
        switch (mIntentType) {
            case 0:
                getTBAuth(isAuth);
                break;
            case 1:
                ahddDialogManager.getInstance(mContext)
                        .showEditAllianceAccountDialog(mIntentType, isAuth, true, ahddAllianceAccountEntity.ListBean.copyBean(info), new ahddDialogManager.OnEditAllianceAccountListener() {
                            @Override
                            public void onSubmit(ahddAllianceAccountEntity.ListBean listBean, Dialog dialog) {
                                // The confirmation opens on top of the still-open edit dialog.
                                // Cancel closes only the confirmation, which leaves the edit
                                // dialog open for changes.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("请确认账号信息无误，提交后不支持修改哦~");
                                builder.setNegativeButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                // Here dialog is the outer edit dialog, not
                                                // dialogInterface. The confirmation closes itself on
                                                // the button press, so both dialogs are closed
                                                // before getJdAuth runs.
                                                dialog.dismiss();
                                                getJdAuth(listBean);
                                            }
                                        });
                                builder.create().show();
                            }
                        });
                break;
            case 2:
                getPddAuth(isAuth);
                break;
        }
    }

    /**
     * 获取淘宝list
     */
    private void getTaoBaoList() {
        // Requests with an empty string argument and no page number, so the result is handled as
        // one page: load-more is turned off after both success and error.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getTaobaoAccountList("").enqueue(new ahddNewSimpleHttpCallback<ahddAllianceAccountEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                helper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void success(ahddAllianceAccountEntity model) {
                super.success(model);
                helper.onLoadSuccess(model.getList());
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 修改淘宝账号
     */
    private void editTB(ahddAllianceAccountEntity.ListBean info) {
        // Each field goes through nullToEmpty, so a missing value is sent as an empty string. On
        // success the list is reloaded to show the saved values.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .editTaobaoAccount(ahddStringUtils.nullToEmpty(info.getId()),
                        ahddStringUtils.nullToEmpty(info.getName()),
                        ahddStringUtils.nullToEmpty(info.getPid_android()),
                        ahddStringUtils.nullToEmpty(info.getPid_relation()),
                        ahddStringUtils.nullToEmpty(info.getSyn_start_text()))
                .enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ahddToastUtils.showToast(mContext, msg);
            }

            @Override
            public void success(ahddBaseEntity baseEntity) {
                ahddToastUtils.showToast(mContext, "编辑成功");
                getHttpData();
            }
        });
    }

    /**
     * 获取淘宝授权
     */
    private void getTBAuth(boolean isAuth) {
        // true maps to mode 1 and false to mode 2. For example, the tv_update path calls
        // auth(info, false) and so sends 2.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getTaobaoAuth("wap", isAuth ? 1 : 2)
                .enqueue(new ahddNewSimpleHttpCallback<ahddAgentAuthEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ahddToastUtils.showToast(mContext, msg);
            }

            @Override
            public void success(ahddAgentAuthEntity entity) {
                // Posts EVENT_ADD_ALLIANCE on the default EventBus, then opens the returned URL in
                // a web page. A null URL is opened as an empty string.
                EventBus.getDefault().post(new ahddEventBusBean(
                        "EVENT_ADD_ALLIANCE"
                ));
                ahddPageManager.openWebPage(mContext,
                        ahddStringUtils.nullToEmpty(entity.getUrl()),
                        "授权");
            }
        });
    }

    /**
     * 获取拼多多列表
     */
    private void getPddList() {
        // Same single-page handling as getTaoBaoList, except that the success path does not call
        // super.success.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getPddAccountList("").enqueue(new ahddNewSimpleHttpCallback<ahddAllianceAccountEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                helper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void success(ahddAllianceAccountEntity model) {
                helper.onLoadSuccess(model.getList());
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 获取拼多多授权
     */
    private void getPddAuth(boolean isAuth) {
        // Same as getTBAuth but against the Pdd endpoint, including the 1/2 mode mapping and the
        // EVENT_ADD_ALLIANCE post.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getPddAuth("wap", isAuth ? 1 : 2)
                .enqueue(new ahddNewSimpleHttpCallback<ahddAgentAuthEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ahddToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void success(ahddAgentAuthEntity entity) {
                        EventBus.getDefault().post(new ahddEventBusBean(
                                "EVENT_ADD_ALLIANCE"
                        ));
                        ahddPageManager.openWebPage(mContext,
                                ahddStringUtils.nullToEmpty(entity.getUrl()),
                                "授权");
                    }
                });
    }


    /**
     * 获取京东列表
     */
    private void getJdList() {
        // Same flow as getTaoBaoList, against the Jd list endpoint.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getJdAccountList("").enqueue(new ahddNewSimpleHttpCallback<ahddAllianceAccountEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                helper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void success(ahddAllianceAccountEntity model) {
                super.success(model);
                helper.onLoadSuccess(model.getList());
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 编辑京东
     */
    private void editJd(ahddAllianceAccountEntity.ListBean info) {
        // Sends id, union_key, default_pid, syn_start_text and jd_ext_time in that order.
        // getJdAuth sends a different set in a different order, so each call must match its own
        // endpoint signature.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .editJdAccount(ahddStringUtils.nullToEmpty(info.getId()),
                        ahddStringUtils.nullToEmpty(info.getUnion_key()),
                        ahddStringUtils.nullToEmpty(info.getDefault_pid()),
                        ahddStringUtils.nullToEmpty(info.getSyn_start_text()),
                        ahddStringUtils.nullToEmpty(info.getJd_ext_time()))
                .enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ahddToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void success(ahddBaseEntity baseEntity) {
                        ahddToastUtils.showToast(mContext, "编辑成功");
                        getHttpData();
                    }
                });
    }

    /**
     * 获取京东授权
     */
    private void getJdAuth(ahddAllianceAccountEntity.ListBean info) {
        // Uses union_id where editJd uses id, and puts jd_ext_time before syn_start_text. On
        // success it only reloads the list: there is no toast and no EVENT_ADD_ALLIANCE post,
        // unlike the TB and Pdd authorization paths.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .authJdAccount(ahddStringUtils.nullToEmpty(info.getUnion_id()),
                        ahddStringUtils.nullToEmpty(info.getUnion_key()),
                        ahddStringUtils.nullToEmpty(info.getDefault_pid()),
                        ahddStringUtils.nullToEmpty(info.getJd_ext_time()),
                        ahddStringUtils.nullToEmpty(info.getSyn_start_text()))
                .enqueue(new ahddNewSimpleHttpCallback<ahddAgentAuthEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ahddToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void success(ahddAgentAuthEntity entity) {
                        //刷新数据
                        getHttpData();
                    }
                });
    }

    /**
     * 编辑拼多多
     */
    private void editPdd(ahddAllianceAccountEntity.ListBean info) {
        // Sends only id, default_pid and syn_start_text; the other bean fields are not sent for
        // this type.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .editPddAccount(ahddStringUtils.nullToEmpty(info.getId()),
                        ahddStringUtils.nullToEmpty(info.getDefault_pid()),
                        ahddStringUtils.nullToEmpty(info.getSyn_start_text()))
                .enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ahddToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void success(ahddBaseEntity baseEntity) {
                        ahddToastUtils.showToast(mContext, "编辑成功");
                        getHttpData();
                    }
                });
    }

    /**
     * Also serves as the helper's getData hook, so refreshes and the reloads after edits all land
     * here. It dispatches on mIntentType to a single list request.
     */
    public void getHttpData() {
        switch (mIntentType) {
            case 0:
                getTaoBaoList();
                break;
            case 1:
                getJdList();
                break;
            case 2:
                getPddList();
                break;
        }
    }

}
