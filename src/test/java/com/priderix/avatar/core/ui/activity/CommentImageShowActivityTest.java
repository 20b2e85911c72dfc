package com.priderix.avatar.core.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.core.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.TestBackend;
import app.storage.StoragePaths;

/** The comment image viewer's save button copies the shown image into the camera folder. */
@RunWith(RobolectricTestRunner.class)
public class CommentImageShowActivityTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void saveCopiesTheCommentImageIntoTheCameraFolder() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // As PostCommentClickHandler opens it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentImageShowActivity.class)
        .putExtra("commentImage", backend.server.url() + "images/comment-1.png");
    CommentImageShowActivity page = Robolectric.buildActivity(CommentImageShowActivity.class, intent).setup().get();

    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    page.findViewById(R.id.iv_save).performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length > 0);

    assertTrue(camera.list()[0].endsWith(".png"));
  }
}
