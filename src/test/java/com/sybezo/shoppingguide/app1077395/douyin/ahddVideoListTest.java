package com.sybezo.shoppingguide.app1077395.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.entity.ahddHostEntity;
import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.manager.ahddHostManager;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddDataCacheUtils;
import com.commonlib.util.ahddJsonUtils;
import com.commonlib.util.net.ahddNetManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddDouQuanBean;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.douyin.ahddVideoListActivity;
import com.sybezo.shoppingguide.app1077395.ui.homePage.activity.ahddCommodityDetailsActivity;
import com.sybezo.shoppingguide.app1077395.widget.ahddTimerRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ahddVideoListTest extends ahddBackendTestBase {
    @Before
    public void skipGuide() {
        // Stored before every test, so each feed opens with the guide flag already set.
        ahddSPManager.getInstance().putBoolean(ahddVideoListActivity.SP_GUIDE_TAG_KEY, true);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * catId picks the category, pos the item to start at, and page the page that item belongs to.
     */
    private static ahddVideoListActivity openFeed(int catId, int pos, int page) {
        Intent intent = new Intent(app(), ahddVideoListActivity.class);
        intent.putExtra(ahddVideoListActivity.INTENT_CAT_ID_KEY, catId);
        intent.putExtra(ahddVideoListActivity.INTENT_POS_KEY, pos);
        intent.putExtra(ahddVideoListActivity.INTENT_PAGE_KEY, page);
        return AppTestSupport.open(intent);
    }

    /** The feed of category 1 opened with an empty cache, its first video playing. */
    private static ahddVideoListActivity openLoadedFeed() {
        ahddVideoListActivity feed = openFeed(1, 0, 1);
        // The backend's first page for category 1 holds 10 videos, and playback must have begun
        // before controls are read.
        AppTestSupport.waitUntil(() -> feed.recyclerHelper.getDataSize() == 10 && GSYVideoManager.instance().isPlaying());
        return feed;
    }

    private static View control(ahddVideoListActivity feed, int position, int id) {
        // Each list item is a ViewPager, and the video's controls live inside it; the item must be
        // bound, or the lookup finds no pager.
        View pager = feed.videoListAdapter.getViewByPosition(feed.recyclerView, position, R.id.viewPager);
        return pager.findViewById(id);
    }

    private static List<ahddDouQuanBean.ListBean> firstPage(int catId) throws Exception {
        // Fetches page 1 of size 10 synchronously through the app's own API, giving the same list
        // the feed would load itself.
        return ahddNetManager.getInstance().getApi(ahddNetApi.class).getDouQuanList(catId, 1, 10).execute().body().getList();
    }

    private static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads item 0 of the primary clip, so it may only be called after something has been
        // copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void signIn() {
        // The uid 1001 and invite code AB12 are the values the share test expects in its link and
        // its text.
        ahddUserManager.getInstance().setUserInfo(ahddJsonUtils.fromJson(
                "{\"userinfo\":{\"uid\":\"1001\",\"token\":\"token-1001\",\"nickname\":\"小王\",\"invite_code\":\"AB12\"}}", ahddUserEntity.class));
    }

    @Test
    public void feedWithEmptyCacheLoadsPageOneAndPlaysFirstVideo() {
        ahddVideoListActivity feed = openLoadedFeed();
        assertEquals(0, GSYVideoManager.instance().getPlayPosition());
        assertEquals("夏季冰丝凉席（短视频爆款）", ((TextView) control(feed, 0, R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void cachedListOpensAtItsPositionAndLoadsTheNextPageNearTheEnd() throws Exception {
        // The list is cached under the bean's class name, where the feed looks for it, so the feed
        // starts from these 10 items without loading page 1.
        ahddDataCacheUtils.put(app(), firstPage(1), ahddDouQuanBean.ListBean.class.getName());
        ahddVideoListActivity feed = openFeed(1, 7, 1);
        AppTestSupport.waitUntil(() -> GSYVideoManager.instance().getPlayPosition() == 7 && GSYVideoManager.instance().isPlaying());
        // Item 7 of 10 is three from the end: page 2 (the last 2 videos of category 1) comes in.
        AppTestSupport.waitUntil(() -> feed.recyclerHelper.getDataSize() == 12);
        // Reaching 12 items also moved the helper's page counter from 1 to 2.
        assertEquals(2, feed.recyclerHelper.getPageNum());
    }

    /** A next page that cannot be had leaves paging open for another try. */
    @Test
    public void failedNextPageAllowsAnother() throws Exception {
        // The cached page plus position 7 makes the feed ask for page 2 right away.
        ahddDataCacheUtils.put(app(), firstPage(1), ahddDouQuanBean.ListBean.class.getName());
        ahddHostEntity host = ahddHostManager.getInstance().getHostEntity();
        // Only the host is swapped, keeping type and agent host, so the page-2 request goes to a
        // port that does not serve it.
        ahddHostManager.getInstance().setHostEntity(new ahddHostEntity(host.getType(), "http://127.0.0.1:1", host.getAgentHost()));
        ahddVideoListActivity feed = openFeed(1, 7, 1);
        AppTestSupport.waitForAnswers();
        // The real host is put back only after every pending answer, including the failure, has
        // been handled.
        ahddHostManager.getInstance().setHostEntity(host);
        // loadingMore must be false again after the failure, or no further page request could
        // start.
        assertTrue(!feed.loadingMore);
    }

    @Test
    public void swipingToTheNextVideoPlaysItAndShowsItsBarrage() {
        // detail_barrage 1 turns the barrage on in the app config the feed reads.
        ahddAppConfigManager.getInstance().setAppConfig(ahddJsonUtils.fromJson("{\"detail_config\":{\"detail_barrage\":1}}", ahddAppConfigEntity.class));
        ahddVideoListActivity feed = openLoadedFeed();
        feed.recyclerView.smoothScrollToPosition(1);
        // The two seconds let the smooth scroll and its snap settle before playback moves to item
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.waitUntil(() -> GSYVideoManager.instance().getPlayPosition() == 1
                && ((ahddTimerRefreshListView) control(feed, 1, R.id.timer_refresh_list)).getAdapter().getItemCount() > 0);
        ahddTimerRefreshListView barrage = (ahddTimerRefreshListView) control(feed, 1, R.id.timer_refresh_list);
        assertEquals(View.VISIBLE, barrage.getVisibility());
    }

    /** The barrage of a video left before its answer came stops there. */
    @Test
    public void lateBarrageStopsOnTheVideoLeftBehind() {
        ahddAppConfigManager.getInstance().setAppConfig(ahddJsonUtils.fromJson("{\"detail_config\":{\"detail_barrage\":1}}", ahddAppConfigEntity.class));
        ahddVideoListActivity feed = openLoadedFeed();
        // The first video's own barrage answer is handled first, so only the request below is
        // still pending.
        AppTestSupport.waitForAnswers();
        // The barrage of video 0 is requested again, and its answer has not yet arrived.
        feed.loadBarrage(0);
        // a fling to the next video, as the snap helper records it, before the answer comes
        feed.selectedPosition = 1;
        AppTestSupport.waitForAnswers();
        // After the late answer, video 0's barrage view stays gone because the selection has moved
        // to 1.
        assertEquals(View.GONE, control(feed, 0, R.id.timer_refresh_list).getVisibility());
    }

    @Test
    public void tappingThePlayerPausesAndResumes() {
        ahddVideoListActivity feed = openLoadedFeed();
        // Child 0 of the item's pager is the page holding the player; each tap toggles playback.
        View page = ((androidx.viewpager.widget.ViewPager) feed.videoListAdapter.getViewByPosition(feed.recyclerView, 0, R.id.viewPager)).getChildAt(0);
        page.performClick();
        assertTrue(!GSYVideoManager.instance().isPlaying());
        page.performClick();
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void goodsCardOpensGoodsDetail() {
        ahddVideoListActivity feed = openLoadedFeed();
        // The goods card of video 0 opens the detail of goods dy1001.
        control(feed, 0, R.id.ll_video_goods).performClick();
        Intent detail = AppTestSupport.nextStarted(feed);
        assertEquals(ahddCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("dy1001", detail.getStringExtra(ahddCommodityDetailsActivity.INTENT_COMMODITY_ID));
    }

    @Test
    public void copyShowsTheRecommendationAndCopiesIt() {
        ahddVideoListActivity feed = openLoadedFeed();
        control(feed, 0, R.id.tv_video_copy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("夏季冰丝凉席，好用不贵，领券更划算", shadowOf(dialog).getMessage().toString());
        // The positive button copies the text; idling runs the posted toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夏季冰丝凉席，好用不贵，领券更划算", clipboardText());
        assertEquals("复制文案成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareCopiesTheFilledTemplateAndSharesTheVideo() {
        signIn();
        // The storage write permission is granted ahead of the tap, so no permission request
        // appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ahddAppConfigManager.getInstance().setAppConfig(ahddJsonUtils.fromJson("{\"share_config\":{\"taobao_share_diy\":"
                + "\"#短标题##换行#券后#券后价#元#换行#邀请码#邀请码##换行#推荐理由：#推荐理由##换行##短链接#\"}}", ahddAppConfigEntity.class));
        ahddVideoListActivity feed = openLoadedFeed();
        control(feed, 0, R.id.tv_video_share).performClick();
        // A ProgressDialog is an AlertDialog too, so the wait skips it and waits for the choice
        // dialog to show.
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog) && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 0 sends the video's URL as a text share to one fixed package, while the filled
        // template goes to the clipboard.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent share = AppTestSupport.nextStarted(feed);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals(server.getUrl() + "/video/dy1001.mp4", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("夏季冰丝凉席\n券后24.90元\n邀请码AB12\n推荐理由：夏季冰丝凉席，好用不贵，领券更划算\n"
                + server.getUrl() + "/s/dy1001?uid=1001", clipboardText());
    }

    @Test
    public void shareWithoutSignInAsksForLogin() {
        // With no user, share stops at the sign-in toast before any dialog.
        ahddUserManager.getInstance().clearUser();
        ahddVideoListActivity feed = openLoadedFeed();
        control(feed, 0, R.id.tv_video_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
