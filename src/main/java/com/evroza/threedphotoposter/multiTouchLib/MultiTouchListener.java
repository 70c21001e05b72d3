/*
 * Moves a view by the finger's travel and, while two or more fingers are down, scales it by how
 * far apart the first two are compared with when the second landed. Between events it keeps the
 * last one-finger position, and the distance and scale taken when the second finger came down.
 */
package com.evroza.threedphotoposter.multiTouchLib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two, by the change in the distance
 * between them.
 */
public class MultiTouchListener implements View.OnTouchListener {

    // Screen position of the last one-finger event, NaN until a finger is down alone again.
    private float lastX = Float.NaN, lastY = Float.NaN;
    private float startDistance, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates don't shift as the view moves, so each difference is the
                // finger's true travel.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                startScale = view.getScaleX();
                break;
            // Clearing the position makes the first one-finger move after a lift only record where
            // the finger is, so the view doesn't jump to the remaining finger.
            case MotionEvent.ACTION_POINTER_UP:
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Skipped when both fingers landed on one spot, to avoid dividing by zero. For
                    // example, from scale 1 at 100 px apart, spreading the fingers to 150 px gives
                    // scale 1.5.
                    if (startDistance > 0) {
                        float scale = startScale * distance(event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    if (!Float.isNaN(lastX)) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
