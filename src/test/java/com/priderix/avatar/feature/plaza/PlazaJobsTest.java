package com.priderix.avatar.feature.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavType;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.MineMessageFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;
import com.priderix.avatar.feature.plaza.ui.adapter.PostCommendAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClientHolder;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarPostRequest;
import app.avatar2.AvatarUserMessage;
import app.avatar2.UserInfo;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import app.plaza.listener2.ActionPlazaToPostDetails;
import server.TestBackend;

/** The plaza's jobs, from its screens (hosted as MainActivity hosts them) to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlazaJobsTest {
  @Rule public final TestBackend backend = new TestBackend();
  private PlazaFragment plaza;
  private FragmentActivity host;
  private Long me;

  /** A visitor opens the plaza, where another user has posted. */
  @Before
  public void openPlaza() throws Exception {
    SPUtils.getInstance().clear();
    AppDataBase.instance = null;
    me = TestBackend.visitor().getId();
    UserInfo qq = new UserInfo(null, null, "qq", "friend", null, null, null, null, null, null,
        null, null, null, null, null, null, null, null);
    Long friend = ApiClientHolder.getAvatarService().login(qq).blockingGet().getId();
    ApiClientHolder.getAvatarSecondService().followUser(friend, me).execute();
    ApiClientHolder.getAvatarSecondService().sendPost(new AvatarPostRequest(friend, "朋友的头像", null, null, null, null, null)).execute();
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    plaza = new PlazaFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plaza).commitNow();
    TestBackend.await(() -> feed() != null && feed().getContentAdapter().getData().size() == 1);
  }

  private PlazaLatestFragment feed() {
    for (Fragment f : plaza.getChildFragmentManager().getFragments()) {
      if (f instanceof PlazaLatestFragment) return (PlazaLatestFragment) f;
    }
    return null;
  }

  private AvatarPost post(int i) {
    return (AvatarPost) feed().getContentAdapter().getData().get(i);
  }

  private View row(int id) {
    feed().binding.recyclerLatest.measure(800, 2000);
    feed().binding.recyclerLatest.layout(0, 0, 800, 2000);
    return feed().binding.recyclerLatest.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
  }

  private AvatarPost kept(AvatarPost post) throws Exception {
    return ApiClientHolder.getAvatarSecondService().getPostById(me, post.getId()).execute().body();
  }

  @Test
  public void composedPostShowsInLatestFeed() throws Exception {
    plaza.binding.ivSendPost.performClick();
    ShadowLooper.idleMainLooper();
    PostSendDialog send = (PostSendDialog) plaza.getChildFragmentManager().findFragmentByTag("PostSendDialog");
    send.binding.editContent.setText("今天的新头像");
    send.binding.viewAddTag.performClick();
    ShadowLooper.idleMainLooper();
    AddTagDialog tags = (AddTagDialog) send.getChildFragmentManager().findFragmentByTag("AddTagDialog");
    TestBackend.await(() -> !tags.getRecommendTagAdapter().getData().isEmpty());
    tags.binding.rvRecommendTag.layout(0, 0, 800, 2000);
    tags.binding.rvRecommendTag.findViewHolderForAdapterPosition(0).itemView.performClick();
    tags.binding.btnConfirm.performClick();
    send.binding.btnSend.performClick();
    TestBackend.await(() -> feed().getContentAdapter().getData().size() == 2);
    assertEquals("今天的新头像", post(0).getPostContent());
    assertEquals(1, post(0).getTags().size());
  }

  @Test
  public void likeFromFeedCounts() throws Exception {
    row(R.id.frame_like).performClick();
    TestBackend.await(() -> "1".equals(((TextView) row(R.id.tv_like_count)).getText().toString()));
    assertEquals("1", ((TextView) row(R.id.tv_like_count)).getText().toString());
    assertEquals(Integer.valueOf(1), kept(post(0)).getNumberLike());
  }

  @Test
  public void followFromFeedIsKept() throws Exception {
    row(R.id.tv_follow).performClick();
    TestBackend.await(() -> row(R.id.tv_follow).getVisibility() == View.GONE);
    assertTrue(kept(post(0)).getFollow());
  }

  @Test
  public void commentSentShowsInDetails() throws Exception {
    row(R.id.tv_content).performClick();
    PostDetailsFragment details = new PostDetailsFragment();
    details.setArguments(new ActionPlazaToPostDetails(post(0).getUserId()).getArguments());
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
    details.binding.viewCommentEdit.binding.editCommend.setText("真好看");
    details.binding.viewCommentEdit.binding.tvSend.performClick();
    PostCommendAdapter comments = details.getCommentFragmentLazy().getValue().getCommentAdapter();
    TestBackend.await(() -> comments.getData().size() == 1);
    assertEquals("真好看", comments.getData().get(0).getCommentContent());
  }

  /** The message list as MainActivity's nav host shows it; a tap on a message opens its sender's home. */
  @Test
  public void tappedMessageIsMarkedRead() throws Exception {
    TestBackend.await(() -> messages().size() == 1);
    NavHostFragment nav = new NavHostFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav).commitNow();
    NavigatorProvider p = nav.getNavController().getNavigatorProvider();
    NavGraph graph = new NavGraph(p.getNavigator(NavGraphNavigator.class));
    graph.addDestination(destination(p, 1, MineMessageFragment.class));
    FragmentNavigator.Destination home = destination(p, 2, OthersHomePageFragment.class);
    home.addArgument("userId", new NavArgument.Builder().setType(NavType.LongType).build());
    home.addDeepLink("avatar://othersHomePage/index/{userId}");
    graph.addDestination(home);
    graph.setStartDestination(1);
    nav.getNavController().setGraph(graph);
    ShadowLooper.idleMainLooper();
    MineMessageFragment page = (MineMessageFragment) nav.getChildFragmentManager().getFragments().get(0);
    TestBackend.await(() -> page.getAdapter().getData().size() == 1);
    page.binding.recyclerMessage.layout(0, 0, 800, 2000);
    page.binding.recyclerMessage.findViewHolderForAdapterPosition(0).itemView.performClick();
    TestBackend.await(() -> messages().get(0).getIsRead()
        && nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OthersHomePageFragment);
    assertTrue(messages().get(0).getIsRead());
    assertTrue(nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OthersHomePageFragment);
  }

  private static FragmentNavigator.Destination destination(NavigatorProvider p, int id, Class<?> page) {
    FragmentNavigator.Destination d = new FragmentNavigator.Destination(p.getNavigator(FragmentNavigator.class));
    d.setId(id);
    d.setClassName(page.getName());
    return d;
  }

  private List<AvatarUserMessage> messages() {
    return CompletableFuture.supplyAsync(() -> AppDataBase.getInstance().getMessageDao().getMessagesByUser(me)).join();
  }
}
