package com.priderix.avatar.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.time.Duration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.view.dialog.WarmPromptDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserManager;
import server.TestBackend;

/**
 * The launcher's consent: agree (MainActivity then shows its tabs and start screen and asks the
 * backend stand-in for its start-up data), decline twice, and a later launch once agreed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

  @Rule
  public final TestBackend backend = new TestBackend();

  @Before
  public void clearPrefs() {
    // utilcode keeps its SharedPreferences, and UserManager its user, in statics across tests.
    SPUtils.getInstance().clear();
    UserManager.currentUser = null;
  }

  private LaunchActivity launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The splash ad (the GDT stand-in's countdown) and the launcher's own time are over. */
  private static void afterSplash() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
  }

  private static String started(LaunchActivity activity) {
    afterSplash();
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  private static WarmPromptDialog prompt(LaunchActivity activity) {
    return (WarmPromptDialog) activity.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog");
  }

  private static NoticeDialog notice(LaunchActivity activity) {
    prompt(activity).binding.negativeButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return (NoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("NoticeDialog");
  }

  @Test
  public void agreeingToTheWarmPromptReachesMainActivity() throws Exception {
    LaunchActivity activity = launch();

    prompt(activity).binding.positiveButton.performClick();

    assertTrue(SPUtils.getInstance().getBoolean("agree_warm_prompt", false));
    afterSplash();
    assertTrue(activity.isFinishing());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    TestBackend.await(() -> SPUtils.getInstance().getBoolean("is_original"));
    assertEquals(View.VISIBLE, main.binding.bottomNavigationView.getVisibility());
    assertEquals(R.id.makeFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    // The start-up call's answer from the stand-in; no one is signed in, so the day's ad branch ran.
    assertTrue(SPUtils.getInstance().getBoolean("is_original"));
    assertEquals(1, SPUtils.getInstance().getInt("show_insert_ad_count_" + main.viewModel.getDateKey()));
  }

  @Test
  public void decliningTheNoticeFinishesWithoutAgreeing() {
    LaunchActivity activity = launch();

    notice(activity).binding.btnCancel.performClick();

    assertTrue(activity.isFinishing());
    assertNull(started(activity));
    assertFalse(SPUtils.getInstance().getBoolean("agree_warm_prompt", false));
  }

  @Test
  public void agreeingInTheNoticeStoresItAndEntersTheApp() {
    LaunchActivity activity = launch();

    notice(activity).binding.btnConfirm.performClick();

    assertTrue(SPUtils.getInstance().getBoolean("agree_warm_prompt", false));
    assertEquals(LaunchActivity.MAIN_ACTIVITY, started(activity));
  }

  /** The notice showing when the launcher is recreated (rotation): no crash; it closes and the warm prompt asks again. */
  @Test
  public void noticeClosesWhenRecreated() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    org.robolectric.android.controller.ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(notice(controller.get()) != null);

    LaunchActivity activity = controller.recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("NoticeDialog"));
    assertTrue(prompt(activity).isAdded());
  }

  @Test
  public void aLaunchAfterAgreeingSkipsTheConsent() {
    SPUtils.getInstance().put("agree_warm_prompt", true);

    LaunchActivity activity = launch();

    assertNull(prompt(activity));
    // The splash ad shows over the launcher before the app goes on.
    assertEquals(2, ((ViewGroup) activity.findViewById(R.id.rl_splash_container)).getChildCount());
    assertEquals(LaunchActivity.MAIN_ACTIVITY, started(activity));
  }
}
