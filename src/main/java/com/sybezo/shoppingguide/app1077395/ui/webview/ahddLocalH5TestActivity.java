/*
 * Test screen whose title bar finishes the activity and whose four buttons drive the local H5
 * resource manager. One button downloads a zip of resources and another clears the stored
 * resources. The other two open the same page address, once through the page manager's normal web
 * page route and once through the local resource manager. Clicks arrive through the generated
 * binding, which calls onViewClicked with the tapped button.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddH5LocalResourceManager;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

public class ahddLocalH5TestActivity extends ahddBaseActivity {

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_h5_local_test;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setTitle("测试本地h5资源");
        titleBar.setFinishActivity(this);
    }

    @OnClick({R.id.bt_test_1, R.id.bt_test_2, R.id.bt_test_3, R.id.bt_test_4})
    public void onViewClicked(View view) {
        // Only the four bound button ids are handled; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.bt_test_1:
                ahddH5LocalResourceManager.getInstance().downloadResource(ahddLocalH5TestActivity.this, "http://h5.guide.example/jdList.zip", "");
                break;
            case R.id.bt_test_2:
                ahddH5LocalResourceManager.getInstance().clearResources();
                break;
            case R.id.bt_test_3:
                ahddPageManager.openWebPage(mContext, "http://h5.guide.example/page/creditCard/index.html?xid=ab8c37", "测试一下资源打开");
                break;
            case R.id.bt_test_4:
                // Same address as the button above, so the two ways of opening a page can be
                // compared.
                ahddH5LocalResourceManager.getInstance().openLocalPage(mContext, "http://h5.guide.example/page/creditCard/index.html?xid=ab8c37");
                break;

        }
    }
}
