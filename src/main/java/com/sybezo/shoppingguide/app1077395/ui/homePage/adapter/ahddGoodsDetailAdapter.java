/*
 * Fills a goods detail list with module rows and with goods rows that the superclass handles. The
 * module rows are the banner, presale, price head, rank, chart, shop, comments, detail images and
 * their header, a guess-you-like header and share text. onCreateViewHolder and bindItem both
 * dispatch on the bean's view_type, claim the module codes and pass every other code to the
 * superclass. The price head has six layout variants chosen by headLayoutType: bindHeadLayout
 * first stores that holder's views in shared fields, then the head binders fill those fields.
 * Module rows collapse when their view_state is STATE_HIDDEN, and user actions leave through the
 * optional OnDetailListener.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddCommodityTbCommentBean;
import com.commonlib.entity.ahddGoodsHistoryEntity;
import com.commonlib.entity.ahddGoodsInfoCfgEntity;
import com.commonlib.entity.ahddMinePageConfigEntityNew;
import com.commonlib.entity.ahddVideoInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddTextCustomizedManager;
import com.commonlib.util.ahddBigDecimalMoneyUtils;
import com.commonlib.util.ahddColorUtils;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddFloatUtils;
import com.commonlib.util.ahddLoginCheckUtil;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddScreenUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddFakeBoldTextView;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.commonlib.widget.ahddShipVideoImageViewPager;
import com.commonlib.widget.ahddTimeCountDownButton;
import com.commonlib.widget.ahddViewHolder;
import com.commonlib.widget.chart.ahddHLineChart;
import com.commonlib.widget.showpic.ahddGoodsNineGridLayout;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetaiCommentModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetaiPresellModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailChartModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailHeadImgModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailHeadInfoModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailImgHeadModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailImgModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailLikeHeadModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailRankModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailShareDetailModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddDetailShopInfoModuleEntity;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailShareBean;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddPresellInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.goodsList.ahddRankGoodsDetailEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.widget.ahddShopScoreTextView;
import com.github.mikephil.charting.data.Entry;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 描述：商品详情页面Adapter
 */
public class ahddGoodsDetailAdapter extends ahddSearchResultCommodityAdapter {
    /**
     * Codes for the module rows. Both onCreateViewHolder and bindItem test these before delegating
     * to the superclass, so an inherited view type with an equal value would be claimed here
     * instead. The six head codes are never compared directly; only the one returned by
     * getHeadViewType for this adapter's headLayoutType is matched.
     */
    public static final int
            /*头部Banner*/
            VIEW_TYPE_HEAD_IMG_BANNER = 800,
    /*预售*/
    VIEW_TYPE_PRESELL = 801,
    /*TYPE 0*/
    VIEW_TYPE_HEAD_DEFAULT = 880,
            VIEW_TYPE_HEAD_1 = 881,
            VIEW_TYPE_HEAD_2 = 882,
            VIEW_TYPE_HEAD_3 = 883,
            VIEW_TYPE_HEAD_4 = 884,
            VIEW_TYPE_HEAD_99 = 889,

    /*排行版*/
    VIEW_TYPE_RANK = 903,
    /*图表*/
    VIEW_TYPE_CHART = 904,

    /*商品/店铺信息*/
    VIEW_TYPE_SHOP_INFO = 905,
    /*商品评论*/
    VIEW_TYPE_COMMENT = 906,
    /*详情图头部部分加介绍*/
    VIEW_TYPE_IMG_HEAD = 907,
    /*详情图*/
    VIEW_TYPE_IMG = 908,
    /*猜你喜欢头*/
    VIEW_TYPE_LIKE_HEAD = 909,
    /*分享文案*/
    VIEW_TYPE_SHARE_DETAIL = 910;

    /**
     * Values of a module bean's view_state. The binders compare against STATE_HIDDEN only, so
     * STATE_SHOWN and any other value count as shown; setAllImgExpanded writes both values into
     * detail image beans.
     */
    public static final int
            /*隐藏状态*/
            STATE_HIDDEN = 111,
    /*显示状态*/
    STATE_SHOWN = 0;

    /**
     * Optional receiver of user actions, set through setOnDetailListener. Each call site checks it
     * for null when the event fires rather than at bind time, so it can be set or replaced after
     * rows are bound.
     */
    public OnDetailListener listener;
    /*展示类型*/
    public int displayType;
    /*详情页头部布局状态*/
    public int headLayoutType;

    /*头部轮播图*/
    public ahddShipVideoImageViewPager videoImagePager;

    /*
     * 头部布局
     * */

    /*价格相关*/
    public TextView afterCouponPriceText, brokerageText, blackPriceText, scoreTagText, salesNumText,
            originalPriceText, nameText, priceDesText, giftTagText;
    /**
     * The head-view fields from here down belong to no single holder. Each bindHeadLayout call
     * overwrites them with views found in the holder being bound, and the later head binders read
     * them, so they point at the most recently bound head row. Fields that a layout variant does
     * not look up keep whatever an earlier bind left, or stay null.
     */
    public ImageView bannerImage;
    /**
     * Wrapper around blackPriceText; bindHeadInfo shows it only when the black price is non-empty
     * and not "0".
     */
    public View blackPriceView;
    /*升级赚钱*/
    public View upgradeLayout;
    /**
     * Filled by bindUpgradeViews or bindUpgradeViews2; gotoUpgradeText gets its click handler only
     * when the upgrade row is shown.
     */
    public TextView upgradeDesText, gotoUpgradeText;
    /*补贴赚*/
    public View subsidyView;
    /**
     * Looked up only by bindLayout3Views. bindPriceInfoSubsidy touches subsidyView only when its
     * isShowSubsidy argument is true, which bindHeadInfo passes only for layout 3. That is why
     * layout 4 can share that method without these views.
     */
    public TextView commissionLeftText, commissionRightText, subsidyPriceText;
    /*优惠券*/
    public View couponRootView;
    /*比价*/
    public View bijiaRootView;
    /**
     * Filled by bindBijiaRoot, which every layout variant calls; bindPredictEarn writes an
     * HTML-styled note into it and toggles bijiaRootView.
     */
    public TextView defaultBrokerageText;
    /*介绍*/
    public LinearLayout introduceLayout;
    /**
     * introduceText and introduceLayout are looked up inline by each bindLayoutNViews method and
     * filled by bindIntroduce.
     */
    public TextView introduceText;
    /*默认布局优惠券*/
    public LinearLayout discountCouponLayout;
    /**
     * Found by bindCouponRoot for layouts 0, 3 and 4, and filled by bindDiscountCouponInfo or
     * bindDiscountCouponInfo2. The none layout takes the coupon layout's place when a regular
     * coupon's price is "0" or empty.
     */
    public TextView discountCouponPriceText, discountCouponTimeText, discountCouponGotoText, couponHasDesText;
    public LinearLayout discountCouponNoneLayout;
    public TextView discountCouponNoneGotoText;
    /*优惠券布局1*/
    public LinearLayout coupon1Layout;
    /**
     * Found by bindCouponView1 for layout 1 or by bindCouponView1Only for layout 99, then filled
     * by bindCoupon1Info or bindCashCouponInfo respectively.
     */
    public TextView coupon1PriceText, coupon1TimeText, coupon1GoText;
    /*优惠券布局2*/
    public LinearLayout coupon2Layout;
    /**
     * Found by bindCouponView2 for layout 2 and filled by bindCoupon2Info, which shows either
     * coupon2Layout or noCoupon2Layout.
     */
    public TextView coupon2PriceText, coupon2TimeText, coupon2GoText, coupon2DesText, noCouponText;
    public LinearLayout detailCouponLayout, noCoupon2Layout;

    /**
     * @desc 描述：构造器
     */
    public ahddGoodsDetailAdapter(Context context, List<ahddCommodityInfoBean> list, int displayType, int imgType, int headLayoutType) {
        super(context, list, displayType);
        // The superclass receives the displayType argument, while this class's displayType field
        // is taken from imgType. Every display-type check in this class reads the field, and
        // setGroupBuyType can change it later.
        this.displayType = imgType;
        // headLayoutType is fixed here and must agree with the head bean's view type. bindItem
        // claims only getHeadViewType(headLayoutType), so with headLayoutType 3 the head row must
        // carry 883; a head bean built for another variant falls through to the superclass.
        this.headLayoutType = headLayoutType;
    }

    /**
     * Each module branch returns false whether or not the bean has the expected class. A bean
     * whose code matches but whose class does not is therefore left unbound instead of reaching
     * the superclass; only unclaimed codes use the superclass result.
     */
    @Override
    public boolean bindItem(ahddViewHolder holder, ahddCommodityInfoBean bean) {
        if (bean.getView_type() == VIEW_TYPE_HEAD_IMG_BANNER) {
            /*头部图片+轮播*/
            if (bean instanceof ahddDetailHeadImgModuleEntity) {
                bindBannerHead(holder, (ahddDetailHeadImgModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_PRESELL) {
            /*预售*/
            if (bean instanceof ahddDetaiPresellModuleEntity) {
                bindPresell(holder, (ahddDetaiPresellModuleEntity) bean);
            }
            return false;
        }

        // The head code is computed on every call. With headLayoutType 2 only 882 matches, and a
        // bean carrying 881 is passed on to super.bindItem.
        if (bean.getView_type() == getHeadViewType(headLayoutType)) {
            /*头部布局*/
            if (bean instanceof ahddDetailHeadInfoModuleEntity) {
                bindHeadLayout(holder, (ahddDetailHeadInfoModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_RANK) {
            /*排行*/
            if (bean instanceof ahddDetailRankModuleEntity) {
                bindRank(holder, (ahddDetailRankModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_CHART) {
            /*图表*/
            if (bean instanceof ahddDetailChartModuleEntity) {
                bindChart(holder, (ahddDetailChartModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_SHOP_INFO) {
            /*店铺信息*/
            if (bean instanceof ahddDetailShopInfoModuleEntity) {
                bindShopInfo(holder, (ahddDetailShopInfoModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_COMMENT) {
            /*评论*/
            if (bean instanceof ahddDetaiCommentModuleEntity) {
                bindComment(holder, (ahddDetaiCommentModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_IMG_HEAD) {
            /*详情图头*/
            if (bean instanceof ahddDetailImgHeadModuleEntity) {
                bindImgHead(holder, (ahddDetailImgHeadModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_IMG) {
            /*详情图*/
            if (bean instanceof ahddDetailImgModuleEntity) {
                bindImg(holder, (ahddDetailImgModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_LIKE_HEAD) {
            /*猜你喜欢头*/
            if (bean instanceof ahddDetailLikeHeadModuleEntity) {
                bindLikeHead(holder, (ahddDetailLikeHeadModuleEntity) bean);
            }
            return false;
        }

        if (bean.getView_type() == VIEW_TYPE_SHARE_DETAIL) {
            /*分享文案*/
            if (bean instanceof ahddDetailShareDetailModuleEntity) {
                bindShareDetail(holder, (ahddDetailShareDetailModuleEntity) bean);
            }
            return false;
        }

        return super.bindItem(holder, bean);
    }

    /**
     * Must stay in step with bindItem. A code created here but not claimed there would reach
     * super.bindItem with a module layout; a code claimed there but not created here would bind
     * module views into a superclass layout.
     */
    @Override
    @NotNull
    public ahddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD_IMG_BANNER) {
            // 头部图片+轮播
            return createHolder(parent, R.layout.ahdditem_goods_detail_head_img);
        }

        if (viewType == VIEW_TYPE_PRESELL) {
            // 预售
            return createHolder(parent, R.layout.ahdditem_goods_detail_presell);
        }

        // getHeadViewType and getHeadLayoutRes share their keys. headLayoutType 3 yields code 883
        // and layout head_3, and an unknown value such as 5 yields 880 and head_0.
        if (viewType == getHeadViewType(headLayoutType)) {
            // 详情页头部布局
            return createHolder(parent, getHeadLayoutRes(headLayoutType));
        }

        if (viewType == VIEW_TYPE_RANK) {
            // 排行
            return createHolder(parent, R.layout.ahdditem_goods_detail_rank);
        }

        if (viewType == VIEW_TYPE_CHART) {
            // 图表
            return createHolder(parent, R.layout.ahdditem_goods_detail_chart);
        }

        if (viewType == VIEW_TYPE_SHOP_INFO) {
            //店铺信息
            return createHolder(parent, R.layout.ahdditem_goods_detail_shop_info);
        }

        if (viewType == VIEW_TYPE_COMMENT) {
            // 评论
            return createHolder(parent, R.layout.ahdditem_goods_detail_comment);
        }

        if (viewType == VIEW_TYPE_IMG_HEAD) {
            // 详情图头部部分加介绍
            return createHolder(parent, R.layout.ahdditem_goods_detail_img_head);
        }

        if (viewType == VIEW_TYPE_IMG) {
            // 详情图
            return createHolder(parent, R.layout.ahdditem_goods_detail_img);
        }

        if (viewType == VIEW_TYPE_LIKE_HEAD) {
            // 猜你喜欢头
            return createHolder(parent, R.layout.ahdditem_goods_detail_like_head);
        }

        if (viewType == VIEW_TYPE_SHARE_DETAIL) {
            // 商品详情分享内容
            return createHolder(parent, R.layout.ahdditem_goods_detail_share_detail);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Inflating against parent without attaching gives the view the RecyclerView's own
     * LayoutParams type, which setHolderVisible casts to; the RecyclerView attaches the view
     * itself.
     */
    public final ahddViewHolder createHolder(ViewGroup parent, int layoutRes) {
        return new ahddViewHolder(context, LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    /**
     * Hiding also shrinks the item to 0 by 0 so the collapsed row takes no room in the list.
     * Showing restores MATCH_PARENT width and WRAP_CONTENT height, replacing any fixed size the
     * item layout declared. The params object is edited in place.
     */
    public final void setHolderVisible(ahddViewHolder holder, boolean visible) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (visible) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
    }

    /*头部图片+轮播*/
    public final void bindBannerHead(ahddViewHolder holder, ahddDetailHeadImgModuleEntity headImgModuleEntity) {
        new StringBuilder().append("initDetailBanner====")
                .append(headImgModuleEntity.getM_list() == null ? 0 : headImgModuleEntity.getM_list().size());

        // Kept in a field so that stopVideo can reach the pager later; the field holds the pager
        // of the most recently bound banner row.
        videoImagePager = holder.getView(R.id.commodity_details_ads);
        /*视频/图片文字控制*/
        TextView videoView = holder.getView(R.id.tv_controller_video), picView = holder.getView(R.id.tv_controller_pic);
        LinearLayout controllerLayout = holder.getView(R.id.ll_controller);
        // A holder without the pager id is left untouched, and no listener or controller setup
        // happens.
        if (videoImagePager == null) {
            return;
        }

        ahddVideoInfoBean videoInfoBean = headImgModuleEntity.getM_videoInfoBean();
        videoImagePager.setShowFirstPic(headImgModuleEntity.isM_isShowFirstPic());

        // getM_list() must not be null from here on. With more than one item, the pager loads only
        // while its tag is null, and the tag is set right after, so rebinding the same pager does
        // not reload it. With zero or one item, the pager reloads on every bind.
        if (headImgModuleEntity.getM_list().size() > 1) {
            if (videoImagePager.getTag() == null) {
                /*加载图片视频*/
                videoImagePager.setImageResources(new ArrayList<String>(headImgModuleEntity.getM_list()), headImgModuleEntity.getM_thumUrl(), displayType, videoInfoBean);
                // Any view_state value works as the marker, because only null versus non-null is
                // tested.
                videoImagePager.setTag(headImgModuleEntity.getView_state());
            }
        } else {
            /*加载图片视频*/
            videoImagePager.setImageResources(new ArrayList<String>(headImgModuleEntity.getM_list()), headImgModuleEntity.getM_thumUrl(), displayType, videoInfoBean);
        }

        // The pager listener is replaced on every bind. The video and picture callbacks update the
        // tabs' selected states, and onVideoPlay forwards the URL to the detail listener.
        videoImagePager.setVideoImageViewPagerListener(new ahddShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onPageSelected(int position, View currentView) {

            }

            @Override
            public void onShowVideo() {
                // The controller is made visible whenever the pager reports the video page,
                // regardless of the isVideo decision made below.
                controllerLayout.setVisibility(View.VISIBLE);
                videoView.setSelected(true);
                picView.setSelected(false);
            }

            @Override
            public void onShowPic() {
                videoView.setSelected(false);
                picView.setSelected(true);
            }

            @Override
            public void onVideoPlay(String url) {
                if (listener != null) {
                    listener.onVideoPlay(url);
                }
            }
        });
        /*根据信息显示是否有视频*/
        String isVideo = "0";
        // Without video info the flag stays "0" and the controller is hidden. Any other non-empty
        // flag, not just "1", shows the controller with the video tab selected.
        if (videoInfoBean != null) {
            isVideo = videoInfoBean.getIsVideo();
        }

        if (!TextUtils.isEmpty(isVideo) && !TextUtils.equals(isVideo, "0")) {
            controllerLayout.setVisibility(View.VISIBLE);
            videoView.setSelected(true);
            picView.setSelected(false);

            // The two tabs keep their selected states opposite and tell the pager to switch. The
            // pager is read from the field at click time, so it is the last bound pager.
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.setSelected(true);
                    picView.setSelected(false);
                    videoImagePager.toVideo();
                }
            });
            picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picView.setSelected(true);
                    videoView.setSelected(false);
                    videoImagePager.toPic();
                }
            });
        } else {
            controllerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @desc 描述：停止视频播放
     */
    public void stopVideo() {
        // Does nothing until a banner row has been bound; after that it stops only the most
        // recently bound pager.
        if (videoImagePager != null) {
            videoImagePager.onVideoStop();
        }
    }

    /**
     * @desc 描述：切换为拼购价展示
     */
    public void setGroupBuyType() {
        // Affects only rows bound after this call. Among other uses of displayType, the price
        // binders then label the price "拼购价" unless a presale text is present; rows already on
        // screen keep their text until the adapter rebinds them.
        displayType = 1003;
    }

    /*****************************************************************************
     *
     * Head部分开始
     *
     *****************************************************************************/
    public static int getHeadViewType(int headLayoutType) {
        // Unknown values, 0 included, map to VIEW_TYPE_HEAD_DEFAULT (880), and 99 maps to 889.
        int headViewType = VIEW_TYPE_HEAD_DEFAULT;
        switch (headLayoutType) {
            case 1:
                headViewType = VIEW_TYPE_HEAD_1;
                break;
            case 2:
                headViewType = VIEW_TYPE_HEAD_2;
                break;
            case 3:
                headViewType = VIEW_TYPE_HEAD_3;
                break;
            case 4:
                headViewType = VIEW_TYPE_HEAD_4;
                break;
            case 99:
                headViewType = VIEW_TYPE_HEAD_99;
                break;
        }
        return headViewType;
    }

    /**
     * @param headLayoutType
     * @desc 描述：得到布局样式资源
     */
    public static int getHeadLayoutRes(int headLayoutType) {
        // Keyed exactly like getHeadViewType so that a code and its layout pair up. A new head
        // variant needs a case in both switches, and in bindHeadLayout, bindHeadInfo and
        // bindCouponInfo where its behaviour differs from the default.
        int headLayoutRes = R.layout.ahddgoods_detail_layout_head_0;
        switch (headLayoutType) {
            case 1:
                headLayoutRes = R.layout.ahddgoods_detail_layout_head_1;
                break;
            case 2:
                headLayoutRes = R.layout.ahddgoods_detail_layout_head_2;
                break;
            case 3:
                headLayoutRes = R.layout.ahddgoods_detail_layout_head_3;
                break;
            case 4:
                headLayoutRes = R.layout.ahddgoods_detail_layout_head_4;
                break;
            case 99:
                headLayoutRes = R.layout.ahddgoods_detail_layout_head_99;
                break;
        }
        return headLayoutRes;
    }

    public final void bindHeadLayout(ahddViewHolder holder, ahddDetailHeadInfoModuleEntity headModuleEntity) {
        // A null bean returns before any lookup, leaving the shared head fields pointing at the
        // previous head row.
        if (headModuleEntity == null) {
            return;
        }
        /*判断绑定的是哪个类型View*/
        View headLayout = holder.itemView;
        // Views are looked up before the fill steps below because those steps read only the shared
        // fields, not the holder. The fill order is price, upgrade message, introduction, coupon,
        // then the compare note; bindHeadInfo also loads the configured banner into bannerImage.
        switch (headLayoutType) {
            case 1:
                bindLayout1Views(headLayout);
                break;
            case 2:
                bindLayout2Views(headLayout);
                break;
            case 3:
                bindLayout3Views(headLayout);
                break;
            case 4:
                bindLayout4Views(headLayout);
                break;
            case 99:
                bindLayout99Views(headLayout);
                break;
            case 0:
            default:
                bindLayout0Views(headLayout);
                break;
        }

        /*价格相关*/
        bindHeadInfo(headModuleEntity);
        /*升级赚钱*/
        bindHeadMessage(headModuleEntity);
        /*推荐理由*/
        bindIntroduce(headModuleEntity);
        /*优惠券*/
        bindCouponInfo(headModuleEntity);
        /*比价模块*/
        bindPredictEarn(headModuleEntity);
    }

    /*初始化布局0*/
    public final void bindLayout0Views(View headLayout) {
        /*价格布局*/
        bindPriceViews(headLayout);
        /*升级布局*/
        bindUpgradeViews(headLayout);
        /*优惠券布局*/
        bindCouponRoot(headLayout);
        /*推荐理由*/
        introduceText = (TextView) headLayout.findViewById(R.id.commodity_details_introduce);
        // Layout 0 uses the default price views, the discount coupon block and the compare row;
        // each variant finds its introduction views inline like this.
        introduceLayout = (LinearLayout) headLayout.findViewById(R.id.ll_commodity_details_introduce_layout);
        /*比价*/
        bindBijiaRoot(headLayout);
    }

    /*初始化布局1*/
    public final void bindLayout1Views(View headLayout) {
        /*价格布局*/
        bindPriceViews(headLayout);
        /*升级布局*/
        bindUpgradeViews(headLayout);
        /*优惠券布局*/
        bindCouponView1(headLayout);
        /*推荐理由*/
        introduceText = (TextView) headLayout.findViewById(R.id.commodity_details_introduce);
        // Layout 1 differs from layout 0 only in its coupon block, whose claim button
        // bindCouponView1 wires here.
        introduceLayout = (LinearLayout) headLayout.findViewById(R.id.ll_commodity_details_introduce_layout);
        /*比价*/
        bindBijiaRoot(headLayout);
    }

    /*初始化布局99*/
    public final void bindLayout99Views(View headLayout) {
        /*价格布局*/
        bindPriceViews(headLayout);
        /*升级布局*/
        bindUpgradeViews(headLayout);
        /*优惠券布局*/
        bindCouponView1Only(headLayout);
        /*推荐理由*/
        introduceText = (TextView) headLayout.findViewById(R.id.commodity_details_introduce);
        // Layout 99 finds the same coupon block as layout 1 but leaves its button unwired here,
        // because bindCashCouponInfo sets the click on each bind depending on whether a cash
        // coupon exists.
        introduceLayout = (LinearLayout) headLayout.findViewById(R.id.ll_commodity_details_introduce_layout);
        /*比价*/
        bindBijiaRoot(headLayout);
    }

    /*初始化布局2*/
    public final void bindLayout2Views(View headLayout) {
        /*价格布局*/
        bindPriceViews2(headLayout);
        /*升级布局*/
        bindUpgradeViews2(headLayout);
        /*优惠券布局*/
        bindCouponView2(headLayout);
        /*推荐理由*/
        introduceText = (TextView) headLayout.findViewById(R.id.commodity_details_introduce);
        // Layout 2 uses the price lookup without brokerageText, so its price binder
        // bindPriceInfoNoCoupon never writes brokerage. It also uses the second coupon block,
        // which has a separate no-coupon view.
        introduceLayout = (LinearLayout) headLayout.findViewById(R.id.ll_commodity_details_introduce_layout);
        /*比价*/
        bindBijiaRoot(headLayout);
    }

    /*初始化布局3*/
    public final void bindLayout3Views(View headLayout) {
        /*补贴模块*/
        subsidyView = headLayout.findViewById(R.id.view_subsidy);
        // The subsidy views are looked up only for layout 3's head; the rest of this variant
        // matches layout 0's lookups.
        commissionLeftText = (TextView) headLayout.findViewById(R.id.tv_commission_left);
        subsidyPriceText = (TextView) headLayout.findViewById(R.id.tv_subsidy_price);
        commissionRightText = (TextView) headLayout.findViewById(R.id.tv_commission_right);

        /*价格布局*/
        bindPriceViews(headLayout);
        /*升级布局*/
        bindUpgradeViews(headLayout);
        /*优惠券布局*/
        bindCouponRoot(headLayout);
        /*推荐理由*/
        introduceText = (TextView) headLayout.findViewById(R.id.commodity_details_introduce);
        introduceLayout = (LinearLayout) headLayout.findViewById(R.id.ll_commodity_details_introduce_layout);
        /*比价*/
        bindBijiaRoot(headLayout);
    }

    /*初始化布局4*/
    public final void bindLayout4Views(View headLayout) {
        /*价格布局*/
        bindPriceViews(headLayout);
        /*升级布局*/
        bindUpgradeViews(headLayout);
        /*优惠券布局*/
        bindCouponRoot(headLayout);
        /*推荐理由*/
        introduceText = (TextView) headLayout.findViewById(R.id.commodity_details_introduce);
        // Layout 4 finds the same views as layout 0. It differs at fill time: prices go through
        // bindPriceInfoSubsidy with the subsidy block off, and the introduction shows without a
        // prefix.
        introduceLayout = (LinearLayout) headLayout.findViewById(R.id.ll_commodity_details_introduce_layout);
        /*比价*/
        bindBijiaRoot(headLayout);
    }

    /*绑定价格布局*/
    public final void bindPriceViews(View headLayout) {
        // bindHeadInfo and the price binders use scoreTagText, blackPriceView, giftTagText and the
        // price texts without null checks, so each head layout must contain these ids.
        // priceDesText is the one text they test for null.
        scoreTagText = (TextView) headLayout.findViewById(R.id.tv_detail_score_tag);
        blackPriceView = headLayout.findViewById(R.id.view_black_price);
        blackPriceText = (TextView) headLayout.findViewById(R.id.tv_black_price);
        bannerImage = (ImageView) headLayout.findViewById(R.id.iv_goods_info_banner);
        afterCouponPriceText = (TextView) headLayout.findViewById(R.id.commodity_details_quanhou_price);
        brokerageText = (TextView) headLayout.findViewById(R.id.commodity_details_estimate_brokerage);
        originalPriceText = (TextView) headLayout.findViewById(R.id.commodity_details_original_price);
        salesNumText = (TextView) headLayout.findViewById(R.id.commodity_details_sell_num);
        nameText = (TextView) headLayout.findViewById(R.id.commodity_details_name);
        priceDesText = (TextView) headLayout.findViewById(R.id.commodity_details_price_des0);
        giftTagText = (TextView) headLayout.findViewById(R.id.tv_detail_lijin_tag);
    }

    /*绑定价格布局2*/
    public final void bindPriceViews2(View headLayout) {
        // Same as bindPriceViews minus the brokerage text; brokerageText keeps the reference from
        // an earlier bind, or stays null.
        scoreTagText = (TextView) headLayout.findViewById(R.id.tv_detail_score_tag);
        blackPriceView = headLayout.findViewById(R.id.view_black_price);
        blackPriceText = (TextView) headLayout.findViewById(R.id.tv_black_price);
        bannerImage = (ImageView) headLayout.findViewById(R.id.iv_goods_info_banner);
        afterCouponPriceText = (TextView) headLayout.findViewById(R.id.commodity_details_quanhou_price);
        salesNumText = (TextView) headLayout.findViewById(R.id.commodity_details_sell_num);
        originalPriceText = (TextView) headLayout.findViewById(R.id.commodity_details_original_price);
        nameText = (TextView) headLayout.findViewById(R.id.commodity_details_name);
        priceDesText = (TextView) headLayout.findViewById(R.id.commodity_details_price_des0);
        giftTagText = (TextView) headLayout.findViewById(R.id.tv_detail_lijin_tag);
    }

    /*绑定升级布局*/
    public final void bindUpgradeViews(View headLayout) {
        // The upgrade row is later shown or hidden by bindUpgradeEarn or bindUpgradeEarnBijia.
        upgradeLayout = headLayout.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = (TextView) headLayout.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = (TextView) headLayout.findViewById(R.id.tv_goto_upgrade);
    }

    /*绑定升级布局*/
    public final void bindUpgradeViews2(View headLayout) {
        // Looks up the same three ids as bindUpgradeViews.
        upgradeLayout = headLayout.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = (TextView) headLayout.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = (TextView) headLayout.findViewById(R.id.tv_goto_upgrade);
    }

    /*绑定头部信息*/
    public final void bindHeadInfo(ahddDetailHeadInfoModuleEntity headModuleEntity) {
        final String title = headModuleEntity.getM_tittle(),
                originalPrice = headModuleEntity.getM_originalPrice(),
                realPrice = headModuleEntity.getM_realPrice(),
                brokerage = headModuleEntity.getM_brokerage(),
                salesNum = headModuleEntity.getM_salesNum(),
                score = headModuleEntity.getM_scoreTag(),
                blackPrice = headModuleEntity.getM_blackPrice(),
                presellprice = headModuleEntity.getM_flag_presell_price_text(),
                subsidyPrice = headModuleEntity.getSubsidy_price();
        String
                /*积分墙状态*/
                adRewardShow = headModuleEntity.getM_ad_reward_show(),
                /*积分墙金额*/
                adRewardPrice = headModuleEntity.getM_ad_reward_price();
        headModuleEntity.getSubsidy_amount();
        final boolean isBillionSubsidy = headModuleEntity.isM_isBillionSubsidy();

        /*加载Banner图*/
        bindBanner(bannerImage, displayType);

        //商品评分
        if (TextUtils.isEmpty(score)) {
            // An empty score tag hides the tag; otherwise the tag shows the text as given.
            scoreTagText.setVisibility(View.GONE);
        } else {
            scoreTagText.setVisibility(View.VISIBLE);
            scoreTagText.setText(score);
        }
        //黑标
        if (!TextUtils.isEmpty(blackPrice) && !TextUtils.equals(blackPrice, "0")) {
            // A black price of "0" counts as none; "12.5" shows as "￥12.5".
            blackPriceView.setVisibility(View.VISIBLE);
            blackPriceText.setText(ahddStringUtils.nullToEmpty("￥" + blackPrice));
        } else {
            blackPriceView.setVisibility(View.GONE);
        }

        /*隐藏礼金标签*/
        giftTagText.setVisibility(View.GONE);
        // default is listed first but falls through like the cases after it, so 0, 1, 99 and any
        // unknown layout use bindPriceInfo. Layout 2 gets the variant without brokerage, and
        // layouts 3 and 4 share the subsidy variant with the flag set to true only for 3.
        switch (headLayoutType) {
            default:
            case 0:
            case 1:
            case 99:
                bindPriceInfo(presellprice, title, originalPrice, realPrice, brokerage, salesNum, isBillionSubsidy);
                break;
            case 2:
                bindPriceInfoNoCoupon(presellprice, title, originalPrice, realPrice, brokerage, salesNum, isBillionSubsidy);
                break;
            case 3:
                bindPriceInfoSubsidy(presellprice, title, originalPrice, realPrice, brokerage, salesNum, true, subsidyPrice, adRewardShow, adRewardPrice, isBillionSubsidy);
                break;
            case 4:
                bindPriceInfoSubsidy(presellprice, title, originalPrice, realPrice, brokerage, salesNum, false, subsidyPrice, adRewardShow, adRewardPrice, isBillionSubsidy);
                break;
        }
    }

    /*绑定价格详情*/
    public final void bindPriceInfo(String presellprice, final String title, String originalPrice, String realPrice, String brokerage, String salesNum, boolean isBillionSubsidy) {
        // A null title becomes empty before the span helper sees it; the helper also receives
        // displayType and the subsidy flag.
        SpannableString spannableString = ahddString2SpannableStringUtil.getGoodsTitle(context, ahddStringUtils.nullToEmpty(title), displayType, isBillionSubsidy);
        nameText.setText(spannableString);

        afterCouponPriceText.setText(ahddStringUtils.nullToEmpty(realPrice));
        // The price label is optional in the layout. A presale text wins; otherwise displayType 9
        // gives "折后", 1003 gives "拼购价", and anything else gives "券后价".
        if (priceDesText != null) {
            if (!TextUtils.isEmpty(presellprice)) {
                priceDesText.setText(presellprice);
            } else {
                if (displayType == 9) {
                    priceDesText.setText("折后");
                } else if (displayType == 1003) {
                    priceDesText.setText("拼购价");
                } else {
                    priceDesText.setText("券后价");
                }
            }
        }

        originalPriceText.setText(ahddStringUtils.nullToEmpty("￥" + originalPrice));
        // Strike-through is added to the paint's existing flags.
        originalPriceText.getPaint().setStrikeThruText(true);

        // The sales line depends on displayType: 9 formats the value as "%s折", 11 hides the line,
        // and other types read "120人已抢" for "120".
        if (displayType == 9) {
            salesNumText.setText(ahddStringUtils.nullToEmpty(String.format("%s折", salesNum)));
        } else if (displayType == 11) {
            salesNumText.setVisibility(View.GONE);
        } else {
            salesNumText.setText(ahddStringUtils.nullToEmpty(String.format("%s人已抢", salesNum)));
        }

        // A brokerage that converts to 0 or less hides the text. For "3.5", the text is the
        // customized brokerage text plus "3.5" when customization is on and that text is
        // non-empty. Otherwise it is the configured fan price text plus "￥3.5".
        double brokerageValue = ahddStringUtils.toDouble(brokerage);
        if (brokerageValue > 0) {
            final String fanPriceText = ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text());

            brokerageText.setVisibility(View.VISIBLE);
            if (ahddTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ahddTextCustomizedManager.getBrokerageText())) {
                brokerageText.setText(ahddTextCustomizedManager.getBrokerageText() + brokerage);
            } else {
                brokerageText.setText(fanPriceText + "￥" + brokerage);
            }

        } else {
            brokerageText.setVisibility(View.GONE);
        }
        // Checked after the brokerage branch, so hidden mode overrides any positive brokerage.
        if (ahddAppConfigManager.getInstance().isHiddenMode()) {
            brokerageText.setVisibility(View.GONE);
        }

        // A long press copies the raw title rather than the styled span, and returning true
        // consumes the event.
        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onCopyText(title);
                }
                return true;
            }
        });
    }

    /*绑定补贴版价格详情*/
    public final void bindPriceInfoSubsidy(String presellprice,
                                           final String title,
                                           String originalPrice,
                                           String realPrice,
                                           String brokerage,
                                           String salesNum,
                                           boolean isShowSubsidy,
                                           String subsidyPrice,
                                           String adRewardShow,
                                           String adRewardPrice,
                                           boolean isBillionSubsidy) {
        SpannableString spannableString = ahddString2SpannableStringUtil.getGoodsTitle(context, ahddStringUtils.nullToEmpty(title), displayType, isBillionSubsidy);
        nameText.setText(spannableString);
        afterCouponPriceText.setText(ahddStringUtils.nullToEmpty(realPrice));
        if (priceDesText != null) {
            if (!TextUtils.isEmpty(presellprice)) {
                priceDesText.setText(presellprice);
            } else {
                if (displayType == 9) {
                    priceDesText.setText("折后");
                } else if (displayType == 1003) {
                    priceDesText.setText("拼购价");
                } else {
                    priceDesText.setText("券后价");
                }
            }
        }

        // Differs from bindPriceInfo here and in the sales line below: the original price reads
        // "原价￥59" for "59", and sales read "已售 120" for "120".
        originalPriceText.setText("原价" + ahddStringUtils.nullToEmpty("￥" + originalPrice));
        originalPriceText.getPaint().setStrikeThruText(true);

        if (displayType == 9) {
            salesNumText.setText(ahddStringUtils.nullToEmpty(String.format("%s折", salesNum)));
        } else if (displayType == 11) {
            salesNumText.setVisibility(View.GONE);
        } else {
            salesNumText.setText(ahddStringUtils.nullToEmpty(String.format("已售 %s", salesNum)));
        }

        double brokerageValue = ahddStringUtils.toDouble(brokerage);
        double subsidy = ahddStringUtils.toDouble(subsidyPrice);
        String fanPriceText = ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text());
        // The subsidy block replaces the brokerage text when the layout allows it and either the
        // subsidy converts to more than 0 or adRewardShow equals "9". The reward flag alone is
        // enough, even with a zero subsidy.
        if (isShowSubsidy &&
                (subsidy > 0 ||
                        TextUtils.equals(adRewardShow, "9"))) {
            brokerageText.setVisibility(View.GONE);
            subsidyView.setVisibility(View.VISIBLE);

            // Money is summed on the strings with BigDecimal helpers. Without the reward flag,
            // brokerage "1.20" and subsidy "0.50" give a total of 1.70. With the flag, the reward
            // price is added to the total and the subsidy text becomes combine(adRewardPrice,
            // subsidyPrice).
            String commissionTotal = ahddBigDecimalMoneyUtils.add(brokerage, subsidyPrice);
            if (TextUtils.equals(adRewardShow, "9")) {
                commissionTotal = ahddBigDecimalMoneyUtils.add(commissionTotal, adRewardPrice);
                subsidyPrice = ahddBigDecimalMoneyUtils.combine(adRewardPrice, subsidyPrice);
            }
            // The left text shows the total, the right text the configured fan price text, and the
            // subsidy text the possibly combined subsidy, each money value behind "¥".
            commissionLeftText.setText(ahddStringUtils.nullToEmpty("¥" + commissionTotal));
            commissionRightText.setText(ahddStringUtils.nullToEmpty(fanPriceText));
            subsidyPriceText.setText(ahddStringUtils.nullToEmpty("¥" + subsidyPrice));
        } else {
            // subsidyView is touched only under isShowSubsidy because layout 4 never looks it up,
            // so there the field may still be null.
            if (isShowSubsidy) {
                subsidyView.setVisibility(View.GONE);
            }
            // Without the subsidy block, the brokerage text follows the same rules as in
            // bindPriceInfo.
            if (brokerageValue > 0) {
                brokerageText.setVisibility(View.VISIBLE);
                if (ahddTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ahddTextCustomizedManager.getBrokerageText())) {
                    brokerageText.setText(ahddTextCustomizedManager.getBrokerageText() + brokerage);
                } else {
                    brokerageText.setText(fanPriceText + "￥" + brokerage);
                }

            } else {
                brokerageText.setVisibility(View.GONE);
            }
        }

        // Hidden mode runs last and hides both the subsidy block and the brokerage text, whichever
        // branch ran above.
        if (ahddAppConfigManager.getInstance().isHiddenMode()) {
            if (isShowSubsidy) {
                subsidyView.setVisibility(View.GONE);
            }
            brokerageText.setVisibility(View.GONE);
        }

        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onCopyText(title);
                }
                return true;
            }
        });
    }

    /*绑定价格详情*/
    public final void bindPriceInfoNoCoupon(String presellprice, final String title, String originalPrice, String realPrice, String brokerage, String salesNum, boolean isBillionSubsidy) {
        SpannableString spannableString;
        spannableString = ahddString2SpannableStringUtil.getGoodsTitle(context, ahddStringUtils.nullToEmpty(title), displayType, isBillionSubsidy);
        nameText.setText(spannableString);
        // The price gets a "￥" and is drawn by setTwoSizeText: with "19.9", the "￥" is 12sp and
        // "19.9" is 24sp. In this variant the label's default below is the shorter "券后".
        setTwoSizeText(afterCouponPriceText, "￥" + ahddStringUtils.nullToEmpty(realPrice), 12, 24);
        if (priceDesText != null) {
            if (!TextUtils.isEmpty(presellprice)) {
                priceDesText.setText(presellprice);
            } else {
                if (displayType == 9) {
                    priceDesText.setText("折后");
                } else if (displayType == 1003) {
                    priceDesText.setText("拼购价");
                } else {
                    priceDesText.setText("券后");
                }
            }
        }

        originalPriceText.setText(ahddStringUtils.nullToEmpty("￥" + originalPrice));
        originalPriceText.getPaint().setStrikeThruText(true);

        // Sales follow bindPriceInfo's rules; this variant has no brokerage text and no
        // hidden-mode handling.
        if (displayType == 9) {
            salesNumText.setText(ahddStringUtils.nullToEmpty(String.format("%s折", salesNum)));
        } else if (displayType == 11) {
            salesNumText.setVisibility(View.GONE);
        } else {
            salesNumText.setText(ahddStringUtils.nullToEmpty(String.format("%s人已抢", salesNum)));
        }

        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onCopyText(title);
                }
                return true;
            }
        });
    }

    /**
     * bigSize applies to the first character and smallSize to the rest, whatever their values.
     * Both are sp and go through sp2px because AbsoluteSizeSpan's one-argument constructor takes
     * pixels. content must be non-empty, since the first span covers index 0 to 1.
     */
    public final void setTwoSizeText(TextView tv, String content, int bigSize, int smallSize) {
        SpannableString spannableString = new SpannableString(content);
        //修改第一个字符大小
        AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(ahddCommonUtils.sp2px(context, bigSize));
        spannableString.setSpan(bigSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //修改剩余字符大小
        AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(ahddCommonUtils.sp2px(context, smallSize));
        spannableString.setSpan(smallSpan, 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
    }

    /**
     * 比价布局
     *
     * @param headLayout
     */
    public final void bindBijiaRoot(View headLayout) {
        // bijiaRootView gets a click listener without a null check, so each head layout must
        // contain view_bijia_root.
        bijiaRootView = headLayout.findViewById(R.id.view_bijia_root);
        defaultBrokerageText = (TextView) headLayout.findViewById(R.id.tv_default_brokerage);
        bijiaRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The config is read at click time, not at bind time; nothing opens when the cfg
                // bean is null or its page address is empty.
                ahddMinePageConfigEntityNew.CfgBean cfgBean = ahddAppConfigManager.getInstance().getMinePageCfg().getCfg();
                if (cfgBean != null) {
                    if (!TextUtils.isEmpty(cfgBean.getOrder_bijia_page())) {
                        ahddPageManager.openWebPage(context, cfgBean.getOrder_bijia_page(), "");
                    }
                }
            }
        });
    }

    /**
     * 默认优惠券布局
     *
     * @param headLayout
     */
    public final void bindCouponRoot(View headLayout) {
        // Both claim buttons, the one shown with a coupon and the one shown without, take the same
        // route: a login check, then onCouponClaim from the onLogin callback.
        couponRootView = headLayout.findViewById(R.id.view_coupon_root);
        discountCouponLayout = (LinearLayout) headLayout.findViewById(R.id.ll_discount_coupon_layout);
        discountCouponPriceText = (TextView) headLayout.findViewById(R.id.discount_coupon_price);
        discountCouponTimeText = (TextView) headLayout.findViewById(R.id.discount_coupon_time);
        discountCouponGotoText = (TextView) headLayout.findViewById(R.id.discount_coupon_goto_get);

        discountCouponNoneLayout = (LinearLayout) headLayout.findViewById(R.id.ll_discount_coupon_none_layout);
        discountCouponNoneGotoText = (TextView) headLayout.findViewById(R.id.discount_coupon_none_goto_get);

        couponHasDesText = (TextView) headLayout.findViewById(R.id.tv_detail_coupon_has_des);

        discountCouponGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read inside onLogin, so it is whatever is set when the login
                // check reports back.
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (listener != null) {
                            listener.onCouponClaim();
                        }
                    }
                });
            }
        });

        discountCouponNoneGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*无券去领券*/
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (listener != null) {
                            listener.onCouponClaim();
                        }
                    }
                });
            }
        });
    }

    /**
     * 优惠券布局1
     *
     * @param headLayout
     */
    public final void bindCouponView1(View headLayout) {
        // Wires coupon1GoText to the login-checked claim for layout 1; layout 99 uses
        // bindCouponView1Only instead and gets its click elsewhere.
        couponRootView = headLayout.findViewById(R.id.view_coupon_root);
        coupon1Layout = (LinearLayout) headLayout.findViewById(R.id.ll_coupon_1);
        coupon1PriceText = (TextView) headLayout.findViewById(R.id.tv_coupon_price1);
        coupon1TimeText = (TextView) headLayout.findViewById(R.id.tv_coupon_time1);
        coupon1GoText = (TextView) headLayout.findViewById(R.id.tv_coupon_go1);
        coupon1GoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (listener != null) {
                            listener.onCouponClaim();
                        }
                    }
                });
            }
        });

    }

    /**
     * 优惠券布局1，不设置点击
     *
     * @param headLayout
     */
    public final void bindCouponView1Only(View headLayout) {
        couponRootView = headLayout.findViewById(R.id.view_coupon_root);
        coupon1Layout = (LinearLayout) headLayout.findViewById(R.id.ll_coupon_1);
        coupon1PriceText = (TextView) headLayout.findViewById(R.id.tv_coupon_price1);
        coupon1TimeText = (TextView) headLayout.findViewById(R.id.tv_coupon_time1);
        coupon1GoText = (TextView) headLayout.findViewById(R.id.tv_coupon_go1);
    }

    /*优惠券布局2*/
    public final void bindCouponView2(View headLayout) {
        // Layout 2 has two claim targets, the coupon button and the whole no-coupon row, and both
        // go through the login check to onCouponClaim.
        couponRootView = headLayout.findViewById(R.id.view_coupon_root);
        coupon2Layout = (LinearLayout) headLayout.findViewById(R.id.ll_coupon_2);
        coupon2PriceText = (TextView) headLayout.findViewById(R.id.tv_coupon_price2);
        coupon2TimeText = (TextView) headLayout.findViewById(R.id.tv_coupon_time2);
        coupon2GoText = (TextView) headLayout.findViewById(R.id.tv_coupon_go2);
        coupon2DesText = (TextView) headLayout.findViewById(R.id.tv_coupon_des);

        noCouponText = (TextView) headLayout.findViewById(R.id.tv_detail_no_coupon);
        noCoupon2Layout = (LinearLayout) headLayout.findViewById(R.id.ll_coupon_no2);
        detailCouponLayout = (LinearLayout) headLayout.findViewById(R.id.ll_detail_coupon);

        coupon2GoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (listener != null) {
                            listener.onCouponClaim();
                        }
                    }
                });
            }
        });

        noCoupon2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (listener != null) {
                            listener.onCouponClaim();
                        }
                    }
                });
            }
        });
    }

    /*绑定优惠券*/
    public final void bindCouponInfo(ahddDetailHeadInfoModuleEntity headModuleEntity) {
        String couponPrice = headModuleEntity.getM_price();
        String startTime = headModuleEntity.getM_startTime();
        String endTime = headModuleEntity.getM_endTime();
        String presell_price = headModuleEntity.getM_flag_presell_coupon_text();
        // The coupon name comes from the goods info config and falls back to "优惠券" when the config
        // is null or its name is empty.
        String couponDes = ahddAppConfigManager.getInstance().getGoodsInfoCfg() == null ? "优惠券" : ahddAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_coupon_name();
        if (TextUtils.isEmpty(couponDes)) {
            couponDes = "优惠券";
        }
        // For a gift coupon (is_lijin 1) the price is treated as 0 but the block still shows;
        // otherwise a price converting to 0 or less hides the block. For example, lijin 0 with "0"
        // hides it, while lijin 1 with "0" shows it.
        int lijin = headModuleEntity.getIs_lijin();
        double price = lijin == 1 ? 0 : ahddStringUtils.toDouble(couponPrice);

        if (lijin != 1 && price <= 0) {
            couponRootView.setVisibility(View.GONE);
            return;
        }
        // Hidden mode hides the block after the price test, whatever the price.
        if (ahddAppConfigManager.getInstance().isHiddenMode()) {
            couponRootView.setVisibility(View.GONE);
            return;
        }

        couponRootView.setVisibility(View.VISIBLE);
        // Each layout has its own coupon binder: 1 uses coupon1, 2 uses coupon2, 3 uses the
        // discount block at a different height, and 99 uses the cash coupon. Layouts 0 and 4 and
        // unknown values use the default discount block.
        switch (headLayoutType) {
            case 1:
                bindCoupon1Info(couponPrice, startTime, endTime, presell_price, lijin, couponDes);
                break;
            case 2:
                bindCoupon2Info(couponPrice, startTime, endTime, presell_price, lijin, couponDes);
                break;
            case 3:
                bindDiscountCouponInfo2(couponPrice, startTime, endTime, presell_price, lijin, couponDes);
                break;
            case 99:
                bindCashCouponInfo(couponPrice, startTime, endTime, presell_price, couponDes);
                break;
            case 0:
            case 4:
            default:
                bindDiscountCouponInfo(couponPrice, startTime, endTime, presell_price, lijin, couponDes);
                break;
        }
    }

    /*绑定优惠券布局*/
    public final void bindDiscountCouponInfo(String couponPrice, String startTime, String endTime, String presell_price, int lijin, String couponDes) {
        // The height keeps the block proportional to the screen width minus 20dp, at 174:712. On a
        // 1080px screen at density 3 the padding is 60px, and (1080 - 60) * 174 / 712 = 249 after
        // integer division.
        int screenWidth = ahddScreenUtils.getScreenWidth(context);
        int padding = ahddCommonUtils.dp2px(context, 20);
        int h = (screenWidth - padding) * 174 / 712;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);

        String discountPrice = ahddStringUtils.nullToEmpty(couponPrice);

        // A gift coupon shows the coupon block labelled "礼金券" whatever its price. Otherwise the
        // configured name is shown, and a price of exactly "0" or "" swaps in the none layout and
        // returns before the price and time are written.
        if (lijin == 1) {
            discountCouponLayout.setLayoutParams(layoutParams);
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponNoneLayout.setVisibility(View.GONE);
            couponHasDesText.setText("礼金券");
        } else {
            couponHasDesText.setText(ahddStringUtils.nullToEmpty(couponDes));
            if (discountPrice.equals("0") || discountPrice.equals("")) {
                discountCouponNoneLayout.setLayoutParams(layoutParams);
                discountCouponLayout.setVisibility(View.GONE);
                discountCouponNoneLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                discountCouponLayout.setLayoutParams(layoutParams);
                discountCouponLayout.setVisibility(View.VISIBLE);
                discountCouponNoneLayout.setVisibility(View.GONE);
            }
        }

        discountCouponPriceText.setText(discountPrice);

        // With an end time E the text reads E followed by "前使用", and an empty end time hides it. A
        // presale coupon text replaces the time text entirely.
        String validTime = ahddStringUtils.nullToEmpty(endTime);
        String couponTime = String.format("%s前使用", validTime);
        if (!TextUtils.isEmpty(presell_price)) {
            discountCouponTimeText.setText(presell_price);
        } else {
            discountCouponTimeText.setVisibility(TextUtils.isEmpty(validTime) ? View.GONE : View.VISIBLE);
            discountCouponTimeText.setText(couponTime);
        }
    }

    /*绑定优惠券布局*/
    public final void bindDiscountCouponInfo2(String couponPrice, String startTime, String endTime, String presell_price, int lijin, String couponDes) {
        // Works like bindDiscountCouponInfo except for the height, which uses 24dp padding and
        // 80:351. At 1080px and density 3, (1080 - 72) * 80 / 351 = 229.
        int screenWidth = ahddScreenUtils.getScreenWidth(context);
        int padding = ahddCommonUtils.dp2px(context, 24);
        int h = (screenWidth - padding) * 80 / 351;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);

        String discountPrice = ahddStringUtils.nullToEmpty(couponPrice);

        if (lijin == 1) {
            discountCouponLayout.setLayoutParams(layoutParams);
            discountCouponLayout.setVisibility(View.VISIBLE);
            discountCouponNoneLayout.setVisibility(View.GONE);
            couponHasDesText.setText("礼金券");
        } else {
            couponHasDesText.setText(ahddStringUtils.nullToEmpty(couponDes));
            if (discountPrice.equals("0") || discountPrice.equals("")) {
                discountCouponNoneLayout.setLayoutParams(layoutParams);
                discountCouponLayout.setVisibility(View.GONE);
                discountCouponNoneLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                discountCouponLayout.setLayoutParams(layoutParams);
                discountCouponLayout.setVisibility(View.VISIBLE);
                discountCouponNoneLayout.setVisibility(View.GONE);
            }
        }

        discountCouponPriceText.setText(discountPrice);

        String validTime = ahddStringUtils.nullToEmpty(endTime);
        String couponTime = String.format("%s前使用", validTime);
        if (!TextUtils.isEmpty(presell_price)) {
            discountCouponTimeText.setText(presell_price);
        } else {
            discountCouponTimeText.setVisibility(TextUtils.isEmpty(validTime) ? View.GONE : View.VISIBLE);
            discountCouponTimeText.setText(couponTime);
        }
    }

    /*绑定优惠券布局1*/
    public final void bindCoupon1Info(String couponPrice, String startTime, String endTime, String presell_price, int lijin, String couponDes) {
        // FrameLayout params are used, so coupon1Layout must sit in a FrameLayout. At 1080px and
        // density 3, (1080 - 60) * 264 / 1038 = 259.
        int screenWidth = ahddScreenUtils.getScreenWidth(context);
        int padding = ahddCommonUtils.dp2px(context, 20);
        int h = (screenWidth - padding) * 264 / 1038;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
        coupon1Layout.setLayoutParams(layoutParams);
        // The time text is made visible on each bind and hidden again below when there is no
        // coupon or no end time.
        coupon1TimeText.setVisibility(View.VISIBLE);

        String discountPrice = ahddStringUtils.nullToEmpty(couponPrice);

        // A gift coupon reads "5元礼金券" for "5". A regular coupon converting to 0 or less shows
        // "暂无优惠券", hides the time, relabels the button "立即购买" and returns. Otherwise the text
        // reads "5" plus "元" plus the configured name.
        if (lijin == 1) {
            coupon1PriceText.setText(discountPrice + "元礼金券");
        } else {
            if (ahddStringUtils.toDouble(discountPrice) <= 0) {
                coupon1PriceText.setText("暂无优惠券");
                coupon1TimeText.setVisibility(View.GONE);
                coupon1GoText.setText("立即购买");
                return;
            } else {
                coupon1PriceText.setText(discountPrice + "元" + couponDes);
            }
        }
        // Reset on every bind because the no-coupon path leaves the button reading "立即购买".
        coupon1GoText.setText("立即领取");

        String validTime = ahddStringUtils.nullToEmpty(endTime);
        String couponTime = String.format("%s前使用", validTime);
        if (!TextUtils.isEmpty(presell_price)) {
            coupon1TimeText.setText(presell_price);
        } else {
            coupon1TimeText.setVisibility(TextUtils.isEmpty(validTime) ? View.GONE : View.VISIBLE);
            coupon1TimeText.setText(couponTime);
        }
    }

    /*绑定优惠券布局2*/
    public final void bindCoupon2Info(String couponPrice, String startTime, String endTime, String presell_price, int lijin, String couponDes) {
        // At 1080px and density 3, (1080 - 60) * 246 / 1041 = 241.
        int screenWidth = ahddScreenUtils.getScreenWidth(context);
        int padding = ahddCommonUtils.dp2px(context, 20);
        int h = (screenWidth - padding) * 246 / 1041;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
        coupon2Layout.setLayoutParams(layoutParams);

        String discountPrice = ahddStringUtils.nullToEmpty(couponPrice);

        // The coupon view is shown first, and swapped for the no-coupon view only when a regular
        // coupon's price is "0" or "".
        coupon2Layout.setVisibility(View.VISIBLE);
        noCoupon2Layout.setVisibility(View.GONE);
        if (lijin == 1) {
            // The description view is looked up inside coupon2Layout on each bind.
            TextView tv_coupon_des = coupon2Layout.findViewById(R.id.tv_coupon_des);
            tv_coupon_des.setText("礼金券");
        } else {
            TextView tv_coupon_des = coupon2Layout.findViewById(R.id.tv_coupon_des);
            tv_coupon_des.setText(ahddStringUtils.nullToEmpty(couponDes));
            if (discountPrice.equals("0") || discountPrice.equals("")) {
                coupon2Layout.setVisibility(View.GONE);
                noCoupon2Layout.setVisibility(View.VISIBLE);
                return;
            }
        }
        coupon2PriceText.setText(ahddStringUtils.nullToEmpty(discountPrice));
        coupon2GoText.setText("立即领券");

        String validTime = ahddStringUtils.nullToEmpty(endTime);
        String couponTime = String.format("%s前使用", validTime);
        if (!TextUtils.isEmpty(presell_price)) {
            coupon2TimeText.setText(presell_price);
        } else {
            coupon2TimeText.setVisibility(TextUtils.isEmpty(validTime) ? View.GONE : View.VISIBLE);
            coupon2TimeText.setText(couponTime);
        }
    }

    /*绑定现金券布局*/
    public final void bindCashCouponInfo(String couponPrice, String startTime, String endTime, String presell_price, String couponDes) {
        // Shares coupon1's views and height rule with layout 1. A price other than "0" and ""
        // shows "5元现金券" for "5", the button "立即兑换" and the end time, and a click sends the price
        // to onCouponExchange. Otherwise the texts say there is no cash coupon and a click calls
        // onCouponClaim. Neither click goes through a login check, and the click handler is
        // replaced on every bind.
        int screenWidth = ahddScreenUtils.getScreenWidth(context);
        int padding = ahddCommonUtils.dp2px(context, 20);
        int h = (screenWidth - padding) * 264 / 1038;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
        coupon1Layout.setLayoutParams(layoutParams);

        final String discountPrice = ahddStringUtils.nullToEmpty(couponPrice);
        if (!discountPrice.equals("0") && !TextUtils.isEmpty(discountPrice)) {
            coupon1GoText.setText("立即兑换");
            coupon1PriceText.setText(discountPrice + "元现金券");
            String validTime = ahddStringUtils.nullToEmpty(endTime);
            String couponTime = String.format("%s前使用", validTime);
            coupon1TimeText.setVisibility(TextUtils.isEmpty(validTime) ? View.GONE : View.VISIBLE);
            coupon1TimeText.setText(couponTime);
            coupon1GoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCouponExchange(discountPrice);
                    }
                }
            });
        } else {
            coupon1PriceText.setText("暂无现金券");
            coupon1TimeText.setText("无需消耗余额可直接购买");
            coupon1GoText.setText("立即购买");
            coupon1GoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCouponClaim();
                    }
                }
            });
        }
    }

    /*绑定比价收益提示*/
    public final void bindPredictEarn(ahddDetailHeadInfoModuleEntity headModuleEntity) {
        // predict_status 1 shows the compare row. The normal fan price is wrapped in an HTML font
        // tag so that Html.fromHtml colours it; "3.20" appears in #FF8307 before "元". Any other
        // status hides the row.
        if (headModuleEntity.getPredict_status() == 1) {
            bijiaRootView.setVisibility(View.VISIBLE);
            String content = String.format("该收益为低佣比价单，非比价应为<font color='#FF8307'>%s</font>元",
                    ahddStringUtils.nullToEmpty(headModuleEntity.getNomal_fan_price()));
            defaultBrokerageText.setText(Html.fromHtml(content));
        } else {
            bijiaRootView.setVisibility(View.GONE);
        }
    }

    /*绑定预售*/
    public final void bindPresell(ahddViewHolder holder, ahddDetaiPresellModuleEntity entity) {
        // Views are fetched before the checks, and a holder whose layout lacks the presale image
        // is left untouched.
        ImageView imageView = holder.getView(R.id.iv_presell_view);
        ahddTimeCountDownButton countDownButton = holder.getView(R.id.commodity_time_bt);
        TextView infoTv = holder.getView(R.id.tv_presell_info);
        TextView timeTv = holder.getView(R.id.tv_presell_time_info);

        if (entity == null) {
            return;
        }

        if (imageView == null) {
            return;
        }

        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        // With no presale info, the row's visibility is left as it was.
        ahddPresellInfoEntity presellInfoEntity = entity.getM_presellInfo();
        if (presellInfoEntity != null) {
            if (presellInfoEntity.getIs_presale() == 1) {

                // The time text's tag marks a holder already bound for this view type. A matching
                // Integer tag (801 for presale rows) returns early, so a rebind does not restart
                // the countdown or reload the image.
                Object tag = timeTv.getTag();
                if (tag instanceof Integer) {
                    if (((Integer) tag).intValue() == entity.getView_type()) {
                        return;
                    }
                }

                setHolderVisible(holder, true);
                timeTv.setTag(entity.getView_type());
                // The countdown runs to presale_end_time as converted by
                // ahddDateUtils.toCountDownTime, and its finish calls onCountdownFinish.
                countDownButton.start(ahddDateUtils.toCountDownTime(presellInfoEntity.getPresale_end_time()));
                countDownButton.setOnPresellFinishListener(new ahddTimeCountDownButton.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        if (listener != null) {
                            listener.onCountdownFinish();
                        }
                    }
                });

                // A null image address becomes empty, and the default drawable is passed to the
                // loader with it.
                ahddImageLoader.loadImage(context, imageView, ahddStringUtils.nullToEmpty(presellInfoEntity.getPresale_image()), R.drawable.ahddic_presell_info_bg_default);

                // An empty discount fee hides the info text; otherwise the text colour comes from
                // presale_text_color, with R.color.text_white as the fallback.
                if (TextUtils.isEmpty(presellInfoEntity.getPresale_discount_fee())) {
                    infoTv.setVisibility(View.GONE);
                } else {
                    infoTv.setText(presellInfoEntity.getPresale_discount_fee());
                    infoTv.setTextColor(ahddColorUtils.parseColorOrDefault(presellInfoEntity.getPresale_text_color(), R.color.text_white));
                }

                // Shows both tail payment bounds, formatted by ahddDateUtils.formatDate and joined
                // by "-".
                timeTv.setText("尾款支付时间：" + ahddDateUtils.formatDate(presellInfoEntity.getPresale_tail_start_time()) + "-" + ahddDateUtils.formatDate(presellInfoEntity.getPresale_tail_end_time()));
            } else {
                // An is_presale value other than 1 collapses the row.
                setHolderVisible(holder, false);
            }
        }
    }


    /*绑定排行*/
    public final void bindRank(ahddViewHolder holder, ahddDetailRankModuleEntity entity) {
        LinearLayout rankLayout = holder.getView(R.id.view_rank);
        TextView rankTypeText = holder.getView(R.id.tv_rank_type);
        TextView rankNumText = holder.getView(R.id.tv_rank_num);
        ahddRoundGradientTextView2 rankLookText = holder.getView(R.id.tv_rank_look);

        if (entity == null) {
            return;
        }

        if (rankLayout == null) {
            return;
        }

        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        // The row is collapsed first and reopened only when rank data exists and is_subdivision is
        // not 0, so missing rank data or a zero flag leaves it collapsed.
        setHolderVisible(holder, false);
        ahddRankGoodsDetailEntity rankGoodsDetailEntity = entity.getRankGoodsDetailEntity();

        if (rankGoodsDetailEntity == null) {
            return;
        }

        if (rankGoodsDetailEntity.getIs_subdivision() == 0) {
            //隐藏数据
            return;
        }

        setHolderVisible(holder, true);

        // 排行
        rankLayout.setVisibility(View.VISIBLE);
        // The category reads the subdivision name followed by "类别", and the number shows the rank
        // as given.
        rankTypeText.setText(rankGoodsDetailEntity.getSubdivision_name() + "类别");
        rankNumText.setText(ahddStringUtils.nullToEmpty(rankGoodsDetailEntity.getSubdivision_rank()));

        rankLookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click opens the rank detail with the subdivision id and name from the entity
                // captured at bind time.
                ahddPageManager.openRankDetail(
                        context,
                        ahddStringUtils.nullToEmpty(rankGoodsDetailEntity.getSubdivision_id()),
                        ahddStringUtils.nullToEmpty(rankGoodsDetailEntity.getSubdivision_name()));
            }
        });

    }

    /*绑定图表*/
    public final void bindChart(ahddViewHolder holder, ahddDetailChartModuleEntity entity) {
        ahddHLineChart chart = holder.getView(R.id.chart_line);
        if (entity == null) {
            return;
        }

        if (chart == null) {
            return;
        }

        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        ahddGoodsHistoryEntity historyEntity = entity.getM_entity();
        // Without history, or with an empty sales record, the row keeps its current visibility and
        // content.
        if (historyEntity == null) {
            return;
        }

        List<ahddGoodsHistoryEntity.SalesRecordBean> list = historyEntity.getSales_record();
        if (list == null || list.size() == 0) {
            return;
        }

        // A tag equal to this view type means the chart already holds data, so a rebind skips
        // rebuilding it; the tag is set only after a successful build.
        Object tag = chart.getTag();
        if (tag instanceof Integer) {
            if (((Integer) tag).intValue() == entity.getView_type()) {
                return;
            }
        }

        setHolderVisible(holder, true);

        List<Entry> entryList = new ArrayList<>();
        // priceMax starts at 0 and priceMin at the first price, so prices "10", "8" and "12" give
        // bounds 12 and 8. Prices that fail to parse count as 0 through parseFloat's default.
        float priceMax = 0;
        float priceMin = 0;
        for (int i = 0; i < list.size(); i++) {
            ahddGoodsHistoryEntity.SalesRecordBean salesRecordBean = list.get(i);
            float price = ahddStringUtils.parseFloat(salesRecordBean.getItemendprice(), 0f);

            priceMax = Math.max(price, priceMax);

            if (i == 0) {
                priceMin = price;
            } else {
                priceMin = Math.min(price, priceMin);
            }

            // With six or more records x runs from 0, and with fewer it runs from 1: three records
            // give x = 1, 2, 3, while six give x = 0 to 5. Each entry carries its sales record as
            // data.
            Entry entry = new Entry(list.size() >= 6 ? i : i + 1, price);
            entry.setData(salesRecordBean);
            entryList.add(entry);
        }

        chart.setTag(entity.getView_type());
        // The chart receives displayType and both price bounds along with the points.
        chart.setData(entryList, displayType, priceMax, priceMin);
    }

    /*绑定店铺信息*/
    public final void bindShopInfo(ahddViewHolder holder, ahddDetailShopInfoModuleEntity entity) {
        ImageView storePhoto = holder.getView(R.id.commodity_details_store_photo);
        TextView storeName = holder.getView(R.id.commodity_details_store_name);
        TextView storeType = holder.getView(R.id.commodity_details_store_type);
        TextView gotoStore = holder.getView(R.id.commodity_details_goto_store);
        ImageView storeLevel = holder.getView(R.id.commodity_details_store_lv);
        //业务评分
        LinearLayout evaluateLayout = holder.getView(R.id.ll_shop_evaluate);
        TextView evaluateDes1 = holder.getView(R.id.shop_evaluate_des1),
                evaluateDes2 = holder.getView(R.id.shop_evaluate_des2),
                evaluateDes3 = holder.getView(R.id.shop_evaluate_des3);
        ahddShopScoreTextView
                shopScore1 = holder.getView(R.id.shop_evaluate_1),
                shopScore2 = holder.getView(R.id.shop_evaluate_2),
                shopScore3 = holder.getView(R.id.shop_evaluate_3),
                shopPddScore1 = holder.getView(R.id.tv_shop_evaluate_1),
                shopPddScore2 = holder.getView(R.id.tv_shop_evaluate_2),
                shopPddScore3 = holder.getView(R.id.tv_shop_evaluate_3);
        TextView storeDes = holder.getView(R.id.commodity_details_store_des);

        // A layout without the store photo is left untouched.
        if (storePhoto == null) {
            return;
        }

        if (entity == null) {
            return;
        }

        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        setHolderVisible(holder, true);
        // Scores start hidden, and only the two score branches below show them.
        evaluateLayout.setVisibility(View.GONE);

        // displayType 2 shows a fixed level icon; other types hide it.
        if (displayType == 2) {
            storeLevel.setVisibility(View.VISIBLE);
            storeLevel.setImageResource(R.drawable.ahddicon_shop_tmall);
        } else {
            storeLevel.setVisibility(View.GONE);
        }

        // A non-empty dsr score shows all three scores in the same red; a null service or ship
        // score becomes empty.
        if (!TextUtils.isEmpty(entity.getM_dsrScore())) {
            evaluateLayout.setVisibility(View.VISIBLE);
            //淘宝
            shopScore1.setTaobaoScore(ahddStringUtils.nullToEmpty(entity.getM_dsrScore()), "#e13e4c");
            shopScore2.setTaobaoScore(ahddStringUtils.nullToEmpty(entity.getM_serviceScore()), "#e13e4c");
            shopScore3.setTaobaoScore(ahddStringUtils.nullToEmpty(entity.getM_shipScore()), "#e13e4c");
        }

        // The entity supplies its own default icon for the store photo.
        ahddImageLoader.loadImage(context, storePhoto, entity.getM_storePhoto(), entity.getM_shopIcon_default());
        storeName.setText(entity.getM_shopName());
        storeType.setText("");

        String shopId = entity.getM_shopId();
        // The store button is hidden for display types 4, 22 and 25, for an empty shop id, and for
        // the literal id "0000000000"; hidden mode also hides it below.
        if (displayType == 4 || TextUtils.isEmpty(shopId) || TextUtils.equals(shopId, "0000000000") || displayType == 22 || displayType == 25) {
            gotoStore.setVisibility(View.GONE);
        } else {
            gotoStore.setVisibility(View.VISIBLE);
        }
        // For displayType 4 with a description grade, the three labels are rewritten and the score
        // views hidden. The grade views then show the description, service and logistics grades,
        // and the store text shows the sales number after "已拼".
        if (displayType == 4 && !TextUtils.isEmpty(entity.getM_desc_txt())) {
            evaluateLayout.setVisibility(View.VISIBLE);
            //拼多多
            evaluateDes1.setText("描述相符");
            evaluateDes2.setText("服务态度");
            evaluateDes3.setText("物流服务");
            shopScore1.setVisibility(View.GONE);
            shopScore2.setVisibility(View.GONE);
            shopScore3.setVisibility(View.GONE);
            shopPddScore1.setPddScoreGrade(entity.getM_desc_txt());
            shopPddScore2.setPddScoreGrade(entity.getM_serv_txt());
            shopPddScore3.setPddScoreGrade(entity.getM_lgst_txt());

            //商家简介显示已拼数量
            storeDes.setVisibility(View.VISIBLE);
            storeDes.setText(String.format("已拼%s", entity.getM_sales_num()));
        }

        if (ahddAppConfigManager.getInstance().isHiddenMode()) {
            gotoStore.setVisibility(View.GONE);
        }

        // The click is set even when the button is hidden, and it only calls onShopClick.
        gotoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShopClick();
                }
            }
        });
    }

    /*调整排版，推荐商品占一项宽度，其余占两项*/
    @Override
    public void setupSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        // Goods rows take one span, and every other row takes two, so on a two-span grid goods
        // rows pair up while each module fills a whole line. A null or empty list also gives 2,
        // and the position must be within getDataList().
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getDataList() != null && getDataList().size() != 0) {
                    int viewType = getDataList().get(position).getView_type();
                    if (viewType == VIEW_TYPE_GOODS) {
                        // 推荐商品条目
                        return 1;
                    } else {
                        return 2;
                    }
                }

                return 2;
            }
        });
    }

    /*绑定评论*/
    public final void bindComment(ahddViewHolder holder, ahddDetaiCommentModuleEntity commentModuleEntity) {
        LinearLayout linearLayout = holder.getView(R.id.ll_commodity_details_comment);
        ahddFakeBoldTextView totalCount = holder.getView(R.id.comment_total_count);
        TagFlowLayout tagFlowLayout = holder.getView(R.id.tag_comment);
        ImageView userPhoto = holder.getView(R.id.comment_user_photo);
        TextView userName = holder.getView(R.id.comment_user_name);
        TextView commentInfo = holder.getView(R.id.comment_info);
        RecyclerView recyclerView = holder.getView(R.id.commodity_comment_img_recyclerView);

        if (commentModuleEntity == null) {
            return;
        }

        if (linearLayout == null) {
            return;
        }

        if (commentModuleEntity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        ahddCommodityTbCommentBean tbCommentBean = commentModuleEntity.getTbCommentBean();
        // A missing comment bean or a total of 0 collapses the row.
        if (tbCommentBean == null || tbCommentBean.getTotalCount() == 0) {
            setHolderVisible(holder, false);
            return;
        }

        setHolderVisible(holder, true);

        // The total count becomes the string inside "商品评价(%s)" below.
        String count = ahddStringUtils.nullToEmpty(tbCommentBean.getTotalCount() + "");

        //标签
        List<ahddCommodityTbCommentBean.KeywordsBean> keywordsBeans = tbCommentBean.getKeywords();
        // A null keyword list becomes empty so that the tag layout still gets an adapter.
        if (keywordsBeans == null) {
            keywordsBeans = new ArrayList<>();
        }
        List<ahddCommodityTbCommentBean.KeywordsBean> keywordList = keywordsBeans;
        tagFlowLayout.setAdapter(new TagAdapter<ahddCommodityTbCommentBean.KeywordsBean>(keywordsBeans) {
            @Override
            public View getView(FlowLayout parent, int position, ahddCommodityTbCommentBean.KeywordsBean item) {
                // Reads the same list the adapter was built from: word "soft" with count 12 shows
                // "soft(12)", and a null entry leaves the inflated text unchanged.
                ahddCommodityTbCommentBean.KeywordsBean keywordsBean = keywordList.get(position);
                View view = LayoutInflater.from(context).inflate(R.layout.ahdditem_goods_detail_comment_hot, parent, false);
                TextView textView = view.findViewById(R.id.tv_comment_tag);
                if (keywordsBean != null) {
                    textView.setText(keywordsBean.getWord() + "(" + keywordsBean.getCount() + ")");
                }

                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selecting any tag opens the comment list for the commodity id, after the base
                // adapter's own handling.
                super.onSelected(position, view);
                ahddPageManager.openCommodityComments(context, ahddStringUtils.nullToEmpty(commentModuleEntity.getCommodityId()));
            }
        });


        /*评论内容，创建recyclerview*/
        totalCount.setText(String.format("商品评价(%s)", count));
        // Without a hot comment, the block with the user, text and images is hidden, but the count
        // and tags stay.
        if (TextUtils.isEmpty(tbCommentBean.getHotComment())) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // The default avatar is loaded; the bean's user photo is not read.
            ahddImageLoader.loadImageRes(context, userPhoto, R.drawable.ahdddefault_avatar);
            userName.setText(ahddStringUtils.nullToEmpty(tbCommentBean.getName()));
            commentInfo.setText(ahddStringUtils.nullToEmpty(tbCommentBean.getHotComment()));

            //图片
            List<String> imgList = new ArrayList<>();
            List<String> bigImageList = tbCommentBean.getImages();
            if (bigImageList != null && bigImageList.size() > 0) {
                // At most four images are used, matching the four-column grid below; subList is a
                // view on the bean's list.
                if (bigImageList.size() > 4) {
                    bigImageList = bigImageList.subList(0, 4);
                }

                for (String url : bigImageList) {
                    if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                        url = "https://" + url;
                    }
                    imgList.add(url);
                }

                // A new layout manager and a new adapter are set on every bind.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                ahddCommodityCommentPicAdapter commodityCommentPicAdapter = new ahddCommodityCommentPicAdapter(context, imgList);
                recyclerView.setAdapter(commodityCommentPicAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }

        // Tapping the comment block opens the same comment list as the tags do.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddPageManager.openCommodityComments(context, ahddStringUtils.nullToEmpty(commentModuleEntity.getCommodityId()));
            }
        });
    }

    /*绑定图片详情头部布局*/
    public final void bindImgHead(ahddViewHolder holder, ahddDetailImgHeadModuleEntity entity) {
        View imgHeadLayout = holder.getView(R.id.view_goods_detail_img_head);
        TextView lookMoreText = holder.getView(R.id.look_more_details);

        if (entity == null) {
            return;
        }

        if (imgHeadLayout == null) {
            return;
        }

        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        setHolderVisible(holder, true);

        // The header shows "收起" with an up arrow when the images are expanded, and "展开" with a
        // down arrow otherwise.
        final boolean isShowImg = entity.isM_isShowImg();
        if (isShowImg) {
            lookMoreText.setText("收起");
            Drawable dr = context.getResources().getDrawable(R.drawable.ahddic_detail_up);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; otherwise the arrow would have empty bounds.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            lookMoreText.setCompoundDrawables(null, null, dr, null);
        } else {
            lookMoreText.setText("展开");
            Drawable dr = context.getResources().getDrawable(R.drawable.ahddic_detail_down);
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            lookMoreText.setCompoundDrawables(null, null, dr, null);
        }

        lookMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles from the state captured at bind time; setAllImgExpanded refreshes the
                // whole list, so the header is rebound with the new state.
                setAllImgExpanded(!isShowImg);
            }
        });
    }

    /*绑定图片*/
    public final void bindImg(ahddViewHolder holder, ahddDetailImgModuleEntity entity) {
        if (entity == null) {
            return;
        }

        ImageView imageView = holder.getView(R.id.commodity_details_pic_iv);
        if (imageView == null) {
            return;
        }

        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
            return;
        }

        setHolderVisible(holder, true);

        String url = entity.getM_img();
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else {
            //补全图片地址的协议头
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (url.startsWith("//")) {
                    url = "http:" + url;
                } else {
                    url = "http://" + url;
                }
            }
        }
        ahddImageLoader.loadImage(context, imageView, url, R.drawable.ic_pic_default);
    }

    /*绑定猜你喜欢*/
    public final void bindLikeHead(ahddViewHolder holder, ahddDetailLikeHeadModuleEntity entity) {
        if (entity == null) {
            return;
        }

        // Only visibility is bound for this header.
        if (entity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(holder, false);
        } else {
            setHolderVisible(holder, true);
        }
    }

    /*绑定商品详情分享文案*/
    public final void bindShareDetail(ahddViewHolder viewHolder, ahddDetailShareDetailModuleEntity shareDetailModuleEntity) {
        if (shareDetailModuleEntity == null) {
            return;
        }

        if (shareDetailModuleEntity.getView_state() == STATE_HIDDEN) {
            setHolderVisible(viewHolder, false);
            return;
        }

        ahddGoodsDetailShareBean detailShareBean = shareDetailModuleEntity.getShareEntity();
        // Without share data, the row keeps its current visibility.
        if (detailShareBean == null) {
            return;
        }

        setHolderVisible(viewHolder, true);

        // Newlines become the escaped text "&lt;br&gt;". The inner fromHtml turns that into a
        // literal "<br>", which the outer fromHtml parses as a line break, and toString drops all
        // styling. So "a\nb" ends as "a", a newline, "b" in plain text.
        viewHolder.setText(R.id.tvShareContent,
                Html.fromHtml(Html.fromHtml(ahddStringUtils.nullToEmpty(detailShareBean.getContent()).replace("\n", "&lt;br&gt;")).toString()).toString());

        ahddGoodsNineGridLayout gridLayout = viewHolder.getView(R.id.nine_gridview);

        List<String> imgList = detailShareBean.getImages();
        if (imgList == null) {
            imgList = new ArrayList<>();
        }

        // Empty addresses are dropped, and the resized and original addresses are kept at matching
        // indexes for the grid.
        List<String> processImgList = new ArrayList<>();
        List<String> originUrlList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i))) {
                processImgList.add(ahddPicSizeUtils.resizePicUrl(imgList.get(i)));
                originUrlList.add(imgList.get(i));
            }
        }

        // A missing list, or one whose entries are all empty, hides the grid.
        if (processImgList.size() != 0) {
            gridLayout.setUrlList(processImgList, originUrlList);
            gridLayout.setIsShowAll(true);
        } else {
            gridLayout.setVisibility(View.GONE);
        }

        viewHolder.getView(R.id.viewShareContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The jump target is read at click time; without one, the click does nothing.
                ahddGoodsDetailShareBean.JumpBean jumpBean = detailShareBean.getJump();
                if (jumpBean == null) {
                    return;
                }
                ahddPageManager.openRoutePage(context, jumpBean.getType(), jumpBean.getPage(), "", jumpBean.getName(), "");
            }
        });
    }

    /**
     * 是否有详情图模块
     *
     * @return
     */
    public boolean hasDetailImgModule() {
        // Scans the whole data list, which must not be null.
        List<ahddCommodityInfoBean> list = getDataList();
        for (ahddCommodityInfoBean bean : list) {
            if (bean.getView_type() == VIEW_TYPE_IMG) {
                return true;
            }
        }

        return false;
    }

    /*设置全部图片展开/收起*/
    public void setAllImgExpanded(boolean isExpanded) {
        // Walks from the first row and stops at the first guess-you-like header, so detail images
        // after that header are left alone.
        List<ahddCommodityInfoBean> list = getDataList();
        for (int i = 0; i < list.size(); i++) {
            ahddCommodityInfoBean commodityInfoBean = list.get(i);
            if (commodityInfoBean.getView_type() == VIEW_TYPE_IMG_HEAD) {
                // 图头
                if (commodityInfoBean instanceof ahddDetailImgHeadModuleEntity) {
                    ahddDetailImgHeadModuleEntity entity = (ahddDetailImgHeadModuleEntity) commodityInfoBean;
                    // The header flag and the image state are changed on the existing objects;
                    // list.set puts the same instance back.
                    entity.setM_isShowImg(isExpanded);
                    list.set(i, entity);
                }
            }

            if (commodityInfoBean.getView_type() == VIEW_TYPE_IMG) {
                // 详情图
                if (commodityInfoBean instanceof ahddDetailImgModuleEntity) {
                    ahddDetailImgModuleEntity entity = (ahddDetailImgModuleEntity) commodityInfoBean;
                    // Expanding sets STATE_SHOWN and collapsing sets STATE_HIDDEN, which bindImg
                    // turns into a full-size or a zero-size row.
                    entity.setView_state(isExpanded ? STATE_SHOWN : STATE_HIDDEN);
                    list.set(i, entity);
                }
            }

            if (commodityInfoBean.getView_type() == VIEW_TYPE_LIKE_HEAD) {
                break;
            }
        }

        // A full refresh invalidates every row, including rows outside the walked range.
        notifyDataSetChanged();
    }

    public final void bindIntroduce(ahddDetailHeadInfoModuleEntity headModuleEntity) {
        String introduce = headModuleEntity.getM_introduceDes(),
                presell_reason = headModuleEntity.getM_flag_introduce();
        // A presale reason that is neither empty nor "\n" replaces the introduction.
        if (!TextUtils.isEmpty(presell_reason) && !TextUtils.equals(presell_reason, "\n")) {
            introduce = presell_reason;
        }
        // The row shows when the chosen text is non-empty and the presale reason is not exactly
        // "\n". A reason of "\n" therefore hides the row even when an introduction is present.
        if (!TextUtils.isEmpty(introduce)&&!TextUtils.equals(presell_reason,"\n")) {
            introduceLayout.setVisibility(View.VISIBLE);
            String introduceDes;
            // Layouts other than 4 prefix "推荐理由：" and pass the text through the link span helper;
            // layout 4 shows the text plain.
            if (headLayoutType != 4) {
                introduceDes = ahddStringUtils.nullToEmpty("推荐理由：" + introduce);
                SpannableString spannableString = ahddString2SpannableStringUtil.getLinkSpan(introduceDes);
                introduceText.setText(spannableString);
            } else {
                introduceDes = ahddStringUtils.nullToEmpty(introduce);
                introduceText.setText(introduceDes);
            }

            // The movement method lets the link spans respond to taps.
            introduceText.setMovementMethod(LinkMovementMethod.getInstance());
            introduceText.setLongClickable(false);//Textview的长按事件去掉
            // A tap copies the text as shown, prefix included.
            introduceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCopyText(introduceDes);
                    }
                }
            });
        } else {
            introduceLayout.setVisibility(View.GONE);
        }
    }

    public final void bindHeadMessage(ahddDetailHeadInfoModuleEntity headModuleEntity) {
        String money = headModuleEntity.getM_moneyStr(),
                messageStr = headModuleEntity.getM_msgStr(),
                goUrl = headModuleEntity.getM_nativeUrl();

        // In customized builds, each "佣金" in the message is replaced with the configured
        // commission text when that text is non-empty.
        if (!TextUtils.isEmpty(messageStr)) {
            if (ahddTextCustomizedManager.isCustomized()) {
                if (!TextUtils.isEmpty(ahddTextCustomizedManager.getCommissionText())) {
                    messageStr = messageStr.replace("佣金", ahddTextCustomizedManager.getCommissionText());
                }
            }
        }

        // Layout 2 uses bindUpgradeEarnBijia, which runs the same steps as bindUpgradeEarn on the
        // same fields.
        switch (headLayoutType) {
            case 2:
                bindUpgradeEarnBijia(money, messageStr, goUrl);
                break;
            default:
                bindUpgradeEarn(money, messageStr, goUrl);
                break;
        }
    }

    /*绑定升级赚钱Head*/
    public final void bindUpgradeEarn(String money, String messageStr, final String goUrl) {
        // nullToEmpty turns null into a value that the isEmpty checks below treat as missing.
        final String moneyStr = ahddStringUtils.nullToEmpty(money),
                messageStrFinal = ahddStringUtils.nullToEmpty(messageStr);

        // getGoodsInfoCfg() must not be null here. The row shows only when upgrade_earn is 1 and
        // money, message and target are all non-empty; money gates the row, but only the message
        // is displayed. The button opens the target with ahddPageManager.openNativeUrl.
        if (ahddAppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn() == 1) {
            if (TextUtils.isEmpty(moneyStr)
                    || TextUtils.isEmpty(messageStrFinal)
                    || TextUtils.isEmpty(goUrl)) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeDesText.setText(messageStrFinal);

                gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ahddPageManager.openNativeUrl(context, goUrl);
                    }
                });
            }
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }
    }

    /*绑定升级赚钱Head*/
    public final void bindUpgradeEarnBijia(String money, String messageStr, final String goUrl) {
        final String moneyStr = ahddStringUtils.nullToEmpty(money),
                messageStrFinal = ahddStringUtils.nullToEmpty(messageStr);

        if (ahddAppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn() == 1) {
            if (TextUtils.isEmpty(moneyStr)
                    || TextUtils.isEmpty(messageStrFinal)
                    || TextUtils.isEmpty(goUrl)) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeDesText.setText(messageStrFinal);

                gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ahddPageManager.openNativeUrl(context, goUrl);
                    }
                });
            }
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }
    }

    /*绑定头部Banner图*/
    public final void bindBanner(ImageView imageView, final int displayType) {
        // The displayType parameter shadows the field, and bindHeadInfo passes the field. The
        // config must not be null, and a banner switch of "" or "0" leaves the image view
        // untouched.
        final ahddGoodsInfoCfgEntity goodsInfoCfg = ahddAppConfigManager.getInstance().getGoodsInfoCfg();
        if (TextUtils.isEmpty(goodsInfoCfg.getGoodsinfo_banner_switch()) || TextUtils.equals(goodsInfoCfg.getGoodsinfo_banner_switch(), "0")) {
            return;
        }

        // Without a configured banner image, the image view keeps its current content and click.
        if (TextUtils.isEmpty(goodsInfoCfg.getGoodsinfo_banner_image())) {
            return;
        }

        // 0 不限平台，1 限类型1和2，其余须与展示类型一致
        int adPlatform = goodsInfoCfg.getGoodsinfo_ad_platform();
        // With adPlatform 4 only displayType 4 gets the banner; with 1, display types 1 and 2 both
        // do.
        if (adPlatform != 0) {
            if (adPlatform == 1) {
                if (displayType != 1 && displayType != 2) {
                    return;
                }
            } else if (displayType != adPlatform) {
                return;
            }
        }

        // The image view is checked only after the config gates.
        if (imageView == null) {
            return;
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ahddPageManager.openGoodsInfoBanner(context, goodsInfoCfg.getGoodsinfo_extends());
            }
        });

        // The same default drawable serves as both placeholder and error image.
        ahddImageLoader.loadWithErrorRes(context, imageView, ahddStringUtils.nullToEmpty(goodsInfoCfg.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
    }

    /**
     * 设置详情监听器
     */
    public void setOnDetailListener(OnDetailListener onDetailListener) {
        // Replaces any earlier listener; rows already bound use the new one because their handlers
        // read the field when fired.
        this.listener = onDetailListener;
    }

    /**
     * 详情监听器
     */
    public interface OnDetailListener {
        /**
         * 商家店铺
         */
        void onShopClick();

        /**
         * 开始播放视频
         *
         * @param url
         */
        void onVideoPlay(String url);

        /**
         * 领取优惠券
         */
        void onCouponClaim();

        /**
         * 优惠券兑换
         *
         * @param couponPrice
         */
        void onCouponExchange(String couponPrice);

        /**
         * 长按复制
         *
         * @param copyText
         */
        void onCopyText(String copyText);

        /**
         * Called when the presale countdown started by bindPresell finishes.
         */
        void onCountdownFinish();
    }
}
