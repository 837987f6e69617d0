/*
 * Renders a page defined by the backend. initData fetches the page by the id in the arguments,
 * flattens each module into a heading row followed by one row per goods item, and hands the flat
 * list to a two-type adapter. The empty view covers loading, errors and an empty result, and its
 * reload button reruns initData. Tapping a goods row builds a small commodity bean from that row
 * and opens goods detail. Heading rows ignore taps.
 */
package com.sybezo.shoppingguide.app1077395.ui.customPage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.commonlib.base.ahddBasePageFragment;
import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCustomPageEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A page the backend makes up from modules (the page id's): each module a heading over its goods;
 * a goods row opens goods detail. Type 1 is a page of its own, with a title bar that closes it.
 */
public class ahddCustomPageFragment extends ahddBasePageFragment {
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TITLE = "ARG_TITLE";

    public ahddTitleBar titleBar;
    public ahddEmptyView emptyView;
    public RecyclerView recyclerView;
    /**
     * Created with the fragment, so initView can attach it before any data arrives.
     */
    public ModuleAdapter adapter = new ModuleAdapter();

    public static ahddCustomPageFragment newInstance(int type, String id, String title) {
        ahddCustomPageFragment fragment = new ahddCustomPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID, id);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ahddfragment_custom_page;
    }

    @Override
    public void initView(View view) {
        titleBar = view.findViewById(R.id.mytitlebar);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A null title becomes an empty string before it reaches the title bar.
        titleBar.setTitle(ahddStringUtils.nullToEmpty(getArguments().getString(ARG_TITLE)));
        // With any other type, the title bar gets no close action.
        if (getArguments().getInt(ARG_TYPE) == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Heading rows have goods null, so the check below makes taps on them do nothing.
        adapter.setOnItemClickListener((a, v, position) -> {
            Row row = adapter.getItem(position);
            if (row.goods != null) {
                // Only the id, title, image and price are carried over from the row into the bean.
                ahddCommodityInfoBean bean = new ahddCommodityInfoBean();
                bean.setCommodityId(row.goods.getId());
                bean.setName(row.goods.getTitle());
                bean.setPicUrl(row.goods.getImage());
                bean.setRealPrice(row.goods.getPrice());
                ahddPageManager.openCommodityDetail(mContext, row.goods.getId(), bean);
            }
        });
        // A retry reruns the whole load, including the loading state.
        emptyView.setOnReloadListener(this::initData);
    }

    @Override
    public void initData() {
        emptyView.onLoading();
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getCustomPage(getArguments().getString(ARG_ID)).enqueue(new ahddNewSimpleHttpCallback<ahddCustomPageEntity>(mContext) {
            @Override
            public void success(ahddCustomPageEntity entity) {
                // Example: module A with goods [g1, g2] and module B with no goods give the rows
                // A, g1, g2, B.
                List<Row> rows = new ArrayList<>();
                if (entity.getModules() != null) {
                    for (ahddCustomPageEntity.ModuleBean module : entity.getModules()) {
                        // Each module adds its heading, even when it has no goods.
                        rows.add(new Row(module.getName(), null));
                        if (module.getGoods() != null) {
                            for (ahddCustomPageEntity.GoodsBean goods : module.getGoods()) {
                                rows.add(new Row(null, goods));
                            }
                        }
                    }
                }
                // The list is empty only when there are no modules at all, because every module
                // adds a heading. The fixed code 5013 then goes to the empty view with an empty
                // message.
                if (rows.isEmpty()) {
                    emptyView.setErrorCode(5013, "");
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // Replaces every row, so a reload never appends to the old data.
                adapter.setNewData(rows);
            }

            @Override
            public void error(int code, String msg) {
                emptyView.setErrorCode(code, msg);
            }
        });
    }

    /**
     * Left empty because loading happens through initData.
     */
    @Override
    public void lazyInitData() {
    }

    /** A row: a module's heading, or one of its goods. */
    public static class Row implements MultiItemEntity {
        public final String heading;
        public final ahddCustomPageEntity.GoodsBean goods;

        Row(String heading, ahddCustomPageEntity.GoodsBean goods) {
            this.heading = heading;
            this.goods = goods;
        }

        @Override
        public int getItemType() {
            // A row with goods is type 1 and a heading row is type 0. These match the layouts
            // registered in ModuleAdapter.
            return goods == null ? 0 : 1;
        }
    }

    public static class ModuleAdapter extends BaseMultiItemQuickAdapter<Row, BaseViewHolder> {
        ModuleAdapter() {
            // Starts with an empty list so the adapter can be attached before the first load.
            super(new ArrayList<>());
            addItemType(0, R.layout.ahdditem_custom_page_heading);
            addItemType(1, R.layout.ahdditem_custom_page_goods);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Row item) {
            if (item.goods == null) {
                // Heading rows set only the title and stop, because the goods views exist only in
                // the other layout.
                helper.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(item.heading));
                return;
            }
            helper.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(item.goods.getTitle()));
            // A null price shows as the currency sign alone.
            helper.setText(R.id.tv_price, "¥" + ahddStringUtils.nullToEmpty(item.goods.getPrice()));
            ahddImageLoader.loadImage(mContext, (android.widget.ImageView) helper.getView(R.id.iv_goods_img), item.goods.getImage());
        }
    }
}
