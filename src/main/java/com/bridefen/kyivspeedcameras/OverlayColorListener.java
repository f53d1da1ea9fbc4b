/*
 * Copies each animated value onto the overlay background as a color int, so the animator must
 * produce Integer values; frames are skipped while overlayLayout is null.
 */
package com.bridefen.kyivspeedcameras;

import android.animation.ValueAnimator;

// Updates the overlay background color from an animation value.
class OverlayColorListener implements ValueAnimator.AnimatorUpdateListener {
    final OverlayService service;

    OverlayColorListener(OverlayService svc) { this.service = svc; }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        if (service.overlayLayout != null) {
            service.overlayLayout.setBackgroundColor((int) animator.getAnimatedValue());
        }
    }
}
