package com.priderix.avatar.feature.gif;

import static com.priderix.avatar.feature.ToolStart.db;
import static com.priderix.avatar.feature.ToolStart.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestBackend.io;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.priderix.avatar.TextMetrics;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.AvatarDetailsMoreOperatingDialog;
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.core.ui.dialog.SaveSuccessShowAdDialog;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryDetailFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetCategoryFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment;
import com.waynejo.androidndkgif.GifDecoder;
import com.waynejo.androidndkgif.GifImageIterator;

import java.io.File;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ads.AdManager2;
import ads.splash.SplashAdHelper;
import app.avatar.AvatarConfig;
import app.avatar2.UserInfo;
import app.cache.FeedCache;
import app.session.UserManager;
import app.storage.StoragePaths;
import server.TestBackend;

/** The GIF tool (avatar://gif/index): categories from the stand-in, a GIF saved, text added, the GIF sets. */
@RunWith(RobolectricTestRunner.class)
public class GifFeatureTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final ToolStart start = new ToolStart();

  private GifCategoryDetailFragment firstCategory() throws Exception {
    GifCategoryFragment page = (GifCategoryFragment) start.open("gif");
    TestBackend.await(() -> page.getAdapter().getData().size() > 1);
    assertEquals(2, io(() -> db().gifCategoryDao().getAllOrdered()).size());
    tapRow(page.binding.recyclerCategory, 0);
    GifCategoryDetailFragment detail = (GifCategoryDetailFragment) start.shown();
    TestBackend.await(() -> detail.getAdapter().getData().size() > 0);
    return detail;
  }

  /**
   * Category, its GIFs (the next page, under the pagination dialog, is short and ends the list), one GIF's
   * details: saved into the camera folder, the save counted; the pagination, no-ads and save-success dialogs
   * show the stand-in's native ad.
   */
  @Test
  public void gifSavedFromItsDetails() throws Exception {
    // The Pangle ad SDK's app and context, as LaunchActivity.initSdks gives them once the user has agreed.
    AdManager2.instance.appId = SplashAdHelper.csjAppId;
    AdManager2.instance.context = backend.app;
    GifCategoryDetailFragment detail = firstCategory();
    RecyclerView list = detail.binding.recyclerCategoryDetail;
    // 20 of the category's 21 GIFs; the load-more row under them.
    list.scrollToPosition(20);
    ToolStart.row(list, 0);
    list.findViewHolderForAdapterPosition(20).itemView.performClick();
    ShadowLooper.idleMainLooper();
    PaginationLoadDialog next = (PaginationLoadDialog) detail.getChildFragmentManager().findFragmentByTag("PaginationLoadDialog");
    TestBackend.await(() -> next.binding.adContainer.getChildCount() > 0);
    assertEquals(1, next.binding.adContainer.getChildCount());
    // The short page's GIF is listed and ends the list: the footer asks past its end no more.
    TestBackend.await(() -> detail.getAdapter().getData().size() == 21);
    assertEquals(21, detail.getAdapter().getData().size());
    assertEquals(LoadMoreStatus.End, detail.getAdapter().getLoadMoreModule().getLoadMoreStatus());
    list.scrollToPosition(0);
    tapRow(list, 0);
    GifDetailsFragment details = (GifDetailsFragment) start.shown();
    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    // Five saves before this one: it offers the no-ads dialog, the next the save-success one.
    FeedCache.counter = 5;
    save(details);
    TestBackend.await(() -> camera.list() != null && camera.list().length > 0);

    assertTrue(camera.list()[0].endsWith(".gif"));
    assertEquals(1, SPUtils.getInstance().getInt("SAVE_GIF_IMAGE_COUNT"));
    ExceptAdDialog noAds = (ExceptAdDialog) details.getChildFragmentManager().findFragmentByTag("ExceptAdDialog");
    TestBackend.await(() -> noAds.binding.adContainer.getChildCount() > 0);
    assertEquals(1, noAds.binding.adContainer.getChildCount());
    noAds.binding.ivClose.performClick();
    save(details);
    TestBackend.await(() -> details.getChildFragmentManager().findFragmentByTag("SaveSuccessShowAdDialog") != null);
    SaveSuccessShowAdDialog saved = (SaveSuccessShowAdDialog) details.getChildFragmentManager().findFragmentByTag("SaveSuccessShowAdDialog");
    TestBackend.await(() -> saved.binding.adContainer.getChildCount() > 0);
    assertEquals(1, saved.binding.adContainer.getChildCount());
  }

  /** A VIP's save: the plain hint, none of the ad dialogs. */
  @Test
  public void vipSaveShowsNoAdDialog() throws Exception {
    // A signed-in account has a sex (0, not told, as the stand-in keeps it): the day's memo dialog at the start shows it.
    UserInfo vip = new UserInfo(1L, null, "qq", null, null, "会员", (byte) 0, null, null, null, null,
        null, null, null, null, null, null, null);
    vip.setVipStartTime(new Date(System.currentTimeMillis() - 86_400_000L));
    vip.setVipEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
    UserManager.saveLoginUser(vip);
    tapRow(firstCategory().binding.recyclerCategoryDetail, 0);
    GifDetailsFragment details = (GifDetailsFragment) start.shown();
    save(details);
    TestBackend.await(() -> details.getChildFragmentManager().findFragmentByTag("SaveAvatarSuccessHintDialog") != null);

    assertNull(details.getChildFragmentManager().findFragmentByTag("ExceptAdDialog"));
    assertNull(details.getChildFragmentManager().findFragmentByTag("SaveSuccessShowAdDialog"));
  }

  /** The details' more button, then its save. */
  private static void save(GifDetailsFragment details) {
    details.binding.ivMore.performClick();
    ShadowLooper.idleMainLooper();
    ((AvatarDetailsMoreOperatingDialog) details.getChildFragmentManager()
        .findFragmentByTag("AvatarDetailsMoreOperatingDialog")).binding.tvSave.performClick();
  }

  /** A GIF's edit icon (other fonts are VIP's), text in the free font and a colour: a new GIF with every frame in gif/, saved to the camera folder; home leaves the tool. */
  @Test
  @Config(shadows = TextMetrics.class)
  public void textOnAGifIsSavedAsANewGifWithEveryFrame() throws Exception {
    GifCategoryDetailFragment detail = firstCategory();
    ToolStart.row(detail.binding.recyclerCategoryDetail, 0).findViewById(R.id.iv_edit).performClick();
    TestBackend.await(() -> start.shown() instanceof GifEditFragment && ((GifEditFragment) start.shown()).isTextColorMenuShown);
    GifEditFragment page = (GifEditFragment) start.shown();
    tapRow(page.binding.containerTextColorMenu.binding.recyclerFont, 1);
    assertEquals(OpenVipActivity.class.getName(),
        shadowOf(start.activity.get()).getNextStartedActivity().getComponent().getClassName());
    tapRow(page.binding.containerTextColorMenu.binding.recyclerColor, 2);
    assertEquals(AvatarConfig.INSTANCE.getColorList().get(2), page.getViewModel().colorLiveData.getValue().getFirst());
    page.binding.etInputText.setText("你好");
    page.binding.ivCompleteInput.performClick();
    TestBackend.await(() -> page.textHolder != null);
    page.binding.tvComplete.performClick();
    TestBackend.await(() -> start.nav().getCurrentDestination().getId() == R.id.gifSaveFragment);

    assertEquals(1, new File(PathUtils.getExternalAppFilesPath(), "gif").listFiles().length);
    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    start.shown().requireView().findViewById(R.id.btn_save).performClick();
    GifImageIterator frames = new GifDecoder().loadUsingIterator(camera.listFiles()[0].getPath());
    int count = 0;
    for (; frames.hasNext(); count++) frames.next();
    assertEquals(2, count);
    start.shown().requireView().findViewById(R.id.iv_to_homepage).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(com.priderix.avatar.R.id.makeFragment, start.nav().getCurrentDestination().getId());
  }

  /**
   * The sets category (478817492131778560) opens the GIF sets; a set shows its first GIF large, a tap
   * selects another, 保存单张 writes that one, 全部保存 writes the set the first time and then asks for
   * VIP or a video. Both buttons show on a 360 x 640 dp phone.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void gifSetsOpenFromTheirCategory() throws Exception {
    GifCategoryFragment page = (GifCategoryFragment) start.open("gif");
    TestBackend.await(() -> page.getAdapter().getData().size() > 1);
    tapRow(page.binding.recyclerCategory, 1);
    GifSetCategoryFragment sets = (GifSetCategoryFragment) start.shown();
    TestBackend.await(() -> sets.getAdapter().getData().size() > 0);
    assertEquals(1, io(() -> db().gifSetCategoryDao().getAllOrdered()).size());
    tapRow(sets.binding.rvGifSetCategory, 0);
    GifSetDetailFragment set = (GifSetDetailFragment) start.shown();
    assertEquals(2, set.getAdapter().getData().size());
    Rect shown = new Rect();
    assertTrue(set.binding.tvSaveSingle.getGlobalVisibleRect(shown) && shown.height() == set.binding.tvSaveSingle.getHeight());
    assertTrue(set.binding.tvSaveAll.getGlobalVisibleRect(shown) && shown.height() == set.binding.tvSaveAll.getHeight());
    TestBackend.await(() -> set.binding.ivGif.getDrawable() instanceof GifDrawable);

    tapRow(set.binding.rvGifSet, 1);
    assertEquals(set.getAdapter().getData().get(1), set.getViewModel().currentGif.getValue());
    assertEquals(View.VISIBLE, ToolStart.row(set.binding.rvGifSet, 1).findViewById(R.id.view_gif_set_select).getVisibility());
    File camera = new File(StoragePaths.cameraDir);
    FileUtils.deleteAllInDir(camera);
    set.binding.tvSaveSingle.performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length == 1);
    set.binding.tvSaveAll.performClick();
    TestBackend.await(() -> camera.list().length == 3);
    set.binding.tvSaveAll.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(set.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    assertEquals(3, camera.list().length);
  }
}
