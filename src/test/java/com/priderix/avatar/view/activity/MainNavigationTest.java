package com.priderix.avatar.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;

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

  @Test
  public void plazaActionsAndLinksReachTheirScreens() throws Exception {
    SPUtils.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    main.binding.bottomNavigationView.setSelectedItemId(R.id.main_fragment_navigation_plaza);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.plazaFragment, nav.getCurrentDestination().getId());
    // No one has posted yet: the latest feed shows its empty hint, not the loading row.
    Fragment plazaPage = main.getSupportFragmentManager().getPrimaryNavigationFragment()
        .getChildFragmentManager().getPrimaryNavigationFragment();
    EmptyDataView empty = ((PlazaLatestFragment) plazaPage.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PlazaLatestFragment).findFirst().get()).getEmptyDataView();
    TestBackend.await(() -> empty.tvLoading.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, empty.linearLoading.getVisibility());

    nav.navigate(new ActionPlazaToPostDetails(7L));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment()
        .getChildFragmentManager().getPrimaryNavigationFragment() instanceof PostDetailsFragment);

    NavGraph graph = nav.getGraph();
    NavGraph plaza = (NavGraph) graph.findNode(R.id.main_fragment_navigation_plaza);
    // Each source screen, then the screens its actions (action_<source>_to_<target>) name.
    for (String row : new String[] {"plazaFragment postDetailsFragment othersHomePageFragment avatarImageListFragment"
        + " TagPostFragment mineMessageFragment", "postDetailsFragment avatarImageListFragment othersHomePageFragment"
        + " reportFragment tagPostFragment", "othersHomePageFragment avatarImageListFragment reportFragment tagPostFragment",
        "avatarImageListFragment othersHomePageFragment postDetailsFragment", "tagPostFragment avatarImageListFragment"
        + " othersHomePageFragment postDetailsFragment tagPostFragment", "settingFragment userFeedback"}) {
      String[] to = row.split(" ");
      NavDestination from = (to[0].startsWith("plaza") ? plaza : graph).findNode(id(main, to[0]));
      for (int i = 1; i < to.length; i++) {
        assertNotNull(graph.findNode(from.getAction(id(main, "action_" + to[0] + "_to_" + to[i])).getDestinationId()));
      }
    }
    for (String link : new String[] {"postDetails/index/7", "othersHomePage/index/7",
        "mineMessageFragment/index/", "avatarImageListFragment/index/2", "tagPost/index/7"}) {
      assertTrue(link, graph.hasDeepLink(Uri.parse("avatar://" + link)));
    }
  }

  @Test
  public void toolLinksReachTheirScreens() {
    SPUtils.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    for (String link : new String[] {"belsavex/index", "avataredit/index", "avataredit/index/a.png",
        "nickname/index", "draneza/index", "writingcategory/index", "avatarset/index", "timerlist/index"}) {
      assertTrue(link, nav.getGraph().hasDeepLink(Uri.parse("avatar://" + link)));
    }
    nav.navigate(Uri.parse("avatar://categoroyDetail/index/5&Cats"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.categoryDetailFragment, nav.getCurrentDestination().getId());
    assertEquals("Cats", nav.getCurrentBackStackEntry().getArguments().getString("categoryName"));
  }

  private static int id(MainActivity main, String name) {
    return main.getResources().getIdentifier(name, "id", main.getPackageName());
  }
}
