package com.bridefen.common;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The <code>TimerRunner</code> class provides a timer event generator
 * as long as the timer is allowed to continue running.
 */
public abstract class TimerRunner {
    final Handler handler;
    private final HandlerThread thread;
    AtomicBoolean running;

    /**
     * The first tick is posted with no delay, so it does not wait intervalMs. In background mode,
     * onTick may run before a subclass constructor finishes.
     */
    public TimerRunner(long intervalMs, boolean background) {
        new NanoClock();

        if (background) {
            thread = new HandlerThread("TimerRunner");
            thread.start();
            handler = new Handler(this.thread.getLooper());
        } else {
            thread = null;
            // The no-argument Handler binds to the calling thread's Looper. Without background,
            // the constructor must run on a thread that has one, or it throws.
            handler = new Handler();
        }
        running = new AtomicBoolean(true);
        handler.post(new TickRunnable(this, intervalMs));
    }

    public abstract void onTick();

    /**
     * Ends the ticking and quits the background HandlerThread, if any.
     */
    public void stop() {
        running.set(false);
        if (thread != null)
            thread.quit();
    }
}
