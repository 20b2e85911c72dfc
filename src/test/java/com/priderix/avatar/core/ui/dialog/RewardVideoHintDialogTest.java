/*
 * Shows the reward hint dialog in a plain activity with a listener that records "reward" or "vip"
 * into a shared list, taps one control, and compares the recorded calls in order. One test shows
 * two dialogs in turn and checks that the first has left the fragment manager before the second is
 * shown. The other taps the close icon and expects no call at all.
 */
package com.priderix.avatar.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reward-hint dialog's two buttons lead one to the reward ad, the other to the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoHintDialogTest {

  /**
   * JUnit builds a fresh instance for each test, so each test starts with an empty list.
   */
  private final List<String> calls = new ArrayList<>();

  private RewardVideoHintDialog show(FragmentActivity activity) {
    RewardVideoHintDialog dialog = new RewardVideoHintDialog();
    dialog.show(activity.getSupportFragmentManager(), "RewardVideoHintDialog");
    dialog.listener = new RewardVideoHintDialog.RewardListener() {
      @Override
      public void onShowRewardAd() {
        calls.add("reward");
      }

      @Override
      public void onOpenVip() {
        calls.add("vip");
      }
    };
    // Idling runs the pending show transaction, so the dialog's binding can be used once this
    // returns.
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  @Test
  public void rewardButtonAndVipButtonReachTheirPathsAndClose() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    RewardVideoHintDialog first = show(activity);
    first.binding.btnShowRewardAd.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The null lookup proves the reward button dismissed its dialog, so the second show can reuse
    // the same tag.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("RewardVideoHintDialog"));

    RewardVideoHintDialog second = show(activity);
    second.binding.btnOpenVip.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("reward", "vip"), calls);
  }

  @Test
  public void closeIconReachesNeitherPath() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    show(activity).binding.ivClose.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Closing must dismiss the dialog without calling either listener method.
    assertEquals(List.of(), calls);
  }
}
