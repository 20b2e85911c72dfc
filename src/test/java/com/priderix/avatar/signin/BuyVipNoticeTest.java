/*
 * Robolectric test of the VIP notice dialog's leave button. A helper builds the dialog with a VIP
 * flag, attaches a listener that appends each callback's name to a shared list, and shows it on a
 * started activity. The test then clicks leave and checks both the list and whether the dialog is
 * still attached.
 */
package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The notice shown when a non-VIP user leaves the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipNoticeTest {

    /**
     * The listener is assigned before show, so it is already in place when the view is created.
     * The calls list records callback names in order, so the whole sequence can be compared as one
     * string.
     */
    private BuyVipNoticeDialog show(FragmentActivity activity, boolean isVip, List<String> calls) {
        BuyVipNoticeDialog dialog = BuyVipNoticeDialog.newInstance(isVip);
        dialog.listener = new BuyVipNoticeDialog.VipNoticeListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "BuyVipNoticeDialog");
        // Runs the pending show transaction now, so requireView works as soon as this helper
        // returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void leavingTellsTheListenerAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        BuyVipNoticeDialog dialog = show(activity, false, calls);

        dialog.requireView().findViewById(R.id.tv_leave).performClick();
        // Drains queued main-thread work such as the dismissal, so isAdded reflects the click's
        // full effect.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one cancel and no confirm: [cancel, cancel] or [confirm, cancel] would fail
        // here.
        assertEquals("[cancel]", calls.toString());
        assertFalse(dialog.isAdded());
    }
}
