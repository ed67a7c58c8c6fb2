/*
 * Each event maps up to two finger points through the view's own transform matrix before
 * measuring, so the view's current scale and rotation do not distort the measurements. One-finger
 * moves add their deltas to the translation. When a second finger lands, the distance, angle,
 * scale and rotation at that moment are recorded, and later moves set the scale and rotation
 * relative to them. lastX set to NaN means there is no drag anchor, so the first one-finger move
 * after a finger change only re-anchors instead of jumping.
 */
package touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger; with two fingers it also scales and rotates it
 * when scaleAndRotate is set. Finger positions are taken in the parent's coordinates.
 */
public class TouchListener implements View.OnTouchListener {
    private final boolean scaleAndRotate;
    private float lastX = Float.NaN, lastY;
    private float startDistance, startAngle, startScale, startRotation;

    public TouchListener(Context context, boolean scaleAndRotate) {
        this.scaleAndRotate = scaleAndRotate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean two = event.getPointerCount() > 1;
        // Pointer index 1 exists only when two or more fingers are down. Otherwise the second
        // point stays (0, 0); distance and angle are then computed but not used.
        float[] p = {event.getX(0), event.getY(0), two ? event.getX(1) : 0, two ? event.getY(1) : 0};
        // Without this mapping, a rotated or scaled view would move along its own transformed
        // axes.
        view.getMatrix().mapPoints(p);
        float distance = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
        // atan2 gives an angle between -180 and 180 degrees.
        float angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = p[0];
                lastY = p[1];
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance;
                startAngle = angle;
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                // Clearing the anchor means that when one finger remains, dragging resumes from
                // its position and does not jump.
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After a lift, index 0 may be a different finger, so the next move only
                // re-anchors.
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (two) {
                    // A start distance of 0, when both fingers landed on the same point, would
                    // divide by zero. Two-finger moves do nothing when scaleAndRotate is off.
                    if (scaleAndRotate && startDistance > 0) {
                        // Example: fingers 100 px apart at start with scale 1, now 150 apart, give
                        // scale 1.5. X and Y always get the same value.
                        float scale = startScale * distance / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        // Example: a start angle of 10 and a current angle of 40 add 30 degrees.
                        // Crossing ±180 shifts the result by 360, which leaves the view's
                        // orientation the same.
                        view.setRotation(startRotation + angle - startAngle);
                    }
                } else {
                    if (!Float.isNaN(lastX)) {
                        view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                        view.setTranslationY(view.getTranslationY() + p[1] - lastY);
                    }
                    lastX = p[0];
                    lastY = p[1];
                }
                break;
        }
        // Every event is consumed, so the rest of the gesture keeps arriving here.
        return true;
    }
}
