/*
 * Hosts the linked web page as a home tab, forwarding every constructor to the parent web
 * fragment. After the parent's view setup, it sizes a top spacer so that page content starts below
 * the header area. The spacer height depends on whether the app config has native top content.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.statusBar.ahddStatusBarUtil;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Frgment;

public class ahddApiLinkH5HomeTabFrgment extends ahddApiLinkH5Frgment {
    public ahddApiLinkH5HomeTabFrgment(String webUrl, String title) {
        super(webUrl, title);
    }

    public ahddApiLinkH5HomeTabFrgment(String webUrl, boolean isNeedDetail) {
        super(webUrl, isNeedDetail);
    }

    public ahddApiLinkH5HomeTabFrgment(String webUrl, String title, boolean isNeedDetail) {
        super(webUrl, title, isNeedDetail);
    }

    public ahddApiLinkH5HomeTabFrgment(String webUrl, String title, String data) {
        super(webUrl, title, data);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View view_empty_top = view.findViewById(R.id.view_empty_top);
        // With no native top content the spacer is 32 + 52 = 84 dp; with content it is 62 + 52 =
        // 114 dp. Each is converted by dp2px and then increased by the value from
        // getStatusBarHeight. The cast requires the spacer's parent to be a LinearLayout.
        if (TextUtils.isEmpty(ahddAppConfigManager.getInstance().getAppConfig().getNative_top_content())) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_empty_top.getLayoutParams();
            params.height = ahddCommonUtils.dp2px(mContext, 32.0F + 52) + ahddStatusBarUtil.getStatusBarHeight(mContext);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_empty_top.getLayoutParams();
            params.height = ahddCommonUtils.dp2px(mContext, 62.0F + 52) + ahddStatusBarUtil.getStatusBarHeight(mContext);
        }

        runEmptyHooks();
    }

    private void emptyHook0() {

    }

    private void emptyHook1() {

    }

    private void emptyHook2() {

    }

    private void emptyHook3() {

    }

    private void emptyHook4() {

    }

    private void emptyHook5() {

    }

    private void emptyHook6() {

    }

    private void emptyHook7() {

    }

    private void runEmptyHooks() {
        emptyHook0();
        emptyHook1();
        emptyHook2();
        emptyHook3();
        emptyHook4();
        emptyHook5();
        emptyHook6();
        emptyHook7();
    }
}
