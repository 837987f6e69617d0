/*
 * Holds one OkHttpClient, which adds the signed-in user's token header to each request, and a
 * Retrofit built on that client for the backend host. getApi rebuilds Retrofit whenever the host
 * held by ahddHostManager changes, so newly created APIs follow host switches. readText uses the
 * same client to fetch a plain text file and returns its non-blank lines on the main thread.
 */
package com.commonlib.util.net;

import android.os.Handler;
import android.os.Looper;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddHostManager;
import com.commonlib.manager.ahddUserManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's API on the host that ahddHostManager holds; requests carry the signed-in
 * user's token.
 */
public class ahddNetManager {
    private static final ahddNetManager INSTANCE = new ahddNetManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The interceptor reads the user on every request, so a token change after sign-in or sign-out
     * applies to the next call without rebuilding the client. With no user or no token, no header
     * is sent.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        ahddUserEntity.UserInfo user = ahddUserManager.getInstance().getUserInfo();
        Request.Builder request = chain.request().newBuilder();
        if (user != null && user.getToken() != null) {
            request.header("token", user.getToken());
        }
        return chain.proceed(request.build());
    }).build();
    private Retrofit retrofit;

    public static ahddNetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads cannot build Retrofit at the same time or read the field
     * while it is being replaced.
     */
    public synchronized <T> T getApi(Class<T> api) {
        String host = ahddHostManager.getInstance().getHostEntity().getHost();
        // Retrofit requires a base URL ending in "/", so one is added when missing; the comparison
        // below then matches Retrofit's stored form.
        String baseUrl = host.endsWith("/") ? host : host + "/";
        // Retrofit is built once and reused until the host changes; API objects created before a
        // switch keep the old host.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(api);
    }

    /**
     * Reads a text file line by line; the listener hears on the main thread. A failed connection
     * reports code -1.
     */
    public void readText(final String url, final ReadTextListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // A malformed url makes the builder throw. That is reported as -1 too, and still
            // posted, so the listener always hears later on the main thread.
            mainHandler.post(() -> listener.onError(-1));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(-1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read on OkHttp's worker thread and the response closed before
                // posting, because a body can be read only once and should not be read on the main
                // thread.
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                mainHandler.post(() -> {
                    // Success needs code 200 and a body with non-blank text. Any other code, such
                    // as 404, or an empty 200 goes to onError with the HTTP code.
                    if (code == 200 && !body.trim().isEmpty()) {
                        List<String> lines = new ArrayList<>();
                        // Splitting on \n and trimming also strips the \r of CRLF files, and blank
                        // lines are skipped: "a\r\n\r\nb" gives [a, b].
                        for (String line : Arrays.asList(body.split("\n"))) {
                            if (!line.trim().isEmpty()) {
                                lines.add(line.trim());
                            }
                        }
                        // The requested url comes back as baseUrl, so a listener serving several
                        // requests can tell them apart.
                        listener.onSuccess(lines, url);
                    } else {
                        listener.onError(code);
                    }
                });
            }
        });
    }

    public interface ReadTextListener {
        void onSuccess(List<String> text, String baseUrl);

        void onError(int responseCode);
    }
}
