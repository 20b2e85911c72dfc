package com.priderix.avatar.feature.gif;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment;
import com.priderix.avatar.feature.repo.dao.FeatureDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;

/** The GIF screens, hosted through nav_graph_gif in a plain activity (the app's host for it is missing). */
@RunWith(RobolectricTestRunner.class)
public class GifFeatureTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void setUp() throws Exception {
    SPUtils.getInstance().clear();
    Field f = FeatureDatabase.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
  }

  static Fragment host(int graph) {
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    NavHostFragment host = NavHostFragment.create(graph);
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
        .setPrimaryNavigationFragment(host).commitNow();
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  static FeatureDatabase db() {
    return FeatureDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
  }

  /** Room refuses the main thread. */
  static <T> T io(Callable<T> query) throws Exception {
    return Executors.newSingleThreadExecutor().submit(query).get();
  }

  @Test
  public void categoriesComeFromTheServerIntoRoomAndTheGrid() throws Exception {
    GifCategoryFragment page = (GifCategoryFragment) host(R.xml.nav_graph_gif);
    TestBackend.await(() -> page.getAdapter().getData().size() > 0);
    assertEquals("表情", page.getAdapter().getData().get(0).getCategoryName());
    assertEquals(1, io(() -> db().gifCategoryDao().getAllOrdered()).size());
    assertEquals(1, page.binding.recyclerCategory.getAdapter().getItemCount());
  }
}
