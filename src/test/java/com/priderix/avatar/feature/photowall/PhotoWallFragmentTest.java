/*
 * Fills a photo wall and checks what happens to it. Four device photos are created first, and the
 * preview waits for two wall templates. The first template's make button opens the editor, where
 * all four photos are picked in SelectPhotoDialog. The test waits until the view model's message
 * carries the wall result and four slots hold bitmaps. Saving writes one file to the camera
 * folder. The test then opens a filled photo's manage sheet and recreates the activity, expecting
 * the sheet to be gone. Sending from the recreated screen asks for sign-in first, then posts the
 * typed content with one image.
 */
package com.priderix.avatar.feature.photowall;

import static com.priderix.avatar.feature.ToolStart.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallPreviewFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.storage.StoragePaths;
import server.TestBackend;

/** Photo wall (avatar://photowall/index): a wall filled with photos from the phone, saved, and sent to the plaza once signed in. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWallFragmentTest {
  /**
   * Serves the wall templates and keeps each post sent, so its content and images can be read
   * back.
   */
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final ToolStart start = new ToolStart();

  @Test
  public void filledWallIsSavedAndSentAfterSignIn() throws Exception {
    // Created before the tool opens, so the pick dialog lists exactly these four.
    for (int i = 0; i < 4; i++) TestBackend.photo("p" + i);
    PhotoWallPreviewFragment page = (PhotoWallPreviewFragment) start.open("photowall");
    // The preview is expected to list two wall templates.
    TestBackend.await(() -> page.getAdapter().getData().size() == 2);
    row(page.binding.rvPhotoWallPreview, 0).findViewById(R.id.iv_make).performClick();
    ShadowLooper.idleMainLooper();
    PhotoWallEditFragment edit = (PhotoWallEditFragment) start.shown();

    edit.binding.ivSelectPhoto.performClick();
    ShadowLooper.idleMainLooper();
    SelectPhotoDialog pick = (SelectPhotoDialog) edit.getChildFragmentManager().findFragmentByTag("SelectPhotoDialog");
    TestBackend.await(() -> pick.getPhotoAdapter().getData().size() == 4);
    // Ticks the select icon on each of the four rows; each row is looked up again after the
    // previous click.
    for (int i = 0; i < 4; i++) row(pick.binding.recyclerPhoto, i).findViewById(R.id.iv_select).performClick();
    pick.binding.btnConfirm.performClick();
    // Both the LiveData value and its data must be non-null before the wall string is read.
    TestBackend.await(() -> edit.getViewModel().getMessage().getValue() != null
        && edit.getViewModel().getMessage().getValue().getData() != null);
    String wall = edit.getViewModel().getMessage().getValue().getData();
    // Counts only the slots that ended up with a bitmap, so all four picks must have been placed.
    assertEquals(4, edit.getViewModel().getPhotoWallLiveData().getValue().getPhotoList().stream().filter(p -> p.getPhotoBitmap() != null).count());

    File camera = new File(StoragePaths.cameraDir);
    // Emptied so that the single file expected next comes from this save.
    FileUtils.deleteAllInDir(camera);
    edit.binding.ivSavePhoto.performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length == 1);
    assertEquals(1, camera.list().length);

    // A filled photo's manage sheet showing when the activity is recreated (rotation) closes, as its
    // delete and replace would do nothing.
    edit.binding.photoWallEditView.getChildAt(1).performClick(); // child 0 is the wall picture
    ShadowLooper.idleMainLooper();
    assertNotNull(edit.getChildFragmentManager().findFragmentByTag("PhotoManageDialog"));
    // After recreation the old edit reference belongs to the destroyed screen, so the screen is
    // read again from the launcher.
    start.activity.recreate();
    ShadowLooper.idleMainLooper();
    PhotoWallEditFragment recreated = (PhotoWallEditFragment) start.shown();
    assertNull(recreated.getChildFragmentManager().findFragmentByTag("PhotoManageDialog"));

    // Sent from the recreated screen (the send leaves the screen, so the sheet is tried first).
    recreated.binding.ivSendToPlaza.performClick();
    ShadowLooper.idleMainLooper();
    // No user is signed in yet, so sending opens the login dialog instead.
    assertNotNull(recreated.getChildFragmentManager().findFragmentByTag("UserLoginDialog"));
    // Signs in a visitor account, after which the same button opens the post dialog.
    TestBackend.visitor();
    recreated.binding.ivSendToPlaza.performClick();
    ShadowLooper.idleMainLooper();
    PostSendDialog post = (PostSendDialog) recreated.getChildFragmentManager().findFragmentByTag("PostSendDialog");
    post.binding.editContent.setText("我的形象墙");
    post.binding.btnSend.performClick();
    // Posting completes off the main thread, so the test waits for the server to keep it.
    TestBackend.await(() -> !backend.keptPosts().isEmpty());
    assertEquals("我的形象墙", backend.keptPosts().get(0).get("postContent").getAsString());
    // The wall is sent as a single image, not as the four photos.
    assertEquals(1, backend.keptPosts().get(0).getAsJsonArray("images").size());
    assertNotNull(wall);
  }
}
