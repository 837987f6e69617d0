/*
 * Shows a list of college articles, choosing a row layout from each item's type and styling the
 * title by pinned and access state. Layouts are picked in onCreateViewHolder from the value
 * getItemViewType reads off the data, and convert fills whichever views that layout has. A click
 * either opens the article page or, for items without access, shows a permission message. That
 * message is fetched from the server once and then kept in a static field shared by every
 * instance.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddArticleCfgEntity;
import com.sybezo.shoppingguide.app1077395.entity.material.ahddMaterialCollegeArticleListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.util.ahddWebUrlHostUtils;

import java.util.List;

public class ahddHomeMateriaTypeCollegeAdapter extends ahddRecyclerViewBaseAdapter<ahddMaterialCollegeArticleListEntity.CollegeArticleBean> {
    //权限提示
    public static String authMessage;

    public ahddHomeMateriaTypeCollegeAdapter(Context context, List<ahddMaterialCollegeArticleListEntity.CollegeArticleBean> lists) {
        super(context, R.layout.ahdditem_material_type_college, lists);
    }

    @Override
    public void convert(ahddViewHolder viewHolder, final ahddMaterialCollegeArticleListEntity.CollegeArticleBean dataBeans) {

        ImageView thumb = viewHolder.getView(R.id.college_news_photo);
        // Loads the cover with corner radius 5, showing the default picture while loading or when
        // no image is available.
        ahddImageLoader.loadRoundedImage(context, thumb, ahddStringUtils.nonNull(dataBeans.getImage()), 5, R.drawable.ic_pic_default);

        viewHolder.setText(R.id.college_news_time, ahddStringUtils.nonNull(dataBeans.getCreatetime_text()));
        viewHolder.setText(R.id.college_news_viewCount, ahddStringUtils.nonNull(dataBeans.getLook_num()));
        TextView title = viewHolder.getView(R.id.college_news_title);

        String titleStr = ahddStringUtils.nonNull(dataBeans.getTitle());
        boolean isAuth = dataBeans.isIs_auth();

        // Pinned state and access state combine into four title styles. A pinned item (is_topping
        // 1) gets a pinned mark, with a lock as well when access is missing. A plain item with
        // access shows the bare title.
        if (dataBeans.getIs_topping() == 1) {
            if (isAuth) {
                title.setText(ahddString2SpannableStringUtil.getToppingTitle(context, titleStr));
            } else {
                title.setText(ahddString2SpannableStringUtil.getToppingLockedTitle(context, titleStr));
            }

        } else {
            if (isAuth) {
                title.setText(titleStr);
            } else {
                title.setText(ahddString2SpannableStringUtil.getLockedTitle(context, titleStr));
            }
        }

        // Reads the type at the holder's current position. Only type 3 is expected to hold a
        // description view, and the null check skips layouts that lack college_news_content.
        int type = getItemViewType(viewHolder.getAdapterPosition());

        if (type == 3) {
            TextView content = viewHolder.getView(R.id.college_news_content);
            if (content != null) {
                content.setText(ahddStringUtils.nonNull(dataBeans.getDescription()));
            }
        }

        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured when the row was bound is checked here, so access is judged on
                // the data shown in that row.
                if (!dataBeans.isIs_auth()) {
                    // Without a cached message, the article config request runs. Success stores
                    // the message and then shows it. Error only does the base callback's handling,
                    // so the cache stays empty and the next click requests it again.
                    if (TextUtils.isEmpty(authMessage)) {
                        ahddNetManager.getInstance().getService(ahddNetApi.class)
                                .getArticleCfg("")
                                .enqueue(new ahddNewSimpleHttpCallback<ahddArticleCfgEntity>(context) {
                                    @Override
                                    public void onError(int code, String msg) {
                                        super.onError(code, msg);
                                    }

                                    @Override
                                    public void onSuccess(ahddArticleCfgEntity articleCfgEntity) {
                                        super.onSuccess(articleCfgEntity);
                                        authMessage = articleCfgEntity.getArticle_model_auth_msg();
                                        ahddToastUtils.show(context, authMessage);
                                    }
                                });
                    } else {
                        ahddToastUtils.show(context, authMessage);
                    }
                    // Locked items stop here and never reach the URL lookup.
                    return;
                }
                // The URL arrives through a callback. An empty result shows a toast in place of
                // opening a page. Otherwise the page opens with the item's title.
                ahddWebUrlHostUtils.getArticleUrl(context, dataBeans.getId(), new ahddBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        if (TextUtils.isEmpty(url)) {
                            ahddToastUtils.show(context, "地址为空");
                            return;
                        }
                        ahddPageManager.openArticlePage(context, url, dataBeans.getTitle());
                    }
                });

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is the view type, so a value of 2 or 3 selects a special
        // layout.
        return dataList.get(position).getType();
    }

    @Override
    public ahddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Type 2 inflates the video layout and type 3 the no-picture layout. Every other type
        // falls back to the base adapter, which uses the layout passed in the constructor.
        if (viewType == 2) {//视频
            View itemView = View.inflate(context, R.layout.ahdditem_material_type_college_video, null);
            return new ahddViewHolder(context, itemView);
        } else if (viewType == 3) {//无图
            View itemView = View.inflate(context, R.layout.ahdditem_material_type_college_nopic, null);
            return new ahddViewHolder(context, itemView);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
