package com.sybezo.shoppingguide.app1077395;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sybezo.shoppingguide.app1077395.ui.ahddAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the backend stand-in and the app from its launcher, as Android starts it, and
 * saves each screen it reaches to target/screens. Run with: mvn -B test -Dtest=ahddStartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ahddStartApp extends ahddBackendTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity is created, and the next intent it starts is opened in turn; that
        // intent is the ad page, as the start test asserts.
        ahddAdActivity ad = AppTestSupport.open(AppTestSupport.nextStarted(AppTestSupport.open(launch)));
        // The ad image arrives asynchronously, and saving before it is set would draw the page
        // without its ad.
        AppTestSupport.waitUntil(() -> ad.ivAd.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(ad, "1-splash-ad.png");
        // One second plus these two completes the three-second countdown, after which the ad page
        // has started home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity home = AppTestSupport.open(shadowOf(ad).getNextStartedActivity());
        save(home, "2-home.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        // Runs posted work first, so pending layout and image updates are drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // At xhdpi's 2 px per dp, the configured 360x640 dp screen gives a 720x1280 px bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens on
        // first use.
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
