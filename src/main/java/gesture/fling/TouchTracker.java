/*
 * Records raw screen coordinates of each touch event plus the point of the last ACTION_DOWN, so
 * getOffsetX gives horizontal travel since the finger went down.
 */
package gesture.fling;

import android.view.MotionEvent;

public class TouchTracker {
    public float rawX;
    public float rawY;
    public float lastRawX;
    public float downRawX;
    public float downRawY;

    public float getOffsetX() {
        return rawX - downRawX;
    }

    public void onTouchEvent(MotionEvent event) {
        // Saved before the overwrite, lastRawX holds the previous event's x.
        lastRawX = rawX;
        rawX = event.getRawX();
        rawY = event.getRawY();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downRawX = rawX;
            downRawY = rawY;
        }
    }
}
