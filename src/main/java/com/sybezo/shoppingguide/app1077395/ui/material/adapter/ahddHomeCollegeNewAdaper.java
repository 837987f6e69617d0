/*
 * Binds college article items to one of three row layouts chosen by item type, filling image,
 * date, view count and a title whose styling depends on the topping and auth flags. Only type 3
 * rows also get the description text. Tapping a row that is not authorized shows a toast with the
 * class-wide authMessage, fetching it once through getArticleCfg when it is still empty. Tapping
 * an authorized row resolves the article URL asynchronously and opens it as a web page titled with
 * the article title.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddArticleCfgEntity;
import com.sybezo.shoppingguide.app1077395.entity.material.ahddMaterialCollegeArticleListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.util.ahddWebUrlHostUtils;

import java.util.List;

public class ahddHomeCollegeNewAdaper extends BaseMultiItemQuickAdapter<ahddMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {


    // Cached message shown when an article requires authorization
    public static String authMessage;

    /**
     * Each item's reported type picks the layout inflated for it: 1 the picture layout, 2 the
     * video layout, 3 the no-picture layout.
     */
    public ahddHomeCollegeNewAdaper(List<ahddMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(data);
        addItemType(1, R.layout.ahdditem_material_type_college);
        addItemType(2, R.layout.ahdditem_material_type_college_video);
        addItemType(3, R.layout.ahdditem_material_type_college_nopic);
    }


    @Override

    public void convert(@NonNull BaseViewHolder holder, final ahddMaterialCollegeArticleListEntity.CollegeArticleBean bean) {

        // The photo is loaded for every item type with corner radius 5, and the default picture
        // drawable is passed to the loader alongside the URL.
        ImageView college_news_photo = holder.getView(R.id.college_news_photo);
        ahddImageLoader.loadRoundedImage(mContext, college_news_photo, ahddStringUtils.safeString(bean.getImage()), 5, R.drawable.ic_pic_default);
        holder.setText(R.id.college_news_time, ahddStringUtils.safeString(bean.getCreatetime_text()));
        holder.setText(R.id.college_news_viewCount, ahddStringUtils.safeString(bean.getLook_num()));


        TextView college_news_title = holder.getView(R.id.college_news_title);
        String album_title = ahddStringUtils.safeString(bean.getTitle());
        boolean isAuth = bean.isIs_auth();
        // Four cases: topping 1 and authorized gives the topping title, topping 1 and unauthorized
        // the locked topping title, any other topping value and authorized the plain title,
        // otherwise the locked title; for example is_topping 0 with is_auth false uses
        // getLockedTitle.
        if (bean.getIs_topping() == 1) {
            if (isAuth) {
                college_news_title.setText(ahddString2SpannableStringUtil.getToppingTitle(mContext, album_title));
            } else {
                college_news_title.setText(ahddString2SpannableStringUtil.getToppingLockedTitle(mContext, album_title));
            }

        } else {
            if (isAuth) {
                college_news_title.setText(album_title);
            } else {
                college_news_title.setText(ahddString2SpannableStringUtil.getLockedTitle(mContext, album_title));
            }

        }

        // The type is read back from the adapter position, and the null check covers a layout that
        // has no content view.
        int itemViewType = getItemViewType(holder.getAdapterPosition());

        if (itemViewType == 3) {
            TextView college_news_content = holder.getView(R.id.college_news_content);
            if (college_news_content != null) {
                college_news_content.setText(ahddStringUtils.safeString(bean.getDescription()));
            }
        }

        // Padding is reapplied on every bind so recycled rows of any type keep the same 12dp left
        // and right inset.
        holder.itemView.setPadding(ahddCommonUtils.dp2px(mContext, 12), 0, ahddCommonUtils.dp2px(mContext, 12), 0);


        // A new listener is set on each bind so it captures this row's bean instead of the bean a
        // recycled view showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!bean.isIs_auth()) {
                    if (TextUtils.isEmpty(authMessage)) {
                        // The request is sent only while no message is cached, so taps made before
                        // the first reply each send their own request; error handling is left to
                        // the base callback.
                        ahddNetManager.getInstance().getService(ahddNetApi.class).getArticleCfg("")
                                .enqueue(new ahddNewSimpleHttpCallback<ahddArticleCfgEntity>(mContext) {
                                    @Override
                                    public void error(int code, String msg) {
                                        super.error(code, msg);

                                    }

                                    @Override
                                    public void success(final ahddArticleCfgEntity data) {
                                        super.success(data);
                                        authMessage = data.getArticle_model_auth_msg();
                                        ahddToastUtils.show(mContext, authMessage);

                                    }
                                });
                    } else {
                        ahddToastUtils.show(mContext, authMessage);
                    }

                    // Returning here keeps unauthorized articles from reaching the URL lookup and
                    // web page.
                    return;
                }
                ahddWebUrlHostUtils.getArticleUrl(mContext, bean.getId(), new ahddBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onResult(String url) {
                        // An empty URL shows a fixed error toast and opens nothing.
                        if (TextUtils.isEmpty(url)) {
                            ahddToastUtils.show(mContext, "地址为空");
                            return;
                        }
                        ahddPageManager.openWebPage(mContext, url, bean.getTitle());
                    }
                });
            }
        });

    }
}
