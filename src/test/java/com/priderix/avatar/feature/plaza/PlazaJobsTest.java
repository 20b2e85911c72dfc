/*
 * Robolectric tests that drive MainActivity's plaza screens through taps on real views, then check
 * both what the UI shows and what TestBackend kept, read back through SocialApi. Each test starts
 * from seedPostAndOpenPlaza, which resets static caches and preferences and seeds accounts and a
 * post through the API. Most tests then go through openPlaza or a helper built on it. Helpers find
 * the shown fragment with shown(main), lay out RecyclerView rows so their views can be tapped, and
 * poll with TestBackend.await until asynchronous answers land. Several tests zero a screen's
 * last-tap time so a second tap passes its delay check, then assert that a late answer lands on
 * the post or user first tapped.
 */
package com.priderix.avatar.feature.plaza;

import static com.priderix.avatar.feature.ToolStart.collectIntoNewAlbum;
import static com.priderix.avatar.feature.ToolStart.find;
import static com.priderix.avatar.feature.ToolStart.pick;
import static com.priderix.avatar.feature.ToolStart.shown;
import static com.priderix.avatar.feature.ToolStart.tapText;
import static com.priderix.avatar.feature.ToolStart.watchRewardVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestBackend.albums;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.activity.CommentImageShowActivity;
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTailDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.OthersMoreSettingDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostMoreSettingDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.MineMessageFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFollowFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.TagPostFragment;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView;
import com.priderix.avatar.view.activity.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.GdtAdManager;
import ads.splash.RewardAdHelper;
import ads.splash.SplashAdHelper;
import app.api.ApiClientHolder;
import app.api.SocialApi;
import app.avatar2.AvatarMentionUser;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarPostComment;
import app.avatar2.AvatarPostCommentSelection;
import app.avatar2.AvatarPostRequest;
import app.avatar2.PostCommentRequest;
import app.avatar2.UserInfo;
import app.avatar2.AvatarUserMessage;
import app.avatar2.AvatarVisitor;
import app.model.Tag;
import app.cache.FeedCache;
import app.cache.FollowManager;
import app.cache.LikeCache;
import app.session.UserManager;
import app.storage.StoragePaths;
import app.util.CommonUtils;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import server.TestBackend;

/**
 * The plaza's jobs from MainActivity's 广场 tab, against the backend stand-in, where another user has
 * posted a picture with a tag and follows the signed-in visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class PlazaJobsTest {
  /**
   * A JUnit rule on an instance field, so each test method gets a new backend; its app is also
   * handed to the ad SDK's init in imageOpensViewerWhoseMenuSavesIt.
   */
  @Rule public final TestBackend backend = new TestBackend();
  /**
   * Client the tests use to seed posts, comments and follows and to read back what the backend
   * kept, apart from anything the UI shows.
   */
  private SocialApi api;
  /**
   * Kept so tests can drive the activity's lifecycle (pause, stop, restart, resume, recreate) and
   * hand it to watchRewardVideo.
   */
  private ActivityController<MainActivity> controller;
  /**
   * Reassigned after controller.recreate(), since the recreated activity is a new instance.
   */
  private MainActivity main;
  /**
   * Cached by openPlaza; screens opened on top rebuild the feed's fragment, so tests fetch it
   * again with latest() after coming back.
   */
  private PlazaLatestFragment latest;
  /**
   * Id of the signed-in visitor, as TestBackend reports it.
   */
  private Long me;
  /**
   * Id of the second account, logged in during setup.
   */
  private Long friend;

  @Before
  public void seedPostAndOpenPlaza() throws Exception {
    // Preferences outlive a test in the shared preference store;
    // selectionCommentsShowAfterTheirListShrank depends on fromIndex starting unset except where
    // it puts a value.
    SPUtils.getInstance().clear();
    // Clears the static database instance so this test's app start does not reuse one opened for
    // an earlier test's backend.
    AppDataBase.instance = null;
    // ClickUtils' global debounce is one static flag; an earlier test's looper dropped its reset.
    Field debounce = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
    debounce.setAccessible(true);
    // The field is static, so setBoolean takes null as its target; true turns the global debounce
    // back on so the first tap of this test is not dropped.
    debounce.setBoolean(null, true);
    // Likes and follows are kept in statics by post and user id, which each test's stand-in hands out anew.
    LikeCache.likes.clear();
    FollowManager.followStates.clear();
    // Each test takes the client anew, after the rule has set up this test's backend.
    api = ApiClientHolder.getAvatarSecondService();
    me = TestBackend.visitor().getId();
    // Only the third and fourth positional fields are set; logging in with them creates the
    // friend's account and returns its id.
    UserInfo qq = new UserInfo(null, null, "qq", "friend", null, null, null, null, null, null,
        null, null, null, null, null, null, null, null);
    friend = ApiClientHolder.getAvatarService().login(qq).blockingGet().getId();
    // The first argument follows the second: here the friend follows the visitor, which gives
    // messagesOpenTheirUserOrPost its 关注 message, while
    // followFeedLikeAnsweredAfterAnotherTapLandsOnTheLikedPost passes (me, friend) for the other
    // direction.
    api.followUser(friend, me).execute();
    // One uploaded picture and tag id 1; the tests find this tag as 情侣头像 on the feed row and on
    // its tag page.
    api.sendPost(new AvatarPostRequest(friend, "朋友的头像", List.of(upload(friend)), null, null, List.of(1L), null)).execute();
  }

  /** MainActivity from the start, its bottom bar's 广场 tab tapped, the latest feed loaded. */
  private void openPlaza() throws Exception {
    // setup() takes the activity through create, start and resume, so its first screen is showing
    // when the tab is tapped.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    main.findViewById(R.id.main_fragment_navigation_plaza).performClick();
    // The feed loads asynchronously, so this waits for three things in turn: the plaza showing,
    // its latest child created, and at least one post in its adapter.
    TestBackend.await(() -> shown(main) instanceof PlazaFragment && latest() != null
        && !latest().getContentAdapter().getData().isEmpty());
    latest = latest();
  }

  /**
   * Uploads a four-byte body as a PNG form part for this user; the response body string is what
   * AvatarPostRequest takes in its image list.
   */
  private String upload(Long user) throws Exception {
    RequestBody png = RequestBody.create(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, MediaType.parse("image/png"));
    return api.uploadImage(MultipartBody.Part.createFormData("file", "a.png", png), user, "post").execute().body();
  }

  /**
   * Scans the child fragments of whatever screen is shown; returns null while another screen is on
   * top or before the plaza's pager has created the latest page.
   */
  private PlazaLatestFragment latest() {
    for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
      if (f instanceof PlazaLatestFragment) {
        return (PlazaLatestFragment) f;
      }
    }
    return null;
  }

  /**
   * Polls until the shown fragment is of this class, then returns it cast; fails through
   * TestBackend.await if it never appears.
   */
  private <T extends Fragment> T await(Class<T> screen) throws InterruptedException {
    TestBackend.await(() -> screen.isInstance(shown(main)));
    return screen.cast(shown(main));
  }

  /**
   * Dialogs are looked up by their simple class name unless shown under another tag.
   */
  private static <T extends DialogFragment> T dialog(Fragment owner, Class<T> type) {
    return dialog(owner, type, type.getSimpleName());
  }

  private static <T extends DialogFragment> T dialog(Fragment owner, Class<T> type, String tag) {
    // Idling the main looper first lets a pending show transaction commit; a dialog that is absent
    // or dismissed yields null, which tests use with assertNull.
    ShadowLooper.idleMainLooper();
    return type.cast(owner.getChildFragmentManager().findFragmentByTag(tag));
  }

  /** The view with this id in the list's row at this position, the list laid out as on a phone. */
  private static View row(RecyclerView list, int position, int id) {
    // Robolectric does not lay lists out by itself; an exact 720 px width and a height up to 4000
    // px give view holders only to rows that fit in that height.
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 720, list.getMeasuredHeight());
    // A row outside the laid-out height has no holder, so this throws a NullPointerException;
    // callers that tap a whole row pass View.NO_ID and use only the layout pass.
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  /**
   * Row 0 of the latest feed; with one post in the feed that is the seeded post.
   */
  private View feedRow(int id) {
    return row(latest.binding.recyclerLatest, 0, id);
  }

  /**
   * First adapter item of the latest feed; tests that send a post through the composer expect it
   * here.
   */
  private AvatarPost post() {
    return (AvatarPost) latest.getContentAdapter().getData().get(0);
  }

  /**
   * Reads the post as the backend kept it for the visitor; the IOException becomes an
   * AssertionError so the helper can be called inside await lambdas, which cannot throw checked
   * exceptions.
   */
  private AvatarPost kept(Long postId) {
    try {
      return api.getPostById(me, postId).execute().body();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Opens the first feed row's post page by tapping its text, then waits for the body child
   * fragment to get its post.
   */
  private PostDetailsFragment openDetails() throws Exception {
    openPlaza();
    feedRow(R.id.tv_content).performClick();
    PostDetailsFragment details = await(PostDetailsFragment.class);
    // The body fragment is created through a lazy holder and receives its post asynchronously, so
    // both are waited on.
    TestBackend.await(() -> details.getPostFragmentLazy().getValue().post != null);
    return details;
  }

  private AvatarPostComment friendComment() throws Exception {
    // The friend comments 沙发 on their own newest post, found through latestPostOf before any
    // screen is opened.
    return api.postComment(new PostCommentRequest(friend, latestPostOf(friend), null, "沙发", null)).execute().body();
  }

  @Test
  public void postOpensFromItsTextWithItsBodyAndItsLikeCounts() throws Exception {
    PostDetailsFragment details = openDetails();
    PostDetailsPostFragment body = details.getPostFragmentLazy().getValue();
    // The body must be on screen, not just attached.
    assertTrue(body.requireView().isShown());
    assertNotNull(find(body.binding.tvContent, "朋友的头像"));
    assertEquals(View.VISIBLE, body.binding.recyclerWallpaper.getVisibility());
    assertNotNull(find(body.binding.viewPostTag, "情侣头像"));

    body.binding.ivLike.performClick();
    // Waits for the like's answer to reach the count view, then checks both the view and the count
    // the backend kept.
    TestBackend.await(() -> "1".equals(body.binding.tvLikeCount.getText().toString()));
    assertEquals("1", body.binding.tvLikeCount.getText().toString());
    assertEquals(Integer.valueOf(1), kept(body.post.getId()).getNumberLike());
  }

  /** The friend deletes their post while the visitor reads it: the like is refused with a toast, the count stays. */
  @Test
  public void likeOfADeletedPostIsRefused() throws Exception {
    PostDetailsPostFragment body = openDetails().getPostFragmentLazy().getValue();
    // Deleted through the API while the page still holds the post, so the page's tap is the first
    // to learn of it.
    api.deletePost(friend, body.post.getId()).blockingAwait();
    body.binding.ivLike.performClick();
    String refused = main.getString(R.string.toast_like_mine_post_fail);
    // Only toasts shown with a view are checked; the refusal text is read from that view's
    // standard message TextView.
    TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> t.getView() != null
        && refused.equals(((TextView) t.getView().findViewById(android.R.id.message)).getText().toString())));
    // Neither the count view nor the post object may take the like the backend refused.
    assertEquals("0", body.binding.tvLikeCount.getText().toString());
    assertEquals(Boolean.FALSE, body.post.getLike());
  }

  /** 推荐 (no tab opens it) hosted alone, its posts loaded. */
  private PlazaRecommendFragment openRecommend(ActivityController<FragmentActivity> host, int posts) throws Exception {
    // The app's start opens the database before any screen.
    AppDataBase.getInstance();
    PlazaRecommendFragment recommend = new PlazaRecommendFragment();
    // commitNow adds the fragment synchronously, so its view and adapter exist before the wait
    // starts.
    host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, recommend).commitNow();
    // Waits for the exact number of posts the test seeded, the setup's post included.
    TestBackend.await(() -> recommend.getPostContentAdapter().getData().size() == posts);
    return recommend;
  }

  /** The view with this id in 推荐's row of this post, tapped (the category header is row 0) after the click delay a user's taps outlast. */
  private static void tapRecommend(PlazaRecommendFragment recommend, AvatarPost post, int id) {
    // Zeroing the fragment's last click time makes its delay check pass, as a user's tap after the
    // delay would.
    recommend.lastClickTime = 0;
    // Worked example: the post at data index 1 is tapped at adapter position 2, because the
    // category header takes position 0.
    row(recommend.binding.recyclerRecommend, recommend.getPostContentAdapter().getData().indexOf(post) + 1, id).performClick();
  }

  /** 推荐: a post liked, then another post's text tapped before the like's answer: the like stays on the liked post. */
  @Test
  public void recommendLikeAnsweredAfterAnotherTapLandsOnTheLikedPost() throws Exception {
    // A second post without pictures or tags, so 推荐 lists two.
    api.sendPost(new AvatarPostRequest(friend, "第二张", null, null, null, null, null)).execute();
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
    PlazaRecommendFragment recommend = openRecommend(host, 2);
    AvatarPost liked = (AvatarPost) recommend.getPostContentAdapter().getData().get(0);
    AvatarPost other = (AvatarPost) recommend.getPostContentAdapter().getData().get(1);
    // The like is tapped first; its answer has not been handled when the next tap is made.
    tapRecommend(recommend, liked, R.id.frame_like);
    tapRecommend(recommend, other, R.id.tv_content);
    // Waits for whichever like lands, so a like wrongly applied to the other post is caught rather
    // than waited past.
    TestBackend.await(() -> liked.getLike() || other.getLike());
    assertEquals(Boolean.TRUE, liked.getLike());
    assertEquals(Integer.valueOf(1), liked.getNumberLike());
    assertEquals(Boolean.FALSE, other.getLike());
    assertEquals(Integer.valueOf(0), other.getNumberLike());
    // Destroys the host activity so the fragment does not outlive the test.
    host.destroy();
  }

  /** 推荐: the friend followed from their post, then a stranger's post tapped before the answer: the friend is followed, not the stranger. */
  @Test
  public void recommendFollowAnsweredAfterAnotherTapLandsOnTheFollowedUser() throws Exception {
    // No tags, so the stranger's post shows in 推荐 beside the friend's but not on the tag page.
    Long stranger = strangerPosting(null);
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
    PlazaRecommendFragment recommend = openRecommend(host, 2);
    AvatarPost friends = null;
    AvatarPost strangers = null;
    // Sorts the two posts by author id; any post that is not the friend's is the stranger's.
    for (Object p : recommend.getPostContentAdapter().getData()) {
      if (friend.equals(((AvatarPost) p).getUserId())) friends = (AvatarPost) p; else strangers = (AvatarPost) p;
    }
    tapRecommend(recommend, friends, R.id.tv_follow);
    tapRecommend(recommend, strangers, R.id.tv_content);
    // Waits for either follow so a follow landing on the stranger is caught too.
    TestBackend.await(() -> FollowManager.isFollowUser(friend) || FollowManager.isFollowUser(stranger));
    assertTrue(FollowManager.isFollowUser(friend));
    assertFalse(FollowManager.isFollowUser(stranger));
    host.destroy();
  }

  /**
   * This view of the first post's row in a feed tapped, then that view of the second's straight after: a user's next
   * tap (the feed's tap delay run out, which pause stands for) before the first tap's answer.
   */
  private static void tapThenTap(RecyclerView feed, List<Object> posts, Runnable pause, AvatarPost first, int id, AvatarPost second, int then) {
    // The pause runs before each tap so both pass the feed's delay check.
    pause.run();
    // Rows are found by the posts' indexes in the adapter data, so callers pass the adapter's own
    // list.
    row(feed, posts.indexOf(first), id).performClick();
    pause.run();
    row(feed, posts.indexOf(second), then).performClick();
  }

  /** Of a feed's two posts, the first liked, then the second's follow tapped before the answer: the like stays on the first. */
  private static void likeLandsOnTheLikedPost(RecyclerView feed, List<Object> posts, Runnable pause) throws Exception {
    // The first adapter item takes the like and the second only a follow tap.
    AvatarPost liked = (AvatarPost) posts.get(0);
    AvatarPost other = (AvatarPost) posts.get(1);
    tapThenTap(feed, posts, pause, liked, R.id.frame_like, other, R.id.tv_follow);
    TestBackend.await(() -> liked.getLike() || other.getLike());
    assertEquals(Boolean.TRUE, liked.getLike());
    // This path checks getLikeCount where the 推荐 test checks getNumberLike; both must stay at zero
    // for the untouched post.
    assertEquals(Integer.valueOf(1), liked.getLikeCount());
    assertEquals(Boolean.FALSE, other.getLike());
    assertEquals(Integer.valueOf(0), other.getLikeCount());
  }

  @Test
  public void latestLikeAnsweredAfterAnotherTapLandsOnTheLikedPost() throws Exception {
    // The second post gives 最新 two rows, checked before the taps.
    api.sendPost(new AvatarPostRequest(friend, "第二张", null, null, null, null, null)).execute();
    openPlaza();
    assertEquals(2, latest.getContentAdapter().getData().size());
    // Zeroing lastActionTime is this feed's way of letting a tap through its delay check.
    likeLandsOnTheLikedPost(latest.binding.recyclerLatest, latest.getContentAdapter().getData(), () -> latest.lastActionTime = 0);
  }

  /** A stranger who has posted 陌生人的 with these tags. */
  private Long strangerPosting(List<Long> tags) throws Exception {
    // Same login as the friend's but with another fourth field, which gives a separate account.
    UserInfo qq = new UserInfo(null, null, "qq", "stranger", null, null, null, null, null, null,
        null, null, null, null, null, null, null, null);
    Long stranger = ApiClientHolder.getAvatarService().login(qq).blockingGet().getId();
    // Tags may be null; the tag tests pass tag 1 so this post also shows on 情侣头像's page.
    api.sendPost(new AvatarPostRequest(stranger, "陌生人的", null, null, null, tags, null)).execute();
    return stranger;
  }

  /** In a feed of the friend's post and the stranger's, the friend followed, then the stranger's post liked before the answer: the friend is followed, not the stranger. */
  private void followLandsOnTheFollowedUser(RecyclerView feed, List<Object> posts, Runnable pause, Long stranger) throws Exception {
    // The friend's post is found by author; whichever post is not that one is the stranger's.
    AvatarPost friends = (AvatarPost) posts.stream().filter(p -> friend.equals(((AvatarPost) p).getUserId())).findFirst().get();
    AvatarPost strangers = (AvatarPost) posts.stream().filter(p -> p != friends).findFirst().get();
    // Follow on the friend's row first, then a like on the stranger's row, both before the
    // follow's answer.
    tapThenTap(feed, posts, pause, friends, R.id.tv_follow, strangers, R.id.frame_like);
    TestBackend.await(() -> FollowManager.isFollowUser(friend) || FollowManager.isFollowUser(stranger));
    assertTrue(FollowManager.isFollowUser(friend));
    assertFalse(FollowManager.isFollowUser(stranger));
  }

  @Test
  public void latestFollowAnsweredAfterAnotherTapLandsOnTheFollowedUser() throws Exception {
    Long stranger = strangerPosting(null);
    openPlaza();
    followLandsOnTheFollowedUser(latest.binding.recyclerLatest, latest.getContentAdapter().getData(), () -> latest.lastActionTime = 0, stranger);
  }

  /** 关注, the plaza's second tab, listing two posts of the friend the visitor follows. */
  @Test
  public void followFeedLikeAnsweredAfterAnotherTapLandsOnTheLikedPost() throws Exception {
    // Now the visitor follows the friend, the direction the 关注 feed lists.
    api.followUser(me, friend).execute();
    api.sendPost(new AvatarPostRequest(friend, "第二张", null, null, null, null, null)).execute();
    openPlaza();
    ((PlazaFragment) shown(main)).binding.viewPagerPlaza.setCurrentItem(1);
    // The 关注 page is looked up among the plaza's children after the pager has moved to it.
    PlazaFollowFragment follow = (PlazaFollowFragment) shown(main).getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PlazaFollowFragment).findFirst().get();
    // Both the seeded post and the second one must be listed before the taps.
    TestBackend.await(() -> follow.getContentAdapter().getData().size() == 2);
    // This feed's delay check reads clickLockTime instead.
    likeLandsOnTheLikedPost(follow.binding.recyclerFollow, follow.getContentAdapter().getData(), () -> follow.clickLockTime = 0);
  }

  /** A tag's page, opened from the feed, its two posts loaded. */
  private TagPostFragment openTag() throws Exception {
    openPlaza();
    // Taps the tag's text in the first row, which opens that tag's page.
    tapText(feedRow(R.id.view_post_tag), "情侣头像");
    TagPostFragment tag = await(TagPostFragment.class);
    // Two posts, so callers must seed a second post under tag 1 before calling.
    TestBackend.await(() -> tag.getPostContentAdapter().getData().size() == 2);
    return tag;
  }

  @Test
  public void tagLikeAnsweredAfterAnotherTapLandsOnTheLikedPost() throws Exception {
    api.sendPost(new AvatarPostRequest(friend, "第二张", null, null, null, List.of(1L), null)).execute();
    TagPostFragment tag = openTag();
    // The tag page's delay check reads lastUpdateTime.
    likeLandsOnTheLikedPost(tag.binding.rvTagPost, tag.getPostContentAdapter().getData(), () -> tag.lastUpdateTime = 0);
  }

  @Test
  public void tagFollowAnsweredAfterAnotherTapLandsOnTheFollowedUser() throws Exception {
    // The stranger posts under tag 1 so the tag page lists both authors.
    Long stranger = strangerPosting(List.of(1L));
    TagPostFragment tag = openTag();
    followLandsOnTheFollowedUser(tag.binding.rvTagPost, tag.getPostContentAdapter().getData(), () -> tag.lastUpdateTime = 0, stranger);
  }

  @Test
  public void downloadAllAsksNonVipToBecomeVip() throws Exception {
    PostDetailsPostFragment body = openDetails().getPostFragmentLazy().getValue();
    // The visitor has no VIP dates here, unlike vipCreatesTagThatIsPickedAndConfirmCloses, so
    // download-all opens the VIP dialog in the body's child manager.
    body.binding.btnDownloadAll.performClick();
    assertNotNull(dialog(body, BecomeVipDialog.class));
  }

  /** A comment with a picked picture: its row shows the picture, whose viewer saves it; the editor is empty again. */
  @Test
  public void commentWithPickedImageShowsAndSaves() throws Exception {
    // Storage mounted and both storage permissions granted so picking a photo and saving the
    // picture go ahead.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    PostDetailsFragment details = openDetails();
    PostCommentEditView editor = details.binding.viewCommentEdit;

    editor.binding.ivAddPhoto.performClick();
    // Picks a photo TestBackend writes under the name picked.
    pick(main, TestBackend.photo("picked"));
    editor.binding.editCommend.setText("真好看");
    editor.binding.tvSend.performClick();

    // The adapter's live list is kept, so the wait below sees the comment when it arrives.
    List<AvatarPostComment> comments = details.getCommentFragmentLazy().getValue().getCommentAdapter().getData();
    TestBackend.await(() -> comments.size() == 1);
    assertEquals("真好看", comments.get(0).getCommentContent());
    // After sending, the editor's text is cleared and its picture preview hidden.
    assertEquals("", editor.binding.editCommend.getText().toString());
    assertFalse(editor.binding.layoutCommentImage.isShown());
    RecyclerView list = details.getCommentFragmentLazy().getValue().binding.recyclerComment;
    // The picture loads asynchronously into the row's ImageView, so this waits for a drawable
    // before checking visibility.
    TestBackend.await(() -> ((ImageView) row(list, 0, R.id.iv_comment)).getDrawable() != null);
    assertTrue(row(list, 0, R.id.iv_comment).isShown());

    row(list, 0, R.id.iv_comment).performClick();
    // The tap starts the picture viewer through an intent, which Robolectric records instead of
    // launching.
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(CommentImageShowActivity.class.getName(), opened.getComponent().getClassName());
    // The recorded intent builds the viewer so it gets the same extras.
    CommentImageShowActivity viewer = Robolectric.buildActivity(CommentImageShowActivity.class, opened).setup().get();
    File camera = new File(StoragePaths.cameraDir);
    // Emptying the camera folder first makes the first file found there the one this save writes.
    FileUtils.deleteAllInDir(camera);
    viewer.findViewById(R.id.iv_save).performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length > 0);
    assertTrue(camera.list()[0].endsWith(".png"));
  }

  /** Yesterday's longer 精选评论 list left its place at row 10; today's list of 2 still shows, from its start. */
  @Test
  public void selectionCommentsShowAfterTheirListShrank() throws Exception {
    // A stale start index of 10 for a selection list that now holds only 2 entries.
    SPUtils.getInstance().put("fromIndex", 10);
    PostDetailsFragment details = openDetails();
    RecyclerView selection = details.binding.viewCommentEdit.binding.recyclerSelectionComment;
    // The adapter's live list, so the wait sees the entries as they load.
    List<?> shown = ((BaseQuickAdapter<?, ?>) selection.getAdapter()).getData();
    TestBackend.await(() -> shown.size() == 2);
    assertEquals(2, shown.size());
    // The first entry must be the list's first, not one taken from index 10.
    assertEquals("好看！", ((AvatarPostCommentSelection) shown.get(0)).getCommentContent());
  }

  @Test
  public void commentLikeCounts() throws Exception {
    // The comment is made before the page opens, so the page's first load lists it.
    AvatarPostComment comment = friendComment();
    PostDetailsFragment details = openDetails();
    RecyclerView list = details.getCommentFragmentLazy().getValue().binding.recyclerComment;
    TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

    // Like on the only comment's row; the count view and then the backend's count are checked.
    row(list, 0, R.id.frame_like).performClick();
    TestBackend.await(() -> "1".equals(((TextView) row(list, 0, R.id.tv_like_count)).getText().toString()));
    // Index 0 is the friend's comment, the only one on this post.
    AvatarPostComment kept = api.getComments(me, comment.getPostId()).execute().body().get(0);
    assertEquals(Integer.valueOf(1), kept.getNumberLike());
  }

  /** A comment tapped: the editor replies to it without a picture; an empty send cancels back to a plain comment. */
  @Test
  public void replyCancelledWithAnEmptySendOffersThePictureAgain() throws Exception {
    friendComment();
    PostDetailsFragment details = openDetails();
    PostCommentEditView editor = details.binding.viewCommentEdit;
    RecyclerView list = details.getCommentFragmentLazy().getValue().binding.recyclerComment;
    TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

    // Called only to lay the list out so position 0 has a view holder; the result is not used.
    row(list, 0, R.id.tv_floor);
    // A tap on the whole row, not on one of its views, sets the editor to reply to this comment.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();
    // While replying with nothing typed, the send button reads as cancel and the picture button is
    // gone.
    assertEquals(main.getString(R.string.cancel), editor.binding.tvSend.getText().toString());
    assertEquals(View.GONE, editor.binding.ivAddPhoto.getVisibility());

    // Tapped with an empty editor, the button cancels the reply and shows send and the picture
    // button again.
    editor.binding.tvSend.performClick();
    assertEquals(main.getString(R.string.fragment_dynamic_details_tv_send), editor.binding.tvSend.getText().toString());
    assertEquals(View.VISIBLE, editor.binding.ivAddPhoto.getVisibility());
  }

  @Test
  public void tagOpensItsPosts() throws Exception {
    openPlaza();
    tapText(feedRow(R.id.view_post_tag), "情侣头像");
    TagPostFragment tag = await(TagPostFragment.class);
    // Only the seeded post carries tag 1 in this test.
    TestBackend.await(() -> tag.getPostContentAdapter().getData().size() == 1);
    assertEquals("朋友的头像", ((AvatarPost) tag.getPostContentAdapter().getData().get(0)).getPostContent());
    // The app sent to the background and back: the page keeps its observers, adds none.
    int observers = observers(tag.getTagPostViewModel().getPostList()) + observers(tag.getTagPostViewModel().getTagName());
    // Background and back again; the page's two LiveData must have the same observer count as
    // before.
    controller.pause().stop().restart().resume();
    assertEquals(observers, observers(tag.getTagPostViewModel().getPostList()) + observers(tag.getTagPostViewModel().getTagName()));
  }

  /** The feed's picture tapped: the image viewer. */
  private AvatarImageListFragment openViewer() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // A phone's display lists its modes; the viewer asks for them.
    ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(720, 1280, 60f));
    openPlaza();
    // A tap on the first row's picture opens the viewer over the plaza.
    feedRow(R.id.iv_image).performClick();
    return await(AvatarImageListFragment.class);
  }

  /** The viewer's more button tapped (its taps 2 s apart): the image's menu. */
  private static PostImageMoreOperatingDialog menu(AvatarImageListFragment viewer) {
    // Moves the clock three seconds ahead, past the viewer's two-second gap between taps, before
    // each tap on more.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    viewer.binding.ivMore.performClick();
    // The menu is shown under a tag other than its class name, so the tag is given here.
    return dialog(viewer, PostImageMoreOperatingDialog.class, "WallpaperDetailsMoreOperatingDialog");
  }

  private PostImageMoreOperatingDialog openImageMenu() throws Exception {
    return menu(openViewer());
  }

  /**
   * A post's picture in the viewer: its comment runs as danmaku, which the switch hides and shows again,
   * a like and a follow count, the author's avatar opens their home and the comment button the post's page.
   */
  @Test
  public void viewerRunsCommentsAndOpensAuthorAndPost() throws Exception {
    // The friend's comment must exist before the viewer opens so it has a danmaku to run.
    friendComment();
    AvatarImageListFragment viewer = openViewer();
    TestBackend.await(() -> {
      // Each poll advances the main looper a second, so the danmaku view's timed work runs between
      // checks.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      return !danmakus(viewer).isEmpty();
    });
    // The running danmaku carries the comment's text.
    assertEquals("沙发", danmakus(viewer).get(0).text.toString());
    // The switch starts on: a first tap hides the running comments, a quick second one shows them again.
    assertTrue(viewer.binding.danmakuView.isShown());
    viewer.binding.ivDanmakuSwitch.performClick();
    assertFalse(viewer.binding.danmakuView.isShown());
    // The switch's icon is checked by the resource it was created from.
    assertEquals(R.drawable.danmu_close, shadowOf(viewer.binding.ivDanmakuSwitch.getDrawable()).getCreatedFromResId());
    viewer.binding.ivDanmakuSwitch.performClick();
    assertTrue(viewer.binding.danmakuView.isShown());
    assertEquals(R.drawable.danmu, shadowOf(viewer.binding.ivDanmakuSwitch.getDrawable()).getCreatedFromResId());

    // Like from the viewer; the count view and then the backend's count must both read 1.
    viewer.binding.ivLike.performClick();
    TestBackend.await(() -> "1".equals(viewer.binding.tvLikeCount.getText().toString()));
    assertEquals(Integer.valueOf(1), kept(post().getId()).getNumberLike());
    // Each tap in the viewer follows a second after the previous one.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    viewer.binding.ivAttention.performClick();
    // Following the author is read back as the post's follow flag for the visitor.
    TestBackend.await(() -> kept(post().getId()).getFollow());
    assertTrue(kept(post().getId()).getFollow());

    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // The old danmaku view is kept to check it after the viewer's view is torn down.
    DanmakuView left = viewer.binding.danmakuView;
    viewer.binding.viewAvatarDecorate.performClick();
    // The avatar opens the home of the post's author.
    assertEquals(friend, await(OthersHomePageFragment.class).userId);
    assertFalse(left.isPrepared()); // the page's view is gone, its danmaku released
    // Back returns to the viewer, whose binding now holds a new view.
    main.onBackPressed();
    await(AvatarImageListFragment.class);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // The comment button opens the post's page, whose post arrives asynchronously.
    viewer.binding.tvComment.performClick();
    PostDetailsFragment details = await(PostDetailsFragment.class);
    TestBackend.await(() -> details.post != null);
    assertEquals("朋友的头像", details.post.getPostContent());
  }

  @SuppressWarnings("unchecked")
  private static List<BaseDanmaku> danmakus(AvatarImageListFragment viewer) {
    try {
      Field shown = DanmakuView.class.getDeclaredField("danmakus");
      shown.setAccessible(true);
      return (List<BaseDanmaku>) shown.get(viewer.binding.danmakuView);
    } catch (ReflectiveOperationException e) {
      // A missing field fails the test with its cause.
      throw new AssertionError(e);
    }
  }

  /** A two-picture post's second picture opens the viewer at 2/2, from its 最新 row and from its page. */
  @Test
  public void secondPictureOpensViewerAtIt() throws Exception {
    // The viewer queries display modes, so one is set as in openViewer.
    ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(720, 1280, 60f));
    // Two uploads give a post whose grid has two cells.
    api.sendPost(new AvatarPostRequest(friend, "两张", List.of(upload(friend), upload(friend)), null, null, null, null)).execute();
    openPlaza();
    // The newest post is the two-picture one, so it is the feed's first row.
    assertEquals("2/2", tapSecondPicture(feedRow(R.id.post_nine_grid_view)));
    // Back to the plaza before opening the same post's page.
    main.onBackPressed();
    await(PlazaFragment.class);
    feedRow(R.id.tv_content).performClick();
    PostDetailsFragment details = await(PostDetailsFragment.class);
    TestBackend.await(() -> details.getPostFragmentLazy().getValue().post != null);
    // On the post's page the pictures are in the body's recyclerWallpaper grid.
    assertEquals("2/2", tapSecondPicture(details.getPostFragmentLazy().getValue().binding.recyclerWallpaper));
  }

  /** Taps the grid's second cell; the viewer's counter. */
  private String tapSecondPicture(View grid) throws Exception {
    // Idles first so the grid has its cells before it is laid out.
    ShadowLooper.idleMainLooper();
    RecyclerView cells = ((PostNineGridView) grid).binding.recyclerImage;
    // Laid out only so cell 1 has a view holder; the result is not used.
    row(cells, 1, View.NO_ID);
    cells.findViewHolderForAdapterPosition(1).itemView.performClick();
    AvatarImageListFragment viewer = await(AvatarImageListFragment.class);
    // The counter is set asynchronously, so its text is awaited before it is returned.
    TestBackend.await(() -> "2/2".equals(viewer.binding.tvImageNumber.getText().toString()));
    return viewer.binding.tvImageNumber.getText().toString();
  }

  /** The viewer's menu saves the picture; the sixth save offers the no-ads video, which drops the day's ads. */
  @Test
  public void imageOpensViewerWhoseMenuSavesIt() throws Exception {
    // The ad SDK started as LaunchActivity.initSdks starts it once the user has agreed.
    GdtAdManager.instance.init(backend.app, SplashAdHelper.gdtAppId, RewardAdHelper.tencentRewardId, 999);
    // The viewer is opened before its folder is emptied and the counter reset.
    AvatarImageListFragment viewer = openViewer();
    File saved = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(saved);
    // The save count is one static; earlier tests' saves left theirs in it.
    FeedCache.counter = 0;
    // Worked example: save i waits until the folder holds i files, so after the sixth the folder
    // holds 6; count copies i because a lambda needs an effectively final variable.
    for (int i = 1; i <= 6; i++) {
      int count = i;
      menu(viewer).binding.tvSave.performClick();
      TestBackend.await(() -> saved.list() != null && saved.list().length == count);
    }
    assertEquals(6, saved.list().length);
    // Before the reward video, one banner ad and two entries in the viewer's adapter for this
    // one-picture post.
    assertEquals(1, viewer.binding.bannerAdContainer.getChildCount());
    assertEquals(2, viewer.getPostImageAdapter().getData().size());

    // The sixth save offers the no-ads dialog, which may show after the save's answer.
    TestBackend.await(() -> dialog(viewer, ExceptAdDialog.class) != null);
    dialog(viewer, ExceptAdDialog.class).binding.btnShowRewardAd.performClick();
    // watchRewardVideo plays the reward ad to its end through the activity's controller.
    watchRewardVideo(controller);
    assertTrue(CommonUtils.isAdExcludedToday());
    // Once ads are excluded today, the banner is emptied and the adapter holds one entry.
    assertEquals(0, viewer.binding.bannerAdContainer.getChildCount());
    assertEquals(1, viewer.getPostImageAdapter().getData().size());
  }

  @Test
  public void imageMenuSharesACopy() throws Exception {
    PostImageMoreOperatingDialog menu = openImageMenu();
    menu.binding.tvShare.performClick();
    // Sharing opens a share chooser in the menu's child manager.
    TestBackend.await(() -> menu.getChildFragmentManager().findFragmentByTag("SelectShareDialog") != null);
    // The share copy is written into a share folder under the app's external files path; exactly
    // one file there.
    assertEquals(1, new File(PathUtils.getExternalAppFilesPath(), "share").list().length);
  }

  @Test
  public void imageMenuCollectsIntoANewAlbum() throws Exception {
    PostImageMoreOperatingDialog menu = openImageMenu();
    // Collects the menu's picture into a new album named 广场收藏.
    collectIntoNewAlbum(menu.binding.tvCollection, menu.getChildFragmentManager(), "广场收藏");
    // Waits until the first album exists and holds a picture.
    TestBackend.await(() -> !albums(me).isEmpty() && !albums(me).get(0).getImages().isEmpty());
    assertEquals("广场收藏", albums(me).get(0).getCollectionName());
    // The collected picture must be the post's first, matched by image id.
    assertEquals(post().getImages().get(0).getId(), albums(me).get(0).getImages().get(0).getId());
  }

  @Test
  public void othersHomeListsTheirPostsAndFollows() throws Exception {
    openPlaza();
    // The row's avatar opens its author's home.
    feedRow(R.id.iv_user_avatar).performClick();
    OthersHomePageFragment home = await(OthersHomePageFragment.class);
    // The friend's home lists their one post before the follow tap.
    TestBackend.await(() -> home.getAdapter().getData().size() == 1);
    home.binding.tvFollowHe.performClick();
    // The follow is read back as the post's follow flag for the visitor.
    TestBackend.await(() -> kept(post().getId()).getFollow());
    assertTrue(kept(post().getId()).getFollow());
  }

  /**
   * Their home: one post liked, then their other post liked; the first answer comes after the second tap and
   * before the second answer, as on a phone's network: each like lands on its own post.
   */
  @Test
  public void othersHomeLikeAnsweredAfterAnotherTapLandsOnTheLikedPost() throws Exception {
    // A second friend post so their home lists two.
    api.sendPost(new AvatarPostRequest(friend, "第二张", null, null, null, null, null)).execute();
    openPlaza();
    feedRow(R.id.iv_user_avatar).performClick();
    OthersHomePageFragment home = await(OthersHomePageFragment.class);
    TestBackend.await(() -> home.getAdapter().getData().size() == 2);
    AvatarPost first = home.getAdapter().getData().get(0);
    AvatarPost second = home.getAdapter().getData().get(1);
    // Like on their first post; its answer is not yet handled when the second tap is made.
    row(home.binding.recyclerDynamic, 0, R.id.iv_like).performClick();
    // The first answer waits, posted to the main thread, while the second tap is made.
    Field pending = LiveData.class.getDeclaredField("mPendingData");
    pending.setAccessible(true);
    Field notSet = LiveData.class.getDeclaredField("NOT_SET");
    notSet.setAccessible(true);
    // Polls up to 500 times 20 ms, about ten seconds, until the first like's answer is queued on
    // this LiveData but not yet delivered.
    for (int i = 0; i < 500 && pending.get(home.getViewModel().getUnfollowLiveData()) == notSet.get(null); i++) {
      Thread.sleep(20);
    }
    // Zeroing startTime lets the second tap pass the home's delay check.
    home.startTime = 0;
    row(home.binding.recyclerDynamic, 1, R.id.iv_like).performClick();
    // Idling now delivers the queued first answer after the second tap.
    ShadowLooper.idleMainLooper();
    // Both likes must land, each on its own post.
    TestBackend.await(() -> first.getLike() && second.getLike());
    assertEquals(Boolean.TRUE, first.getLike());
    assertEquals(Boolean.TRUE, second.getLike());
  }

  /** A tap on their profile card pokes them; leaving their home reports it, as a visit they see. */
  @Test
  public void pokeOnOthersHomeIsReportedOnLeaving() throws Exception {
    openPlaza();
    feedRow(R.id.iv_user_avatar).performClick();
    OthersHomePageFragment home = await(OthersHomePageFragment.class);
    // The profile card is tapped only after the friend's profile has loaded.
    TestBackend.await(() -> home.userInfo != null);
    home.binding.viewProfileCard.performClick();
    // Leaving the home is when the poke is reported as a visit.
    home.binding.ivBack.performClick();
    TestBackend.await(() -> !visitorsOf(friend).isEmpty());
    // The friend's first visitor is the signed-in visitor.
    assertEquals(me, visitorsOf(friend).get(0).getUserId());
  }

  /** Their card carries a decoration this version doesn't know: the rest of their profile still shows, their fans count too. */
  @Test
  public void othersHomeWithAnUnknownCardShowsTheirCounts() throws Exception {
    // Decorates the friend's card with a value passed as it stands.
    api.decorateProfile(new dto.DecorateProfileDto(friend, null, "tx_99_kp", null)).execute();
    openPlaza();
    feedRow(R.id.iv_user_avatar).performClick();
    OthersHomePageFragment home = await(OthersHomePageFragment.class);
    TestBackend.await(() -> home.userInfo != null);
    // Idles so the card's binding runs before its count is read.
    ShadowLooper.idleMainLooper();
    // The friend has no fans yet, so their fans count reads 0.
    assertEquals("0", ((TextView) home.binding.viewProfileCard.findViewById(R.id.tv_fans_count)).getText().toString());
  }

  /**
   * Reads a user's visitors through the API; IOException becomes an AssertionError so await
   * lambdas can call it.
   */
  private List<AvatarVisitor> visitorsOf(Long user) {
    try {
      return api.getVisitors(user).execute().body();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * The stand-in pages by ten: after a visit to a post, two posts come after the first page, a pull-to-refresh
   * puts them on top, and the load-more row appends the rest, each post once.
   */
  @Test
  public void loadMoreAfterRefreshListsEachPostOnce() throws Exception {
    // Eleven posts plus the seeded one give 12 on the backend, so 最新's first page holds 10.
    for (int i = 0; i < 11; i++) {
      api.sendPost(new AvatarPostRequest(friend, "第" + i + "张", null, null, null, null, null)).execute();
    }
    openPlaza();
    assertEquals(10, latest.getContentAdapter().getData().size());
    // A visit to a post's page and back rebuilds 最新's view.
    feedRow(R.id.tv_content).performClick();
    await(PostDetailsFragment.class).binding.ivBack.performClick();
    TestBackend.await(() -> latest() != null && latest().getContentAdapter().getData().size() == 10);
    latest = latest();
    // Two more posts make 14 on the backend.
    for (int i = 11; i < 13; i++) {
      api.sendPost(new AvatarPostRequest(friend, "第" + i + "张", null, null, null, null, null)).execute();
    }
    // Worked example: the refresh puts the two new posts on top of the first 10, giving 12 rows.
    pullToRefresh();
    assertEquals(12, latest.getContentAdapter().getData().size());
    // The feed drops a tap within hideDelayMillis of the visit's; a user's next tap comes later.
    TestBackend.await(() -> System.currentTimeMillis() > latest.lastActionTime + latest.hideDelayMillis);
    RecyclerView list = latest.binding.recyclerLatest;
    // The last adapter position is the load-more row; laid out only so its view holder exists.
    row(list, list.getAdapter().getItemCount() - 1, View.NO_ID);
    list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
    // Advances the looper a second for the load request to run.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    TestBackend.await(() -> latest.getContentAdapter().getData().size() > 12);
    // The two oldest remain after the refresh's 12, giving 14, all distinct.
    assertEquals(14, latest.getContentAdapter().getData().size());
    assertEquals(14, latest.getContentAdapter().getData().stream().map(p -> ((AvatarPost) p).getId()).distinct().count());
    // The seeded post is the oldest, so it ends at index 13.
    assertEquals("朋友的头像", ((AvatarPost) latest.getContentAdapter().getData().get(13)).getPostContent());
  }

  /** The feed pulled down: SwipeRefreshLayout shows its spinner and hands the pull to the feed's refresh listener. */
  private void pullToRefresh() throws Exception {
    // The layout's refresh listener is private, so it is read by reflection.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    // Set refreshing first, as a pull does, before the listener is called.
    latest.binding.swipeLayout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(latest.binding.swipeLayout)).onRefresh();
    // The feed turns the spinner off when its refresh completes, which the wait uses.
    TestBackend.await(() -> !latest.binding.swipeLayout.isRefreshing());
  }

  /** Taps this view of the feed's row that shows this text, as a user does. */
  private void tapRow(String content, int id) throws InterruptedException {
    // The feed drops a tap that follows the previous one within hideDelayMillis; a user's next tap comes later.
    TestBackend.await(() -> System.currentTimeMillis() > latest.lastActionTime + latest.hideDelayMillis);
    // Rows are matched by post text, since rows move after refreshes and blocks.
    List<Object> data = latest.getContentAdapter().getData();
    for (int at = 0; at < data.size(); at++) {
      if (content.equals(((AvatarPost) data.get(at)).getPostContent())) {
        row(latest.binding.recyclerLatest, at, id).performClick();
        return;
      }
    }
    // A text absent from the feed fails the test.
    throw new AssertionError(content + " not in the feed");
  }

  /**
   * 不感兴趣 on a stranger's post page and 拉黑 on the friend's home: the stand-in keeps both on the visitor,
   * and after a pull-to-refresh 最新 shows only the stranger's other post. The ⋯ sheet closes after each
   * choice, 举报 too.
   */
  @Test
  public void blockedPostAndUserLeaveLatestOnRefresh() throws Exception {
    UserInfo qq = new UserInfo(null, null, "qq", "stranger", null, null, null, null, null, null,
        null, null, null, null, null, null, null, null);
    Long stranger = ApiClientHolder.getAvatarService().login(qq).blockingGet().getId();
    // Sent first, so 陌生人的头像 below is the stranger's newer post.
    api.sendPost(new AvatarPostRequest(stranger, "陌生人的另一张", null, null, null, null, null)).execute();
    api.sendPost(new AvatarPostRequest(stranger, "陌生人的头像", null, null, null, null, null)).execute();
    openPlaza();

    tapRow("陌生人的头像", R.id.tv_content);
    PostDetailsFragment details = await(PostDetailsFragment.class);
    TestBackend.await(() -> details.post != null);
    details.binding.ivMoreSetting.performClick();
    // 举报 opens the report screen.
    dialog(details, PostMoreSettingDialog.class).binding.tvReport.performClick();
    await(ReportFragment.class);
    main.onBackPressed();
    await(PostDetailsFragment.class);
    // Back on the post page, the sheet must not be showing again.
    assertNull(dialog(details, PostMoreSettingDialog.class));
    details.binding.ivMoreSetting.performClick();
    dialog(details, PostMoreSettingDialog.class).binding.tvNotInterested.performClick();
    // 不感兴趣 closes the sheet too.
    assertNull(dialog(details, PostMoreSettingDialog.class));
    // The blocked post is kept on the signed-in user's stored profile.
    TestBackend.await(() -> !UserManager.getLoginUser().getBlockPostList().isEmpty());
    assertEquals(1, UserManager.getLoginUser().getBlockPostList().size());
    details.binding.ivBack.performClick();
    // Leaving rebuilds 最新, so it is fetched again once it has posts.
    TestBackend.await(() -> latest() != null && !latest().getContentAdapter().getData().isEmpty());
    latest = latest();

    tapRow("朋友的头像", R.id.iv_user_avatar);
    OthersHomePageFragment home = await(OthersHomePageFragment.class);
    // This button opens the home's ⋯ sheet.
    home.binding.ivFavourMe.performClick();
    dialog(home, OthersMoreSettingDialog.class).binding.tvBlacklist.performClick();
    assertNull(dialog(home, OthersMoreSettingDialog.class));
    TestBackend.await(() -> !UserManager.getLoginUser().getBlockUserList().isEmpty());
    // The blocked user is stored as the friend's id in text form.
    assertEquals(List.of(friend.toString()), UserManager.getLoginUser().getBlockUserList());
    home.binding.ivBack.performClick();
    TestBackend.await(() -> latest() != null && !latest().getContentAdapter().getData().isEmpty());
    latest = latest();

    pullToRefresh();
    // The refresh drops the blocked post and every post of the blocked friend, leaving one row.
    assertEquals(1, latest.getContentAdapter().getData().size());
    assertEquals("陌生人的另一张", post().getPostContent());
  }

  @Test
  public void backToTopScrollsTheFeedUp() throws Exception {
    // Four posts plus the seeded one give five rows, enough to scroll past the top.
    for (int i = 0; i < 4; i++) {
      api.sendPost(new AvatarPostRequest(friend, "第" + i + "张", null, null, null, null, null)).execute();
    }
    openPlaza();
    RecyclerView list = latest.binding.recyclerLatest;
    TestBackend.await(() -> list.getAdapter().getItemCount() >= 5);
    // Scrolling to position 4 shows the back-to-top button.
    list.scrollToPosition(4);
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, latest.binding.ivBackToTop.getVisibility());
    latest.binding.ivBackToTop.performClick();
    // The scroll after the tap may animate, so the first visible position is polled.
    TestBackend.await(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
    assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
  }

  @Test
  public void composedPostWithTagShowsInLatestFeed() throws Exception {
    openPlaza();
    PostSendDialog send = compose();
    send.binding.editContent.setText("今天的新头像");
    send.binding.viewAddTag.performClick();
    AddTagDialog tags = dialog(send, AddTagDialog.class);
    TestBackend.await(() -> !tags.getRecommendTagAdapter().getData().isEmpty());
    // Laid out only so the first recommended tag's row has a view holder.
    row(tags.binding.rvRecommendTag, 0, View.NO_ID);
    tags.binding.rvRecommendTag.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Confirming closes the tag dialog and hands the tag to the composer.
    tags.binding.btnConfirm.performClick();
    ShadowLooper.idleMainLooper();
    send.binding.btnSend.performClick();
    // The new post joins the seeded one in 最新.
    TestBackend.await(() -> latest.getContentAdapter().getData().size() == 2);
    assertEquals("今天的新头像", post().getPostContent());
    // The newest post carries the one tag picked.
    assertEquals(1, post().getTags().size());
  }

  /**
   * 不添加标签 shows while no tag is chosen. Five tags at most, picked from the recommended list or a
   * search: a tag is taken once, a sixth is refused with a toast, and a delete icon frees a place.
   */
  @Test
  public void sixthTagIsRefused() throws Exception {
    openPlaza();
    PostSendDialog send = compose();
    send.binding.viewAddTag.performClick();
    AddTagDialog tags = dialog(send, AddTagDialog.class);
    // Six recommended tags, one more than may be chosen.
    TestBackend.await(() -> tags.getRecommendTagAdapter().getData().size() == 6);
    assertEquals(View.VISIBLE, tags.binding.tvNotAddTag.getVisibility());
    assertEquals(main.getString(R.string.not_add_tag), tags.binding.tvNotAddTag.getText().toString());
    // Worked example: tag 0 twice stays one pick, 1 to 4 make five, and tag 5 is refused with a
    // toast.
    for (int at : new int[] {0, 0, 1, 2, 3, 4, 5}) {
      row(tags.binding.rvRecommendTag, at, View.NO_ID);
      tags.binding.rvRecommendTag.findViewHolderForAdapterPosition(at).itemView.performClick();
    }
    assertEquals(5, tags.selectedTags.size());
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals(main.getString(R.string.select_five_tags_at_most), toast.getText().toString());

    // Deleting the first chosen tag frees a place for tag 5, which becomes the fifth chosen.
    row(tags.binding.rvSelectedTag, 0, R.id.iv_delete_tag).performClick();
    tags.binding.rvRecommendTag.findViewHolderForAdapterPosition(5).itemView.performClick();
    assertEquals(5, tags.selectedTags.size());
    assertEquals("文艺", tags.selectedTags.get(4).getTagName());

    // Resets toasts so the check below sees a toast from the search pick only.
    ShadowToast.reset();
    pickFoundTag(tags, "情侣头像");
    assertEquals(5, tags.selectedTags.size());
    toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals(main.getString(R.string.select_five_tags_at_most), toast.getText().toString());
    // After a refused pick the search results list is hidden.
    assertEquals(View.GONE, tags.binding.rvSearchTagResult.getVisibility());

    // Removing the fifth leaves four; 可爱 is already chosen, so picking it again leaves four.
    row(tags.binding.rvSelectedTag, 4, R.id.iv_delete_tag).performClick();
    pickFoundTag(tags, "可爱");
    assertEquals(4, tags.selectedTags.size());
    pickFoundTag(tags, "情侣头像");
    assertEquals(5, tags.selectedTags.size());
    assertEquals("情侣头像", tags.selectedTags.get(4).getTagName());
  }

  /** Photos picked for a post stay picked when the app pauses in between (a system prompt, a short switch away). */
  @Test
  public void photosPickedBeforeAPauseStayPicked() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Two photos written before the picker opens, so it lists exactly two.
    TestBackend.photo("p0");
    TestBackend.photo("p1");
    openPlaza();
    PostSendDialog send = compose();
    send.getAddPhotoView().performClick();
    SelectPhotoDialog pick = dialog(send, SelectPhotoDialog.class);
    TestBackend.await(() -> pick.getPhotoAdapter().getData().size() == 2);
    for (int at = 0; at < 2; at++) {
      // Each row's select view marks its photo.
      row(pick.binding.recyclerPhoto, at, R.id.iv_select).performClick();
    }
    // A pause and resume between choosing and confirming.
    controller.pause().resume();
    pick.binding.btnConfirm.performClick();
    // The composer's adapter holds both chosen photos.
    assertEquals(2, send.getPostSendPhotoAdapter().getData().size());
  }

  /** Searches the add-tag dialog for this tag's name and taps the tag among the results. */
  private static void pickFoundTag(AddTagDialog tags, String name) throws Exception {
    tags.binding.etSearchKeyword.setText(name);
    // An Enter key-down on the field starts the search.
    tags.binding.etSearchKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    TestBackend.await(() -> tags.getSearchTagResultAdapter().getData().stream()
        .anyMatch(t -> name.equals(((Tag) t).getTagName())));
    // Results start after any header rows; worked example: with the create-tag header shown, the
    // first result is at position 1.
    int at = tags.getSearchTagResultAdapter().getHeaderLayoutCount();
    row(tags.binding.rvSearchTagResult, at, View.NO_ID);
    tags.binding.rvSearchTagResult.findViewHolderForAdapterPosition(at).itemView.performClick();
  }

  private PostSendDialog compose() {
    // The composer opens from the plaza's send button, in the plaza's child manager.
    PlazaFragment plaza = (PlazaFragment) shown(main);
    plaza.binding.ivSendPost.performClick();
    return dialog(plaza, PostSendDialog.class);
  }

  @Test
  public void vipCreatesTagThatIsPickedAndConfirmCloses() throws Exception {
    UserInfo vip = UserManager.getLoginUser();
    // VIP from a minute ago to 86,400,000 ms, that is one day, from now, saved so the app reads
    // the visitor as VIP.
    vip.setVipStartTime(new Date(System.currentTimeMillis() - 60_000));
    vip.setVipEndTime(new Date(System.currentTimeMillis() + 86_400_000));
    UserManager.saveLoginUser(vip);
    openPlaza();
    PostSendDialog send = compose();
    send.binding.viewAddTag.performClick();
    AddTagDialog tags = dialog(send, AddTagDialog.class);
    // A search for a tag the backend does not have shows the create-tag header.
    tags.binding.etSearchKeyword.setText("星空");
    tags.binding.etSearchKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    TestBackend.await(() -> tags.getSearchTagResultAdapter().hasHeaderLayout());
    tags.getSearchTagResultAdapter().getHeaderLayout().findViewById(R.id.tv_create_tag).performClick();
    // A created tag is chosen at once.
    TestBackend.await(() -> tags.selectedTags.size() == 1);
    tags.binding.btnConfirm.performClick();
    ShadowLooper.idleMainLooper();

    // Confirm closes the tag dialog and leaves the tag in the composer's tag list.
    assertNull(send.getChildFragmentManager().findFragmentByTag("AddTagDialog"));
    assertEquals("星空", send.getAddTagViewModel().getTagListData().getValue().get(0).getTagName());
  }

  @Test
  public void nonVipCannotPickVipTail() throws Exception {
    openPlaza();
    PostSendDialog send = compose();
    send.binding.editContent.setText("带尾巴");
    send.binding.constraintAddTail.performClick();
    AddTailDialog tails = dialog(send, AddTailDialog.class);
    TestBackend.await(() -> !tails.getRecommendAdapter().getData().isEmpty());
    row(tails.binding.styleList, 0, View.NO_ID);
    // A non-VIP tap on the first style opens the VIP dialog instead.
    tails.binding.styleList.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertNotNull(dialog(tails, BecomeVipDialog.class));
    tails.binding.confirmButton.performClick();
    ShadowLooper.idleMainLooper();
    send.binding.btnSend.performClick();
    TestBackend.await(() -> latest.getContentAdapter().getData().size() == 2);
    // The post sent after that carries no tail.
    assertNull(kept(post().getId()).getTailContent());
  }

  @Test
  public void mentionedUserGetsAMessage() throws Exception {
    openPlaza();
    PostSendDialog send = compose();
    mentionFriend(send);
    send.binding.btnSend.performClick();
    TestBackend.await(() -> latest.getContentAdapter().getData().size() == 2);
    // Messages the friend has up to now; the mention must give one, from the visitor.
    List<AvatarUserMessage> theirs = api.getUserMessages(friend, System.currentTimeMillis()).execute().body();
    assertEquals(1, theirs.size());
    assertEquals(me, theirs.get(0).getFromUserId());

    // The mention in the feed's text opens the mentioned user's home.
    TextView text = ((ExpansionTextView) feedRow(R.id.tv_content)).getBinding().tvContent;
    Spanned content = (Spanned) text.getText();
    // The first clickable span in the row's text is the mention.
    content.getSpans(0, content.length(), ClickableSpan.class)[0].onClick(text);
    assertEquals(friend, await(OthersHomePageFragment.class).userId);
  }

  /** A post that mentions the friend twice: a tap on the name opens their home once, from 最新 and from its tag's posts. */
  @Test
  public void nameMentionedTwiceOpensTheirHomeOnce() throws Exception {
    AvatarMentionUser friendName = new AvatarMentionUser(friend, null, "朋友");
    // The visitor's post names the friend twice with two mention entries and tag 1, so it also
    // shows on the tag page.
    api.sendPost(new AvatarPostRequest(me, "@朋友 和 @朋友 ", null, null, List.of(friendName, friendName), List.of(1L), null)).execute();
    openPlaza();
    tapMention(feedRow(R.id.tv_content));
    assertEquals(friend, await(OthersHomePageFragment.class).userId);
    main.onBackPressed();
    await(PlazaFragment.class);

    tapText(feedRow(R.id.view_post_tag), "情侣头像");
    TagPostFragment tag = await(TagPostFragment.class);
    TestBackend.await(() -> tag.getPostContentAdapter().getData().size() == 2);
    // On the tag page the visitor's post is at 0 or 1, found by its author.
    int at = ((AvatarPost) tag.getPostContentAdapter().getData().get(0)).getUserId().equals(me) ? 0 : 1;
    tapMention(row(tag.binding.rvTagPost, at, R.id.tv_content));
    assertEquals(friend, await(OthersHomePageFragment.class).userId);
    main.onBackPressed();
    await(TagPostFragment.class);
  }

  private static void tapMention(View content) {
    TextView text = ((ExpansionTextView) content).getBinding().tvContent;
    Spanned spans = (Spanned) text.getText();
    // Taps only the first span; the test checks one home opens.
    spans.getSpans(0, spans.length(), ClickableSpan.class)[0].onClick(text);
  }

  /**
   * The friend's follow and like reach the visitor's messages; a tap marks one read and opens its
   * sender's home, or the liked post.
   */
  @Test
  public void messagesOpenTheirUserOrPost() throws Exception {
    api.sendPost(new AvatarPostRequest(me, "我的头像", null, null, null, null, null)).execute();
    // The friend likes the visitor's post; with the setup's follow, the visitor has two messages.
    api.likePost(friend, latestPostOf(me)).execute();
    openPlaza();
    ((PlazaFragment) shown(main)).binding.ivMessage.performClick();
    // The follow message opens the follower's home.
    assertEquals(OthersHomePageFragment.class, openMessage("关注").getClass());
    ((OthersHomePageFragment) shown(main)).binding.ivBack.performClick();
    // The like message opens the liked post's page.
    PostDetailsFragment details = (PostDetailsFragment) openMessage("赞");
    assertEquals("我的头像", details.post.getPostContent());
    // Every stored message of the visitor must be read after the taps; the query runs through
    // supplyAsync and join waits for it.
    assertTrue(CompletableFuture.supplyAsync(() -> AppDataBase.getInstance().getMessageDao().getMessagesByUser(me)).join()
        .stream().allMatch(AvatarUserMessage::getIsRead));
  }

  /** Taps the shown message whose text holds this word; the screen it opens. */
  private Fragment openMessage(String word) throws Exception {
    MineMessageFragment messages = await(MineMessageFragment.class);
    // Both messages must be listed before one is chosen.
    TestBackend.await(() -> messages.getAdapter().getData().size() == 2);
    // The word picks the row: index 0 if the first message holds it, else index 1.
    int at = messages.getAdapter().getData().get(0).getMessageContent().contains(word) ? 0 : 1;
    row(messages.binding.recyclerMessage, at, View.NO_ID);
    messages.binding.recyclerMessage.findViewHolderForAdapterPosition(at).itemView.performClick();
    // Waits until the tap has opened another screen, which is returned.
    TestBackend.await(() -> !(shown(main) instanceof MineMessageFragment));
    return shown(main);
  }

  private Long latestPostOf(Long user) throws Exception {
    // Searches only the first page of the visitor's latest feed; returns null when the user has no
    // post there.
    for (AvatarPost p : api.getLatestPosts(me, 1).execute().body()) {
      if (p.getUserId().equals(user)) {
        return p.getId();
      }
    }
    return null;
  }

  /** A mention edited inside (a letter typed into the name, or its last character deleted) is no mention any more. */
  @Test
  public void editedMentionIsDropped() throws Exception {
    openPlaza();
    PostSendDialog send = compose();
    for (boolean typed : new boolean[] {true, false}) {
      // Each round adds a fresh mention to an empty editor, checked as one range.
      mentionFriend(send);
      Editable text = send.binding.editContent.getText();
      assertEquals(1, send.binding.editContent.mentionRanges.size());
      if (typed) {
        // Inserting at 2 puts a letter inside the mentioned name.
        text.insert(2, "x");
      } else {
        // Deletes the text's last character, which is in the mention.
        text.delete(text.length() - 1, text.length());
      }
      assertTrue(send.binding.editContent.mentionRanges.isEmpty());
      // Clears the editor for the next round.
      text.clear();
    }
  }

  /** Someone's home's ⋯ sheet showing when the activity is recreated (rotation): it closes, as its actions are lost. */
  @Test
  public void othersMoreSheetClosesWhenRecreated() throws Exception {
    openPlaza();
    feedRow(R.id.iv_user_avatar).performClick();
    await(OthersHomePageFragment.class).binding.ivFavourMe.performClick();
    assertNotNull(dialog(shown(main), OthersMoreSettingDialog.class));
    // Recreating gives a new activity, kept in main.
    main = controller.recreate().get();
    // The sheet must not come back with the recreated home.
    assertNull(dialog(await(OthersHomePageFragment.class), OthersMoreSettingDialog.class));
  }

  private static int observers(LiveData<?> data) throws ReflectiveOperationException {
    // LiveData's observers map is private; its size is the count of observers added and not
    // removed.
    Field observers = LiveData.class.getDeclaredField("mObservers");
    observers.setAccessible(true);
    return ((SafeIterableMap<?, ?>) observers.get(data)).size();
  }

  /** @ in the composer, the friend searched by name and picked. */
  private void mentionFriend(PostSendDialog send) throws Exception {
    send.binding.tvAt.performClick();
    UserSearchDialog search = dialog(send, UserSearchDialog.class);
    // Worked example: a friend id of 7 makes the search text 游客 followed by 100007.
    search.binding.searchInput.setText("游客" + (100000 + friend));
    // The search action runs the search as the keyboard's search key would.
    search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // Lets the main looper run the next 300 ms of scheduled work before polling for results.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    TestBackend.await(() -> !search.getAdapter().getData().isEmpty());
    row(search.binding.recyclerUser, 0, View.NO_ID);
    // Taps the first result's row to mention that user.
    search.binding.recyclerUser.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();
  }
}
