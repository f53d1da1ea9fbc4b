/*
 * Repeating task for a TimerRunner: each run checks the owner's running flag, calls onTick, then
 * reposts itself on the owner's handler after intervalMs; once the flag is false it stops
 * reposting.
 */
package com.bridefen.common;

class TickRunnable implements Runnable {

    final TimerRunner owner;
    final long intervalMs;

    TickRunnable(TimerRunner owner, long intervalMs) {
        this.owner = owner;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        if (owner.running.get()) {
            owner.onTick();
            owner.handler.postDelayed(this, intervalMs);
        }
    }
}
