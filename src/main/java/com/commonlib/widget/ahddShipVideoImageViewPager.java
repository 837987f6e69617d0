/*
 * Pages through picture URLs, one ImageView per page, and reports paging and video/picture
 * switches to a single listener. setImageResources copies the URLs into the shared urls list and
 * installs a new adapter that reads from it. toVideo and toPic only notify the listener, and toPic
 * also returns to the first page, so playing video and swapping views are left to the listener.
 */
package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.commonlib.entity.ahddVideoInfoBean;
import com.commonlib.image.ahddImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods pictures, one page each. With a video, "video" asks the listener to play it (the
 * player is the page's); "picture" goes back to the pictures.
 */
public class ahddShipVideoImageViewPager extends ViewPager {
    /**
     * The adapter reads this list directly, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<String> urls = new ArrayList<>();
    private ahddVideoInfoBean videoInfo;
    private VideoImageViewPagerListener listener;

    public ahddShipVideoImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The selected index is forwarded with a null view, because pages are not kept anywhere
        // after they are created.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    listener.onPageSelected(position, null);
                }
            }
        });
    }

    public void setShowFirstPic(boolean showFirstPic) {
    }

    public void setImageResources(ArrayList<String> list, String thumbUrl, int type, ahddVideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
        urls.clear();
        // list must not be null, since ArrayList.addAll throws on a null collection.
        urls.addAll(list);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new ImageView that is added to the container and returned as the
                // page's key object. That is why isViewFromObject compares by identity and
                // destroyItem removes the same object as a view.
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(image);
                ahddImageLoader.loadImage(getContext(), image, urls.get(position));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setVideoImageViewPagerListener(VideoImageViewPagerListener listener) {
        this.listener = listener;
    }

    public void toVideo() {
        if (listener != null) {
            listener.onShowVideo();
            // Without video info, the listener receives an empty URL rather than null.
            listener.onVideoPlay(videoInfo == null ? "" : videoInfo.getVideoUrl());
        }
    }

    public void toPic() {
        setCurrentItem(0);
        if (listener != null) {
            listener.onShowPic();
        }
    }

    public void onVideoStop() {
    }

    public interface VideoImageViewPagerListener {
        void onPageSelected(int position, View currentView);

        void onShowVideo();

        void onShowPic();

        void onVideoPlay(String url);
    }
}
