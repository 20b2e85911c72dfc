package com.priderix.avatar.feature.ixvovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.BitmapCopies;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.ixvovio.ui.dialog.IxvoVioSendDialog;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioFragment;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.storage.StoragePaths;
import server.TestBackend;

/** CP avatar (avatar://cpavatar/index): two names paired from cp/data.zip, the pair saved, then sent to the plaza once signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapCopies.class)
public class IxvoVioFragmentTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final ToolStart start = new ToolStart();

  @Test
  public void pairIsSavedAndSentToThePlaza() throws Exception {
    IxvoVioFragment page = (IxvoVioFragment) start.open("cpavatar");
    IxvoVioResultFragment result = match(page);
    assertEquals("小明", result.getViewModel().getResultLiveData().getValue().getData().getLeftName());

    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    result.binding.ivSavePhoto.performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length == 2);
    assertEquals(2, camera.list().length);

    result.binding.ivSendToPlaza.performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(result.getChildFragmentManager().findFragmentByTag("UserLoginDialog"));
    TestBackend.visitor();
    result.binding.ivSendToPlaza.performClick();
    ShadowLooper.idleMainLooper();
    IxvoVioSendDialog send = (IxvoVioSendDialog) result.getChildFragmentManager().findFragmentByTag("IxvoVioSendDialog");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the card is laid out
    send.requireView().findViewById(com.priderix.avatar.feature.R.id.iv_send_to_plaza).performClick();
    TestBackend.await(() -> result.getParentFragmentManager().findFragmentByTag("PostSendDialog") != null);
    assertNull(result.getChildFragmentManager().findFragmentByTag("IxvoVioSendDialog"));
    PostSendDialog post = (PostSendDialog) result.getParentFragmentManager().findFragmentByTag("PostSendDialog");
    post.binding.editContent.setText("我们的情侣头像");
    post.binding.btnSend.performClick();
    TestBackend.await(() -> !backend.keptPosts().isEmpty());
    assertEquals("我们的情侣头像", backend.keptPosts().get(0).get("postContent").getAsString());
  }

  /** The first match is free; back from the pair, the next asks for VIP or the reward video; back returns to the main screen it was opened from. */
  @Test
  public void nextMatchAsksForVipOrVideo() throws Exception {
    IxvoVioFragment page = (IxvoVioFragment) start.open("cpavatar");
    match(page).binding.ivBack.performClick();
    ShadowLooper.idleMainLooper();

    page.binding.ivStartMatching.performClick();
    ShadowLooper.idleMainLooper();
    RewardVideoHintDialog hint = (RewardVideoHintDialog) page.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog");
    assertNull(page.getParentFragmentManager().findFragmentByTag("matching"));
    hint.binding.ivClose.performClick();
    page.binding.ivBack.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(com.priderix.avatar.R.id.makeFragment, start.nav().getCurrentDestination().getId());
  }

  /** The app sent to the background while the pair is matched: no crash; the pair shows once the app is back. */
  @Test
  public void matchEndingInTheBackgroundShowsOnReturn() throws Exception {
    IxvoVioFragment page = (IxvoVioFragment) start.open("cpavatar");
    startMatching(page);
    start.activity.pause().saveInstanceState(new Bundle()).stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    start.activity.restart().resume();
    ShadowLooper.idleMainLooper();
    assertTrue(start.shown() instanceof IxvoVioResultFragment);
  }

  /** 小明 and 小红 matched: the result screen, after the matching animation. */
  private IxvoVioResultFragment match(IxvoVioFragment page) throws Exception {
    startMatching(page);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    return (IxvoVioResultFragment) start.shown();
  }

  /** 小明 and 小红 given, 开始匹配: the matching dialog shows. */
  private static void startMatching(IxvoVioFragment page) throws Exception {
    page.binding.etLeftName.setText("小明");
    page.binding.etRightName.setText("小红");
    page.binding.ivStartMatching.performClick();
    TestBackend.await(() -> page.getParentFragmentManager().findFragmentByTag("matching") != null);
  }

  /** The send dialog showing when the activity is recreated (rotation): no crash; it closes, as the pair it showed is lost. */
  @Test
  public void sendDialogClosesWhenRecreated() throws Exception {
    IxvoVioResultFragment result = match((IxvoVioFragment) start.open("cpavatar"));
    TestBackend.visitor();
    result.binding.ivSendToPlaza.performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(result.getChildFragmentManager().findFragmentByTag("IxvoVioSendDialog"));
    start.activity.recreate();
    ShadowLooper.idleMainLooper();
    assertNull(start.shown().getChildFragmentManager().findFragmentByTag("IxvoVioSendDialog"));
  }

  /** The relationship list showing when the activity is recreated (rotation): it closes, as its choice would do nothing. */
  @Test
  public void relationshipDialogClosesWhenRecreated() throws Exception {
    IxvoVioFragment page = (IxvoVioFragment) start.open("cpavatar");
    page.binding.ivRelationshipDescribe.performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(page.getParentFragmentManager().findFragmentByTag("relationship_describe"));
    start.activity.recreate();
    ShadowLooper.idleMainLooper();
    assertNull(start.shown().getParentFragmentManager().findFragmentByTag("relationship_describe"));
  }
}
