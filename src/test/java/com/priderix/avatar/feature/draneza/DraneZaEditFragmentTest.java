/*
 * Runs the raise-card editor once under Robolectric, against the server and tool launcher from the
 * two rules. Typing text is expected to fetch one SVG per character into the app's raise_card
 * folder and produce a 1080-wide bitmap. A VIP font tap must be refused, and a colour tap must
 * produce a new bitmap. The first save from the preview writes straight to the camera folder, and
 * the second goes through the reward-video hint. Each step reads state left by the one before, so
 * the steps cannot be reordered.
 */
package com.priderix.avatar.feature.draneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaPreviewFragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.GdtAdManager;
import ads.splash.RewardAdHelper;
import ads.splash.SplashAdHelper;
import app.storage.StoragePaths;
import server.TestBackend;

/**
 * Raise card (avatar://draneza/index): text drawn from one server SVG per character, a VIP font refused, a colour tap redrawing
 * the card; previewed, saved once free, then after the reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class DraneZaEditFragmentTest {
  /**
   * Serves the tool's network requests and records the analytics events that are checked once the
   * preview opens.
   */
  @Rule public final TestBackend backend = new TestBackend();
  /**
   * Opens tools by short name, reports the fragment currently shown, and holds the activity the
   * reward video is played in.
   */
  @Rule public final ToolStart start = new ToolStart();

  @Test
  public void cardIsPreviewedAndSavedOnceFreeThenAfterTheRewardVideo() throws Exception {
    // The ad SDK started as LaunchActivity.initSdks starts it once the user has agreed.
    GdtAdManager.instance.init(backend.app, SplashAdHelper.gdtAppId, RewardAdHelper.tencentRewardId, 999);
    DraneZaEditFragment page = (DraneZaEditFragment) start.open("draneza");
    File svgs = new File(PathUtils.getExternalAppFilesPath(), "raise_card");
    page.binding.etDraneZaContent.setText("举牌");
    // Two characters are typed, so two SVG files are expected; the SUCCESS state is also needed
    // because the files can exist before the card is composed.
    TestBackend.await(() -> svgs.list() != null && svgs.list().length == 2
        && page.getViewModel().getBitmapLiveData().getValue().getState() == StateData.State.SUCCESS);
    // Kept so that the later wait can detect a redraw by comparing object identity rather than
    // pixels.
    Bitmap card = page.getViewModel().getBitmapLiveData().getValue().getData();
    assertEquals(1080, card.getWidth());

    // Row 1 is a VIP font for this signed-out user, so the selection must stay on row 0.
    ToolStart.tapRow(page.binding.rvFont, 1);
    assertTrue(page.getChildFragmentManager().findFragmentByTag("BecomeVipDialog") instanceof BecomeVipDialog);
    assertEquals(0, page.getFontAdapter().selectedPosition);
    ToolStart.tapRow(page.binding.recyclerColor, 3);
    TestBackend.await(() -> page.getViewModel().getBitmapLiveData().getValue().getData() != card
        && page.getViewModel().getBitmapLiveData().getValue().getState() == StateData.State.SUCCESS);
    // Tapping row 3 of the colour list sets this background colour string on the view model.
    assertEquals("#F44336", page.getViewModel().backgroundColor);

    page.binding.tvComplete.performClick();
    // Lets the navigation posted by the click run before the shown fragment is read.
    ShadowLooper.idleMainLooper();
    DraneZaPreviewFragment preview = (DraneZaPreviewFragment) start.shown();
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_raise_card_edit"));
    File camera = new File(StoragePaths.cameraDir);
    // Emptied so the counts below include only this test's saves.
    FileUtils.deleteAllInDir(camera);
    preview.binding.ivSaveDraneZa.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(1, camera.list().length);
    assertTrue(camera.list()[0].endsWith(".png"));

    preview.binding.ivSaveDraneZa.performClick();
    ShadowLooper.idleMainLooper();
    RewardVideoHintDialog hint = (RewardVideoHintDialog) preview.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog");
    // The gated second save writes nothing until the video is watched.
    assertEquals(1, camera.list().length);
    // 看视频解锁: the card is saved as the video closes, with no further tap.
    hint.binding.btnShowRewardAd.performClick();
    // The video is played to its close, after which the count reaches 2 without another tap.
    ToolStart.watchRewardVideo(start.activity);
    assertEquals(2, camera.list().length);
  }
}
