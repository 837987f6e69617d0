/*
 * Loads a PDD ranking by rank type, 10 rows per page. It has no category filter. The rows are
 * converted with the JD fragment's toListEntities, and success or failure is reported to the
 * inherited paging helper.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;

import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCrazyBuyEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;

/**
 * Fragment-拼多多实时热销榜、今日热销榜、高佣热推榜
 */
public class ahddNewCrazyBuyPddSubFragment extends ahddBaseNewCrazyBuySubFragment {

    public static ahddNewCrazyBuyPddSubFragment newInstance(int styleType, int currentPlatform, String rankType) {
        ahddNewCrazyBuyPddSubFragment fragment = new ahddNewCrazyBuyPddSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_STYLE_TYPE, styleType);
        args.putInt(ARG_PLATFORM, currentPlatform);
        args.putString(ARG_RANK_TYPE, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getHttpData(int page) {
        // Unlike the JD fragment, there is no category id here, so the rank type and the page are
        // the only things that change the request.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getPddCrazyBuyList(ahddCommonUtils.stringToInt(mRankType), page, 10)
                .enqueue(new ahddNewSimpleHttpCallback<ahddCrazyBuyEntity>(mContext) {
                    @Override
                    public void success(ahddCrazyBuyEntity entity) {
                        helper.onLoadSuccess(ahddNewCrazyBuyJDSubFragment.toListEntities(entity.getList()));
                    }

                    @Override
                    public void error(int code, String msg) {
                        helper.onLoadError(code, msg);
                    }
                });
    }
}
