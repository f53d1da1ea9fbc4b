/*
 * Checks that stopping a TimerRunner also ends the background thread its handler runs on.
 */
package com.bridefen.common;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerRunnerTest {
    @Test
    public void stopEndsTheBackgroundThread() throws InterruptedException {
        TimerRunner runner = new TimerRunner(10, true) {
            @Override
            public void onTick() {
            }
        };
        // The thread is read from the handler's looper before stop; join waits at most five
        // seconds, so a thread that never quits fails the test rather than hanging it.
        Thread thread = runner.handler.getLooper().getThread();
        runner.stop();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
