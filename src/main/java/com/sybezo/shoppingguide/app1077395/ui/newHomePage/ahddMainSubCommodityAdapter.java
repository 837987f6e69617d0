/*
 * Shows a grid mix of commodity rows, a loading or error placeholder row and one native ad slot,
 * and keeps the ad objects that fill that slot. getItemViewType turns each bean's type into a
 * holder type, onCreateViewHolder inflates a layout for it, and convert fills the placeholder, the
 * ad slot or a commodity row. An ad loaded by a listener callback is stored in a public field, so
 * later binds show that same ad rather than request a new one. A failed load posts message 1101 to
 * MyHandler, which removes the ad row at position 4. releaseAds and pauseAds let the owner destroy
 * or pause the wrappers they check.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ad.ahddAD_TYPE;
import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.util.ahddScreenUtils;
import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddBaseCommodityAdapter;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddSearchResultCommodityAdapter;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.ahddKuaishouAdManager;
import com.hjy.moduleksad.ahddKuaishouNativeLoadListener;
import com.hjy.moduletencentad.ahddAppUnionAdManager;
import com.hjy.moduletencentad.ahddTencentAdManager;
import com.hjy.moduletencentad.ahddTencentNativeLoadListener;
import com.hjy.moduletencentad.ahddUniAdWraper;

import java.util.List;

public class ahddMainSubCommodityAdapter extends ahddBaseCommodityAdapter {

    public static final int SINGLE_COLUMN_TYPE = 1;
    public static final int DOUBLE_COLUMN_TYPE = 0;
    public static final int TRIPLE_COLUMN_TYPE = 2;

    /**
     * View type of the placeholder row: configureSpanSize gives it 2 spans, and convert binds its
     * loading or error view.
     */
    public static final int EMPTY_VIEW_TYPE = 999;

    public ahddUniAdWraper secondaryAd;
    public ahddUniAdWraper primaryAd;

    /**
     * Ads stored per provider and size by the load callbacks in convert; once a field is non-null,
     * convert shows that ad instead of loading another.
     */
    public ahddUniAdWraper tencentLargeAd;
    public ahddUniAdWraper kuaishouLargeAd;
    public ahddUniAdWraper tencentSmallAd;
    public ahddUniAdWraper kuaishouSmallAd;
    /**
     * Created on the first ad bind; Handler() attaches to the looper of the thread that builds it,
     * which is the thread running convert.
     */
    public MyHandler handler;
    /**
     * Chosen once on the first ad bind from the column span at that moment, then reused, so a
     * later span change keeps the same provider.
     */
    public ahddAD_TYPE adType;

    /**
     * Destroys whichever of these four wrappers are non-null; the owner calls it when the ads are
     * no longer shown.
     */
    public void releaseAds(){
        if (secondaryAd != null) {
            secondaryAd.destroy();
        }
        if (primaryAd != null) {
            primaryAd.destroy();
        }
        if (tencentLargeAd != null) {
            tencentLargeAd.destroy();
        }
        if (tencentSmallAd != null) {
            tencentSmallAd.destroy();
        }
    }

    /**
     * Pauses the two Tencent wrappers only; the Kuaishou wrappers are left as they are.
     */
    public void pauseAds(){
        if (tencentLargeAd != null) {
            tencentLargeAd.pause();
        }
        if (tencentSmallAd != null) {
            tencentSmallAd.pause();
        }
    }
    /**
     * Handles ad messages on the handler's looper: 1000 rebinds the row at position 4, and 1101
     * removes that row if it is still the ad row.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    ahddMainSubCommodityAdapter.this.notifyItemChanged(4);
                    break;
                case 1101:
                    List<ahddCommodityInfoBean> dataList = getDataList();
                    // The type check means a second 1101 that arrives after the ad row is gone
                    // leaves the commodity now at index 4 in place.
                    if (dataList.get(4).getViewType() == ahddSearchResultCommodityAdapter.AD_VIEW_TYPE){
                        dataList.remove(4);
                        // The full refresh after the removal rebinds every row, because all rows
                        // after index 4 have moved up by one.
                        ahddMainSubCommodityAdapter.this.notifyItemRemoved(4);
                        ahddMainSubCommodityAdapter.this.notifyDataSetChanged();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Installs a span lookup: the placeholder row takes 2 spans and every other row takes
     * getColumnSpan. On a 2-span grid, a column span of 2 gives one item per row and a span of 1
     * gives two items per row.
     */
    public void configureSpanSize(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) == EMPTY_VIEW_TYPE) {
                    return 2;
                } else {
                    return ahddMainSubCommodityAdapter.this.getColumnSpan();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A bean type of 0 means none is set and falls back to defaultViewType, which the
        // constructor sets to 12.
        if (datas.get(position).getViewType() == 0) {
            return defaultViewType;
        }
        return datas.get(position).getViewType();
    }

    @Override
    public ahddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad and placeholder layouts are inflated against parent so they get RecyclerView layout
        // params; the cast of the ad container's params in convert depends on this.
        if (viewType == ahddSearchResultCommodityAdapter.AD_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.ahdditem_tencent_ad_container, parent, false);
            return new ahddViewHolder(context, view);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.ahdditem_home_sub_empty, parent, false);
            return new ahddViewHolder(context, view);
        }
        // Commodity rows use the base layout inflated with no parent, so the root's own
        // layout_width and layout_height attributes are not applied.
        View view = View.inflate(context, getLayoutByType(), null);
        return new ahddViewHolder(context, view);
    }

    public ahddMainSubCommodityAdapter(Context context, List<ahddCommodityInfoBean> dataList) {
        // Uses the search-result item layout as the base layout, and type 12 as the default for
        // beans whose type is 0.
        super(context, R.layout.ahdditem_commodity_search_result_2, dataList);
        setDefaultViewType(12);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddCommodityInfoBean info) {
        //如果是空视图类型
        if (holder.getItemViewType() == EMPTY_VIEW_TYPE) {
            ahddEmptyView emptyView = holder.getView(R.id.empty_view);
            // A view_state of 1 shows error code 5007, a view_state of 2 leaves the view as it is,
            // and any other value shows the loading state.
            if (info.getView_state() == 1) {
                emptyView.setErrorCode(5007, "");
                return;
            } else if (info.getView_state() == 2) {
                return;
            }
            emptyView.onLoading();
            return;
        } else if (holder.getItemViewType() == ahddSearchResultCommodityAdapter.AD_VIEW_TYPE) {
            if (handler == null){
                // Created here so the failure callbacks below have a handler to post to; before
                // the first ad bind it is null and they post nothing.
                handler = new MyHandler();
            }
            CardView adContainer = holder.getView(R.id.ad_container);
            if (adType == null) {
                // With span 2 this takes the large-ad provider type and otherwise the small-ad
                // type; the result then picks the TENCENT or KUAISHOU case for both slot sizes.
                adType = getColumnSpan() == 2 ? ahddAppUnionAdManager.getLargeAdType(context) : ahddAppUnionAdManager.getSmallAdType(context);
            }
            if ( getColumnSpan() == 2) {
            // 大图广告位
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) adContainer.getLayoutParams();

                // The large slot fills the row width at a fixed height of 134dp.
                lp.height = ahddScreenUtils.dp2px(context, 134);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // An adType other than these two cases binds nothing into the container.
            switch (adType) {
                case TENCENT:
                    // Radius and margins are cleared so the ad fills the row edge to edge.
                    adContainer.setRadius(0f);
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    // Shows the stored ad and returns, so rebinding the slot shows the same ad
                    // without another request.
                    if (tencentLargeAd != null) {
                        ahddTencentAdManager.showLargeAd(context, adContainer, tencentLargeAd);
                        return;
                    }
                    // On failure, posts 1101 so MyHandler drops the slot. On success, only stores
                    // the wrapper, so the next bind takes the show path above.
                    ahddTencentAdManager.loadLargeAd(context, adContainer, new ahddTencentNativeLoadListener() {
                        @Override
                        public void onFailed() {
                            if (ahddMainSubCommodityAdapter.this.handler != null){
                                ahddMainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                            }
                        }

                        @Override
                        public void onSuccess(ahddUniAdWraper ad) {
                            tencentLargeAd = ad;
                        }
                    });
                    break;
                case KUAISHOU:
                    adContainer.setRadius(0f);
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    if (kuaishouLargeAd != null) {
                        // The true flag passed to showAd here is false in the small slot below.
                        ahddKuaishouAdManager.showAd(context, true, adContainer, kuaishouLargeAd.getKsAdWrapper());
                        return;
                    }
                    ahddKuaishouAdManager.loadLargeAd(context, adContainer, new ahddKuaishouNativeLoadListener() {
                        @Override
                        public void onFailed() {
                            if (ahddMainSubCommodityAdapter.this.handler != null){
                                ahddMainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                            }
                        }

                        @Override
                        public void onSuccess(KsAdWrapper ad) {
                            // The Kuaishou result is wrapped in an ahddUniAdWraper so both
                            // providers share the same stored field type.
                            ahddUniAdWraper uniAdWraper = new ahddUniAdWraper();
                            uniAdWraper.setKsAdWrapper(ad);
                            kuaishouLargeAd = uniAdWraper;
                        }
                    });
                    break;
            }
            }else if (getColumnSpan() == 1){
                // A span of 1 puts two items in each row, so the ad is sized as one cell; any
                // other span binds nothing.
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                //两列时按屏幕宽度计算广告宽度
                int imgWidth = (ahddScreenUtils.getScreenWidth(context) - ahddScreenUtils.dp2px(context,24)) / 2;
                lp.height = imgWidth + ahddScreenUtils.dp2px(context,90);
                lp.width = imgWidth;
                switch (adType) {
                    case TENCENT:
                        adContainer.setRadius(0f);
                        lp.topMargin = 0;
                        lp.bottomMargin = 0;
                        lp.leftMargin = 0;
                        lp.rightMargin = 0;
                        // Small-slot version of the large-slot flow: show the stored Tencent ad if
                        // there is one, otherwise load it and store it on success.
                        if (tencentSmallAd != null) {
                            ahddTencentAdManager.showSmallAd(context, adContainer, tencentSmallAd);
                            return;
                        }
                        ahddTencentAdManager.loadSmallAd(context, adContainer, new ahddTencentNativeLoadListener() {
                            @Override
                            public void onFailed() {
                                if (ahddMainSubCommodityAdapter.this.handler != null){
                                    ahddMainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                                }
                            }

                            @Override
                            public void onSuccess(ahddUniAdWraper ad) {
                                tencentSmallAd = ad;
                            }
                        });
                        break;
                    case KUAISHOU:
                        adContainer.setRadius(0f);
                        lp.topMargin = 0;
                        lp.bottomMargin = 0;
                        lp.leftMargin = 0;
                        lp.rightMargin = 0;
                        if (kuaishouSmallAd != null) {
                            ahddKuaishouAdManager.showAd(context, false, adContainer, kuaishouSmallAd.getKsAdWrapper());
                            return;
                        }
                        // On failure, posts the same 1101 removal; on success, wraps the result
                        // and stores it for the next bind.
                        ahddKuaishouAdManager.loadSmallAd(context, adContainer, new ahddKuaishouNativeLoadListener() {
                            @Override
                            public void onFailed() {
                                if (ahddMainSubCommodityAdapter.this.handler != null){
                                    ahddMainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                                }
                            }

                            @Override
                            public void onSuccess(KsAdWrapper ad) {
                                ahddUniAdWraper uniAdWraper = new ahddUniAdWraper();
                                uniAdWraper.setKsAdWrapper(ad);
                                kuaishouSmallAd = uniAdWraper;
                            }
                        });
                        break;
                }
            }
        }
        //如果不是则走普通的商品分发
        else {
            // Commodity rows go to the base class binder along with their resolved view type.
            initData(holder, info, holder.getItemViewType());
        }
    }

}
