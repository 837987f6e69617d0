/*
 * downloadResource fetches a pack from the backend host on a new thread, unzips it below the root
 * folder and shows the result in a toast on the UI thread. openLocalPage maps a link's path onto
 * that folder and opens the file if it exists, the link itself if not. clearResources deletes the
 * folder recursively. The root File is made from the first Context passed in and kept in the
 * singleton, so all three share it. A pack unzipped into dirName serves only links whose path
 * starts with that folder: dirName app with entry index.html serves /app/index.html.
 */
package com.sybezo.shoppingguide.app1077395.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.commonlib.manager.ahddHostManager;
import com.commonlib.util.ahddToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Local copies of H5 pages. A resource pack is a zip that the app's backend serves under
 * "/h5/" + the path of the pack's link; it unzips into the app's files ("h5res", or a folder of it).
 * A page whose link path is in a local pack opens from there, any other online.
 */
public class ahddH5LocalResourceManager {
    private static final ahddH5LocalResourceManager INSTANCE = new ahddH5LocalResourceManager();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Null until root(...) first runs; clearResources checks it, so it never creates the folder.
     */
    private File root;

    public static ahddH5LocalResourceManager getInstance() {
        return INSTANCE;
    }

    /** Downloads the pack on a worker thread and unzips it into dirName (empty: the root). */
    public void downloadResource(final Activity activity, final String zipUrl, final String dirName) {
        // Resolved here, on the caller's thread, so root is set before the worker starts.
        final File dir = new File(root(activity), dirName);
        new Thread(() -> {
            String message;
            try (Response response = client.newCall(new Request.Builder().url(packUrl(zipUrl)).build()).execute()) {
                // A non-2xx answer becomes an IOException, so it shows the same failure toast as a
                // network error.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                unzip(response.body().byteStream(), dir);
                message = "资源下载完成";
            } catch (IOException e) {
                message = "资源下载失败";
            }
            final String result = message;
            // Toasts must be shown on the main thread, hence runOnUiThread; result is a final copy
            // the lambda can capture.
            activity.runOnUiThread(() -> ahddToastUtils.showToast(activity, result));
        }).start();
    }

    public void clearResources() {
        // root is set only after a download or page open in this process; before that this does
        // nothing, even if files remain from an earlier run.
        if (root != null) {
            delete(root);
        }
    }

    public void openLocalPage(Context context, String url) {
        Uri uri = Uri.parse(url);
        File page = new File(root(context), uri.getPath());
        if (page.isFile()) {
            String query = uri.getEncodedQuery();
            // Puts the query back onto the file URI, e.g. a link with path /app/index.html and
            // query id=5 opens h5res/app/index.html?id=5 in the files dir.
            ahddPageManager.openWebPage(context, Uri.fromFile(page) + (TextUtils.isEmpty(query) ? "" : "?" + query), "");
        } else {
            ahddPageManager.openWebPage(context, url, "");
        }
    }

    private File root(Context context) {
        if (root == null) {
            // Uses the application context's private files dir, so the result does not depend on
            // which Activity called first.
            root = new File(context.getApplicationContext().getFilesDir(), "h5res");
        }
        return root;
    }

    private static String packUrl(String zipUrl) {
        // Only the path of zipUrl is kept: the path /packs/a.zip becomes the host plus
        // /h5/packs/a.zip, whatever host zipUrl named.
        return ahddHostManager.getInstance().getHostEntity().getHost() + "/h5" + Uri.parse(zipUrl).getPath();
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                // Each entry must resolve strictly inside dir after canonicalising, so a name like
                // ../x aborts the whole unzip with an IOException; entries already written stay on
                // disk.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A zip may have no entries for its folders, so each file's parent folder is
                // created first.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    zip.transferTo(out);
                }
            }
        }
    }

    private static void delete(File file) {
        // listFiles is null for a plain file, which ends the recursion; children go first because
        // a folder can only be deleted once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
