/*
 * Shows one hot recommendation passed in through the intent. initView reads the Parcelable item
 * stored under INTENT_ITEM_BEAN and fills the video, title, price, coupon and rebate views from
 * it. It then sets up the message list and the barrage list with empty adapters. initData calls
 * loadMaterial, which fetches the item's material by id and replaces both lists, and
 * pull-to-refresh repeats that call. The item field is used by every later step, so initView must
 * run before loadMaterial, shareMaterial or a click; taps go through onViewClicked.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.VideoPlayer.ahddMStandardGSYVideoPlayer2;
import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.ahddHotRecommendDetailEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddClipBoardUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddDiscountCouponView;
import com.commonlib.widget.ahddRoundGradientLinearLayout2;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.commonlib.widget.marqueeview.ahddMarqueeView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendMaterialEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddHotRecommendBarrageListAdapter;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddHotRecommendDetailListAdapter;

import java.util.ArrayList;

/**
 * A hot recommendation: its video on top, the barrage over it, the material messages (text,
 * pictures, video covers) to copy and share, and its goods card, which opens the goods.
 */
public class ahddHotRecommendDetailActivity extends ahddBaseActivity {
    /**
     * Extra key under which the starting page puts the Parcelable item; initView reads it back
     * with getParcelableExtra.
     */
    public static final String INTENT_ITEM_BEAN = "INTENT_ITEM_BEAN";

    public ahddRoundGradientLinearLayout2 topBg;
    public RecyclerView recyclerView;
    public ImageView ivGoodsLogo;
    public TextView tvFinalPrice;
    public TextView viewCommodityCoupon;
    public ahddDiscountCouponView llCommodityCouponView;
    public RelativeLayout rlBottom;
    public ahddMStandardGSYVideoPlayer2 gsyVideo;
    public FrameLayout flVideoBack;
    public RelativeLayout rlTopVideo;
    public RecyclerView rvBarrage;
    public TextView tvTitle;
    public TextView tvSeeNum;
    public TextView tvOriginPrice;
    public TextView tvHotSeeNum;
    public ImageView ivCollect;
    public LinearLayout llCollect;
    public TextView tvFans1;
    public TextView tvFans2;
    public ahddShipRefreshLayout refreshLayout;
    public ahddMarqueeView bottomNoticeView;
    public ahddRoundGradientLinearLayout2 bottomNoticeLayout;

    /**
     * The recommendation shown. It is read from the intent in initView and used afterwards for the
     * material request, the share text and the goods link.
     */
    public ahddHotRecommendEntity.ListBean item;
    public ahddHotRecommendDetailListAdapter listAdapter;
    public ahddHotRecommendBarrageListAdapter barrageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_hot_recommend_detail;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        item = getIntent().getParcelableExtra(INTENT_ITEM_BEAN);
        // The collect button and the notice bar are hidden on this page whatever the item holds.
        llCollect.setVisibility(View.GONE);
        bottomNoticeLayout.setVisibility(View.GONE);

        String video = ahddStringUtils.nullToEmpty(item.getVideo_url());
        // With no video URL (null becomes empty) the whole top video area is hidden; otherwise
        // playback is set up with the item's title and started at once.
        if (video.isEmpty()) {
            rlTopVideo.setVisibility(View.GONE);
        } else {
            gsyVideo.setUp(video, true, item.getTitle());
            gsyVideo.startPlayLogic();
        }
        // The view count appears twice, over the video and in the card, each as the count followed
        // by 人观看.
        tvHotSeeNum.setText(ahddStringUtils.nullToEmpty(item.getViews()) + "人观看");

        ahddImageLoader.loadRoundedImage(mContext, ivGoodsLogo, item.getImage(), 4, R.drawable.ic_pic_default);
        tvTitle.setText(ahddStringUtils.nullToEmpty(item.getTitle()));
        tvSeeNum.setText(ahddStringUtils.nullToEmpty(item.getViews()) + "人观看");
        tvFinalPrice.setText(ahddStringUtils.nullToEmpty(item.getFinal_price()));
        tvOriginPrice.setText("￥" + ahddStringUtils.nullToEmpty(item.getOrigin_price()));
        // Striking through the paint marks the original price as crossed out beside the final
        // price.
        tvOriginPrice.getPaint().setStrikeThruText(true);
        // The coupon badge shows only when isValidPrice accepts the coupon price, for example 5
        // gives 5元券. reInit is called on the coupon view after its text is set.
        if (ahddAppConstants.isValidPrice(item.getCoupon_price())) {
            viewCommodityCoupon.setText(item.getCoupon_price() + "元券");
            llCommodityCouponView.reInit();
        } else {
            llCommodityCouponView.setVisibility(View.GONE);
        }
        // The rebate pair shows only for a valid rebate price: the app config's rebate label, then
        // the amount after ￥. Otherwise both labels are hidden.
        if (ahddAppConstants.isValidPrice(item.getFan_price())) {
            tvFans1.setText(ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text()));
            tvFans2.setText("￥" + item.getFan_price());
        } else {
            tvFans1.setVisibility(View.GONE);
            tvFans2.setVisibility(View.GONE);
        }

        // Both lists start empty and are filled by loadMaterial; the message adapter also receives
        // the item's view count.
        listAdapter = new ahddHotRecommendDetailListAdapter(new ArrayList<>(), item.getViews());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
        // Long-pressing a child view of a message copies that message's content to the clipboard.
        // Returning true consumes the long press.
        listAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                ahddClipBoardUtil.copyText(mContext, listAdapter.getData().get(position).getContent());
                ahddToastUtils.showToast(mContext, "复制成功");
                return true;
            }
        });
        barrageAdapter = new ahddHotRecommendBarrageListAdapter(new ArrayList<>());
        rvBarrage.setLayoutManager(new LinearLayoutManager(mContext));
        rvBarrage.setAdapter(barrageAdapter);

        // Load-more is off, so the only refresh gesture is pull-down, which reloads all material.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadMaterial());
    }

    @Override
    public void initData() {
        loadMaterial();
    }

    /** The item's material messages and barrage from the backend. */
    public void loadMaterial() {
        // Requests material by the item's id. On success both adapters are replaced with
        // setNewData, so a refresh swaps the lists instead of appending to them.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getHotRecommendMaterial(item.getId())
                .enqueue(new ahddNewSimpleHttpCallback<ahddHotRecommendMaterialEntity>(mContext) {
                    @Override
                    public void success(ahddHotRecommendMaterialEntity entity) {
                        // finishRefresh is called in both the success and the error callback, so
                        // the pull-to-refresh indicator stops whichever way the request ends.
                        refreshLayout.finishRefresh();
                        listAdapter.setNewData(entity.getList());
                        barrageAdapter.setNewData(entity.getBarrage_list());
                    }

                    @Override
                    public void error(int code, String msg) {
                        refreshLayout.finishRefresh();
                        ahddToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /** Shares the item's title and its text messages through the system's share sheet. */
    public void shareMaterial() {
        // The title starts the text, and each message whose item type is neither 2 nor 3 adds a
        // line. For example, title T and messages of types 1, 2 and 1 with contents a, b and c
        // give T\na\nc.
        StringBuilder text = new StringBuilder(ahddStringUtils.nullToEmpty(item.getTitle()));
        for (ahddHotRecommendDetailEntity message : listAdapter.getData()) {
            if (message.getItemType() != 2 && message.getItemType() != 3) {
                text.append('\n').append(ahddStringUtils.nullToEmpty(message.getContent()));
            }
        }
        // A plain-text ACTION_SEND wrapped in a chooser titled 分享 lets the user pick the receiving
        // app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(share, "分享"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video is paused together with the page, so it does not keep playing in the
        // background.
        gsyVideo.onVideoPause();
    }

    /**
     * Click handler for the goods card, the share button and the three back buttons; other ids do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom:
                ahddPageManager.openCommodityDetail(mContext, item.getGoods_id());
                break;
            case R.id.ll_down:
                shareMaterial();
                break;
            case R.id.iv_back:
            case R.id.iv_back1:
            case R.id.iv_back2:
                finish();
                break;
        }
    }
}
