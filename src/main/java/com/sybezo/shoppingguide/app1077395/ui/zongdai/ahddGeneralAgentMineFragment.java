/*
 * Runs the general agent's mine tab: initView sets up a three-column earnings grid and
 * pull-to-refresh, registers for event-bus events and shows the stored user, while the network
 * data loads on first show and again on each refresh. loadData sends two independent requests, one
 * for the page config that feeds the top icon row through the base class and one for earnings that
 * fill the grid. User changes arrive as USER_CHANGE events and redraw only the head and name. The
 * registration in initView is paired with unregistering in onDestroyView.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.ahddMinePageConfigEntityNew;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddEventBusManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.mine.ahddPersonEarningsEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.mine.ahddBaseMineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The general agent's mine page (the home shell's mine tab): the signed-in user's head and name,
 * the top icon row from the mine config, and the earnings grid; pull to refresh loads them again.
 */
public class ahddGeneralAgentMineFragment extends ahddBaseMineFragment {
    public ImageView view_head_bg;
    public ahddShipRefreshLayout refreshLayout;
    public RecyclerView nestedScrollView;
    public ImageView mine_head_photo;
    public TextView mine_user_name;
    public RelativeLayout rlToolBar;
    public ImageView toolbar_close_bg;
    public ImageView mineChangeUi;
    public RecyclerView recycler_view_icon;
    /** The red dot on the settings icon. */
    public ImageView mineRedDot;
    public ahddGeneralAgentWithDrawAdapter earningsAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_general_agent_mine;
    }

    @Override
    public void initView(View view) {
        mineRedDot = view.findViewById(R.id.iv_mine_red_dot);
        nestedScrollView.setLayoutManager(new GridLayoutManager(mContext, 3));
        earningsAdapter = new ahddGeneralAgentWithDrawAdapter(new ArrayList<>());
        nestedScrollView.setAdapter(earningsAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh reloads the user profile as well as the page data; the head and name are
            // redrawn only when a USER_CHANGE event arrives.
            ahddUserManager.getInstance().getUserManager().refreshUserInfo();
            loadData();
        });
        // Registered once per view; onDestroyView unregisters before the view goes, so a recreated
        // view registers again without a duplicate.
        ahddEventBusManager.getInstance().register(this);
        showUser();
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        ahddEventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // The subscriber takes any Object, so every posted event reaches it; anything that is not
        // an ahddEventBusBean of type USER_CHANGE is ignored.
        if (object instanceof ahddEventBusBean && "USER_CHANGE".equals(((ahddEventBusBean) object).getType())) {
            showUser();
        }
    }

    public void onViewClicked(View view) {
        // The head photo asks a signed-out user to sign in; the personal mine page that
        // mine_change_ui switches to is not in this app, so that tap opens nothing.
        if (view.getId() == R.id.mine_head_photo && !ahddUserManager.getInstance().isLogin()) {
            ahddPageManager.openLoginPage(mContext);
        }
    }

    private void showUser() {
        ahddUserEntity.UserInfo user = ahddUserManager.getInstance().getUserInfo();
        // With no signed-in user the name shows the signed-out text and the avatar is loaded with
        // a null link.
        mine_user_name.setText(user == null ? "未登录" : ahddStringUtils.nullToEmpty(user.getNickname()));
        ahddImageLoader.loadAvatarImage(mContext, mine_head_photo, user == null ? null : user.getAvatar(), 0);
    }

    private void loadData() {
        ahddNetApi api = ahddNetManager.getInstance().getApi(ahddNetApi.class);
        api.getMinePageConfig().enqueue(new ahddNewSimpleHttpCallback<ahddMinePageConfigEntityNew>(mContext) {
            @Override
            public void success(ahddMinePageConfigEntityNew entity) {
                // A null icon list skips the update, so a response arriving when there is no view
                // does nothing.
                if (recycler_view_icon != null) {
                    initTopToolbar(entity, recycler_view_icon, mineRedDot, mineChangeUi);
                }
            }
        });
        api.getPersonEarnings().enqueue(new ahddNewSimpleHttpCallback<ahddPersonEarningsEntity>(mContext) {
            @Override
            public void success(ahddPersonEarningsEntity entity) {
                // finishRefresh sits in both earnings callbacks, so the pull spinner stops once
                // earnings answer, whatever the config request does.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    earningsAdapter.setNewData(entity.getCommission_info());
                }
            }

            @Override
            public void error(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    // On error the grid is emptied rather than left showing earlier earnings.
                    earningsAdapter.setNewData(new ArrayList<>());
                }
            }
        });
    }
}
