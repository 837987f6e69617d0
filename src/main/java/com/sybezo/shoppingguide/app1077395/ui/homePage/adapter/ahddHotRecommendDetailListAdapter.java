/*
 * Renders the messages of a hot-recommend detail as a chat-like list in three layouts keyed by
 * item type 1, 2 and 3: text, image and video. The avatar URL is read from the app configuration
 * once in the constructor, and the view count is passed in. Both values are reused for every row.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddHotRecommendDetailEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddHotRecommendDetailListAdapter extends BaseMultiItemQuickAdapter<ahddHotRecommendDetailEntity, BaseViewHolder> {

    public String avatarUrl;
    public String viewCount;

    public ahddHotRecommendDetailListAdapter(@Nullable List<ahddHotRecommendDetailEntity> data, String viewCount) {
        super(data);
        addItemType(1, R.layout.ahdditem_list_hot_recommend_text_img);
        addItemType(2, R.layout.ahdditem_list_hot_recommend_img);
        addItemType(3, R.layout.ahdditem_list_hot_recommend_video);
        // Read only here, so a later change to the app configuration does not reach an adapter
        // that already exists.
        avatarUrl = ahddAppConfigManager.getInstance().getAppConfig().getMaterial_image();
        this.viewCount = viewCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddHotRecommendDetailEntity item) {
        // Every row, whatever its type, loads the same avatar.
        ahddImageLoader.loadAvatarImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), avatarUrl, R.drawable.ahddic_default_avatar_white);
        switch (item.getItemType()) {
            // The default branch sits first but runs for type 1 and for any type other than 2 and
            // 3. It shows the content as text and hides the image.
            default:
                helper.getView(R.id.iv_item_img).setVisibility(View.GONE);
                helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_chat_content, ahddStringUtils.nullToEmpty(item.getContent()));
                // Registers the text view with the library so that a long press is reported to the
                // adapter's item-child long-click listener.
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                break;
            case 2:
                helper.getView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                ahddImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_img), ahddStringUtils.nullToEmpty(item.getContent()), R.drawable.ic_pic_default);
                break;
            case 3:
                // For video rows the content is used as a cover image URL. It is loaded through
                // the Glide request manager with centre cropping, and the default picture serves
                // as both placeholder and error image.
                ahddImageLoader.getRequestManager(mContext)
                        .load(ahddStringUtils.nullToEmpty(item.getContent()))
                        .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                        .error(R.drawable.ic_pic_default)
                        .placeholder(R.drawable.ic_pic_default)
                        .into((ImageView) helper.getView(R.id.iv_item_img));
                // Every video row shows the same viewer count taken from the constructor, for
                // example "350人观看".
                helper.setText(R.id.tv_hot_see_num, ahddStringUtils.nullToEmpty(viewCount) + "人观看");
                break;
        }
    }
}
