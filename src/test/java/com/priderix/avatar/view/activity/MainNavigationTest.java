package com.priderix.avatar.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.plaza.listener2.ActionPlazaToPostDetails;
import server.TestBackend;

/** MainActivity's graph holds the plaza's screens: its actions and links reach them. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void clearPrefs() {
    SPUtils.getInstance().clear();
  }

  @Test
  public void plazaActionsAndLinksReachTheirScreens() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    main.binding.bottomNavigationView.setSelectedItemId(R.id.main_fragment_navigation_plaza);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.plazaFragment, nav.getCurrentDestination().getId());

    nav.navigate(new ActionPlazaToPostDetails(7L));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment() instanceof PostDetailsFragment);
    assertEquals(7L, nav.getCurrentBackStackEntry().getArguments().getLong("userId"));

    NavGraph graph = nav.getGraph();
    int[][] actions = {
        {R.id.plazaFragment, R.id.action_plazaFragment_to_postDetailsFragment, R.id.action_plazaFragment_to_othersHomePageFragment,
            R.id.action_plazaFragment_to_avatarImageListFragment, R.id.action_plazaFragment_to_TagPostFragment,
            R.id.action_plazaFragment_to_mineMessageFragment},
        {R.id.postDetailsFragment, R.id.action_postDetailsFragment_to_avatarImageListFragment,
            R.id.action_postDetailsFragment_to_othersHomePageFragment, R.id.action_postDetailsFragment_to_reportFragment,
            R.id.action_postDetailsFragment_to_tagPostFragment},
        {R.id.othersHomePageFragment, R.id.action_othersHomePageFragment_to_avatarImageListFragment,
            R.id.action_othersHomePageFragment_to_reportFragment, R.id.action_othersHomePageFragment_to_tagPostFragment},
        {R.id.avatarImageListFragment, R.id.action_avatarImageListFragment_to_othersHomePageFragment,
            R.id.action_avatarImageListFragment_to_postDetailsFragment},
        {R.id.tagPostFragment, R.id.action_tagPostFragment_to_avatarImageListFragment, R.id.action_tagPostFragment_to_othersHomePageFragment,
            R.id.action_tagPostFragment_to_postDetailsFragment, R.id.action_tagPostFragment_to_tagPostFragment},
        {R.id.settingFragment, R.id.action_settingFragment_to_userFeedback}};
    NavGraph plaza = (NavGraph) graph.findNode(R.id.main_fragment_navigation_plaza);
    for (int[] row : actions) {
      NavDestination from = (row[0] == R.id.plazaFragment ? plaza : graph).findNode(row[0]);
      for (int i = 1; i < row.length; i++) {
        assertNotNull(graph.findNode(from.getAction(row[i]).getDestinationId()));
      }
    }
    for (String link : new String[] {"postDetails/index/7", "othersHomePage/index/7",
        "mineMessageFragment/index/", "avatarImageListFragment/index/2", "tagPost/index/7"}) {
      assertTrue(link, graph.hasDeepLink(Uri.parse("avatar://" + link)));
    }
  }
}
