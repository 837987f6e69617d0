/*
 * Downloads a list of picture addresses into files on a background thread and reports their file
 * Uris on the main thread. getInstance makes a new helper on each call, holding only the
 * application context. All helpers share one OkHttpClient.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads pictures to share them.
 */
public class ahddSharePicUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;

    private ahddSharePicUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ahddSharePicUtils getInstance(Context context) {
        return new ahddSharePicUtils(context);
    }

    /**
     * Downloads the pictures on a worker thread into the app's pictures folder (toAlbum) or its
     * cache; the listener hears, on the main thread, of the files once all are saved (not at all
     * when one fails).
     */
    public void downloadPics(final List<String> urls, final boolean toAlbum, final PicDownSuccessListener2 listener) {
        // toAlbum picks the app-specific external pictures folder; otherwise the files go to a
        // "share" folder under the cache directory.
        final File dir = toAlbum ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(context.getCacheDir(), "share");
        new Thread(() -> {
            ArrayList<Uri> saved = new ArrayList<>();
            try {
                dir.mkdirs();
                for (String url : urls) {
                    // Downloads run one after another. A non-2xx answer ends the thread without
                    // any callback, so the listener hears nothing when one picture fails.
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        // The time plus the count saved so far keeps names apart within one batch:
                        // the first file ends "_0.png", the second "_1.png".
                        File file = new File(dir, "share_" + System.currentTimeMillis() + "_" + saved.size() + ".png");
                        try (OutputStream out = new FileOutputStream(file)) {
                            response.body().byteStream().transferTo(out);
                        }
                        saved.add(Uri.fromFile(file));
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // A malformed address (the request builder throws IllegalArgumentException) or an
                // I/O failure also ends silently; files already written stay on disk.
                return;
            }
            // The list is posted to the main looper so that the listener can update views.
            new Handler(Looper.getMainLooper()).post(() -> listener.onDownloadSuccess(saved));
        }).start();
    }

    public interface PicDownSuccessListener2 {
        void onDownloadSuccess(ArrayList<Uri> localPicUris);
    }
}
