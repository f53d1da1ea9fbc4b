/*
 * Moves the overlay window with the finger and saves where it lands. On press it records the
 * offset between the window origin and the raw touch point. Each move adds that offset back to the
 * new raw point, stores the position in settings and relayouts service.overlayLayout. A release
 * with no move in between is passed on as a click, so a plain tap still reaches the view.
 */
package com.bridefen.kyivspeedcameras;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

// Drags the overlay around the screen and persists the new position.
class DragTouchListener implements View.OnTouchListener {
    final OverlayService service;
    final WindowManager.LayoutParams params;
    final WindowManager windowManager;
    float touchOffsetX;
    float touchOffsetY;
    boolean moved;

    DragTouchListener(OverlayService svc, WindowManager.LayoutParams params, WindowManager wm) {
        this.service = svc;
        this.params = params;
        this.windowManager = wm;
        this.touchOffsetX = 0.0f;
        this.touchOffsetY = 0.0f;
        this.moved = false;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a window at x=100 and a finger at raw x=130 give an offset of -30, so a
                // move to raw x=200 puts the window at x=170.
                touchOffsetX = params.x - motionEvent.getRawX();
                touchOffsetY = params.y - motionEvent.getRawY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                params.x = (int) (motionEvent.getRawX() + touchOffsetX);
                params.y = (int) (motionEvent.getRawY() + touchOffsetY);
                service.settings.setOverlayPosition(params.x, params.y);
                windowManager.updateViewLayout(service.overlayLayout, params);
                moved = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    view.performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
