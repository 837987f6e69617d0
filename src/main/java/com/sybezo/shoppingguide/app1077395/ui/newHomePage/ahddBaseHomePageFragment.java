/*
 * Abstract base for home page fragments. Subclasses implement the header, tab, animation and
 * search-layout callbacks, and the base supplies the image-search entry logic and the search
 * launch. requestTbSearchImg fetches the image-search config, caches it under "TBSearchImgCfg",
 * sets the visibility of the entry icon and tip, and posts EVENT_SEARCH_TB_SWITCH on the default
 * EventBus. startSearchActivity opens one of two search pages after a login check.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;

import com.commonlib.act.tbsearchimg.ahddTBSearchImgUtil;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.ahddCommonCfgEntity;
import com.commonlib.entity.ahddTBSearchImgEntity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.util.ahddDataCacheUtils;
import com.commonlib.util.ahddLoginCheckUtil;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class ahddBaseHomePageFragment extends ahddBasePageFragment {

    abstract public void onFragmentHeadBgNew(String url);

    abstract public void onFragmentTopTab(int index);

    abstract public void setHeaderBgColor(int topColor, int bottomColor);

    abstract public void onFragmentHeadAnim(float headHeight, float start_height, float end_height);

    abstract public void onFragmentBgMove(float moveX);

    abstract public void setTopSearchLayoutNew(List<ahddRouteInfoBean> topEntities, List<ahddRouteInfoBean> bottomEntities);

    abstract public void setHeaderBgColor(String bgDrawableUrl, String bottomColor);

    /**
     * The tip shows only when isShow is true and the KEY_SEARCH_TB_TIP preference is false or
     * absent. Every other case hides it.
     */
    private void showTbTip(View tbTip, boolean isShow) {
        if (isShow) {
            boolean isNoHint = ahddSPManager.getInstance().getBoolean("KEY_SEARCH_TB_TIP", false);
            if (isNoHint) {
                tbTip.setVisibility(View.GONE);
            } else {
                tbTip.setVisibility(View.VISIBLE);
            }
        } else {
            tbTip.setVisibility(View.GONE);
        }
    }


    public void requestTbSearchImg(View tbTip, View iv) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getTbSearchImgCfg("").enqueue(new ahddNewSimpleHttpCallback<ahddTBSearchImgEntity>(mContext) {
            @Override
            public void success(ahddTBSearchImgEntity entity) {
                ahddTBSearchImgEntity.CfgBean1 cfg = entity.getCfg();
                // A null cfg returns before anything is cached or any view changes.
                if (cfg == null) {
                    return;
                }
                List<ahddTBSearchImgEntity.CfgBean1> mList = new ArrayList<>();
                mList.add(cfg);
                // The single config is wrapped in a one-element list for the cache. Caching
                // happens before the iv check, so a null iv still refreshes the cache.
                ahddDataCacheUtils.put(ahddBaseHomePageFragment.this.mContext, mList, "TBSearchImgCfg");
                if (iv == null) {
                    return;
                }
                String smartscanSwitch = cfg.getSmartscan_switch();
                // A local switch that is on while the feature is unavailable takes precedence over
                // the server switch: the icon and tip are hidden and a false event is posted.
                // tbTip must be non-null whenever iv is, because updateTbTip calls setVisibility
                // on it.
                if (ahddTBSearchImgUtil.isLocalSwitchOn(ahddBaseHomePageFragment.this.mContext)
                        && !ahddTBSearchImgUtil.isAvailable(ahddBaseHomePageFragment.this.mContext)) {
                    iv.setVisibility(View.GONE);
                    updateTbTip(ahddBaseHomePageFragment.this, tbTip, false);
                    EventBus.getDefault().post(new ahddEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                    return;
                }

                // Server switch "1" shows the icon and tip. A true event is posted only when the
                // local switch is on and shouldNotify agrees; a local switch that is off clears
                // lastImagePath and posts false.
                if (TextUtils.equals(smartscanSwitch, "1")) {
                    iv.setVisibility(View.VISIBLE);
                    updateTbTip(ahddBaseHomePageFragment.this, tbTip, true);
                    if (ahddTBSearchImgUtil.isLocalSwitchOn(ahddBaseHomePageFragment.this.mContext)) {
                        if (ahddTBSearchImgUtil.shouldNotify(ahddBaseHomePageFragment.this.mContext)) {
                            EventBus.getDefault().post(new ahddEventBusBean("EVENT_SEARCH_TB_SWITCH", true));
                        }
                    } else {
                        ahddTBSearchImgUtil.lastImagePath = "";
                        EventBus.getDefault().post(new ahddEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                    }
                } else {
                    // Any other server value, including null, hides both and posts false.
                    iv.setVisibility(View.GONE);
                    updateTbTip(ahddBaseHomePageFragment.this, tbTip, false);
                    EventBus.getDefault().post(new ahddEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                }
            }
        });
    }

    public void startSearchActivity() {

        ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                String index_shop_search_switch;
                ahddCommonCfgEntity commonCfgEntity = ahddAppConfigManager.getInstance().getCommonCfg();
                if (commonCfgEntity == null) {
                    // no config: fall through to the default search page
                    index_shop_search_switch = "0";
                } else {
                    index_shop_search_switch = commonCfgEntity.getIndex_shop_search_switch();
                }

                // Switch "1" opens the shop search. Any other value, including the "0" used when
                // the config is missing, opens the default search.
                if (TextUtils.equals(index_shop_search_switch, "1")) {
                    ahddPageManager.startShopSearch(ahddBaseHomePageFragment.this.mContext);
                } else {
                    ahddPageManager.startSearch(ahddBaseHomePageFragment.this.mContext);
                }
            }
        });
    }

    /**
     * Static entry that forwards to the given fragment's private showTbTip, so fragment must be
     * non-null.
     */
    public static void updateTbTip(ahddBaseHomePageFragment fragment, View tbTip, boolean isShow) {
        fragment.showTbTip(tbTip, isShow);
    }

}
