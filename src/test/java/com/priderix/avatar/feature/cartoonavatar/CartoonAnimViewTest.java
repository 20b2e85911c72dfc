/*
 * Adds a CartoonAnimView to a plain activity while frame callbacks are paused and runs 60 frames;
 * the cartoon image's alpha must leave 0. After the view is removed, 60 more frames must leave
 * alpha unchanged. After it is added back, alpha must change again. The finally block tears down
 * the activity and unpauses the choreographer, because that switch is static and would otherwise
 * carry into later tests.
 */
package com.priderix.avatar.feature.cartoonavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.cartoonavatar.ui.view.CartoonAnimView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The cartoon crossfade: it stops when the view leaves the window and starts again when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class CartoonAnimViewTest {

    @Test
    public void animationStopsWhenDetachedAndRestartsWhenAttachedAgain() {
        // The crossfade loops for ever: with paused frames each idle step draws one frame and then ends.
        ShadowChoreographer.setPaused(true);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            FrameLayout content = controller.get().findViewById(android.R.id.content);
            CartoonAnimView view = new CartoonAnimView(controller.get());
            View cartoon = view.findViewById(R.id.iv_preview_cartoon);
            content.addView(view);
            runFrames(60);
            // The alpha is remembered here so the detached phase can be compared against it
            // exactly.
            float shown = cartoon.getAlpha();
            assertNotEquals(0f, shown, 0f);

            content.removeView(view);
            runFrames(60);
            // The delta is 0, so any frame still driving the detached view would fail this check.
            assertEquals(shown, cartoon.getAlpha(), 0f);

            content.addView(view);
            // Alpha is read just after re-attaching, so the change is measured from the restart.
            float restarted = cartoon.getAlpha();
            runFrames(60);
            assertNotEquals(restarted, cartoon.getAlpha(), 0f);
        } finally {
            controller.pause().stop().destroy();
            ShadowChoreographer.setPaused(false);
        }
    }

    private static void runFrames(int count) {
        for (int i = 0; i < count; i++) {
            // Each call advances the clock by one frame delay, so the paused choreographer
            // delivers exactly one frame per call.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }
}
