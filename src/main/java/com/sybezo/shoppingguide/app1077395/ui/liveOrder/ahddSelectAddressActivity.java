/*
 * Walks the user down the area tree, from province to town, filling an address bean and returning
 * it as the result. loadAreas fetches the children of a parent id and records that parent and its
 * level only when the answer arrives; the reload button and choose both read what it recorded.
 * choose writes the clicked area at the current level, clears every smaller level, then loads the
 * next level, or returns the bean at the town level. An empty or null child list also returns the
 * bean, so the walk can end above the town.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddTitleBar;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddSelectAddressAdapter;

import java.util.ArrayList;

/**
 * 选择地区: province, then city, district and town, one list at a time. The area chosen goes back
 * in the address bean (extra INTENT_ADDRESS_ENTITY) once an area has no smaller areas, or after
 * the town.
 */
public class ahddSelectAddressActivity extends ahddBaseActivity {
    public static final String INTENT_ADDRESS_ENTITY = "INTENT_ADDRESS_ENTITY";
    /**
     * The deepest level: choosing an area here returns the bean without loading anything more.
     */
    private static final int LEVEL_TOWN = 3;

    public ahddTitleBar titleBar;
    public ahddEmptyView pageLoading;
    public ahddSelectAddressAdapter adapter;
    public ahddAddressListEntity.AddressInfoBean addressInfo;
    /** 0 province, 1 city, 2 district, 3 town: the level the list shows. */
    public int level;
    /**
     * Parent id of the list last answered, reused by the reload button; "" is what initData sends
     * for the first level.
     */
    private String parentId = "";

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_select_address;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择地区");
        titleBar.setFinishActivity(this);
        pageLoading = findViewById(R.id.pageLoading);
        pageLoading.setOnReloadListener(() -> loadAreas(parentId, level));
        // A bean passed in is edited in place and returned; without one, a fresh bean is filled.
        addressInfo = (ahddAddressListEntity.AddressInfoBean) getIntent().getSerializableExtra(INTENT_ADDRESS_ENTITY);
        if (addressInfo == null) {
            addressInfo = new ahddAddressListEntity.AddressInfoBean();
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ahddSelectAddressAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> choose(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadAreas("", 0);
    }

    /**
     * For example, at level 1, picking a city sets the city id and name, clears district and town,
     * then loads level 2 under the city's id.
     */
    private void choose(ahddAddressEntity.ListBean area) {
        // The chosen level is set and every smaller one cleared, so no part of an earlier area stays.
        for (int i = level; i <= LEVEL_TOWN; i++) {
            setArea(i, i == level ? area.getId() : "", i == level ? area.getName() : "");
        }
        if (level == LEVEL_TOWN) {
            finishWithArea();
        } else {
            loadAreas(area.getId(), level + 1);
        }
    }

    /**
     * Levels 0, 1 and 2 map to province, city and district; any other value falls through to town.
     */
    private void setArea(int areaLevel, String id, String name) {
        if (areaLevel == 0) {
            addressInfo.setProvince_id(id);
            addressInfo.setProvince(name);
        } else if (areaLevel == 1) {
            addressInfo.setCity_id(id);
            addressInfo.setCity(name);
        } else if (areaLevel == 2) {
            addressInfo.setDistrict_id(id);
            addressInfo.setDistrict(name);
        } else {
            addressInfo.setTown_id(id);
            addressInfo.setTown(name);
        }
    }

    private void loadAreas(final String areaId, final int areaLevel) {
        pageLoading.onLoading();
        ahddNetManager.getInstance().getApi(ahddNetApi.class).getAddressArea(areaId)
                .enqueue(new ahddNewSimpleHttpCallback<ahddAddressEntity>(mContext) {
                    @Override
                    public void success(ahddAddressEntity entity) {
                        // No children means the chosen area is the last one, so the bean is
                        // returned as it stands, with the smaller levels already cleared by
                        // choose.
                        if (entity.getList() == null || entity.getList().isEmpty()) {
                            finishWithArea();
                            return;
                        }
                        // parentId and level change only on an answer, so until it arrives, clicks
                        // on the old list still use the old level.
                        parentId = areaId;
                        level = areaLevel;
                        pageLoading.setVisibility(View.GONE);
                        adapter.setNewData(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Recording the failed request here lets the reload listener retry exactly
                        // that request.
                        parentId = areaId;
                        level = areaLevel;
                        pageLoading.setErrorCode(code, msg);
                    }
                });
    }

    private void finishWithArea() {
        // The result carries the same bean this activity has been editing.
        setResult(RESULT_OK, new Intent().putExtra(INTENT_ADDRESS_ENTITY, addressInfo));
        finish();
    }
}
