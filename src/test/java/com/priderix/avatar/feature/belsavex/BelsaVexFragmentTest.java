/*
 * Opens the photo set tool through ToolStart against the test server. The first test checks sets
 * and categories, filtering, the first download into the camera folder, the reward hint on the
 * second download, and the copy buttons. The second test serves a copy of the data without the
 * category file and waits for the error state. It then restarts the server with full data, leaves
 * and reopens the tool, and expects the categories to load. serve restarts the server on its own
 * port with a data folder chosen through a system property.
 */
package com.priderix.avatar.feature.belsavex;

import static com.priderix.avatar.feature.ToolStart.clip;
import static com.priderix.avatar.feature.ToolStart.db;
import static com.priderix.avatar.feature.ToolStart.row;
import static com.priderix.avatar.feature.ToolStart.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestBackend.io;

import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.storage.StoragePaths;
import server.AvatarServer;
import server.TestBackend;

/** Photo sets (avatar://belsavex/index): sets by category from the stand-in, the first download free, then the reward hint; texts copied. */
@RunWith(RobolectricTestRunner.class)
public class BelsaVexFragmentTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final ToolStart start = new ToolStart();

  @Test
  public void categoriesFilterSetsAndTheSecondDownloadAsksForTheReward() throws Exception {
    BelsaVexFragment page = (BelsaVexFragment) start.open("belsavex");
    // The server data gives three sets and two categories, and the sets are also stored in Room.
    TestBackend.await(() -> page.getPhotoSetAdapter().getData().size() == 3 && page.getCategoryAdapter().getData().size() == 2);
    assertEquals(3, io(() -> db().photoSetDao().getPage(0, 10)).size());

    // Category row 1 narrows the list to one set and row 0 to two, so the row indices follow the
    // server data's order.
    tapRow(page.binding.rvCategory, 1);
    TestBackend.await(() -> page.getPhotoSetAdapter().getData().size() == 1);
    assertEquals("好朋友", page.getPhotoSetAdapter().getData().get(0).getAvatarMatchImage().getSetTitle());
    tapRow(page.binding.rvCategory, 0);
    TestBackend.await(() -> page.getPhotoSetAdapter().getData().size() == 2);

    // Emptying the camera folder makes the file count reflect only this download, which writes two
    // files.
    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    row(page.binding.rvPhotoSet, 0).findViewById(R.id.tv_download).performClick();
    // list() returns null while the folder does not exist, so that is checked first.
    TestBackend.await(() -> camera.list() != null && camera.list().length == 2);
    assertEquals(2, camera.list().length);
    // The second download is held back: the reward hint appears and the file count stays at 2.
    row(page.binding.rvPhotoSet, 1).findViewById(R.id.tv_download).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(page.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    assertEquals(2, camera.list().length);

    row(page.binding.rvPhotoSet, 1).findViewById(R.id.tv_copy_signature).performClick();
    assertEquals("一起走", clip(page.requireActivity()));
    row(page.binding.rvPhotoSet, 1).findViewById(R.id.tv_copy_nickname).performClick();
    assertEquals("两个人", clip(page.requireActivity()));
  }

  @Test
  public void categoriesThatFailedOnTheFirstOpenLoadOnTheNext() throws Exception {
    // A stand-in without the categories: the sets load, the category fetch fails.
    File data = new File("target/belsavex-data");
    // Deleting first keeps files from an earlier run out of the copy.
    FileUtils.delete(data);
    FileUtils.copy(new File("stubs/server/data"), data);
    FileUtils.delete(new File(data, "app2024/avatar/setImage/category.json"));
    serve(data.getPath());
    BelsaVexFragment page = (BelsaVexFragment) start.open("belsavex");
    TestBackend.await(() -> page.getViewModel().getBelsaVexLiveData().getValue().state == StateData.State.ERROR);

    // Full data is restored before reopening, so only the second open can fetch categories.
    serve("stubs/server/data");
    page.binding.ivBack.performClick();
    // Going back and opening the tool again creates a new fragment, read through start.shown().
    ToolStart.tool(start.activity.get(), "avatar://belsavex/index");
    BelsaVexFragment again = (BelsaVexFragment) start.shown();
    TestBackend.await(() -> again.getCategoryAdapter().getData().size() == 2);
    assertEquals(2, again.getCategoryAdapter().getData().size());
  }

  /** The stand-in restarted on its port, serving this data folder. */
  private void serve(String data) throws Exception {
    // Reusing the old port keeps the address the app sends requests to unchanged.
    int port = backend.server.port();
    backend.server.stop();
    System.setProperty("avatar.server.data", data);
    backend.server = AvatarServer.start(port);
    // Clearing the property right away limits it to this one start.
    System.clearProperty("avatar.server.data");
  }
}
