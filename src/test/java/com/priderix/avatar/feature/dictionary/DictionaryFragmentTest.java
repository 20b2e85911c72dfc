package com.priderix.avatar.feature.dictionary;

import static com.priderix.avatar.feature.FeatureHost.db;
import static com.priderix.avatar.feature.FeatureHost.io;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.priderix.avatar.feature.FeatureHost;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestBackend;

/** The planet dictionary: planet_dict/data.zip from the stand-in into Room and the tag cloud. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryFragmentTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final FeatureHost host = new FeatureHost();

  @Test
  public void entriesComeFromTheServerIntoRoomAndTheTagCloud() throws Exception {
    DictionaryFragment page = (DictionaryFragment) host.show(R.xml.nav_graph_plant_dictionary);
    TestBackend.await(() -> !io(() -> db().planetDictDao().getAll()).isEmpty());
    assertEquals(1, page.binding.tagCloudView.getChildCount());
    assertEquals("开心", ((TextView) page.binding.tagCloudView.getChildAt(0)).getText().toString());
  }
}
