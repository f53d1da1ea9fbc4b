/*
 * Reacts to the overlay's repeating animation by replaying alertTone and by resetting the overlay
 * background when the animation is cancelled.
 */
package com.bridefen.kyivspeedcameras;

import android.animation.Animator;

// Beeps on every other repeat and restores the default background when the animation is cancelled.
class OverlayAnimatorListener implements Animator.AnimatorListener {
    final OverlayService service;
    int repeatCount;

    OverlayAnimatorListener(OverlayService svc) {
        this.service = svc;
        this.repeatCount = 0;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        // The background reset is skipped when the service has no overlay layout.
        if (service.overlayLayout != null) {
            service.overlayLayout.setBackgroundColor(0x88000000);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        // repeatCount is post-incremented, so repeats 0, 2 and 4 pass the even test and replay the
        // tone, but only while service.alertSound is set. onAnimationStart resets the count, so
        // each run beeps on its first repeat.
        if (repeatCount++ % 2 == 0 && service.alertSound) {
            service.alertTone.replay();
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        repeatCount = 0;
    }
}
