package com.priderix.avatar.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.view.dialog.WarmPromptDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's consent: agree, decline twice, and a later launch once agreed. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

  @Before
  public void clearPrefs() {
    // utilcode keeps its SharedPreferences in a static across tests.
    SPUtils.getInstance().clear();
  }

  private LaunchActivity launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static String started(LaunchActivity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void agreeingToTheWarmPromptReachesMainActivity() {
    LaunchActivity activity = launch();
    WarmPromptDialog prompt = (WarmPromptDialog) activity.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog");

    prompt.binding.positiveButton.performClick();

    assertTrue(SPUtils.getInstance().getBoolean("agree_warm_prompt", false));
    assertEquals(LaunchActivity.MAIN_ACTIVITY, started(activity));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void decliningTheNoticeFinishesWithoutAgreeing() {
    LaunchActivity activity = launch();
    WarmPromptDialog prompt = (WarmPromptDialog) activity.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog");
    prompt.binding.negativeButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    NoticeDialog notice = (NoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("NoticeDialog");

    notice.binding.btnCancel.performClick();

    assertTrue(activity.isFinishing());
    assertNull(started(activity));
    assertFalse(SPUtils.getInstance().getBoolean("agree_warm_prompt", false));
  }

  @Test
  public void agreeingInTheNoticeStoresItAndEntersTheApp() {
    LaunchActivity activity = launch();
    WarmPromptDialog prompt = (WarmPromptDialog) activity.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog");
    prompt.binding.negativeButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    NoticeDialog notice = (NoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("NoticeDialog");

    notice.binding.btnConfirm.performClick();

    assertTrue(SPUtils.getInstance().getBoolean("agree_warm_prompt", false));
    assertEquals(LaunchActivity.MAIN_ACTIVITY, started(activity));
  }

  @Test
  public void aLaunchAfterAgreeingSkipsTheConsent() {
    SPUtils.getInstance().put("agree_warm_prompt", true);

    LaunchActivity activity = launch();

    assertNull(activity.getSupportFragmentManager().findFragmentByTag("WarmPromptDialog"));
    assertEquals(LaunchActivity.MAIN_ACTIVITY, started(activity));
  }
}
