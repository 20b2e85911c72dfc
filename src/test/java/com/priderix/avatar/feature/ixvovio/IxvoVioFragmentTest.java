package com.priderix.avatar.feature.ixvovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.priderix.avatar.feature.FeatureHost;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixvovio.IxvoVioResult;
import server.TestBackend;

/** CP avatar: two names matched to a random pair of cp/data.zip, with a nickname and a text. */
@RunWith(RobolectricTestRunner.class)
public class IxvoVioFragmentTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final FeatureHost host = new FeatureHost();

  @Test
  public void twoNamesGetAPairFromTheServer() throws Exception {
    IxvoVioFragment page = (IxvoVioFragment) host.show(R.xml.nav_graph_cp_avatar);
    page.binding.etLeftName.setText("小明");
    page.binding.etRightName.setText("小红");
    page.binding.ivStartMatching.performClick();
    TestBackend.await(() -> page.getViewModel().getResultLiveData().getValue().getState() != StateData.State.LOADING);

    IxvoVioResult result = page.getViewModel().getResultLiveData().getValue().getData();
    assertEquals(Long.valueOf(11), result.getItem().getImageLeft().getId());
    assertEquals(Long.valueOf(12), result.getItem().getImageRight().getId());
    assertEquals("小明", result.getLeftName());
    assertNotNull(page.getParentFragmentManager().findFragmentByTag("matching"));
  }
}
