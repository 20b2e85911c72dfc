package com.priderix.avatar.feature.draneza;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.feature.FeatureHost;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import server.TestBackend;

/** Raise card: the typed text, one server SVG per character (cached in raise_card), drawn on the cards. */
@RunWith(RobolectricTestRunner.class)
public class DraneZaEditFragmentTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final FeatureHost host = new FeatureHost();

  @Before
  public void setUp() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
  }

  @Test
  public void textIsDrawnFromOneServerSvgPerCharacter() throws Exception {
    DraneZaEditFragment page = (DraneZaEditFragment) host.show(R.xml.nav_graph_raise_card);
    File svgs = new File(PathUtils.getExternalAppFilesPath(), "raise_card");
    page.binding.etDraneZaContent.setText("举牌");
    TestBackend.await(() -> svgs.list() != null && svgs.list().length == 2
        && page.getViewModel().getBitmapLiveData().getValue().getState() == StateData.State.SUCCESS);

    assertEquals(2, svgs.list().length);
    assertEquals(1080, page.getViewModel().getBitmapLiveData().getValue().getData().getWidth());
  }
}
