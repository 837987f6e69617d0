/*
 * Robolectric tests for pages that show a web link: the title bar buttons, the JavaScript bridge,
 * the variant without a title bar, and the H5 tab of the home shell. The Tencent WebView is
 * reached through getView() as an android.webkit.WebView, so its Robolectric shadow can report
 * reloads and back calls, hold pushed history and hand out the registered bridge object. Tests
 * call the bridge methods directly and idle the main looper before each check, because the
 * bridge's changes take effect on the main looper. bridge and title are also used by
 * ahddPddAndLocalH5Test.
 */
package com.sybezo.shoppingguide.app1077395.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddHomeActivity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.newHomePage.ahddApiLinkH5HomeTabFrgment;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5NoTitleActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ahddH5PageTest extends ahddBackendTestBase {
    /**
     * Returns the next activity started from the application context, or null if none is left.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** What the page's JavaScript reaches under the bridge's name. */
    static Object bridge(WebView webView, String name) {
        // The cast expects getView() to return a platform WebView. The result is null when nothing
        // is registered under name.
        return shadowOf((android.webkit.WebView) webView.getView()).getJavascriptInterface(name);
    }

    static String title(View titleBar) {
        return ((TextView) titleBar.findViewById(R.id.webview_title_text)).getText().toString();
    }

    /**
     * openWebPage is given the application context, so the started intent is taken from the
     * application shadow.
     */
    private ahddApiLinkH5Activity openPage(String url, String title) {
        ahddPageManager.openWebPage(RuntimeEnvironment.getApplication(), url, title);
        return AppTestSupport.open(nextStarted());
    }

    @Test
    public void webPageLoadsItsLinkAndGoesBackThroughItsHistory() {
        String first = server.getUrl() + "/h5/page/tab/index.html";
        ahddApiLinkH5Activity page = openPage(first, "活动");
        assertEquals("活动", title(page.titleBar));
        assertEquals(first, page.webView.getUrl());

        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());
        page.titleBar.findViewById(R.id.webview_title_refresh).performClick();
        // The refresh button reloads the same page exactly once.
        assertEquals(1, web.getReloadInvocations());

        String second = server.getUrl() + "/h5/page/income/index.html";
        // With two history entries, the first back press calls goBack and keeps the page. The
        // shadow then has no earlier entry, so the second press finishes the page.
        web.pushEntryToHistory(first);
        web.pushEntryToHistory(second);
        page.titleBar.findViewById(R.id.webview_title_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.titleBar.findViewById(R.id.webview_title_back).performClick();
        assertTrue(page.isFinishing());

        // Opened with an empty title. The close button finishes the page even though history could
        // still go back.
        ahddApiLinkH5Activity other = openPage(first, "");
        shadowOf((android.webkit.WebView) other.webView.getView()).pushEntryToHistory(first);
        shadowOf((android.webkit.WebView) other.webView.getView()).pushEntryToHistory(second);
        other.titleBar.findViewById(R.id.webview_title_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void pageSetsItsBarsAndOpensPagesThroughTheBridge() {
        ahddApiLinkH5Activity page = openPage(server.getUrl() + "/h5/page/tab/index.html", "活动");
        ahddApiLinkH5Activity.JsBridge js = (ahddApiLinkH5Activity.JsBridge) bridge(page.webView, ahddApiLinkH5Activity.JS_BRIDGE_NAME);

        // native_headershow "1" shows the bar, titleName sets its text and isHideCloseBt 1 hides
        // the close button. Later "0" hides the whole bar.
        js.setTitleState("{\"native_headershow\":\"1\",\"titleName\":\"补贴\",\"isHideCloseBt\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("补贴", title(page.titleBar));
        assertEquals(View.GONE, page.titleBar.findViewById(R.id.webview_title_close).getVisibility());
        js.setTitleState("{\"native_headershow\":\"0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.titleBar.getVisibility());

        String income = server.getUrl() + "/h5/page/income/index.html";
        // A title with a link shows the bottom bar. Tapping it opens another link page with that
        // link in KEY_URL, and "{}" hides the bar again.
        js.setBottomState("{\"title\":\"看收益\",\"link\":\"" + income + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("看收益", page.des_title.getText().toString());
        page.des_layout.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ahddApiLinkH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(income, opened.getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        js.setBottomState("{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.des_layout.getVisibility());

        // openPage passes url and title on as KEY_URL and KEY_TITLE of a new link page.
        js.openPage("{\"url\":\"" + income + "\",\"title\":\"收益\"}");
        shadowOf(Looper.getMainLooper()).idle();
        opened = shadowOf(page).getNextStartedActivity();
        assertEquals("收益", opened.getStringExtra(ahddApiLinkH5Activity.KEY_TITLE));
    }

    @Test
    public void pageWithoutTitleHidesItsBars() {
        Context context = RuntimeEnvironment.getApplication();
        String url = server.getUrl() + "/h5/page/tab/index.html";
        // KEY_EXT_DATA asks for the header, yet the no-title activity keeps the title bar and
        // status bar background hidden, both at start and after the bridge asks again.
        Intent intent = new Intent(context, ahddApiLinkH5NoTitleActivity.class).putExtra(ahddApiLinkH5Activity.KEY_URL, url)
                .putExtra(ahddApiLinkH5Activity.KEY_EXT_DATA, "{\"native_headershow\":\"1\"}");
        ahddApiLinkH5NoTitleActivity page = AppTestSupport.open(intent);
        assertEquals(View.GONE, page.titleBar.getVisibility());
        assertEquals(View.GONE, page.statusbar_bg.getVisibility());
        assertEquals(url, page.webView.getUrl());
        ((ahddApiLinkH5Activity.JsBridge) bridge(page.webView, ahddApiLinkH5Activity.JS_BRIDGE_NAME)).setTitleState("{\"native_headershow\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.titleBar.getVisibility());
    }

    @Test
    public void homeShellHasTheH5TabOnTheConfiguredLink() {
        Context context = RuntimeEnvironment.getApplication();
        // The app's launch activity is opened first and the activity it starts is taken. Only then
        // is the home activity opened directly.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppTestSupport.nextStarted(AppTestSupport.open(launch));
        ahddHomeActivity home = AppTestSupport.open(new Intent(context, ahddHomeActivity.class));
        int index = 0;
        // Finds the first tab page that is the H5 tab. The loop has no bound, so with no such tab
        // get throws IndexOutOfBoundsException.
        while (!(home.tabPages.get(index) instanceof ahddApiLinkH5HomeTabFrgment)) {
            index++;
        }
        assertEquals("活动", home.tabTitles.get(index));
        // Selecting the tab loads its configured link, and the top progress bar is visible while
        // it loads.
        home.selectTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        ahddApiLinkH5HomeTabFrgment tab = (ahddApiLinkH5HomeTabFrgment) home.tabPages.get(index);
        assertEquals(server.getUrl() + "/h5/page/tab/index.html", tab.webView.getUrl());
        assertEquals(View.VISIBLE, tab.mTopProgress.getVisibility());
    }
}
