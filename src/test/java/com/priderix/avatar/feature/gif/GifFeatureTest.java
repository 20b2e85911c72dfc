package com.priderix.avatar.feature.gif;

import static com.priderix.avatar.feature.FeatureHost.db;
import static com.priderix.avatar.feature.FeatureHost.io;
import static org.junit.Assert.assertEquals;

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
    TestBackend.await(() -> page.getAdapter().getData().size() > 0);
    assertEquals("表情", page.getAdapter().getData().get(0).getCategoryName());
    assertEquals(1, io(() -> db().gifCategoryDao().getAllOrdered()).size());
    assertEquals(1, page.binding.recyclerCategory.getAdapter().getItemCount());
  }
}
