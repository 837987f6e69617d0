/*
 * Provides the mine page's top toolbar to subclass fragments. initTopToolbar looks in the page
 * config for the last module of type "header" and uses its extend data as the toolbar icons. If
 * that yields nothing, showToolbar falls back to message and settings entries, shows them as a
 * horizontal list and routes taps through the page manager. A red dot is shown only when the last
 * icon opens the settings page and the user has no WeChat id. initTopToolbar also loads the
 * partner-switch icon from the config, or a bundled drawable when none is set.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.ahddMinePageConfigEntityNew;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.mine.adapter.ahddMineTopIconListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ahddBaseMineFragment extends ahddBasePageFragment {

    /**
     * 顶部标题区
     */
    public void initTopToolbar(ahddMinePageConfigEntityNew
                                       mineConfigEntityNew, RecyclerView
                                       tittle_toolbar_view, ImageView redDotImage, ImageView personalImage) {

        if (mineConfigEntityNew == null) {
            return;
        }


        // 设置顶部
        List<ahddMinePageConfigEntityNew.IndexBean> index = mineConfigEntityNew.getIndex();
        if (tittle_toolbar_view == null) {
            return;
        }
        ahddMinePageConfigEntityNew.IndexBean sourcedata = null;//来源数据
        if (index != null) {
            // There is no break, so the last "header" module wins. Example: index [header A,
            // banner, header B] gives B. With no header, null is passed on and the defaults apply.
            for (int i = 0; i < index.size(); i++) {
                ahddMinePageConfigEntityNew.IndexBean indexBean = index.get(i);
                String module_type = indexBean.getModule_type();
                if (TextUtils.equals(module_type, "header")) {
                    sourcedata = index.get(i);
                }
            }
        }
        showToolbar(sourcedata, tittle_toolbar_view, redDotImage);
        String partnerSwitchIcon = mineConfigEntityNew.getCfg().getPartner_switch_icon();
        if (personalImage != null) {
            // An empty icon URL falls back to the bundled switch drawable instead of loading
            // nothing.
            if (TextUtils.isEmpty(partnerSwitchIcon)) {
                ahddImageLoader.loadImageRes(mContext, personalImage, R.drawable.ahddic_change_personal);
            } else {
                ahddImageLoader.loadImage(mContext, personalImage, ahddStringUtils.nullToEmpty(partnerSwitchIcon));
            }
        }
    }


    private void showToolbar(ahddMinePageConfigEntityNew.IndexBean item, RecyclerView itemView, ImageView redDotImage) {
        if (itemView == null) {
            return;
        }
        // Copying into a new list keeps the default entries from being added to the config's own
        // list.
        List<ahddRouteInfoBean> itemList = new ArrayList<>();
        if (item != null) {
            List<ahddRouteInfoBean> list = item.getExtend_data();
            if (list != null) {
                itemList.addAll(list);
            }
        }
        // Settings is added last so the red-dot rule below applies to the default toolbar.
        if (itemList.size() == 0) {
            itemList.add(new ahddRouteInfoBean(R.mipmap.ahddicon_mine_tittle_msg, 1, "native_center", "MsgPage", "\u6d88\u606f"));

            itemList.add(new ahddRouteInfoBean(R.mipmap.ahddicon_mine_tittle_set, 1, "native_center", "SettingPage", "\u8bbe\u7f6e"));
        }

        itemView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        boolean isShowRed = false;//默认不显示小红点
        // Only the last entry is checked. Example: the default [MsgPage, SettingPage] enables the
        // dot, while a config list ending in MsgPage does not.
        if (itemList.size() > 0) {
            ahddRouteInfoBean info = itemList.get(itemList.size() - 1);
            if (TextUtils.equals(info.getPage(), "SettingPage")) {
                isShowRed = true;
            }
        }

        ahddMineTopIconListAdapter myToolbarListAdapter = new ahddMineTopIconListAdapter(itemList);
        itemView.setAdapter(myToolbarListAdapter);

        myToolbarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's type, page, extra data, name and extra array are passed to
                // the page manager to pick the destination.
                ahddRouteInfoBean item = (ahddRouteInfoBean) adapter.getItem(position);
                if (item != null) {
                    ahddPageManager.openRoutePage(mContext, item.getType(), item.getPage(), item.getExt_data(), item.getPage_name(), item.getExt_array());
                }
            }
        });


        ahddUserEntity.UserInfo userInfo = ahddUserManager.getInstance().getUserInfo();
        if (redDotImage == null) {
            return;
        }
        if (isShowRed) {
            // The dot shows when no user info is stored or its WeChat id is empty, and it hides
            // once a WeChat id exists.
            redDotImage.setVisibility(userInfo == null || TextUtils.isEmpty(userInfo.getWechat_id()) ? View.VISIBLE : View.GONE);
        } else {
            redDotImage.setVisibility(View.GONE);
        }

    }


}
