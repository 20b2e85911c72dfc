package ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double-tap listener that does nothing, so a zoomable image ignores taps.
 */
public class NoOpDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
