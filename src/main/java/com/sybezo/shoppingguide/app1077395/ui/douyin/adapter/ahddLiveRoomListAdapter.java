/*
 * Renders a live-room chat list with two row types that share an avatar: type 0 holds text and
 * images, and type 1 holds a coupon product card. Each bind loads the configured material image as
 * the avatar. A type 0 row builds a nested ahddLiveRoomPicListAdapter and opens a full-screen
 * photo preview from the tapped picture, and it registers long-click and click child ids for the
 * outer adapter's listeners. A type 1 row fills its card from the item's product bean,
 * substituting an empty bean when there is none.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddChatRoomListBean;
import com.sybezo.shoppingguide.app1077395.entity.ahddLiveRoomEntity;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class ahddLiveRoomListAdapter extends BaseMultiItemQuickAdapter<ahddChatRoomListBean, BaseViewHolder> {

    /**
     * A single avatar URL taken from the material config at construction, used for every row
     * regardless of the item.
     */
    public String materialImage;

    public ahddLiveRoomListAdapter(List<ahddChatRoomListBean> data) {
        super(data);
        addItemType(0, R.layout.ahdditem_chat_sys_text_img);
        addItemType(1, R.layout.ahdditem_chat_sys_quan);
        materialImage = ahddAppConfigManager.getInstance().getMaterialConfig().getMaterial_image();
    }

    @Override
    public void convert(BaseViewHolder helper, ahddChatRoomListBean item) {
        // 头像
        ahddImageLoader.loadAvatarImage(mContext, (ImageView) helper.getView(R.id.iv_live_avatar), materialImage, R.drawable.ahddic_default_avatar_white);
        int itemType = item.getItemType();
        switch (itemType) {
            // 聊天
            case 0:
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // A new layout manager and a new nested adapter are created on every bind, so
                // recycled rows never keep the previous message's images.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                final List<String> imgUrls = item.getImgUrl();
                String content = item.getContent();
                if (imgUrls == null || imgUrls.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    BaseQuickAdapter adapter = new ahddLiveRoomPicListAdapter(imgUrls);
                    recyclerView.setAdapter(adapter);
                    // The position is the tapped index within imgUrls, so the preview opens on
                    // that picture. For example, tapping the third image starts the preview at
                    // index 2.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_item_img) {
                                ArrayList<String> photos = new ArrayList<>();
                                // The list is copied into a fresh ArrayList because setPhotos is
                                // given an ArrayList, while getImgUrl only promises a List.
                                photos.addAll(imgUrls);
                                // 从点击的图片开始预览
                                PhotoPreview.builder()
                                        .setPhotos(photos)
                                        .setCurrentItem(position)
                                        .setShowDeleteButton(false)
                                        .setShowToolbar(true)
                                        .start(((Activity) mContext));
                            }
                        }
                    });
                }
                if (TextUtils.isEmpty(content)) {
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.GONE);
                } else {
                    // Only one leading CR LF pair is removed. For example, "\r\n\r\nHi" becomes
                    // "\r\nHi", and text with a lone "\n" at the start is left unchanged.
                    if (content.startsWith("\r\n")) {
                        content = content.replaceFirst("\\r\\n", "");
                    }
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_item_chat_content, content);
                }
                // These register child ids with the outer adapter's child long-click and click
                // listeners. The outer listeners then handle long presses on the text, for example
                // to copy it.
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                helper.addOnClickListener(R.id.iv_item_img);
                break;
            case 1:
                ahddLiveRoomEntity.ListBean quanBean = item.getProductBean();
                if (quanBean == null) {
                    // An empty bean keeps the getters below from failing on a null product.
                    // safeString then covers the null fields it returns.
                    quanBean = new ahddLiveRoomEntity.ListBean();
                }
                String title = ahddStringUtils.safeString(quanBean.getTitle());
                // Here is_tmall is a string, and only "1" selects title style 2.
                helper.setText(R.id.tv_live_title, ahddString2SpannableStringUtil.getTitleSpannable(mContext, title, TextUtils.equals(quanBean.getIs_tmall(), "1") ? 2 : 1));
                helper.setText(R.id.tv_live_des, ahddStringUtils.safeString(quanBean.getIntroduce()));
                // Appending "" turns the value into a String before safeString sees it.
                helper.setText(R.id.tv_live_end_price, "￥" + ahddStringUtils.safeString(quanBean.getCoupon_price() + ""));
                helper.setText(R.id.tv_live_price, "￥" + ahddStringUtils.safeString(quanBean.getOrigin_price() + ""));
                helper.setText(R.id.tv_live_quan, ahddStringUtils.safeString(quanBean.getQuan_price()) + "元券");
                ((TextView) helper.getView(R.id.tv_live_price)).getPaint().setStrikeThruText(true);
                break;
        }
    }
}
