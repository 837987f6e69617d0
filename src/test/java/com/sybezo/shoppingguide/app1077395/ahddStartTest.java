package com.sybezo.shoppingguide.app1077395;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.commonlib.util.net.ahddNetManager;
import com.sybezo.shoppingguide.app1077395.ui.ahddAdActivity;
import com.sybezo.shoppingguide.app1077395.ui.webview.ahddApiLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ahddStartTest extends ahddBackendTestBase {
    /** From the launcher, as Android starts the app, to the splash-ad page. */
    private ActivityController<ahddAdActivity> launchToAdPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity is created, and the intent it starts next must name the ad page
        // before that page is launched itself.
        Intent adPage = AppTestSupport.nextStarted(AppTestSupport.open(launch));
        assertEquals(ahddAdActivity.class.getName(), adPage.getComponent().getClassName());
        return AppTestSupport.launch(adPage);
    }

    /** Home opens and the spent ad page closes, so back on home leaves the app. */
    private static void assertOpensHome(ahddAdActivity ad) {
        // Home must be the ad page's next started intent, and the ad page must be finishing, or
        // back from home would land on it again.
        assertEquals(ahddHomeActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void adCountsDownThenOpensHome() {
        ahddAdActivity ad = launchToAdPage().get();
        // After 1 s the label reads 跳过 3 and after 2 s it reads 跳过 2; during both seconds nothing
        // has been started yet.
        for (String label : new String[]{"跳过 3", "跳过 2"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(label, ad.tvCount.getText().toString());
            assertEquals(null, shadowOf(ad).getNextStartedActivity());
        }
        // The third second shows 跳过 1, and home is started at that moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 1", ad.tvCount.getText().toString());
        assertOpensHome(ad);
        // Home is also created from an explicit intent, so an error while it starts fails this
        // test.
        AppTestSupport.open(new Intent(ad, ahddHomeActivity.class));
    }

    @Test
    public void tapOnCountSkipsHome() {
        ahddAdActivity ad = launchToAdPage().get();
        // A tap on the count opens home at once, without waiting for the countdown.
        ad.tvCount.performClick();
        assertOpensHome(ad);
        // Five more seconds run past the countdown's end, and home is not started a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void tapOnAdOpensItsRouteThenHomeOnReturn() {
        ActivityController<ahddAdActivity> controller = launchToAdPage();
        ahddAdActivity ad = controller.get();
        // A tap on the image starts the H5 page with the backend's promotion link instead of home.
        ad.ivAd.performClick();
        Intent route = shadowOf(ad).getNextStartedActivity();
        assertEquals(ahddApiLinkH5Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("https://h5.example/promotion", route.getStringExtra(ahddApiLinkH5Activity.KEY_URL));
        // While the route is in front, the countdown running out starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(ad).getNextStartedActivity());
        // Pausing and resuming the ad page stands for the return from the route; only then is home
        // opened.
        controller.pause().resume();
        assertOpensHome(ad);
    }

    /** No host answers (each request is answered 404 here, none leaves the machine): the start goes on to the ad page. */
    @Test
    public void startGoesOnWhenNoHostAnswers() throws Exception {
        // The private client field of the network singleton is swapped by reflection. The
        // replacement client's interceptor answers every call itself with an empty 404, so no
        // request reaches a host.
        Field field = ahddNetManager.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(ahddNetManager.getInstance());
        field.set(ahddNetManager.getInstance(), client.newBuilder().addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(404).message("Not Found").body(ResponseBody.create(null, "")).build()).build());
        try {
            // The test passes if the start still reaches the ad page, which launchToAdPage
            // asserts.
            launchToAdPage();
        } finally {
            // Restoring in finally keeps the 404 client from outliving this test, even when the
            // launch fails.
            field.set(ahddNetManager.getInstance(), client);
        }
    }

    @Test
    public void noCachedAdGoesStraightHome() {
        Context context = RuntimeEnvironment.getApplication();
        // The ad page is started directly. Its count label stays empty, so no countdown runs, and
        // home opens right away.
        ahddAdActivity ad = AppTestSupport.open(new Intent(context, ahddAdActivity.class));
        assertTrue(ad.tvCount.getText().toString().isEmpty());
        assertOpensHome(ad);
    }
}
