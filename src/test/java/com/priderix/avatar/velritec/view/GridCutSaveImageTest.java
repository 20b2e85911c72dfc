/*
 * Robolectric tests of the grid cut tool: one runs the editor from a picked picture through to
 * saving, the other checks template and shape highlighting. The save test writes a red PNG and
 * opens the tool from MainActivity. It answers the gallery request and then the photo tile's
 * request with that picture, and redraws the screen until the scale image view is ready. It then
 * checks the default template and that the drawn line width follows the seek bar. Done leads to
 * the save screen. The first save writes nine PNG files with one toast; the second shows the
 * reward video dialog and writes nothing.
 */
package com.priderix.avatar.velritec.view;

import static com.priderix.avatar.feature.ToolStart.pick;
import static com.priderix.avatar.feature.ToolStart.shown;
import static com.priderix.avatar.feature.ToolStart.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.velritec.R;
import com.priderix.avatar.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.storage.StoragePaths;
import cache.GridCutCache;
import server.TestBackend;

/**
 * 宫格切图 from the tools: a gallery picture, which the photo tile picks again, under the first template (3 x 3),
 * chosen as the editor opens (the first shape, none, as its tab opens); the lines drawn as wide as the seek bar
 * says, and a heart shape; Done cuts it and the save screen writes the nine pieces as PNGs into the camera
 * folder the first time, then asks for VIP or a video, and offers them to share.
 */
@RunWith(RobolectricTestRunner.class)
public class GridCutSaveImageTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void piecesAreSavedAsPngs() throws Exception {
    // Clearing preferences makes the first save free; the later second save asks for VIP or a
    // video instead.
    SPUtils.getInstance().clear();
    // Mounted external storage and granted storage permissions set up both the gallery read and
    // the camera folder writes.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The picture lives in the external cache dir, so it can be handed back as a file Uri.
    File picture = new File(backend.app.getExternalCacheDir(), "picture.png");
    Bitmap red = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(picture)) {
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    tool(main, "avatar://gridcut/index");
    VelriTecEditFragment edit = (VelriTecEditFragment) shown(main);
    // The editor opens the gallery; the picture comes back.
    Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
    shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    View screen = edit.requireView();
    // The photo tile opens it again.
    screen.findViewById(R.id.layout_photo).performClick();
    // ToolStart.pick supplies the same picture to the request the photo tile started.
    pick(main, Uri.fromFile(picture));
    SubsamplingScaleImageView photo = screen.findViewById(R.id.iv_background_photo);
    // Decoding runs off the main thread. Each pass sleeps, runs queued main tasks and draws the
    // screen, for at most 200 x 20 ms = 4 s, and stops early once isReady is true.
    for (int i = 0; i < 200 && !photo.isReady(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      // A frame, as a phone draws one after each layout: the photo view decodes once it is drawn.
      screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    // On opening, the editor selects the first template of the cached list.
    assertEquals(GridCutCache.INSTANCE.getTemplateData().get(0), edit.getViewModel().getTemplate().getValue());
    SeekBar lineWidth = screen.findViewById(R.id.seek_bar_line_width);
    // The stroke width is the seek bar progress, unscaled: at progress 8 the drawn width is 8.
    assertEquals(lineWidth.getProgress(), drawnLineWidth(screen), 0f);
    lineWidth.setProgress(8);
    assertEquals(8f, drawnLineWidth(screen), 0f);
    edit.binding.layoutShape.performClick();
    ShadowLooper.idleMainLooper();
    // Opening the shape tab leaves the image path empty, which is the first shape, none.
    assertEquals("", edit.getViewModel().getImagePath().getValue());
    ((RecyclerView) screen.findViewById(R.id.recycler_shape)).getChildAt(2).performClick();

    edit.binding.btnDone.performClick();
    TestBackend.await(() -> shown(main) instanceof VelriTecSaveFragment);
    // The camera folder is emptied after the save screen appears and before saving, so the file
    // count reflects only this save.
    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    // The toast count is taken before the tap, so exactly one new toast can be required for all
    // nine pieces.
    int toasts = ShadowToast.shownToastCount();
    shown(main).requireView().findViewById(R.id.iv_preview_save).performClick();
    ShadowLooper.idleMainLooper();

    // Nine files, one per cell of the 3 x 3 template.
    assertEquals(9, camera.list().length);
    assertEquals("one 保存成功 for the nine pieces", toasts + 1, ShadowToast.shownToastCount());
    assertTrue(camera.list()[0].endsWith(".png"));
    // A second save after the free one opens the reward video dialog and adds no files, so the
    // count stays 9.
    shown(main).requireView().findViewById(R.id.iv_preview_save).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(shown(main).getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    assertEquals(9, camera.list().length);
    ShareSelectView share = shown(main).requireView().findViewById(R.id.view_share_select);
    assertEquals(ShareSelectView.ShareType.GRID_CUT, share.shareType);
  }

  /**
   * Selection shows as a background drawable: the tapped item has one, the item at position 0 has
   * none.
   */
  @Test
  public void tappedTemplateIsHighlighted() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    tool(controller.get(), "avatar://gridcut/index");
    VelriTecEditFragment edit = (VelriTecEditFragment) shown(controller.get());
    ShadowLooper.idleMainLooper();
    RecyclerView templates = edit.requireView().findViewById(R.id.recycler_template);
    templates.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(templates.findViewHolderForAdapterPosition(1).itemView.getBackground());
    assertNull(templates.findViewHolderForAdapterPosition(0).itemView.getBackground());
    // The menu is made anew when its tab comes back, and still shows the chosen template.
    edit.binding.layoutShape.performClick();
    // Switching to shapes and back rebuilds the template list, so the recycler is looked up again
    // before item 1 is checked.
    edit.binding.layoutTemplate.performClick();
    ShadowLooper.idleMainLooper();
    templates = edit.requireView().findViewById(R.id.recycler_template);
    assertNotNull(templates.findViewHolderForAdapterPosition(1).itemView.getBackground());
    // A tapped shape is highlighted alike.
    edit.binding.layoutShape.performClick();
    ShadowLooper.idleMainLooper();
    RecyclerView shapes = edit.requireView().findViewById(R.id.recycler_shape);
    shapes.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    // For shapes, the highlight sits on the inner container_shape view, not on the item's root
    // view.
    assertNotNull(shapes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container_shape).getBackground());
    assertNull(shapes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container_shape).getBackground());
    controller.pause().stop().destroy();
  }

  /**
   * Draws only the grid line view onto a 10 x 10 canvas and reads the stroke width of the first
   * line that the legacy canvas shadow recorded. This relies on Robolectric's legacy graphics
   * mode, where canvas calls are recorded rather than rendered.
   */
  private static float drawnLineWidth(View screen) {
    Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
    screen.findViewById(R.id.iv_grid_line).draw(canvas);
    return ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnLine(0).paint.getStrokeWidth();
  }
}
