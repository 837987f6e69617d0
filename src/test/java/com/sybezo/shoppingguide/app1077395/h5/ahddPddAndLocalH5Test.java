/*
 * Robolectric tests for the PDD activity web page and for the local H5 pack test page. openPddPage
 * builds the activity entity from JSON and opens the page with a link, a title and extra data.
 * share taps the bottom layout to open the share dialog and clicks the option tagged with the
 * given ahddShareMedia. The description's colour part before the "@" becomes the bottom bar
 * colour, which is asserted as 0xFFFF6A00 with full alpha. Copy and save finish asynchronously, so
 * those tests wait on the clipboard or on a toast.
 */
package com.sybezo.shoppingguide.app1077395.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.commonlib.manager.ahddShareMedia;
import com.google.gson.Gson;
import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddPddBTEntity;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddLocalH5TestActivity;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddPddBTActivity;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ahddPddAndLocalH5Test extends ahddBackendTestBase {
    private ahddPddBTActivity openPddPage(String activityData) {
        Context context = RuntimeEnvironment.getApplication();
        // activityData is pasted into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        ahddPddBTEntity entity = new Gson().fromJson("{\"activity_info\":{\"type\":1,\"activity_data\":\"" + activityData
                + "\",\"description\":\"#FF6A00@pdd_income\"}}", ahddPddBTEntity.class);
        // The extras use the keys h5_url, h5_tittle and h5_ext_data exactly as spelled here.
        Intent intent = new Intent(context, ahddPddBTActivity.class).putExtra(ahddPddBTActivity.ACTIVITY_INFO_KEY, entity)
                .putExtra("h5_url", server.getUrl() + "/h5/pdd/1001.html").putExtra("h5_tittle", "百亿补贴")
                .putExtra("h5_ext_data", "{\"native_headershow\":\"1\"}");
        return AppTestSupport.open(intent);
    }

    private static void share(ahddPddBTActivity page, ahddShareMedia media) {
        page.bottomLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The option is found by its tag, the enum value itself. If no view carries that tag,
        // findViewWithTag returns null and the click throws.
        dialog.getWindow().getDecorView().findViewWithTag(media).performClick();
    }

    @Test
    public void pddPageSharesItsLinkAndPosterAndOpensEarnings() {
        ahddPddBTActivity page = openPddPage("pdd-bt-1001");
        assertEquals("百亿补贴", ahddH5PageTest.title(page.titleBar));
        assertEquals(server.getUrl() + "/h5/pdd/1001.html", page.webView.getUrl());
        assertEquals(0xFFFF6A00, ((ColorDrawable) page.bottomRoot.getBackground()).getColor());

        share(page, ahddShareMedia.COPY_TEXT);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        AppTestSupport.waitUntil(() -> clipboard.hasPrimaryClip());
        // For pdd-bt-1001 the copied text is the page's own link.
        assertEquals(server.getUrl() + "/h5/pdd/1001.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share(page, ahddShareMedia.SAVE_LOCAL);
        AppTestSupport.waitUntil(() -> "保存本地成功".equals(ShadowToast.getTextOfLatestToast()));

        JinbaoUtil.Bridge jinbao = (JinbaoUtil.Bridge) ahddH5PageTest.bridge(page.webView, JinbaoUtil.BRIDGE_NAME);
        jinbao.openUrl("self://income-data.html", "");
        Intent earnings = AppTestSupport.nextStarted(page);
        assertEquals(ahddApiLinkH5Activity.class.getName(), earnings.getComponent().getClassName());
        assertEquals(server.getUrl() + "/h5/page/income/index.html", earnings.getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        assertEquals("收益", earnings.getStringExtra(ahddApiLinkH5Activity.KEY_TITLE));
    }

    @Test
    public void pddLinkOfAnUnknownActivitySaysItFailed() {
        // An unknown activity id yields a failure toast instead of a copied link.
        ahddPddBTActivity page = openPddPage("pdd-bt-none");
        share(page, ahddShareMedia.COPY_TEXT);
        AppTestSupport.waitUntil(() -> "获取链接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void localTestPageDownloadsOpensAndClearsThePack() {
        Context context = RuntimeEnvironment.getApplication();
        ahddLocalH5TestActivity page = AppTestSupport.open(new Intent(context, ahddLocalH5TestActivity.class));
        // bt_test_1 downloads the pack. The test waits for the toast because the download runs off
        // the main thread.
        page.findViewById(R.id.bt_test_1).performClick();
        AppTestSupport.waitUntil(() -> "资源下载完成".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.bt_test_4).performClick();
        String local = shadowOf(page).getNextStartedActivity().getStringExtra(ahddApiLinkH5Activity.KEY_URL);
        // While the pack is present, bt_test_4 opens a file: URL under h5res that keeps the page's
        // query string. The URL is the assertion message.
        assertTrue(local, local.startsWith("file:/") && local.endsWith("/h5res/page/creditCard/index.html?xid=ab8c37"));

        String online = "http://h5.guide.example/page/creditCard/index.html?xid=ab8c37";
        // Idling between clicks lets each click's posted work finish before the next button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.bt_test_3).performClick();
        assertEquals(online, shadowOf(page).getNextStartedActivity().getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        shadowOf(Looper.getMainLooper()).idle();
        // bt_test_2 removes the pack, so bt_test_4 then opens the online link that bt_test_3
        // opens.
        page.findViewById(R.id.bt_test_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.bt_test_4).performClick();
        assertEquals(online, shadowOf(page).getNextStartedActivity().getStringExtra(ahddApiLinkH5Activity.KEY_URL));
    }
}
