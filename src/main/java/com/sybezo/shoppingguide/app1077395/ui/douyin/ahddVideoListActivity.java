/*
 * Shows a full-screen, one-item-at-a-time list of videos for one category and plays the video of
 * whichever item snaps into view. initView builds a recycler helper whose getData first restores a
 * cached list (page and position come from the intent) and otherwise requests pages through
 * loadVideos. A scroll listener asks for the next page when three items remain, and when scrolling
 * stops on a single item it starts that item's video and requests barrage data. selectedPosition
 * is shared: the snap helper writes it on each fling, and loadBarrage reads it to hide the barrage
 * list of an item the user has already left. Sharing passes through a login check, the
 * ahddCheckBeiAnUtils check, a media dialog and a storage permission before it fills a configured
 * text template and hands the video URL to a share helper.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.VideoPlayer.ahddListStandardGSYVideoPlayer;
import com.commonlib.ahddBaseActivity;
import com.commonlib.ahddBaseApplication;
import com.commonlib.entity.ahddCommodityShareEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddPermissionManager;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.manager.ahddShareMedia;
import com.commonlib.manager.ahddStatisticsManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.manager.recyclerview.ahddRecyclerViewHelper;
import com.commonlib.util.ahddCheckBeiAnUtils;
import com.commonlib.util.ahddClipBoardUtil;
import com.commonlib.util.ahddCommodityDetailShareUtil;
import com.commonlib.util.ahddDataCacheUtils;
import com.commonlib.util.ahddLoginCheckUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.douyin.adapter.ahddVideoListAdapter;
import com.sybezo.shoppingguide.app1077395.util.ahddShareVideoUtils;
import com.sybezo.shoppingguide.app1077395.widget.ahddTimerRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

public class ahddVideoListActivity extends ahddBaseActivity {

    public static final String INTENT_CAT_ID_KEY = "INTENT_CAT_ID";//分类id
    public static final String INTENT_POS_KEY = "INTENT_POS";//初始位置
    public static final String INTENT_PAGE_KEY = "INTENT_PAGE";//初始页码
    /**
     * Preference key read and written by showGuide; once it is stored as true the guide overlay is
     * never inflated again.
     */
    public static final String SP_GUIDE_TAG_KEY = "SP_GUIDE_TAG";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rootView)
    public View rootView;

    /**
     * Holds the paging state (current page, loaded items) and runs getData; it is created in
     * initView, and everything that reads paging depends on it.
     */
    public ahddRecyclerViewHelper<ahddDouQuanBean.ListBean> recyclerHelper;
    /**
     * Assigned inside the helper's getAdapter callback, and initView uses it right after
     * constructing the helper to attach the control listener.
     */
    public ahddVideoListAdapter videoListAdapter;

    public int catId;//分类id
    public int initialPos;// 初始位置
    public int initialPage;//初始页码
    public boolean firstLoad = true;//首次加载

    /**
     * Keeps onScrolled from requesting the same next page again while scroll events keep arriving;
     * it is set true before the request and cleared in both loadVideos callbacks.
     */
    public boolean loadingMore = false;

    /**
     * Position of the item that the snap helper last targeted, or the item loadBarrage was last
     * called for; the barrage callback compares it against its own position.
     */
    public int selectedPosition = 0;

    public ahddCommodityBulletScreenEntity bulletScreenEntity;

    /**
     * Returned to ahddCheckBeiAnUtils as hasChecked; it is set true on the first successful check
     * and nothing in this class sets it back to false.
     */
    public boolean shareStarted;//分享进行中

    /**
     * Page name passed to the statistics start and end calls in onResume and onPause, so the two
     * calls pair up.
     */
    public static final String STATISTICS_TAG = "VideoListActivity";

    /**
     * Runs last in initView, after the helper and the control listener exist, calling the setup
     * steps in this fixed order.
     */
    public final void initAll() {
        setupHeader();
        setupTabs();
        setupSearch();
        setupFilter();
        setupSort();
        setupBanner();
        setupPager();
        setupToolbar();
        setupDecor();
        setupCache();
        setupReceivers();
        setupObservers();
        setupListeners();
    }

    public final void setupHeader() {
    }

    public final void setupTabs() {
    }

    public final void setupSearch() {
    }

    public final void setupFilter() {
    }

    public final void setupSort() {
    }

    public final void setupBanner() {
    }

    public final void setupPager() {
    }

    public final void setupToolbar() {
    }

    public final void setupDecor() {
    }

    public final void setupCache() {
    }

    public final void setupObservers() {
    }

    public final void setupReceivers() {
    }

    public final void setupListeners() {
    }

    /**
     * Requests page pageId of category catId with 10 items per page. For example, when page 2 is
     * triggered with firstVisible 7, the helper receives the items and item 7 is then restarted.
     */
    public final void loadVideos(int pageId, int pos) {
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getDouQuanList(catId, pageId, 10)
                .enqueue(new ahddNewSimpleHttpCallback<ahddDouQuanBean>(mContext) {
                    @Override
                    public void error(int state, String msg) {
                        // After base handling, the dialog is closed, the helper is told of the
                        // failure and loadingMore is cleared so onScrolled can trigger a load
                        // again.
                        super.error(state, msg);
                        dismissProgressDialog();
                        recyclerHelper.onLoadError(state, msg);
                        loadingMore = false;
                    }

                    @Override
                    public void success(ahddDouQuanBean model) {
                        super.success(model);
                        dismissProgressDialog();
                        recyclerHelper.onLoadSuccess(model.getList());
                        // Page 1 is a fresh list, so playback starts at the top; for later pages
                        // the item the user was on is played instead.
                        if (pageId == 1) {
                            playVideoAt(0, true);
                        } else {
                            playVideoAt(pos, true);
                        }
                        loadingMore = false;
                    }
                });
    }

    // 删除标签所在的整行
    public final String handleContent(String content, String label) {
        if (!content.contains(label)) {
            return content;
        }
        int startIndex = content.indexOf(label);
        int lastIndex = content.lastIndexOf("\n", startIndex);
        int nextIndex = content.indexOf("\n", startIndex);
        // The label is on the first line, so the cut starts at 0, and the newline that followed
        // that line stays at the front of the result.
        if (lastIndex == -1) {
            lastIndex = 0;
        }
        // The label is on the last line, so everything from the previous newline to the end is
        // dropped.
        if (nextIndex == -1) {
            nextIndex = content.length();
        }
        return content.substring(0, lastIndex) + content.substring(nextIndex);
    }

    /**
     * Finds the view pager inside the item at position and returns its barrage list view; it
     * returns null when the adapter has no view for that position.
     */
    public final ahddTimerRefreshListView findTimerView(int position) {
        ahddVideoControlViewPager controlViewPager = (ahddVideoControlViewPager) videoListAdapter.getViewByPosition(recyclerView, position, R.id.viewPager);
        if (controlViewPager != null) {
            return controlViewPager.getTimerRefreshListView();
        }
        return null;
    }

    /**
     * Fills the share template from the share config with item fields, the user's invite code and
     * the links in shareEntity; when there is no template it returns an empty string.
     */
    public final String buildShareText(ahddDouQuanBean.ListBean entity, ahddCommodityShareEntity shareEntity) {
        String diyString = ahddAppConfigManager.getInstance().getShareConfig().getTaobao_share_diy();
        if (TextUtils.isEmpty(diyString)) {
            return "";
        }
        // Line-break markers become real newlines first, so that handleContent can later remove
        // whole lines.
        diyString = diyString.replace("#换行#", "\n");
        if (diyString.contains("#短标题#")) {
            // When the template also shows the full title, a missing short title removes its whole
            // line so the title is not repeated; otherwise the full title stands in for the short
            // title.
            if (diyString.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getItemshorttitle())) {
                    diyString = handleContent(diyString, "#短标题#");
                } else {
                    diyString = diyString.replace("#短标题#", entity.getItemshorttitle());
                }
            } else {
                if (TextUtils.isEmpty(entity.getItemshorttitle())) {
                    diyString = diyString.replace("#短标题#", entity.getItemtitle());
                } else {
                    diyString = diyString.replace("#短标题#", entity.getItemshorttitle());
                }
            }
        }
        diyString =
                diyString.replace("#名称#", ahddStringUtils.nullToEmpty(entity.getItemtitle()))
                        .replace("#原价#", ahddStringUtils.nullToEmpty(entity.getItemprice()))
                        .replace("#券后价#", ahddStringUtils.nullToEmpty(entity.getItemendprice()))
                        .replace("#优惠券#", ahddStringUtils.nullToEmpty(entity.getCouponmoney()));
        // User info is read only when the template asks for an invite code. A custom code is
        // preferred, and the standard code is used when the custom one is empty.
        if (diyString.contains("#邀请码#")) {
            ahddUserEntity.UserInfo userInfo = ahddUserManager.getInstance().getUserInfo();
            String custom_invite_code = userInfo.getCustom_invite_code();
            diyString = diyString.replace("#邀请码#", ahddStringUtils.nullToEmpty(TextUtils.isEmpty(custom_invite_code) ? userInfo.getInvite_code() : custom_invite_code));
        }
        diyString =
                diyString.replace("#自购佣金#", ahddStringUtils.nullToEmpty(entity.getTkmoney()));
        // An empty description removes the recommendation line instead of leaving a blank
        // placeholder.
        if (TextUtils.isEmpty(entity.getItemdesc())) {
            diyString = handleContent(diyString, "#推荐理由#");
        } else {
            diyString = diyString.replace("#推荐理由#", ahddStringUtils.nullToEmpty(entity.getItemdesc()));
        }
        // Link placeholders come from the share response, and the download address comes from the
        // app config.
        diyString = diyString.replace("#短链接#", ahddStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#淘口令#", ahddStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                .replace("#个人店铺#", ahddStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                .replace("#下载地址#", ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getApp_tencenturl()))
                .replace("#PC端链接#", ahddStringUtils.nullToEmpty(shareEntity.getPcUrl()))
                .replace("#直达链接#", ahddStringUtils.nullToEmpty(shareEntity.getTb_url()));
        return diyString;
    }

    /**
     * Number of the guide page shown: 0 before showGuide, then 1 to 3 as the user taps through.
     */
    public int guideStep = 0;

    @Override
    public void initView() {
        // Intent defaults are category 0, position 0 and page 1; the page value is used only when
        // a cached list is restored.
        setStatusBarStyle(STATUS_BAR_TRANSPARENT);
        showGuide();
        catId = getIntent().getIntExtra(INTENT_CAT_ID_KEY, 0);
        initialPos = getIntent().getIntExtra(INTENT_POS_KEY, 0);
        initialPage = getIntent().getIntExtra(INTENT_PAGE_KEY, 1);
        refreshLayout.setBackgroundColor(Color.parseColor("#25232C"));
        // Sets the library-wide video display type to full screen before any item player is bound.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        recyclerHelper = new ahddRecyclerViewHelper<ahddDouQuanBean.ListBean>(rootView) {
            @Override
            public BaseQuickAdapter getAdapter() {
                videoListAdapter = new ahddVideoListAdapter(mDataList);
                return videoListAdapter;
            }

            @Override
            public View getEmptyView() {
                return null;
            }

            @Override
            public int getFootTextColor() {
                // White footer text stands out against the dark background set above.
                return Color.parseColor("#ffffff");
            }

            @Override
            public void afterInit() {
                // The scroll listener is added after the helper has set up the list, because
                // addScrollListener reads the layout manager once when it is created.
                addScrollListener(videoListAdapter);
            }

            @Override
            public void beforeInit() {
                // The pager snap helper makes every fling settle on a single whole item, which is
                // what the idle check for one visible item relies on.
                new PagerSnapHelper() {
                    @Nullable
                    @Override
                    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
                        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
                    }

                    @Nullable
                    @Override
                    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                        return super.findSnapView(layoutManager);
                    }

                    @Override
                    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                        // The target reported by the snap helper is stored as the selected item;
                        // when no target exists it is RecyclerView.NO_POSITION.
                        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                        selectedPosition = targetSnapPosition;
                        return targetSnapPosition;
                    }
                }.attachToRecyclerView(mRecyclerView);
            }

            @Override
            public void getData() {
                // The first load only restores cached items: page, scroll position, playback and
                // barrage. firstLoad turns false only when the cache has items. With an empty
                // cache page 1 is requested and firstLoad stays true.
                if (firstLoad) {
                    // Posted to the list's queue, so the cache read and the restore of scroll and
                    // playback run after the current pass.
                    mRecyclerView.post(() -> {
                        ArrayList<ahddDouQuanBean.ListBean> cacheList = ahddDataCacheUtils.getList(ahddBaseApplication.getInstance(), ahddDouQuanBean.ListBean.class, ahddDouQuanBean.ListBean.class.getName());
                        if (cacheList != null && !cacheList.isEmpty()) {
                            firstLoad = false;
                            // The page is set before the items are handed over, so later paging
                            // continues from the page the cache came from; with initialPage 3, the
                            // next load asks for page 4.
                            recyclerHelper.setPage(initialPage);
                            recyclerHelper.onLoadSuccess(cacheList);
                            mRecyclerView.scrollToPosition(initialPos);
                            playVideoAt(initialPos, true);
                            loadBarrage(initialPos);
                        } else {
                            loadVideos(getPageNum(), -1);
                        }
                    });
                } else {
                    loadVideos(getPageNum(), -1);
                }
            }
        };

        videoListAdapter.setOnControlListener(new ahddVideoControlViewPager.OnControlListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPlayerClick(int position) {
                // A tap forwards to the item's player, if that item currently has a bound view.
                ahddListStandardGSYVideoPlayer gsyVideoPlayer = (ahddListStandardGSYVideoPlayer) videoListAdapter.getViewByPosition(recyclerView, position, R.id.item_video_player);
                if (gsyVideoPlayer != null) {
                    gsyVideoPlayer.onVideoClick();
                }
            }

            @Override
            public void onGoodsClick(ahddDouQuanBean.ListBean bean) {
                ahddPageManager.openCommodityDetail(mContext, bean.getItemid());
            }

            @Override
            public void onExtraClick(ahddDouQuanBean.ListBean bean) {
            }

            @Override
            public void onShareClick(ahddDouQuanBean.ListBean bean) {
                // Each step runs only when the previous one succeeds: login, the
                // ahddCheckBeiAnUtils check, the share dialog, storage permission, and then
                // shareDouQuan.
                ahddLoginCheckUtil.checkLogin(new ahddLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        //备案检查
                        ahddCheckBeiAnUtils.getInstance().check(mContext, new ahddCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean hasChecked() {
                                return shareStarted;
                            }

                            @Override
                            public void onCheckSuccess() {
                                // Set before the dialog opens, so later share taps report the
                                // check as already done.
                                shareStarted = true;
                                ahddDialogManager.getInstance(mContext).showDouQuanShareDialog(new ahddDialogManager.OnShareDouQuanClickListener() {
                                    @Override
                                    public void onShare(ahddShareMedia shareMedia) {
                                        getPermissionManager().checkStoragePermission(new ahddPermissionManager.PermissionResultListener() {
                                            @Override
                                            public void onGranted() {
                                                shareDouQuan(bean, shareMedia);
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void dismissLoading() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void showLoading() {
                                showProgressDialog();
                            }
                        });
                    }
                });
            }

            @Override
            public void onCopyClick(ahddDouQuanBean.ListBean bean) {
                // The dialog shows the item description, and confirming copies that same text and
                // shows a toast.
                ahddDialogManager.getInstance(mContext).showDouQuanCopyDialog(bean.getItemdesc(), new ahddDialogManager.OnSingleClickListener() {
                    @Override
                    public void onClick() {
                        ahddClipBoardUtil.copyText(mContext, bean.getItemdesc());
                        ahddToastUtils.showToast(mContext, "复制文案成功");
                    }
                });
            }
        });
        initAll();
    }

    /**
     * Builds a share helper from the item's fields and keeps a progress dialog up until its
     * callback arrives. On success the filled template goes to the clipboard, and after storage
     * permission the video URL is shared to the chosen media. On error the message is shown as a
     * toast.
     */
    public final void shareDouQuan(ahddDouQuanBean.ListBean bean, ahddShareMedia shareMedia) {
        ahddCommodityDetailShareUtil shareUtil = new ahddCommodityDetailShareUtil(mContext, bean.getBiz_scene_id(), 1, bean.getItemid(),
                bean.getActivityid(), "", bean.getItemtitle(), bean.getItempic_url(), "", "",
                0, bean.getFan_price(), bean.getGoods_sign());
        showProgressDialog();
        shareUtil.requestShareInfo(true, new ahddCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(ahddCommodityShareEntity shareEntity) {
                //处理文案
                dismissProgressDialog();
                // The share response must exist before the template is filled, because the link
                // placeholders come from it.
                String shareText = buildShareText(bean, shareEntity);
                ahddClipBoardUtil.copyText(mContext, shareText);
                ahddToastUtils.showToast(mContext, "文案已复制");
                getPermissionManager().checkStoragePermission(new ahddPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        //分享视频
                        ahddShareVideoUtils.getInstance().shareVideo(shareMedia, ahddVideoListActivity.this, bean.getDy_video_url());
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ahddToastUtils.showToast(mContext, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Inflates the guide overlay only until it has been dismissed once. Each tap on the overlay
     * moves from page 1 to 2 to 3, and the next tap hides the overlay and stores the flag.
     */
    public final void showGuide() {
        if (ahddSPManager.getInstance().getBoolean(SP_GUIDE_TAG_KEY, false)) {
            return;
        }
        View guideView = ((ViewStub) findViewById(R.id.vs_guide)).inflate();
        View guide1 = guideView.findViewById(R.id.guide_1);
        View guide2 = guideView.findViewById(R.id.guide_2);
        View guide3 = guideView.findViewById(R.id.guide_3);
        guide1.setVisibility(View.VISIBLE);
        // guideStep becomes 1, matching the first page that is now visible.
        guideStep++;
        guideView.setOnClickListener(v -> {
            switch (guideStep) {
                case 1:
                    guide1.setVisibility(View.GONE);
                    guide2.setVisibility(View.VISIBLE);
                    guideStep++;
                    break;
                case 2:
                    guide2.setVisibility(View.GONE);
                    guide3.setVisibility(View.VISIBLE);
                    guideStep++;
                    break;
                default:
                    // On the third tap the whole overlay is hidden, not just page 3, and the flag
                    // stops the guide from appearing on later launches.
                    guideView.setVisibility(View.GONE);
                    ahddSPManager.getInstance().putBoolean(SP_GUIDE_TAG_KEY, true);
                    break;
            }
        });
    }

    public void addScrollListener(ahddVideoListAdapter adapter) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Recomputed in every callback; they are only cached between the two overrides.
            public int firstVisible, lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Equal first and last positions mean a single item fills the screen, so the
                    // video and barrage are switched only after a snap completes.
                    if (firstVisible == lastVisible) {
                        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                            // 当前播放的位置
                            int position = GSYVideoManager.instance().getPlayPosition();
                            // 对应的播放列表TAG
                            if (GSYVideoManager.instance().getPlayTag().equals(ahddVideoListAdapter.VIDEO_LIST_TAG)
                                    && (position < firstVisible || position > lastVisible)) {
                                // If this list's playing item has scrolled away and the player is
                                // not full screen, all videos are released and the adapter is
                                // refreshed so the old item's player view is rebound.
                                if (!GSYVideoManager.isFullState(ahddVideoListActivity.this)) {
                                    GSYVideoManager.releaseAllVideos();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Playback is started only when the library's playing position differs
                        // from the item now in view, so a video already playing there is not
                        // restarted.
                        playVideoAt(firstVisible, GSYVideoManager.instance().getPlayPosition() != firstVisible);
                        loadBarrage(firstVisible);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager == null) {
                    return;
                }
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();

                int totalSize = recyclerHelper.getDataSize();
                // Exact equality: with 10 items loaded, the load fires when item 7 becomes first
                // visible (10 == 7 + 3), and loadingMore blocks repeated triggers from the same
                // scroll.
                if (totalSize == firstVisible + 3 && !loadingMore) {
                    loadingMore = true;
                    // The page number is advanced before the request, and loadVideos receives the
                    // new number.
                    recyclerHelper.setPage(recyclerHelper.getPageNum() + 1);
                    loadVideos(recyclerHelper.getPageNum(), firstVisible);
                }
            }
        });
    }

    /**
     * Posted so the item's view can be bound first; when the adapter has no player view at
     * position, or playNow is false, nothing happens.
     */
    public final void playVideoAt(int position, boolean playNow) {
        recyclerView.post(() -> {
            StandardGSYVideoPlayer gsyVideoPlayer = (StandardGSYVideoPlayer) recyclerHelper.getCurrentAdapter().getViewByPosition(recyclerView, position, R.id.item_video_player);
            if (gsyVideoPlayer != null) {
                if (playNow) {
                    gsyVideoPlayer.startPlayLogic();
                }
            }
        });
    }

    /**
     * Runs only when the detail config's barrage flag is exactly 1. The item asked for is the one
     * in view until the user snaps to another.
     */
    public final void loadBarrage(final int position) {
        if (ahddAppConfigManager.getInstance().getDetailConfig().getDetail_barrage() != 1) {
            return;
        }
        // Recorded at request time, so a snap that happens before the response changes it and the
        // check in the callback notices.
        selectedPosition = position;
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .getCommodityBulletScreen("")
                .enqueue(new ahddNewSimpleHttpCallback<ahddCommodityBulletScreenEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(ahddCommodityBulletScreenEntity model) {
                        super.success(model);
                        // The latest barrage response is kept even if no list view is found for
                        // the position.
                        bulletScreenEntity = model;
                        ahddTimerRefreshListView timerRefreshListView = findTimerView(position);
                        if (timerRefreshListView != null) {
                            timerRefreshListView.setVisibility(View.VISIBLE);
                            timerRefreshListView.setData(model.getData());
                            timerRefreshListView.start();
                        }

                        // If the snapped item changed meanwhile, the list of the item left behind
                        // is stopped and hidden.
                        if (selectedPosition != position) {
                            timerRefreshListView = findTimerView(position);
                            if (timerRefreshListView != null) {
                                timerRefreshListView.stop();
                                timerRefreshListView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_video_list;
    }

    @Override
    public void onBackPressed() {
        // When the library leaves a full-screen window, the back press is consumed and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player when the activity is destroyed, so no video keeps playing after
        // it.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped outright before the library's pause handling, and the statistics
        // page end pairs with the start in onResume.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().stop();
        }
        GSYVideoManager.onPause();
        ahddStatisticsManager.onPageEnd(mContext, STATISTICS_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the library's players with false as the flag, and opens the statistics page
        // paired with onPause.
        GSYVideoManager.onResume(false);
        ahddStatisticsManager.onPageStart(mContext, STATISTICS_TAG);
    }

    @OnClick(R.id.btn_header_back)
    public void onViewClicked() {
        // The header back button closes the activity directly, without the full-screen check in
        // onBackPressed.
        finish();
    }
}
