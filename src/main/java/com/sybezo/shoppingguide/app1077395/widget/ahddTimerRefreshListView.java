/*
 * Shows a barrage that grows one line every INTERVAL_MS, using a Runnable that reposts itself on
 * the view's handler. The lines go into a window of at most MAX_ROWS rows that the adapter shows.
 * data holds all lines, and next counts the lines shown since the last stop, so next % data.size()
 * walks the lines in a cycle. setData and start both call stop first, which cancels the pending
 * tick and empties the window. Detaching from the window only cancels the tick.
 */
package com.sybezo.shoppingguide.app1077395.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;
import com.sybezo.shoppingguide.app1077395.ui.douyin.adapter.ahddVideoCommitListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Barrage rows that come in one by one on a timer, the newest at the bottom, at most
 * MAX_ROWS at a time; the lines repeat from the first when all were shown.
 */
public class ahddTimerRefreshListView extends RecyclerView {
    public static final long INTERVAL_MS = 1500;
    public static final int MAX_ROWS = 4;

    private final List<ahddCommodityBulletScreenEntity.BulletScreenInfo> shown = new ArrayList<>();
    /**
     * The adapter is given the shown list itself, so every change to shown needs a notify call
     * before it appears.
     */
    private final ahddVideoCommitListAdapter adapter = new ahddVideoCommitListAdapter(shown);
    private List<ahddCommodityBulletScreenEntity.BulletScreenInfo> data = new ArrayList<>();
    private int next;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showNext();
            // The tick reposts itself after it shows a line, so lines keep coming 1500 ms apart
            // until removeCallbacks cancels it.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public ahddTimerRefreshListView(Context context) {
        this(context, null);
    }

    public ahddTimerRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setData(List<ahddCommodityBulletScreenEntity.BulletScreenInfo> list) {
        stop();
        // setData leaves the timer stopped, so start must be called to show the new lines. A null
        // list becomes an empty one, which showNext then skips.
        data = list == null ? new ArrayList<>() : list;
    }

    public void start() {
        stop();
        // The first tick runs directly instead of being posted, so the first line appears within
        // the start call.
        tick.run();
    }

    /** Stops the timer and clears the rows. */
    public void stop() {
        removeCallbacks(tick);
        shown.clear();
        next = 0;
        adapter.notifyDataSetChanged();
    }

    private void showNext() {
        if (data.isEmpty()) {
            return;
        }
        // With three lines, next values 0 to 5 pick indices 0, 1, 2, 0, 1, 2.
        shown.add(data.get(next % data.size()));
        next++;
        if (shown.size() > MAX_ROWS) {
            // The fifth line pushes out the oldest one: after lines A to E, the window shows B, C,
            // D and E.
            shown.remove(0);
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the last row so the newest line stays in view.
        scrollToPosition(shown.size() - 1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only cancels the timer. The rows and next are kept until the next stop, which start and
        // setData both call.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
