package com.commonlib.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures into views with Glide. A default picture (a drawable id, 0 for none) shows while
 * loading and when the picture cannot be had.
 */
public class ahddImageLoader {
    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int defaultRes) {
        withDefault(context, Glide.with(context).load(url), defaultRes, defaultRes).into(imageView);
    }

    public static void loadWithErrorRes(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        withDefault(context, Glide.with(context).load(url), placeholderRes, errorRes).into(imageView);
    }

    /** Rounded corners of radiusDp. */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radiusDp, int defaultRes) {
        int radius = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f));
        withDefault(context, Glide.with(context).load(url), defaultRes, defaultRes)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** A round (circle-cropped) avatar. */
    public static void loadAvatarImage(Context context, ImageView imageView, String url, int defaultRes) {
        withDefault(context, Glide.with(context).load(url), defaultRes, defaultRes).circleCrop().into(imageView);
    }

    public static void loadImageRes(Context context, ImageView imageView, int res) {
        Glide.with(context).load(res).into(imageView);
    }

    /**
     * The default pictures are handed to Glide as drawables: given as ids, Glide loads them through
     * AppCompat, which this app does not ship.
     */
    private static <T> RequestBuilder<T> withDefault(Context context, RequestBuilder<T> request, int placeholderRes, int errorRes) {
        if (placeholderRes != 0) {
            request = request.placeholder(context.getDrawable(placeholderRes));
        }
        if (errorRes != 0) {
            request = request.error(context.getDrawable(errorRes));
        }
        return request;
    }
}
