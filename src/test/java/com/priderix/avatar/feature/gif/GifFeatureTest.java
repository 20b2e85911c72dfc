package com.priderix.avatar.feature.gif;

import static com.priderix.avatar.feature.FeatureHost.db;
import static com.priderix.avatar.feature.FeatureHost.io;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment;
import com.waynejo.androidndkgif.GifDecoder;
import com.waynejo.androidndkgif.GifEncoder;
import com.waynejo.androidndkgif.GifImageIterator;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.priderix.avatar.TextMetrics;

import com.priderix.avatar.feature.FeatureHost;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestBackend;

/** The GIF screens, hosted through nav_graph_gif. */
@RunWith(RobolectricTestRunner.class)
public class GifFeatureTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final FeatureHost host = new FeatureHost();

  @Test
  public void categoriesComeFromTheServerIntoRoomAndTheGrid() throws Exception {
    GifCategoryFragment page = (GifCategoryFragment) host.show(R.xml.nav_graph_gif);
    TestBackend.await(() -> page.getAdapter().getData().size() > 1);
    assertEquals("表情", page.getAdapter().getData().get(0).getCategoryName());
    assertEquals(2, io(() -> db().gifCategoryDao().getAllOrdered()).size());
    assertEquals(2, page.binding.recyclerCategory.getAdapter().getItemCount());
  }

  /** Text in the free font (the others are VIP's) stamped on every frame, saved to gif/, then the save screen. */
  @Test
  @Config(shadows = TextMetrics.class)
  public void textOnAGifIsSavedAsANewGifWithEveryFrame() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    String gif = RuntimeEnvironment.getApplication().getCacheDir() + "/in.gif";
    GifEncoder encoder = new GifEncoder();
    encoder.init(40, 40, gif, GifEncoder.EncodingType.ENCODING_TYPE_FAST);
    for (int i = 0; i < 2; i++) encoder.encodeFrame(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), 100);
    encoder.close();
    NavController nav = NavHostFragment.findNavController(host.show(R.xml.nav_graph_gif));
    Bundle args = new Bundle();
    args.putString("path", gif);
    nav.navigate(R.id.gifEditFragment, args);
    ShadowLooper.idleMainLooper();
    GifEditFragment page = (GifEditFragment) host.current();
    TestBackend.await(() -> page.isTextColorMenuShown);

    page.binding.etInputText.setText("你好");
    page.binding.ivCompleteInput.performClick();
    TestBackend.await(() -> page.textHolder != null);
    page.binding.tvComplete.performClick();
    TestBackend.await(() -> nav.getCurrentDestination().getId() == R.id.gifSaveFragment);

    File[] saved = new File(PathUtils.getExternalAppFilesPath(), "gif").listFiles();
    GifImageIterator frames = new GifDecoder().loadUsingIterator(saved[0].getPath());
    int count = 0;
    for (; frames.hasNext(); count++) frames.next();
    assertEquals(2, count);
  }
}
