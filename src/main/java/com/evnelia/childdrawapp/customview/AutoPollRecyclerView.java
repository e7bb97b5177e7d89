/*
 * Makes a RecyclerView scroll itself. start sets running and posts poll, and poll scrolls 2 pixels
 * along x and reposts itself every 16 ms, about 125 pixels a second, for as long as running stays
 * true.
 */
package com.evnelia.childdrawapp.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that, once started, keeps scrolling itself sideways a few pixels a frame.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long DELAY = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 0);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The guard stops a second start call from posting a second poll loop, which would double
        // the speed.
        if (!running) {
            running = true;
            postDelayed(poll, DELAY);
        }
    }
}
