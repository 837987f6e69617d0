/*
 * Shows a screen where the user types an order number and looks it up on the server. initView sets
 * up the title bar and input field. A click on the search view, wired by the generated binding,
 * calls searchOrder. searchOrder validates the trimmed text and either toasts a prompt or sends an
 * asynchronous request whose result is shown in a dialog or a toast. onResume and onPause report
 * page start and end to the statistics manager under PAGE_NAME.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddStatisticsManager;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddFindOrderEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.didi.drouter.annotation.Router;

/**
 * Registered with the router under this path, so other code can open the screen by path rather
 * than by class.
 */
@Router(path = "/android/FindOrderPage")
public class ahddFindOrderActivity extends ahddBaseActivity {

    /**
     * Name reported to statistics; start and end use the same value so the two calls pair up.
     */
    public static final String PAGE_NAME = "FindOrderActivity";

    /**
     * 头部标题栏
     */
    @BindView(R.id.mytitlebar)
    public ahddTitleBar mytitlebar;
    @BindView(R.id.et_find_order)
    public EditText etFindOrder;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_find_order;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_THEME);
        mytitlebar.setTitle("找回订单");
        mytitlebar.setFinishActivity(this);
        // Clears focus so the input field does not start focused when the screen opens.
        etFindOrder.clearFocus();
        initAll();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        ahddStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ahddStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        searchOrder();
    }

    public final void initAll() {
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
    }

    public final void initStage1() {

    }

    public final void initStage2() {

    }

    public final void initStage3() {

    }

    public final void initStage4() {

    }

    public final void initStage5() {

    }

    public final void initStage6() {

    }

    public final void initStage7() {

    }

    public final void searchOrder() {
        // Trimming means input made only of spaces counts as empty; for example "  A12 " is sent
        // as "A12".
        String orderSn = etFindOrder.getText().toString().trim();
        if (TextUtils.isEmpty(orderSn)) {
            ahddToastUtils.showToast(mContext, "请输入订单编号");
        } else {
            // The request runs asynchronously. This method returns at once, and one of the
            // callbacks below handles the outcome.
            ahddNetManager.getInstance().getApi(ahddNetApi.class).findOrder(orderSn).enqueue(new ahddNewSimpleHttpCallback<ahddFindOrderEntity>(mContext) {
                @Override
                public void error(int errorType, String errorMessage) {
                    // Base error handling runs first, then the server's error message is toasted.
                    super.error(errorType, errorMessage);
                    ahddToastUtils.showToast(ahddFindOrderActivity.this.mContext, errorMessage);
                }

                @Override
                public void success(ahddFindOrderEntity orderEntity) {
                    super.success(orderEntity);
                    // The dialog body is the response message taken from the entity, and no click
                    // listener is passed for its buttons.
                    ahddDialogManager.getInstance(ahddFindOrderActivity.this.mContext).showSimpleDialog("查找结果", orderEntity.getRsp_msg(), "", "关闭", null);
                }
            });
        }
    }
}
