/*
 * Binds a fan or a followed user to a row with avatar, nickname and time, with null text shown as
 * empty. One flag set at construction picks the relation label for every row.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.live.ahddLiveFansListEntity;

import java.util.List;

/**
 * Rows of the fans or follows list: avatar, name, since when, and the relation.
 */
public class ahddLiveFansListAdapter extends BaseQuickAdapter<ahddLiveFansListEntity.FansInfoBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. True gives the "follows you" label, and false gives the
     * "following" label.
     */
    private final boolean isFans;

    public ahddLiveFansListAdapter(Context context, List<ahddLiveFansListEntity.FansInfoBean> data, boolean isFans) {
        super(R.layout.ahdditem_live_fans, data);
        this.isFans = isFans;
    }

    @Override
    public void convert(BaseViewHolder helper, ahddLiveFansListEntity.FansInfoBean item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // The avatar URL is passed as it comes from the item, and the image loader handles the
        // loading.
        ahddImageLoader.loadAvatarImage(mContext, avatar, item.getAvatar(), 0);
        helper.setText(R.id.tv_name, ahddStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_time, ahddStringUtils.nullToEmpty(item.getCreatetime()));
        helper.setText(R.id.tv_relation, isFans ? "关注了你" : "已关注");
    }
}
