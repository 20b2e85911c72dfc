/*
 * Drives MainActivity's 我的 tab through MineHost, with a signed-in visitor set up before each test.
 * Data is seeded by calling the social API directly. The UI is then driven by taps, and the
 * results are checked both on screen and in what TestBackend keeps. List rows come from measuring
 * and laying out the RecyclerView by hand. Asynchronous answers are waited on with
 * TestBackend.await. Tapping the same list again is spaced by sleeps past its 800 ms tap gap.
 * Separate tests cover two taps landing before the first answer, checking that each answer updates
 * the post or user it was meant for.
 */
package com.priderix.avatar.mine;

import static com.priderix.avatar.feature.ToolStart.pick;
import static com.priderix.avatar.mine.MineHost.firstRow;
import static com.priderix.avatar.mine.MineHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment;
import com.priderix.avatar.view.dialog.DeleteAccountDialog;
import com.priderix.avatar.view.dialog.DeleteHintDialog;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;
import com.priderix.avatar.view.dialog.ExitLoginDialog;
import com.priderix.avatar.view.dialog.UpdateBackgroundDialog;
import com.priderix.avatar.view.fragment.SettingFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;
import com.priderix.avatar.view.fragment.mine.MineCollectionFragment;
import com.priderix.avatar.view.fragment.mine.MineFragment;
import com.priderix.avatar.view.fragment.mine.MineLikeFragment;
import com.priderix.avatar.view.fragment.mine.MinePostFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import app.api.ApiClientHolder;
import app.api.SocialApi;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarPostRequest;
import app.avatar2.AvatarUserProfile;
import app.avatar2.UserInfo;
import app.cache.FollowManager;
import app.session.LoginEventHub;
import app.session.UserManager;
import server.TestBackend;

/** The 我的 tab's jobs for a visitor signed in from its card: the tabs, profile edits and pictures, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
  /**
   * As a JUnit rule the backend is set up around every test, and keptUser reads what it stored for
   * a user.
   */
  @Rule public final TestBackend backend = new TestBackend();
  private MineHost host;
  /**
   * Id of the visitor signed in by signIn; every request and backend lookup for "my" data uses it.
   */
  private Long me;
  private SocialApi social;

  /**
   * Each test gets a fresh MineHost, which clears preferences, login state and the database
   * instance before starting MainActivity. The visitor sign-in therefore always starts from a
   * signed-out app.
   */
  @Before
  public void signIn() throws Exception {
    host = new MineHost();
    me = host.signInAsVisitor();
    // The same social service is used to seed posts and likes and to read back what the backend
    // kept.
    social = ApiClientHolder.getAvatarSecondService();
  }

  /**
   * The 我的 tab's pager pages live in its child fragment manager, so a page is found there by
   * class.
   */
  private static <T extends Fragment> T page(MineFragment mine, Class<T> type) {
    return find(mine.getChildFragmentManager(), type);
  }

  /**
   * Returns the first fragment of that class in getFragments order, or null if none is attached;
   * callers use the result directly.
   */
  private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  /**
   * Synchronous first page of the user's posts as seen by me, so the like and follow flags in it
   * are relative to me.
   */
  private List<AvatarPost> keptPosts(Long user) throws Exception {
    return social.getPostList(user, me, 1).execute().body();
  }

  /**
   * Reads the profile the backend stored, not the app's cached user, so assertions prove the edit
   * request carried the value.
   */
  private JsonObject keptProfile() {
    return backend.keptUser(me).getAsJsonObject("profile");
  }

  /**
   * Signed out means three things hold together: no cached login user, the card's login button
   * visible, and the visitor layout gone.
   */
  private void assertSignedOut(MineFragment mine) {
    assertNull(UserManager.getLoginUser());
    assertEquals(View.VISIBLE, mine.binding.profileView.binding.ivLogin.getVisibility());
    assertEquals(View.GONE, mine.binding.visitorLayout.getVisibility());
  }

  /**
   * The post is sent before switchTabs, so leaving and returning to 我的 makes the list load it. The
   * test then waits for that single row.
   */
  @Test
  public void myPostIsLikedOpenedAndDeleted() throws Exception {
    social.sendPost(new AvatarPostRequest(me, "我的帖子", PICTURES, null, null, null, null)).execute();
    MinePostFragment posts = page(host.switchTabs(), MinePostFragment.class);
    TestBackend.await(() -> posts.postAdapter.getData().size() == 1);

    tap(firstRow(posts.binding.recyclerView, R.id.llLike));
    // Waits for the adapter item's count to reach 1 before checking the backend's count, so both
    // views of the like are checked.
    TestBackend.await(() -> posts.postAdapter.getData().get(0).getNumberLike() == 1);
    assertEquals(Integer.valueOf(1), keptPosts(me).get(0).getNumberLike());
    // Tapping the expandable text's content view, not the row itself, is what opens the post page
    // here.
    tap(firstRow(posts.binding.recyclerView, R.id.expandTv).findViewById(R.id.tv_content));
    assertPostPage("我的帖子", posts.postAdapter.getData().get(0).getNickname());

    // A tap on the row's comment count opens it too.
    Thread.sleep(900); // the list takes one tap per 800 ms
    tap(firstRow(backToPosts().binding.recyclerView, R.id.tvCommentCount));
    assertPostPage("我的帖子", posts.postAdapter.getData().get(0).getNickname());

    // Each return from the post page yields a new MinePostFragment, so the delete uses the
    // instance backToPosts found, not the original.
    MinePostFragment back = backToPosts();
    Thread.sleep(900);
    tap(firstRow(back.binding.recyclerView, R.id.ivDeletePost));
    // The delete tap only shows a confirmation dialog; its button must be tapped before the post
    // is removed.
    tap(((DeleteHintDialog) back.getChildFragmentManager().findFragmentByTag("DeleteCollectionHintDialog")).binding.button);
    TestBackend.await(() -> back.postAdapter.getData().isEmpty());
    assertTrue(back.postAdapter.getData().isEmpty());
    assertTrue(keptPosts(me).isEmpty());
  }

  /**
   * Two names, matching the two items assertPostPage expects in the post page's picture list.
   */
  private static final List<String> PICTURES = List.of("a.png", "b.png");

  /** The post page shows the post's text, its author and its two pictures. */
  private void assertPostPage(String text, String author) {
    // Getting the lazily created body fragment and idling the main looper lets its views bind
    // before they are read.
    PostDetailsPostFragment body = ((PostDetailsFragment) host.shown()).getPostFragmentLazy().getValue();
    ShadowLooper.idleMainLooper();
    assertNotNull(ToolStart.find(body.binding.tvContent, text));
    // A non-empty author keeps the next equality from passing on two blank strings.
    assertFalse(author.isEmpty());
    assertEquals(author, body.binding.tvUserName.getText().toString());
    assertEquals(2, body.binding.recyclerWallpaper.adapter.getItemCount());
  }

  /**
   * Pressing back returns from the post page to 我的. The posts page is then looked up again on the
   * now-shown tab and waited on until its one post reloads. The size check only fits callers that
   * have exactly one post.
   */
  private MinePostFragment backToPosts() throws InterruptedException {
    host.main.onBackPressed();
    ShadowLooper.idleMainLooper();
    MinePostFragment back = page((MineFragment) host.shown(), MinePostFragment.class);
    TestBackend.await(() -> back.postAdapter.getData().size() == 1);
    return back;
  }

  @Test
  public void likedPostIsListedAndOpens() throws Exception {
    // A second user is created through the login call so there is someone else's post for me to
    // like.
    UserInfo friend = ApiClientHolder.getAvatarService().login(new UserInfo(null, null, "qq", "friend", null, null,
        null, null, null, null, null, null, null, null, null, null, null, null)).blockingGet();
    social.sendPost(new AvatarPostRequest(friend.getId(), "朋友的帖子", PICTURES, null, null, null, null)).execute();
    // Liking through the API before switchTabs puts the friend's post on my 互动 list once the tab
    // reloads.
    social.likePost(me, keptPosts(friend.getId()).get(0).getId()).execute();
    MineFragment mine = host.switchTabs();

    tap(mine.binding.tabLayout.getChildAt(1));
    MineLikeFragment likes = page(mine, MineLikeFragment.class);
    TestBackend.await(() -> likes.likeAdapter.getData().size() == 1);
    assertEquals("朋友的帖子", likes.likeAdapter.getData().get(0).getPostContent());
    assertEquals("互动", ((TextView) mine.binding.tabLayout.getChildAt(1).findViewById(R.id.tv_title_name)).getText().toString());
    tap(firstRow(likes.binding.recyclerView, R.id.expandTv).findViewById(R.id.tv_content));
    assertPostPage("朋友的帖子", likes.likeAdapter.getData().get(0).getNickname());

    // Back on 互动: 关注 follows the author, 已关注 unfollows, the like button takes the like back.
    host.main.onBackPressed();
    ShadowLooper.idleMainLooper();
    MineLikeFragment back = page((MineFragment) host.shown(), MineLikeFragment.class);
    TestBackend.await(() -> back.likeAdapter.getData().size() == 1);
    // The first pass taps 关注 and expects 已关注 with follow true; the second pass taps again and
    // expects 关注 with follow false. Each pass waits for the label before checking the friend's
    // post as kept.
    for (boolean follows : new boolean[] {true, false}) {
      Thread.sleep(900); // the list takes one tap per 800 ms
      tap(firstRow(back.binding.recyclerView, R.id.tvFollow));
      String label = follows ? "已关注" : "关注";
      TestBackend.await(() -> label.equals(((TextView) firstRow(back.binding.recyclerView, R.id.tvFollow)).getText().toString()));
      assertEquals(label, ((TextView) firstRow(back.binding.recyclerView, R.id.tvFollow)).getText().toString());
      assertEquals(follows, keptPosts(friend.getId()).get(0).getFollow());
    }
    Thread.sleep(900);
    tap(firstRow(back.binding.recyclerView, R.id.ivLike));
    // Taking the like back removes the row from 互动, so an empty adapter marks the answer's
    // arrival.
    TestBackend.await(() -> back.likeAdapter.getData().isEmpty());
    assertFalse(keptPosts(friend.getId()).get(0).getLike());
  }

  /** The view with this id in the list's row at this position, laid out as on a phone. */
  private static View row(RecyclerView list, int position, int id) {
    // Width is fixed at exactly 800 and height allowed up to 6000, so both rows of a two-item list
    // are laid out. Otherwise findViewHolderForAdapterPosition would return null.
    list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 800, list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  /** This view of the list's first row tapped, then that view of its second row a user's next tap later (pause), before the first tap's answer. */
  private static void tapThenTap(RecyclerView list, int id, Runnable pause, int then) {
    row(list, 0, id).performClick();
    pause.run();
    row(list, 1, then).performClick();
  }

  /** A new user, signed up as name, who has posted text; their post as kept, liked by me. */
  private AvatarPost likedPostBy(String name, String text) throws Exception {
    Long user = ApiClientHolder.getAvatarService().login(new UserInfo(null, null, "qq", name, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null)).blockingGet().getId();
    social.sendPost(new AvatarPostRequest(user, text, null, null, null, null, null)).execute();
    AvatarPost post = keptPosts(user).get(0);
    social.likePost(me, post.getId()).execute();
    return post;
  }

  /** 动态: a post liked, then another post's delete tapped before the like's answer: the like lands on the liked post. */
  @Test
  public void myLikeAnsweredAfterAnotherTapLandsOnTheLikedPost() throws Exception {
    social.sendPost(new AvatarPostRequest(me, "第一条", null, null, null, null, null)).execute();
    social.sendPost(new AvatarPostRequest(me, "第二条", null, null, null, null, null)).execute();
    MinePostFragment posts = page(host.switchTabs(), MinePostFragment.class);
    TestBackend.await(() -> posts.postAdapter.getData().size() == 2);
    // Holds the adapter's own item objects, so the assertions see whatever the like's answer
    // changed in place.
    AvatarPost liked = posts.postAdapter.getData().get(0);
    AvatarPost other = posts.postAdapter.getData().get(1);

    // The like goes to row 0, then a delete is tapped on row 1 without confirming its dialog, so
    // both rows stay.
    tapThenTap(posts.binding.recyclerView, R.id.llLike, () -> posts.lastId = 0L, R.id.ivDeletePost);
    // Waiting for either post to show a like keeps the test from hanging if the answer lands on
    // the wrong row. The assertions then tell which row got it.
    TestBackend.await(() -> liked.getLike() || other.getLike());
    assertTrue(liked.getLike());
    assertEquals(Integer.valueOf(1), liked.getNumberLike());
    assertFalse(other.getLike());
    assertEquals(Integer.valueOf(0), other.getNumberLike());
  }

  /** The 互动 page with two liked posts, of two users. */
  private MineLikeFragment twoLikes() throws Exception {
    likedPostBy("friend", "朋友的帖子");
    likedPostBy("stranger", "陌生人的帖子");
    MineFragment mine = host.switchTabs();
    tap(mine.binding.tabLayout.getChildAt(1));
    MineLikeFragment likes = page(mine, MineLikeFragment.class);
    TestBackend.await(() -> likes.likeAdapter.getData().size() == 2);
    return likes;
  }

  /** 互动: a post's like taken back, then the other post's author followed before the answer: the liked post leaves the list. */
  @Test
  public void interactionUnlikeAnsweredAfterAnotherTapLandsOnThatPost() throws Exception {
    MineLikeFragment likes = twoLikes();
    AvatarPost unliked = likes.likeAdapter.getData().get(0);
    AvatarPost other = likes.likeAdapter.getData().get(1);

    // Row 0's like is taken back and row 1's author is followed before the unlike is answered.
    tapThenTap(likes.binding.recyclerView, R.id.ivLike, () -> likes.lastId = 0L, R.id.tvFollow);
    // Both answers must arrive: one row left and the other post's author followed.
    TestBackend.await(() -> likes.likeAdapter.getData().size() == 1 && FollowManager.isFollowUser(other.getUserId()));
    // The remaining list is exactly the other post, which must still be liked.
    assertEquals(List.of(other), likes.likeAdapter.getData());
    assertTrue(other.getLike());
    assertFalse(unliked.getLike());
  }

  /** 互动: a post's author followed, then the other post's like taken back before the answer: that author is followed, not the other. */
  @Test
  public void interactionFollowAnsweredAfterAnotherTapLandsOnThatUser() throws Exception {
    MineLikeFragment likes = twoLikes();
    AvatarPost followed = likes.likeAdapter.getData().get(0);
    AvatarPost other = likes.likeAdapter.getData().get(1);

    // Row 0's author is followed, then row 1's like is taken back before the follow is answered.
    tapThenTap(likes.binding.recyclerView, R.id.tvFollow, () -> likes.lastId = 0L, R.id.ivLike);
    // The follow condition accepts either author, so a follow landing on the wrong user still ends
    // the wait and fails the assertions below.
    TestBackend.await(() -> likes.likeAdapter.getData().size() == 1
        && (FollowManager.isFollowUser(followed.getUserId()) || FollowManager.isFollowUser(other.getUserId())));
    assertEquals(List.of(followed), likes.likeAdapter.getData());
    assertTrue(FollowManager.isFollowUser(followed.getUserId()));
    assertFalse(FollowManager.isFollowUser(other.getUserId()));
  }

  @Test
  public void profileEditsShowAndReachTheStandIn() throws Exception {
    MineFragment mine = host.mineTab();
    tap(mine.binding.profileView.binding.ivEditName);
    EditUserInfoDialog edit = (EditUserInfoDialog) mine.getChildFragmentManager().findFragmentByTag("EditUserInfoDialog");
    assertTrue(edit.binding.etUserName.isEnabled());
    edit.binding.etUserName.setText("");
    tap(edit.binding.tvSave);
    // The absence of a stored signature shows the failed save sent nothing to the backend.
    assertEquals("修改失败", MineHost.toast());
    assertFalse(keptProfile().has("signature"));

    edit.binding.etUserName.setText("小明");
    tap(edit.binding.linearSex);
    // Sex is chosen in a nested dialog owned by the edit dialog, so it is looked up in that
    // dialog's child manager.
    tap(((DialogFragment) edit.getChildFragmentManager().findFragmentByTag("SexSelectDialog")).requireView().findViewById(R.id.tv_sex_boy));
    edit.binding.etSignature.setText("你好");
    tap(edit.binding.tvSave);
    TestBackend.await(() -> !edit.isAdded());

    assertEquals("小明", keptProfile().get("nickname").getAsString());
    assertEquals("boy", keptProfile().get("sex").getAsString());
    assertEquals("你好", keptProfile().get("signature").getAsString());
    assertEquals("小明", mine.binding.profileView.binding.tvUserName.getText().toString());
    // The signature is checked after switchTabs, so the card is shown again after the save.
    assertEquals("你好", host.switchTabs().binding.profileView.binding.tvIntroduction.getText().toString());
  }

  @Test
  public void logOutEndsSignedOut() throws Exception {
    tap(host.mineTab().binding.settingButton);
    SettingFragment setting = (SettingFragment) host.shown();
    tap(setting.binding.thirdFrameLayout);
    tap(((ExitLoginDialog) setting.getChildFragmentManager().findFragmentByTag("deleteAccountDialog")).binding.positiveButton);

    // The destination check confirms log out navigated to the login dialog rather than just
    // clearing state.
    assertEquals(R.id.userLoginDialog, NavHostFragment.findNavController(setting).getCurrentDestination().getId());
    tap(find(setting.getParentFragmentManager(), UserLoginDialog.class).binding.ivClose);
    host.main.onBackPressed();
    ShadowLooper.idleMainLooper();
    assertSignedOut((MineFragment) host.shown());
  }

  @Test
  public void deleteAccountEndsSignedOutAndGoneOnTheStandIn() throws Exception {
    tap(host.mineTab().binding.settingButton);
    tap(((SettingFragment) host.shown()).binding.firstFrameLayout);
    SettingMoreFragment more = (SettingMoreFragment) host.shown();
    View row = MineHost.rowWithText(more.binding.recyclerView, "注销账号");
    tap(row);
    tap(((DeleteAccountDialog) more.getChildFragmentManager().findFragmentByTag("DeleteAccountDialog")).binding.button2);
    // The cached login user becoming null marks the delete's answer.
    TestBackend.await(() -> UserManager.getLoginUser() == null);

    // The backend no longer keeps the user once the account is deleted.
    assertNull(backend.keptUser(me));
    host.main.onBackPressed();
    ShadowLooper.idleMainLooper();
    assertSignedOut((MineFragment) host.shown());
  }

  @Test
  public void headImageAndBackgroundReachTheStandIn() throws Exception {
    // The background is expected at photo.png in the app's cache directory, so the picked
    // picture's local path can be compared exactly.
    Uri picture = TestBackend.photo("photo");
    File photo = new File(backend.app.getCacheDir(), "photo.png");
    // Storage permissions are granted up front so the picture choosers open rather than asking.
    shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MineFragment mine = host.mineTab();

    tap(mine.binding.avatarImage);
    tap(find(mine.getChildFragmentManager(), UpdateBackgroundDialog.class).requireView().findViewById(R.id.tv_change_photo));
    pick(host.main, picture);
    // Waiting on the cached profile's background path means the app has both copied the picture
    // and updated the user.
    TestBackend.await(() -> photo.getPath().equals(UserManager.getLoginUser().getProfile().getBackgroundUrl()));
    assertEquals(photo.getPath(), UserManager.getLoginUser().getProfile().getBackgroundUrl());
    assertTrue(keptProfile().get("backgroundUrl").getAsString().endsWith("photo.png"));

    tap(mine.binding.profileView.binding.ivEditName);
    EditUserInfoDialog edit = find(mine.getChildFragmentManager(), EditUserInfoDialog.class);
    tap(edit.binding.framePhoto);
    pick(host.main, picture);
    ImageCutDialog cut = find(edit.getChildFragmentManager(), ImageCutDialog.class);
    // Tries up to 100 rounds of 50 ms, about 5 seconds, until the crop dialog has its bitmap and
    // the image view reports ready. Each round drains the main looper and draws the view into a
    // 1×1 bitmap to drive its drawing.
    for (int i = 0; i < 100 && (cut.bitmap == null || !cut.binding.ivPhoto.isReady()); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      cut.binding.ivPhoto.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }
    tap(cut.binding.tvConfirm);
    tap(edit.binding.tvSave);
    TestBackend.await(() -> !edit.isAdded());
    // The head image path ends with .png in the backend and matches the cached profile, so both
    // sides got the same upload result.
    assertTrue(keptProfile().get("headImage").getAsString().endsWith(".png"));
    assertEquals(keptProfile().get("headImage").getAsString(), UserManager.getLoginUser().getProfile().getHeadImage());
  }

  /** How many observers the data holds. */
  private static int observers(LiveData<?> data) throws Exception {
    Field field = LiveData.class.getDeclaredField("mObservers");
    field.setAccessible(true);
    return ((SafeIterableMap<?, ?>) field.get(data)).size();
  }

  /** Taps the pager's tab, so the page shown before it pauses and this one resumes. */
  private static void showTab(MineFragment mine, int index) {
    tap(mine.binding.tabLayout.getChildAt(index));
  }

  @Test
  public void tabsObserveOncePerViewWhileSwitchedBackAndForth() throws Exception {
    MineFragment mine = host.mineTab();
    MinePostFragment posts = page(mine, MinePostFragment.class);
    showTab(mine, 1);
    MineLikeFragment likes = page(mine, MineLikeFragment.class);
    showTab(mine, 2);
    MineCollectionFragment collection = page(mine, MineCollectionFragment.class);
    int followers = observers(posts.mineViewModel.followers);
    int following = observers(likes.mineViewModel.following);
    int logins = observers(LoginEventHub.INSTANCE.loginEvent);
    int collections = observers(collection.viewModel.collectionListEvent);

    for (int i = 0; i < 3; i++) {
      showTab(mine, 0);
      showTab(mine, 1);
      showTab(mine, 2);
    }
    assertEquals(followers, observers(posts.mineViewModel.followers));
    assertEquals(following, observers(likes.mineViewModel.following));
    assertEquals(logins, observers(LoginEventHub.INSTANCE.loginEvent));
    assertEquals(collections, observers(collection.viewModel.collectionListEvent));
  }

  @Test
  public void cardWithAStyleThisVersionLacksStillShowsTheNickname() throws Exception {
    AvatarUserProfile profile = UserManager.getLoginUser().getProfile();
    profile.setNickname("小明");
    profile.setCardDecorate("tx_99_kp");
    MineFragment mine = host.switchTabs();
    assertEquals("小明", mine.binding.nicknameText.getText().toString());
  }
}
