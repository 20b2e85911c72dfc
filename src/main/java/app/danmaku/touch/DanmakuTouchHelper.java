/*
 * Turns touch gestures on a danmaku view into click callbacks. A GestureDetector feeds down,
 * single-tap and long-press events to an internal listener. The listener records the view's x and
 * y offsets and collects the visible danmakus near the touch point through HitTestConsumer. It
 * then passes them to the view's click listener. A single tap that matches nothing, or that the
 * listener declines, falls back to the listener's view-level callback. visibleRect, lastXOff and
 * lastYOff are scratch state that HitTestConsumer reads and overwrites during each hit test.
 */
package app.danmaku.touch;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import fb.n_2;

import gb.j_2;

import hb.f_2;

public class DanmakuTouchHelper {

    public final GestureDetector gestureDetector;

    public n_2 danmakuView;

    public RectF visibleRect;

    public float lastXOff;

    public float lastYOff;

    /**
     * Each call builds a new helper; the synchronization only serializes construction.
     */
    public static synchronized DanmakuTouchHelper create(n_2 danmakuView) {
        return new DanmakuTouchHelper(danmakuView);
    }

    public DanmakuTouchHelper(n_2 view) {
        danmakuView = view;
        visibleRect = new RectF();
        // The view is cast to View to get a Context, so every n_2 passed in must also be a View.
        gestureDetector = new GestureDetector(((View) danmakuView).getContext(), gestureListener);
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener =
        new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false makes the detector report the down event as unhandled when there
                // is nobody to receive clicks.
                if (danmakuView == null || danmakuView.getOnDanmakuClickListener() == null) {
                    return false;
                }
                // The offsets are captured at touch-down so the hit test for the tap uses the
                // values from the start of the gesture.
                lastXOff = danmakuView.getXOff();
                lastYOff = danmakuView.getYOff();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                boolean ret = false;
                j_2 danmakus = findDanmakusAt(e.getX(), e.getY());
                if (!danmakus.isEmpty()) {
                    ret = dispatchClick(danmakus, false);
                }
                // The view-level callback runs when no danmaku was hit or when the per-danmaku
                // callback returned false.
                if (!ret) {
                    n_2.a_2 onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
                    if (onDanmakuClickListener != null) {
                        ret = onDanmakuClickListener.a(danmakuView);
                    }
                }
                return ret;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press re-reads the offsets itself. Unlike a tap, it has no view-level
                // fallback, and its result is ignored.
                if (danmakuView.getOnDanmakuClickListener() == null) {
                    return;
                }
                lastXOff = danmakuView.getXOff();
                lastYOff = danmakuView.getYOff();
                j_2 danmakus = findDanmakusAt(e.getX(), e.getY());
                if (!danmakus.isEmpty()) {
                    dispatchClick(danmakus, true);
                }
            }
        };

    /**
     * Long presses go to callback c and taps to b; with no listener the result is false.
     */
    private boolean dispatchClick(j_2 danmakus, boolean isLongPress) {
        boolean ret = false;
        n_2.a_2 onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
        if (onDanmakuClickListener != null) {
            if (isLongPress) {
                ret = onDanmakuClickListener.c(danmakus);
            } else {
                ret = onDanmakuClickListener.b(danmakus);
            }
        }
        return ret;
    }

    private j_2 findDanmakusAt(final float x, final float y) {
        // Each hit test starts from a fresh empty collection and a cleared visibleRect; an empty
        // or null visible list yields that empty result.
        final j_2 result = new f_2(0, false);
        visibleRect.setEmpty();
        j_2 visibleDanmakus = danmakuView.getCurrentVisibleDanmakus();
        if (visibleDanmakus != null && !visibleDanmakus.isEmpty()) {
            visibleDanmakus.b(new HitTestConsumer(this, x, y, result));
        }
        return result;
    }
}
