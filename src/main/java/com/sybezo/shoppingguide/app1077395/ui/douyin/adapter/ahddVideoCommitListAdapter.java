/*
 * Binds video comment rows from bullet-screen entries. Each bind masks the commenter's nickname
 * and colours the tag background by the content text.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;

import java.util.List;

public class ahddVideoCommitListAdapter extends BaseQuickAdapter<ahddCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {

    public ahddVideoCommitListAdapter(@Nullable List<ahddCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(R.layout.ahdditem_list_video_commit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddCommodityBulletScreenEntity.BulletScreenInfo item) {
        String name = item.getNickname();
        // Only the first visible character is kept, after trimming. For example, " Lily" becomes
        // "L**", while a null, empty or all-space name becomes "***".
        if (!TextUtils.isEmpty(name) && name.trim().length() != 0) {
            helper.setText(R.id.tv_item_comment_name, name.trim().substring(0, 1) + "**");
        } else {
            helper.setText(R.id.tv_item_comment_name, "***");
        }
        String content = item.getContent();
        int res;
        // nullToEmpty is needed because switching on a null String throws NullPointerException.
        // Null content falls to the default orange background.
        switch (ahddStringUtils.nullToEmpty(content)) {
            case "已购买":
                res = R.drawable.ahddshape_gradient_orange_10;
                break;
            case "正在去买":
                res = R.drawable.ahddshape_gradient_purple_10;
                break;
            case "喜欢了这个商品":
                res = R.drawable.ahddshape_gradient_blue_10;
                break;
            default:
                res = R.drawable.ahddshape_gradient_orange_10;
                break;
        }
        // The raw content is shown, so a null content sets empty text while still receiving the
        // orange default background.
        helper.setText(R.id.tv_item_comment_tag, content);
        helper.setBackgroundRes(R.id.tv_item_comment_tag, res);
    }
}
