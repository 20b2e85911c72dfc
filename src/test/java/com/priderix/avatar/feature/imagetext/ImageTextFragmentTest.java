/*
 * Drives the picture-text tool from text entry to a saved image. The typed text is confirmed into
 * a list of pictures, and one picture's make-same button must pass match-1.png on to the next
 * screen. After returning, the user's own photo is picked and cropped in ImageCutDialog. The edit
 * screen must carry the same text as a sticker and apply a tapped colour. Completing the edit
 * writes an image file. Saving first shows the reward-video hint and writes nothing; once a VIP
 * user is stored, the same button writes one file.
 */
package com.priderix.avatar.feature.imagetext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextEditFragment;
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextFragment;
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextSaveFragment;
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment;

import java.io.File;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.UserInfo;
import app.session.UserManager;
import app.storage.StoragePaths;
import server.TestBackend;

/** Picture-text (avatar://imagetext/index): the text over the stand-in's pictures or the user's own cut photo, then saved behind its gate. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextFragmentTest {
  /**
   * Serves the picture list and the match image that the make-same screen receives.
   */
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final ToolStart start = new ToolStart();

  @Test
  public void ownPhotoWithTheTextIsSavedOnceUnlocked() throws Exception {
    ImageTextFragment page = (ImageTextFragment) start.open("imagetext");
    page.binding.editText.setText("你好");
    page.binding.confirmButton.performClick();
    ShadowLooper.idleMainLooper();
    ImageTextShowFragment show = (ImageTextShowFragment) start.shown();
    TestBackend.await(() -> show.getAdapter().getData().size() > 0);
    // Uses the make-same button of the first row only, so that the argument below comes from the
    // first picture.
    ToolStart.row(show.binding.recyclerViewImageText, 0).findViewById(R.id.image_make_same).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(start.shown().requireArguments().getString("avatarMatchImage").contains("match-1.png"));
    // Returns to the picture list, so the show reference held above still points at the screen
    // whose photo button is tapped next.
    start.nav().navigateUp();
    ShadowLooper.idleMainLooper();

    show.binding.ivSelectPhoto.performClick();
    // Delivers the named photo as the result of the picker the button opened.
    ToolStart.pick(start.activity.get(), TestBackend.photo("mine"));
    ImageCutDialog cut = (ImageCutDialog) show.getChildFragmentManager().findFragmentByTag("ImageCutDialog");
    // Each poll draws the photo view into a throwaway 1x1 canvas, which gives it the draw pass
    // that isReady waits on, alongside the decoded bitmap.
    TestBackend.await(() -> {
      cut.binding.ivPhoto.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
      return cut.bitmap != null && cut.binding.ivPhoto.isReady();
    });
    cut.binding.tvConfirm.performClick();
    ShadowLooper.idleMainLooper();

    ImageTextEditFragment edit = (ImageTextEditFragment) start.shown();
    // The text typed on the first screen must reach the sticker unchanged.
    assertEquals("你好", edit.getTextSticker().text);
    ToolStart.tapRow(edit.binding.recyclerColor, 2);
    // The adapter holds colour strings, so the sticker's paint colour is compared with the parsed
    // value of item 2.
    assertEquals(Color.parseColor(edit.getColorAdapter().getItem(2)), edit.getTextSticker().textPaint.getColor());
    edit.binding.tvComplete.performClick();
    ShadowLooper.idleMainLooper();
    ImageTextSaveFragment save = (ImageTextSaveFragment) start.shown();
    // The image is already written here, before any save is attempted.
    assertTrue(new File(save.getImagePath()).length() > 0);

    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    save.binding.saveButton.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(save.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    // The camera folder may be absent, and then list() returns null, so null counts as zero files.
    assertEquals(0, camera.list() == null ? 0 : camera.list().length);
    // A membership that started one day (86,400,000 ms) ago and ends one day from now, so the
    // current time falls inside it.
    UserInfo vip = new UserInfo(1L, null, "qq", null, null, "会员", null, null, null, null, null,
        null, null, null, null, null, null, null);
    vip.setVipStartTime(new Date(System.currentTimeMillis() - 86_400_000L));
    vip.setVipEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
    UserManager.saveLoginUser(vip);
    save.binding.saveButton.performClick();
    // Checked straight after the click with no looper idle, so the VIP save is expected to write
    // without a posted step.
    assertEquals(1, camera.list().length);
  }
}
