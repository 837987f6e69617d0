/*
 * Shows a paged list of brand goods with a header link to the full brand list. The page can be
 * opened as a page of its own, and the type argument decides that. The recycler helper owns
 * paging: its getData hook calls getHttpData with the current page. Each response goes back to the
 * helper, and any category list in it is stored in cateList. The header's "all brands" click reads
 * cateList when tapped, so it gets the categories from the latest page that carried them.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandGoodsEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddBandGoodsListAdapter;

import java.util.ArrayList;

/**
 * The brand goods page: brands with their first goods, paged. "All brands" opens the brand list
 * with the categories; a brand opens its detail. Type 1: a page of its own (the title bar goes
 * back).
 */
public class ahddBandGoodsFragment extends ahddBasePageFragment {
    private static final String ARG_TYPE = "type";

    /**
     * Built in initView. The request callbacks in getHttpData report into it, so any request sent
     * before initView has run would find it null.
     */
    public ahddRecyclerViewHelper<ahddBandGoodsEntity.ListBean> helper;
    /**
     * Kept as one final list and refilled in place. The header click captures this same object, so
     * it always sees the current categories.
     */
    private final ArrayList<ahddBandGoodsEntity.CateListBean> cateList = new ArrayList<>();

    public static ahddBandGoodsFragment newInstance(int type) {
        ahddBandGoodsFragment fragment = new ahddBandGoodsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_band_goods;
    }

    @Override
    public void initView(View view) {
        ahddTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("品牌特卖");
        titleBar.setTitleWhiteTextStyle(true);
        // A missing argument reads as 0, and then the title bar is not wired to finish the
        // activity. Only type 1 gets the back behaviour.
        if (getArguments().getInt(ARG_TYPE) == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        // The helper is bound to the refresh layout and supplies the adapter, header, paging and
        // item clicks through the overrides below.
        helper = new ahddRecyclerViewHelper<ahddBandGoodsEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ahddBandGoodsListAdapter(mDataList);
            }

            @Override
            public void getData() {
                // getHttpData is reached only through this hook, with the page the helper is
                // tracking. For example, it passes 1 on a first load and 2 on the next load-more.
                getHttpData(getPageNum());
            }

            @Override
            public View getHeaderView() {
                View header = getViewByLayId(R.layout.ahddhead_band_goods);
                // cateList is read when the tap happens, not when the header is built. So if the
                // header exists before any response, a later page's categories are still passed.
                header.findViewById(R.id.tv_all_brand).setOnClickListener(v -> ahddPageManager.openBrandList(mContext, cateList));
                return header;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                ahddBandGoodsEntity.ListBean item = (ahddBandGoodsEntity.ListBean) adapter.getItem(position);
                // A row without a brand cannot open a detail page, so the tap is ignored.
                if (item != null && item.getBrand() != null) {
                    ahddPageManager.goToBrandDetail(mContext, item.getBrand());
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    private void getHttpData(int page) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getBrandGoodsList(page).enqueue(new ahddNewSimpleHttpCallback<ahddBandGoodsEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                helper.onLoadError(code, msg);
            }

            @Override
            public void success(ahddBandGoodsEntity entity) {
                // When a response has no category list, the categories from an earlier page are
                // kept rather than cleared.
                if (entity.getCate_list() != null) {
                    cateList.clear();
                    cateList.addAll(entity.getCate_list());
                }
                // The goods list is handed to the helper as is, even when it is null. The helper
                // decides how a page is added or how paging ends.
                helper.onLoadSuccess(entity.getList());
            }
        });
    }
}
