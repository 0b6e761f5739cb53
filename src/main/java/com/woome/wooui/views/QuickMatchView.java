/*
 * The constructor adds three 40 dp ImageViews. start sends message 1 to a main-thread Handler.
 * Each message loads icons from data shifted by step, increments step and reposts itself 1.5 s
 * later, so the loop keeps running until onDetachedFromWindow removes the pending message. setData
 * and iconLoader must be set before start.
 */
package com.woome.wooui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of three match icons that move one step along the data every 1.5 s once started.
 */
public class QuickMatchView extends LinearLayout {
    public abstract static class IconLoader {
        public abstract void loadIcon(ImageView view, Object item);
    }

    public IconLoader iconLoader;
    public boolean running;
    private final ImageView[] icons = new ImageView[3];
    private List<?> data;
    private int step;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        for (int i = 0; i < icons.length; i++) {
            // The index wraps with modulo; for example, 5 items at step 4 load items 4, 0 and 1.
            // An empty list throws ArithmeticException.
            iconLoader.loadIcon(icons[i], data.get((step + i) % data.size()));
        }
        step++;
        // Reposting from inside the handler keeps the cycle going; it ends only when the pending
        // message 1 is removed.
        this.handler.sendEmptyMessageDelayed(1, 1500);
        return true;
    });

    public QuickMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40 dp to pixels using the display density; for example, a density of 2.0 gives
        // 80 px.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new ImageView(context);
            addView(icons[i], size, size);
        }
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void start() {
        running = true;
        // The first message runs without delay; calling start twice queues two chains.
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Loads must stop with the screen: Glide refuses a destroyed activity.
        super.onDetachedFromWindow();
        running = false;
        handler.removeMessages(1);
    }
}
