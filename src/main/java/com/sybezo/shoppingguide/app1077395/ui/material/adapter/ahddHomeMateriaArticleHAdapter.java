/*
 * Fills one card of the horizontal home article list with a rounded image, the title, date, view
 * count and a video tag. Unauthorized articles get the locked title styling. The card's right
 * padding, set to spacing, separates it from the next card, and the last card gets none.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddFakeBoldTextView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.material.ahddMaterialCollegeArticleListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ahddHomeMateriaArticleHAdapter extends BaseQuickAdapter<ahddMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * Gap in pixels placed as right padding after every card but the last; the home article
     * adapter passes its 10dp margin here.
     */
    public int spacing;

    public ahddHomeMateriaArticleHAdapter(int spacing, @Nullable List<ahddMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.ahdditem_layout_home_article_h, data);
        this.spacing = spacing;
    }

    @Override
    public void convert(@NotNull @NonNull BaseViewHolder holder, ahddMaterialCollegeArticleListEntity.CollegeArticleBean bean) {

        View viewRoot = holder.getView(R.id.view_root);
        ImageView ivImg = holder.getView(R.id.iv_img);
        ahddFakeBoldTextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvViews = holder.getView(R.id.tv_views);
        ImageView ivVideoTag = holder.getView(R.id.iv_video_tag);

        ahddImageLoader.loadRoundedImage(mContext, ivImg, ahddStringUtils.safeString(bean.getImage()), 5, R.drawable.ic_pic_default);
        // Authorized articles show the plain title, others the locked title built from the raw
        // title.
        if (bean.isIs_auth()) {
            tvTitle.setText(ahddStringUtils.safeString(bean.getTitle()));
        } else {
            tvTitle.setText(ahddString2SpannableStringUtil.getLockedTitle(mContext, bean.getTitle()));
        }
        tvTime.setText(ahddStringUtils.safeString(bean.getCreatetime_text()));
        tvViews.setText(ahddStringUtils.safeString(bean.getLook_num()));
        // Both branches set visibility because recycled cards may still show the tag from an
        // earlier item; only type 2 shows it.
        if (bean.getType() == 2) {
            ivVideoTag.setVisibility(View.VISIBLE);
        } else {
            ivVideoTag.setVisibility(View.GONE);
        }
        // The last item gets no trailing spacing
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            viewRoot.setPadding(0, 0, 0, 0);
        } else {
            // With 4 items, positions 0 to 2 get right padding equal to spacing and position 3
            // gets zero, so no gap trails the last card.
            viewRoot.setPadding(0, 0, spacing, 0);
        }
    }
}
