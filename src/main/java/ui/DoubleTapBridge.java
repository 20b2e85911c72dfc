/*
 * Forwards only double taps to the adapter's listener. Single taps and double-tap move events
 * return false, so they stay unconsumed.
 */
package ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.priderix.avatar.feature.plaza.ui.adapter.PostListImageAdapter;

/**
 * Hands a double tap on a post image on to the adapter's double-tap listener.
 */
public class DoubleTapBridge implements GestureDetector.OnDoubleTapListener {
    private final PostListImageAdapter adapter;

    public DoubleTapBridge(PostListImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // With no listener set, returning false leaves the double tap unconsumed.
        if (adapter.getDoubleTapListener() != null) {
            adapter.getDoubleTapListener().onDoubleTap();
            // Returning true consumes the gesture.
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
