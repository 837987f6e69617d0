/*
 * Lists home article sections, each row showing a section title, a more link and a nested
 * RecyclerView of that section's articles. The more link opens the article list page for the
 * section's id and title. The layoutType given at construction decides whether the nested list is
 * horizontal through the H adapter with every article, or vertical through the V adapter with at
 * most three. Both nested adapters share one itemClickListener, which applies the same auth check,
 * cached message fetch and URL opening as the college adapter, using this class's own static
 * authMessage.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddArticleCfgEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddMaterialHomeArticleEntity;
import com.sybezo.shoppingguide.app1077395.entity.material.ahddMaterialCollegeArticleListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.util.ahddWebUrlHostUtils;

import java.util.List;

public class ahddHomeMateriaArticleAdapter extends ahddRecyclerViewBaseAdapter<ahddMaterialHomeArticleEntity> {

    /**
     * Set once to 10dp in pixels; it is the top margin of each visible row and is also handed to
     * the nested adapters as their spacing.
     */
    public int itemMargin;
    /**
     * A value of 1 selects the horizontal nested list; any other value gives the vertical one.
     */
    public int layoutType;


    public ahddHomeMateriaArticleAdapter(Context context, int layoutType, List<ahddMaterialHomeArticleEntity> dataList) {
        super(context, R.layout.ahdditem_layout_home_article, dataList);
        this.layoutType = layoutType;
        itemMargin = ahddCommonUtils.dp2px(context, 10);
    }


    @Override
    public void bindData(ahddViewHolder holder, final ahddMaterialHomeArticleEntity bean) {
        View viewRoot = holder.getView(R.id.view_root);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvMore = holder.getView(R.id.tv_more);
        RecyclerView rvList = holder.getView(R.id.rv_list);

        tvTitle.setText(ahddStringUtils.safeString(bean.getTitle()));
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddPageManager.startArticleListPage(context, bean.getId(), bean.getTitle());
            }
        });

        List<ahddMaterialCollegeArticleListEntity.CollegeArticleBean> list = bean.getList();

        // A row whose list is null is collapsed to zero size and margin and hidden. Because views
        // are recycled, the other branch must restore margin, wrap height, match width and
        // visibility, or a row that once held a null list would stay hidden. A non-null empty list
        // still shows the row.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (list == null) {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.topMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = itemMargin;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // A new layout manager and a new nested adapter are built on every bind, so nothing from a
        // previously bound section is carried over.
        if (layoutType == 1) {
            rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            BaseQuickAdapter<ahddMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> adapter = new ahddHomeMateriaArticleHAdapter(itemMargin, list);
            rvList.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            rvList.setLayoutManager(new LinearLayoutManager(context));
            // Only the vertical list is trimmed: with 5 articles the sub-list keeps indices 0 to
            // 2, while 3 or fewer are passed unchanged. The sub-list is a view over the bean's own
            // list, not a copy.
            if (list != null && list.size() > 3){
                list = list.subList(0,3);
            }
            BaseQuickAdapter<ahddMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> adapter = new ahddHomeMateriaArticleVAdapter(itemMargin, list);
            rvList.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    // Cached message shown when an article requires authorization
    public static String authMessage;

    /**
     * One listener instance serves every nested adapter; it reads the tapped article from
     * whichever adapter raised the click and ignores a null item.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            final ahddMaterialCollegeArticleListEntity.CollegeArticleBean article = (ahddMaterialCollegeArticleListEntity.CollegeArticleBean) adapter.getItem(position);
            if (article == null) {
                return;
            }

            if (!article.isIs_auth()) {
                // A config request goes out only while no message is cached; on success the
                // message is stored and shown, and errors are left to the base callback.
                if (TextUtils.isEmpty(authMessage)) {
                    ahddNetManager.getInstance().getService(ahddNetApi.class).getArticleCfg("")
                            .enqueue(new ahddNewSimpleHttpCallback<ahddArticleCfgEntity>(context) {
                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);

                                }

                                @Override
                                public void success(final ahddArticleCfgEntity data) {
                                    super.success(data);
                                    authMessage = data.getArticle_model_auth_msg();
                                    ahddToastUtils.show(context, authMessage);

                                }
                            });
                } else {
                    ahddToastUtils.show(context, authMessage);
                }

                // Returning keeps unauthorized articles from reaching the URL lookup.
                return;
            }


            ahddWebUrlHostUtils.getArticleUrl(context, article.getId(), new ahddBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onResult(String url) {
                    // An empty resolved URL shows a fixed error toast instead of opening a page.
                    if (TextUtils.isEmpty(url)) {
                        ahddToastUtils.show(context, "地址为空");
                        return;
                    }
                    ahddPageManager.openWebPage(context, url, article.getTitle());
                }
            });


        }
    };
}
