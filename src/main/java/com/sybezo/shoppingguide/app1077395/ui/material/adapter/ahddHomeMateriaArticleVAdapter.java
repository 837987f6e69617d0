/*
 * Fills one row of the vertical home article list with a rounded image, date, view count, a video
 * tag and the title. The title uses the locked styling when the article is not authorized. Every
 * row is styled the same way and gets no per-position padding.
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

public class ahddHomeMateriaArticleVAdapter extends BaseQuickAdapter<ahddMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    public int spacing;

    public ahddHomeMateriaArticleVAdapter(int spacing, @Nullable List<ahddMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.ahdditem_layout_home_article_v, data);
        this.spacing = spacing;
    }

    @Override
    public void convert(@NotNull @NonNull BaseViewHolder holder, ahddMaterialCollegeArticleListEntity.CollegeArticleBean bean) {

        ImageView ivImg = holder.getView(R.id.iv_img);
        ahddFakeBoldTextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvViews = holder.getView(R.id.tv_views);
        ImageView ivVideoTag = holder.getView(R.id.iv_video_tag);

        ahddImageLoader.loadRoundedImage(mContext, ivImg, ahddStringUtils.safeString(bean.getImage()), 5, R.drawable.ic_pic_default);
        tvTime.setText(ahddStringUtils.safeString(bean.getCreatetime_text()));
        tvViews.setText(ahddStringUtils.safeString(bean.getLook_num()));
        // Visibility is set in both branches because rows are recycled; only type 2 shows the
        // video tag.
        if (bean.getType() == 2) {
            ivVideoTag.setVisibility(View.VISIBLE);
        } else {
            ivVideoTag.setVisibility(View.GONE);
        }
        // Authorized articles show the plain title, others the locked title built from the raw
        // title.
        if (bean.isIs_auth()) {
            tvTitle.setText(ahddStringUtils.safeString(bean.getTitle()));
        } else {
            tvTitle.setText(ahddString2SpannableStringUtil.getLockedTitle(mContext, bean.getTitle()));
        }
    }
}
