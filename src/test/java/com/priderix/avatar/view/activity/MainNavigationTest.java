/*
 * Checks MainActivity's navigation graph under Robolectric: the plaza tab's screens and the
 * actions between them, the deep links of plaza and tool screens, outside VIEW intents resolving
 * to MainActivity, the tools tab's entries, and the bottom bar after a link has opened the plaza.
 * Each test clears the SPUtils preferences, builds a fresh MainActivity and takes its
 * NavController from nav_host_fragment. The main looper is idled after each navigation so that
 * getCurrentDestination reflects it, and waits on the server go through TestBackend.await. The id
 * helper turns resource names into ids, so actions can be looked up by their name pattern.
 */
package com.priderix.avatar.view.activity;

import static com.priderix.avatar.feature.ToolStart.find;
import static com.priderix.avatar.feature.ToolStart.shown;
import static com.priderix.avatar.feature.ToolStart.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.TextMetrics;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.feature.base.livedata.StateLiveData;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;
import com.priderix.avatar.view.fragment.AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;
import com.priderix.avatar.view.fragment.SmallToolFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.avatar.callbacks.PostSendListener;
import app.color.DataLoader;
import app.plaza.listener2.ActionPlazaToPostDetails;
import server.TestBackend;

/** MainActivity's graph holds the plaza's screens and the tools: its actions, links and tabs reach them. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
  /**
   * Gives the server whose events() are searched, and the app whose package manager resolves
   * outside intents.
   */
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void plazaActionsAndLinksReachTheirScreens() throws Exception {
    SPUtils.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    // Selecting the tab only queues the navigation; the idle below applies it before the
    // destination is read.
    main.binding.bottomNavigationView.setSelectedItemId(R.id.main_fragment_navigation_plaza);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.plazaFragment, nav.getCurrentDestination().getId());
    // No one has posted yet: the latest feed shows its empty hint, not the loading row.
    EmptyDataView empty = ((PlazaLatestFragment) shown(main).getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PlazaLatestFragment).findFirst().get()).getEmptyDataView();
    // The wait ends once the feed's answer has set tvLoading visible; linearLoading must then be
    // hidden.
    TestBackend.await(() -> empty.tvLoading.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, empty.linearLoading.getVisibility());

    // Navigating with post id 7 must show PostDetailsFragment.
    nav.navigate(new ActionPlazaToPostDetails(7L));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(main) instanceof PostDetailsFragment);

    NavGraph graph = nav.getGraph();
    // The plaza screens sit in a nested graph, and the root's findNode does not search the
    // children of nested graphs, so their sources are looked up in plaza.
    NavGraph plaza = (NavGraph) graph.findNode(R.id.main_fragment_navigation_plaza);
    // Each source screen, then the screens its actions (action_<source>_to_<target>) name.
    for (String row : new String[] {"plazaFragment postDetailsFragment othersHomePageFragment avatarImageListFragment"
        + " TagPostFragment mineMessageFragment", "postDetailsFragment avatarImageListFragment othersHomePageFragment"
        + " reportFragment tagPostFragment", "othersHomePageFragment avatarImageListFragment reportFragment tagPostFragment",
        "avatarImageListFragment othersHomePageFragment postDetailsFragment", "tagPostFragment avatarImageListFragment"
        + " othersHomePageFragment postDetailsFragment tagPostFragment", "settingFragment userFeedback"}) {
      // The first word names the source and the rest name targets; for example "settingFragment
      // userFeedback" checks action_settingFragment_to_userFeedback.
      String[] to = row.split(" ");
      NavDestination from = (to[0].startsWith("plaza") ? plaza : graph).findNode(id(main, to[0]));
      for (int i = 1; i < to.length; i++) {
        // A missing action makes getAction return null, so the chained call throws and fails the
        // test; otherwise the root graph must find its destination.
        assertNotNull(graph.findNode(from.getAction(id(main, "action_" + to[0] + "_to_" + to[i])).getDestinationId()));
      }
    }
    for (String link : new String[] {"postDetails/index/7", "othersHomePage/index/7",
        "mineMessageFragment/index/", "avatarImageListFragment/index/2", "tagPost/index/7"}) {
      // The link is passed as the message, so a failure names the missing link.
      assertTrue(link, graph.hasDeepLink(Uri.parse("avatar://" + link)));
    }
  }

  @Test
  public void toolLinksReachTheirScreens() {
    SPUtils.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    PackageManager pm = main.getPackageManager();
    for (String link : new String[] {"belsavex/index", "avataredit/index", "avataredit/index/a.png",
        "nickname/index", "draneza/index", "writingcategory/index", "avatarset/index", "timerlist/index",
        "qrcode/index", "symbol/index", "transparencynickname/index", "fontconverter/index",
        "friendscirclesignature/index", "desktopicon/index", "smallears/index", "watermark/index",
        "wechatguide/index", "textninegrid/index", "spaceliketext/index", "gif/index", "plantdictionary/index",
        "imagetext/index", "cpavatar/index", "photowall/index", "gridcut/index", "categoroyDetail/index/5&Cats"}) {
      Uri uri = Uri.parse("avatar://" + link);
      assertTrue(link, nav.getGraph().hasDeepLink(uri));
      // From outside the app too: MainActivity's filter takes every link of its graph.
      assertEquals(link, MainActivity.class.getName(),
          pm.resolveActivity(new Intent(Intent.ACTION_VIEW, uri), 0).activityInfo.name);
    }
    // The link's last segment carries both the category id and categoryName, split at the
    // ampersand; here categoryName must come out as Cats.
    nav.navigate(Uri.parse("avatar://categoroyDetail/index/5&Cats"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.categoryDetailFragment, nav.getCurrentDestination().getId());
    assertEquals("Cats", nav.getCurrentBackStackEntry().getArguments().getString("categoryName"));
  }

  /** The timer widget's tap: the system resolves the link to MainActivity, which opens the timer list. */
  @Test
  @Config(shadows = TextMetrics.class)
  public void linkFromOutsideOpensItsScreen() {
    SPUtils.getInstance().clear();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("avatar://timerlist/index"));
    ActivityInfo info = backend.app.getPackageManager().resolveActivity(intent, 0).activityInfo;
    // The resolved component is set on the intent, as the system does when it delivers the tap.
    intent.setComponent(new ComponentName(info.packageName, info.name));

    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(R.id.timerListFragment, Navigation.findNavController(main, R.id.nav_host_fragment)
        .getCurrentDestination().getId());
  }

  /** The 工具 tab lists the stand-in's tools by itself; an entry, its tap reported to the stand-in, opens its activity or its feature graph. */
  @Test
  public void toolsTabListsAndOpensTools() throws Exception {
    SPUtils.getInstance().clear();
    // The database handle and DataLoader.loadState are static, so both are reset for the tool list
    // to load again.
    AppDataBase.instance = null;
    DataLoader.loadState = new StateLiveData<>();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    main.binding.bottomNavigationView.findViewById(R.id.smallToolFragment).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    SmallToolFragment tools = (SmallToolFragment) shown(main);
    // Waits until an entry with this label is bound in the list, which means the tool list has
    // loaded.
    TestBackend.await(() -> find(tools.binding.recyclerView, "计时器") != null);

    tapText(tools.binding.recyclerView, "特殊符号");
    // The symbol entry starts an activity; the shadow records the start without running it.
    assertEquals(SymbolTextActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_click_small_tool"));
    assertTrue(backend.server.events().toString().contains("avatar_click_small_tool"));
    tapText(tools.binding.recyclerView, "情侣头像");
    shadowOf(Looper.getMainLooper()).idle();
    // The couple avatar entry opens a feature graph instead, landing on ixvoVioFragment inside
    // nav_graph_cp_avatar.
    assertEquals(R.id.ixvoVioFragment, nav.getCurrentDestination().getId());
    assertEquals(R.id.nav_graph_cp_avatar, nav.getCurrentDestination().getParent().getId());
  }

  /** The DIY preview's post opens the plaza by its link, above the make tab: the bottom bar still switches. */
  @Test
  public void bottomBarSwitchesAfterThePostsLink() {
    SPUtils.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
    // The preview is reached directly, with arguments built by the generated Directions class: a
    // file Uri and placeholder strings.
    nav.navigate(R.id.avatarPreviewFragment, new AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment(
        Uri.parse("file:///made.jpg"), "null", "null", "", null).getArguments());
    shadowOf(Looper.getMainLooper()).idle();
    // onConfirm is called as the post dialog's confirm would call it, opening the plaza by its
    // link.
    new PostSendListener((AvatarPreviewFragment) shown(main)).onConfirm();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.plazaFragment, nav.getCurrentDestination().getId());

    // Tools and then make must each become the current destination after the plaza link.
    for (int tab : new int[] {R.id.smallToolFragment, R.id.makeFragment}) {
      main.binding.bottomNavigationView.findViewById(tab).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(tab, nav.getCurrentDestination().getId());
    }
  }

  private static int id(MainActivity main, String name) {
    // getIdentifier returns 0 for an unknown name, and that makes the lookups above fail.
    return main.getResources().getIdentifier(name, "id", main.getPackageName());
  }
}
