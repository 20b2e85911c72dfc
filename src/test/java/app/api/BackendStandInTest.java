/*
 * Runs the app's Retrofit services from ApiClientHolder against the local server that the
 * TestBackend rule provides. The tests cover visitor sign-in, sending and listing a post, blocking
 * a post, a list served from a zip data set, and the error path for an unknown user. Tests that
 * need a user id sign in first through TestBackend.visitor(). Calls are made synchronously with
 * execute() or blockingGet(), so results are ready when asserted.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.AvatarNicknameCategory;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarPostRequest;
import app.avatar2.AvatarUserProfile;
import app.avatar2.UserInfo;
import app.plaza.coroutine.BlockPostAction;
import app.session.LoginEventHub;
import app.session.UserManager;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;
import retrofit2.Response;
import server.AvatarServer;
import server.TestBackend;

/** The app's ApiClientHolder and SignInterceptor against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
  /**
   * As a JUnit rule, the backend is set up before and torn down after every test in this class.
   */
  @Rule
  public final TestBackend backend = new TestBackend();

  @Test
  public void visitorSignInReturnsAUserThatUserManagerKeeps() {
    UserInfo user = TestBackend.visitor();

    assertNotNull(user.getId());
    assertFalse(user.getAccessToken().isEmpty());
    // With the cached field cleared, the lookups below pass only if UserManager still finds the
    // signed-in user without that in-memory copy.
    UserManager.currentUser = null;
    assertEquals(user.getId(), UserManager.getUserId());
    assertEquals(user.getAccessToken(), UserManager.getLoginUser().getAccessToken());
    assertFalse(UserManager.isVip());
  }

  @Test
  public void aPostSentIsThenListed() throws Exception {
    Long userId = TestBackend.visitor().getId();
    SocialApi social = ApiClientHolder.getAvatarSecondService();

    assertTrue(social.sendPost(new AvatarPostRequest(userId, "第一条贴文", null, null, null, null, null))
        .execute().isSuccessful());
    // The post just sent is expected first in the list returned for this user.
    List<AvatarPost> latest = social.getLatestPosts(userId, 1).execute().body();

    assertEquals("第一条贴文", latest.get(0).getPostContent());
    assertEquals(userId, latest.get(0).getUserId());
  }

  @Test
  public void aBlockedPostLeavesTheList() throws Exception {
    Long userId = TestBackend.visitor().getId();
    SocialApi social = ApiClientHolder.getAvatarSecondService();
    social.sendPost(new AvatarPostRequest(userId, "屏蔽我", null, null, null, null, null)).execute();
    Long postId = social.getLatestPosts(userId, 1).execute().body().get(0).getId();

    // The block goes through BlockPostAction rather than SocialApi; the list is fetched again
    // afterwards to see its effect.
    new BlockPostAction.BlockPostRequest(postId, userId, new PostViewModel()).request();

    // Passes when no listed post has the blocked id, which also holds for an empty list.
    assertTrue(social.getLatestPosts(userId, 1).execute().body().stream().noneMatch(p -> postId.equals(p.getId())));
  }

  @Test
  public void zipDataSetArrivesAsItsList() {
    List<AvatarNicknameCategory> categories = ApiClientHolder.getOrangeService().getNickNameCategories().blockingGet();

    // The server's zip data set holds one category, and it arrives as a one-element list.
    assertEquals(1, categories.size());
    assertEquals("情侣", categories.get(0).getCategoryName());
  }

  @Test
  public void unknownUsersProfileComesBackAsTheErrorTheAppHandles() throws Exception {
    // 424242 is an id that no test signs in with, so the server has no such user.
    Response<AvatarUserProfile> response =
        ApiClientHolder.getAvatarSecondService().getUserProfile(424242L, null).execute();
    // Runs what the failed call posted to the main thread, so the LiveData value read below has
    // arrived.
    ShadowLooper.idleMainLooper();

    assertEquals(501, response.code());
    assertEquals("用户不存在", response.message());
    ApiMessage event = LoginEventHub.INSTANCE.userInfoEvent.getValue();
    // The event's state must equal AvatarServer.STATE_MESSAGE, which ties the 501 reply to the
    // event the app observes.
    assertEquals(Integer.valueOf(AvatarServer.STATE_MESSAGE), event.state);
  }
}
