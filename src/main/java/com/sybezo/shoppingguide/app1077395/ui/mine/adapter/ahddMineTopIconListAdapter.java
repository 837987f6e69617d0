/*
 * Fills the mine page's top icon row from route entries: each item loads a remote picture when its
 * image link is set, otherwise its bundled drawable resource, and shows the page name beneath it.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

/**
 * The mine page's top icon row: each entry's picture (its link, else its built-in picture) and
 * name.
 */
public class ahddMineTopIconListAdapter extends BaseQuickAdapter<ahddRouteInfoBean, BaseViewHolder> {

    public ahddMineTopIconListAdapter(List<ahddRouteInfoBean> data) {
        super(R.layout.ahdditem_mine_top_icon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddRouteInfoBean item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        // TextUtils.isEmpty treats null and an empty string alike, so both fall through to
        // getIconRes and loadImageRes.
        if (TextUtils.isEmpty(item.getImage())) {
            ahddImageLoader.loadImageRes(mContext, icon, item.getIconRes());
        } else {
            ahddImageLoader.loadImage(mContext, icon, item.getImage());
        }
        // A missing page name shows as blank text under the icon.
        helper.setText(R.id.tv_name, ahddStringUtils.nullToEmpty(item.getPage_name()));
    }
}
