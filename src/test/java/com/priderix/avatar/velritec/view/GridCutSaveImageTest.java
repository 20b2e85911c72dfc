package com.priderix.avatar.velritec.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;


import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.velritec.R;
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.storage.StoragePaths;
import com.priderix.avatar.feature.FeatureHost;
import server.TestBackend;

/**
 * The grid-cut screens: the editor's Done (its photo crop and preview handed to the view model) cuts the
 * picture and opens the save screen, whose save button writes the pieces as PNGs into the camera folder.
 */
@RunWith(RobolectricTestRunner.class)
public class GridCutSaveImageTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final FeatureHost host = new FeatureHost();

  @Test
  public void piecesAreSavedAsPngs() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    VelriTecEditViewModel viewModel = ((VelriTecEditFragment) host.show(R.xml.nav_graph_grid_cut)).getViewModel();
    viewModel.setIndex(0);
    Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.RED);

    viewModel.saveImage(picture, Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
    TestBackend.await(() -> host.current() instanceof VelriTecSaveFragment);
    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    host.current().requireView().findViewById(R.id.iv_preview_save).performClick();

    assertTrue(camera.list().length > 0 && camera.list()[0].endsWith(".png"));
  }
}
