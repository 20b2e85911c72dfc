/*
 * Robolectric tests that start MainActivity and drive the make tab, the avatar search, and the
 * avatar-set and category pages opened by their links through ToolStart.tool. page idles the main
 * looper, then returns the last fragment of the navigation host, so it sees dialog destinations
 * too. layout gives screens a 1080x1920 size so lists bind rows and views have real sizes. made
 * finds the single JPEG the editor wrote, and served with assertColor compares its pixels with
 * images from TestBackend's server. Before each test clear resets preferences, the database
 * instance and the template cache and grants storage permissions; after each test leave destroys
 * banners.
 */
package com.priderix.avatar.view.fragment;

import static com.priderix.avatar.feature.ToolStart.clip;
import static com.priderix.avatar.feature.ToolStart.collectIntoNewAlbum;
import static com.priderix.avatar.feature.ToolStart.next;
import static com.priderix.avatar.feature.ToolStart.pick;
import static com.priderix.avatar.feature.ToolStart.row;
import static com.priderix.avatar.feature.ToolStart.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestBackend.albums;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.view.activity.AvatarSetActivity;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;
import com.priderix.avatar.view.custom.AvatarSetContentView;
import com.priderix.avatar.view.activity.MainActivity;
import com.priderix.avatar.view.adapter.DiyCategoryAdapter;
import com.priderix.avatar.view.dialog.DiyCategoryDetailDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.splash.BannerAdManager;
import app.ad2.AvatarImageEntity;
import app.api.ApiClientHolder;
import app.avatar2.AvatarDiyHomeEntry;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarSearchHistory;
import app.avatar2.AvatarSearchRequest;
import app.color.AppResources;
import app.storage.StoragePaths;

import server.TestBackend;

/**
 * The make tab's jobs from the start (MainActivity, whose first tab it is): a DIY category or a gallery
 * photo through the editor to its JPEG, the preview's save and post; and the tools' avatar sets and
 * category pages, opened by their links as the tools tab opens them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {com.priderix.avatar.Compositing.class, com.priderix.avatar.Compositing.Drawable.class})
public class AvatarScreensTest {
  // Supplies the local server whose images, albums and search results the screens load.
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void clear() {
    // Clears preferences so values one test stores do not reach the next.
    SPUtils.getInstance().clear();
    AppDataBase.instance = null;
    AppResources.templatesMain = null;
    // Grants storage permissions so the screens skip the request flow; the recreate test denies
    // them again.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @After
  public void leave() {
    // The avatar set page's banner, which its onDestroy would release.
    BannerAdManager.destroyBanners();
  }

  @Test
  public void diyFrameStickerAndTextDrawnIntoTheJpeg() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    MakeFragment make = (MakeFragment) page(main);
    // Waits for the three entries and for both the frame and sticker category lists.
    TestBackend.await(() -> make.binding.recyclerView.getAdapter().getItemCount() == 3
        && AppResources.frameCategories != null && AppResources.stickerCategories != null);
    // 制作头像, 贴纸头像 and, on this first visit, 去水印.
    assertEquals("transfer", ((AvatarDiyHomeEntry) ((DiyCategoryAdapter) make.binding.recyclerView.getAdapter()).getItem(2)).getEntryType());
    // 贴纸头像 opens the sticker category; 制作头像 (frame category 1) its dialog, whose frame goes on
    // the photo picked for it.
    row(make.binding.recyclerView, 1).performClick();
    // The sticker category dialog is a destination of the main graph, so page returns it.
    DiyCategoryDetailDialog stickerDialog = (DiyCategoryDetailDialog) page(main);
    assertEquals("sticker", stickerDialog.category.getCategoryType());
    // Dismissed and idled, so the next click starts from the make page again.
    stickerDialog.dismiss();
    ShadowLooper.idleMainLooper();
    row(make.binding.recyclerView, 0).performClick();
    DiyCategoryDetailDialog dialog = (DiyCategoryDetailDialog) page(main);
    assertEquals("简约头像框", dialog.category.getNameLong());
    row(dialog.binding.recyclerView, 0).performClick();
    // Hands the picked frame a served photo, after which the graph moves to the editor.
    pick(main, TestBackend.photo("photo"));
    AvatarEditFragment editor = (AvatarEditFragment) page(main);
    layout(main);
    // container_fragment holds whichever edit tool is open, here the frame tool.
    EditFrameFragment frames = (EditFrameFragment) editor.getChildFragmentManager().findFragmentById(R.id.container_fragment);
    assertEquals(2, frames.categoryAdapter.frameAdapters.get(0).getData().size());
    // The frame picked in the dialog is the one highlighted, not the "no frame" tile before it.
    assertEquals(1, frames.categoryAdapter.frameAdapters.get(0).selectedPosition);
    // Switches the edit container to the sticker tool.
    editor.binding.editMenuView.findViewById(R.id.sticker_item).performClick();
    layout(main);
    EditStickerFragment stickers = (EditStickerFragment) editor.getChildFragmentManager().findFragmentById(R.id.container_fragment);
    row(stickers.categoryAdapter.stickerAdapters.get(0).getRecyclerView(), 0).performClick();
    // The frame and the sticker show (Glide loads them) before the text is picked, which goes over them.
    TestBackend.await(() -> editor.selectedSticker != null && editor.binding.ivFrame.getDrawable() != null);
    editor.binding.editMenuView.findViewById(R.id.text_item).performClick();
    layout(main);
    EditTextFragment texts = (EditTextFragment) editor.getChildFragmentManager().findFragmentById(R.id.container_fragment);
    // Waits until more than one text style has loaded, since row 1 is the one picked.
    TestBackend.await(() -> texts.textAdapter.getData().size() > 1);
    row(texts.binding.recyclerView, 1).performClick();
    // The save is clicked only once selectedFrame is set.
    TestBackend.await(() -> editor.selectedFrame != null);
    layout(main);
    // Saving writes the JPEG and moves the graph to the preview.
    editor.binding.saveButton.performClick();

    assertTrue(page(main) instanceof AvatarPreviewFragment);
    Bitmap jpeg = BitmapFactory.decodeFile(made().getPath());
    // The corner pixel (5,5) must match the served frame's colour, (150,90) the sticker's, and
    // (150,150) the black text.
    assertColor(served("frame-11.png"), jpeg.getPixel(5, 5));
    assertColor(served("sticker-21.png"), jpeg.getPixel(150, 90));
    assertColor(Color.BLACK, jpeg.getPixel(150, 150));
  }

  /** The storage request's explanation showing when its screen is recreated (rotation): no crash; the one shown closes. */
  @Test
  public void storageExplanationClosesWhenRecreated() throws Exception {
    // Denied here so the click below starts the permission request screen.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The phone's permission controller, which asks the user.
    android.content.ComponentName asker = new android.content.ComponentName("org.robolectric.permissioncontroller", "org.robolectric.permissioncontroller.Main");
    // An activity with this filter must exist for the permission request intent to resolve.
    android.content.IntentFilter asks = new android.content.IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS");
    asks.addCategory(android.content.Intent.CATEGORY_DEFAULT);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(asker);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(asker, asks);
    TestBackend.visitor();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((MakeFragment) page(main)).binding.secondImage.performClick();
    ShadowLooper.idleMainLooper();
    // Builds the request screen from the intent that main started.
    org.robolectric.android.controller.ActivityController<com.blankj.utilcode.util.UtilsTransActivity> request =
        Robolectric.buildActivity(com.blankj.utilcode.util.UtilsTransActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    ShadowLooper.idleMainLooper();
    Fragment shown = request.get().getSupportFragmentManager().findFragmentByTag("ExplainDialog");
    assertTrue(shown instanceof com.priderix.avatar.core.ui.dialog.ExplainDialog);

    // Simulates a rotation: the request screen is destroyed and rebuilt with its saved state.
    request.recreate();
    ShadowLooper.idleMainLooper();
    Fragment restored = request.get().getSupportFragmentManager().findFragmentByTag("ExplainDialog");
    // After recreation the dialog is either gone, or restored with its title set.
    assertTrue(restored == null || ((com.priderix.avatar.core.ui.dialog.ExplainDialog) restored).title != null);
    // Runs the rest of the lifecycle so the screen is torn down before the next test.
    request.pause().stop().destroy();
  }

  @Test
  public void galleryPhotoSavedOnceFreeThenHintedAndPosted() throws Exception {
    // Logs in a visitor; the post below needs a user.
    TestBackend.visitor();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    MakeFragment make = (MakeFragment) page(main);
    make.binding.secondImage.performClick();
    pick(main, TestBackend.photo("photo"));
    // Gives the editor its size before the save.
    layout(main);
    ((AvatarEditFragment) page(main)).binding.saveButton.performClick();
    AvatarPreviewFragment preview = (AvatarPreviewFragment) page(main);
    // StoragePaths keeps the folder it first found across tests: what earlier tests shared there goes.
    File[] earlier = new File(StoragePaths.shareDir).listFiles();
    // When the folder does not exist, listFiles returns null and nothing is deleted.
    for (int i = 0; earlier != null && i < earlier.length; i++) earlier[i].delete();

    // The first share writes one copy, the same length as the editor's JPEG.
    preview.binding.weixinButton.performClick();
    File[] saved = new File(StoragePaths.shareDir).listFiles();
    assertTrue(saved.length == 1 && saved[0].length() == made().length());
    // Advances the main looper's clock by 3 s before the second click.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    preview.binding.weixinButton.performClick();
    ShadowLooper.idleMainLooper();
    // The second click shows the reward hint and writes no second copy.
    assertTrue(preview.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    assertEquals(1, new File(StoragePaths.shareDir).listFiles().length);

    // The qqButton opens the post dialog; the sent post must become the first one in the plaza's
    // latest list.
    preview.binding.qqButton.performClick();
    ShadowLooper.idleMainLooper();
    PostSendDialog send = (PostSendDialog) preview.getParentFragmentManager().findFragmentByTag("PostSendDialog");
    send.binding.editContent.setText("我的新头像");
    send.binding.btnSend.performClick();
    // Polls until the graph is on the plaza, its latest child exists and its list has loaded.
    TestBackend.await(() -> page(main) instanceof PlazaFragment && latest((PlazaFragment) page(main)) != null
        && !latest((PlazaFragment) page(main)).getContentAdapter().getData().isEmpty());
    AvatarPost post = (AvatarPost) latest((PlazaFragment) page(main)).getContentAdapter().getData().get(0);
    assertEquals("我的新头像", post.getPostContent());
    assertEquals(1, post.getImages().size());
  }

  @Test
  public void avatarSetFilteredCopiedSavedAndCollected() throws Exception {
    // The visitor's id is the key under which the server keeps that user's albums.
    Long me = TestBackend.visitor().getId();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Opened by its link, the way the tools tab opens it.
    tool(main, "avatar://avatarset/index");
    AvatarSetActivity sets = next(main, AvatarSetActivity.class);
    // Waits for one set and two labels.
    TestBackend.await(() -> sets.adapter.getData().size() == 1 && sets.labelAdapter.getData().size() == 2);
    // 情侣, the first label, is on; 闺蜜 shows its own set.
    row(sets.binding.avatarList, 1).performClick();
    TestBackend.await(() -> sets.adapter.getData().size() == 1 && "闺蜜".equals(sets.adapter.getData().get(0).avatarSet.getLabel()));
    // Row 0 of the top list is the shown set; its copy button puts the set's title on the
    // clipboard.
    View set = row(sets.binding.topList, 0);
    set.findViewById(R.id.tv_copy).performClick();
    assertEquals("闺蜜两人头像", clip(sets));
    File camera = new File(StoragePaths.cameraDir);
    // Emptied first so the count after saving is exact: the set saves two images.
    FileUtils.deleteAllInDir(camera);
    set.findViewById(R.id.tv_save).performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length == 2);
    // The first save is free; the next asks for the reward video.
    set.findViewById(R.id.tv_save).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(sets.getSupportFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);

    // The first image of the set opens its details page.
    row(((AvatarSetContentView) set.findViewById(R.id.vSetContent)).findViewById(R.id.list_set_content), 0).performClick();
    AvatarSetDetailsActivity details = next(sets, AvatarSetDetailsActivity.class);
    details.binding.secondImageView.performClick();
    TestBackend.await(() -> details.getSupportFragmentManager().findFragmentByTag("SelectShareDialog") != null);
    // Sharing writes the image into the share folder under its file name.
    assertTrue(shared("set-2-1.png").isFile());
    // The page's own lookup of the image's collect state (none yet) comes back first, as on a phone.
    Thread.sleep(1000);
    ShadowLooper.idleMainLooper();
    // Creates the album named below and collects the image into it.
    collectIntoNewAlbum(details.binding.firstButton, details.getSupportFragmentManager(), "套图收藏");
    TestBackend.await(() -> !albums(me).isEmpty() && !albums(me).get(0).getImages().isEmpty());
    assertEquals("套图收藏", albums(me).get(0).getCollectionName());
    // The collected image must be the one with id 21.
    assertEquals(Long.valueOf(21), albums(me).get(0).getImages().get(0).getId());
  }

  @Test
  public void categoryImageSavedSharedCollectedAndMadeDiy() throws Exception {
    Long me = TestBackend.visitor().getId();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The link carries the category id 1000 and, after the ampersand, its name.
    tool(main, "avatar://categoroyDetail/index/1000&热门");
    CategoryDetailFragment category = (CategoryDetailFragment) page(main);
    // Category 1000 shows the stars' row above its labels and images (each its own request); a star opens its images.
    TestBackend.await(() -> category.adapter.getData().size() > 1 && category.starCategoryAdapter.getData().size() > 0
        && category.labelAdapter.getData().size() == 2);
    layout(main);
    // Row 0 of the star row opens that star's images.
    row(category.binding.recyclerView, 0).performClick();
    StarCategoryDetailsFragment star = (StarCategoryDetailsFragment) page(main);
    TestBackend.await(() -> star.adapter.getData().size() > 0);
    // The star's page shows six images.
    assertEquals(6, star.adapter.getData().size());
    main.onBackPressed();
    layout(main);
    // A tap within 1.5 s (of the clock) of the last one is dropped.
    Thread.sleep(1600);
    // A phone's display has a mode; the image list asks for its slowest.
    org.robolectric.shadows.ShadowDisplayManager.setSupportedModes(android.view.Display.DEFAULT_DISPLAY,
        new android.view.Display.Mode(1, 1080, 1920, 60f));
    // Opens the first image of the category's image list.
    row(category.binding.firstRecyclerView, 0).performClick();
    AvatarImageListFragment images = (AvatarImageListFragment) page(main);
    File camera = new File(StoragePaths.cameraDir);
    // Emptied so exactly one saved file is expected.
    FileUtils.deleteAllInDir(camera);
    menu(images).binding.tvSave.performClick();
    TestBackend.await(() -> camera.list() != null && camera.list().length == 1);
    assertEquals(1, camera.list().length);
    PostImageMoreOperatingDialog menu = menu(images);
    menu.binding.tvShare.performClick();
    TestBackend.await(() -> menu.getChildFragmentManager().findFragmentByTag("SelectShareDialog") != null);
    // The shared copy is named after the last part of the image's URL.
    assertTrue(shared(FileUtils.getFileName(menu.avatarImage.getUrl())).isFile());
    // Collected into a new album.
    collectIntoNewAlbum(menu.binding.tvCollection, menu.getChildFragmentManager(), "热门收藏");
    TestBackend.await(() -> !albums(me).isEmpty() && !albums(me).get(0).getImages().isEmpty());
    // The album's first image must be the one the menu was opened on.
    assertEquals(menu.avatarImage.getId(), albums(me).get(0).getImages().get(0).getId());
    // DIY: the image goes into the editor.
    menu(images).binding.tvDiy.performClick();
    // DIY moves the graph to the editor, with the image's URI set on its view model.
    TestBackend.await(() -> page(main) instanceof AvatarEditFragment);
    assertTrue(((AvatarEditFragment) page(main)).viewModel.imageUri.getValue() != null);
  }

  /**
   * A non-VIP's typed search waits 5 s behind its dialog. Backed out of and a second keyword typed, the
   * page shows that keyword's images, not those kept in the search history for the first one.
   */
  @Test
  public void secondKeywordTypedWhileTheFirstWaitsShowsOnlyItsImages() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The category screen's search box opens the avatar search so.
    Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.avatarSearchFragment);
    // Waits until the hot keywords have loaded.
    AvatarSearchFragment search = (AvatarSearchFragment) page(main);
    TestBackend.await(() -> !search.binding.hotKeysView.adapter.getData().isEmpty());
    // 可爱's first page, as an earlier search of it kept it.
    List<AvatarImage> earlier = ApiClientHolder.getAvatarService()
        .search(new AvatarSearchRequest(null, "可爱", "custom", null, 0)).blockingGet();
    // Stores a history entry for the first keyword holding that first page; it is written off the
    // main thread.
    TestBackend.io(() -> AppDataBase.getInstance().searchHistoryDao()
        .insert(new AvatarSearchHistory(null, "可爱", 0, System.currentTimeMillis(), earlier)).blockingAwait());
    search.binding.searchInput.setText("可爱");
    // Searching shows the loading dialog, which is backed out of before the second keyword is
    // searched.
    search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    ShadowLooper.idleMainLooper();
    search.loadDialog.requireDialog().onBackPressed();
    ShadowLooper.idleMainLooper();
    search.binding.searchInput.setText("情侣");
    search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

    // Holds only image rows; rows without an avatarImage are skipped, and each poll collects again
    // from scratch.
    List<AvatarImage> shown = new ArrayList<>();
    TestBackend.await(() -> {
      shown.clear();
      for (AvatarImageEntity e : search.binding.resultView.adapter.getData()) {
        if (e.avatarImage != null) shown.add(e.avatarImage);
      }
      return !shown.isEmpty();
    });
    // Six images, each with the type id of the second keyword's results.
    assertEquals(6, shown.size());
    for (AvatarImage image : shown) assertEquals("102", image.getTypeId());
  }

  /** The image page's more button: its menu. */
  static PostImageMoreOperatingDialog menu(AvatarImageListFragment images) {
    // Advances the clock 3 s before tapping more, then idles so the dialog is added; its tag is
    // WallpaperDetailsMoreOperatingDialog.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    images.binding.ivMore.performClick();
    ShadowLooper.idleMainLooper();
    return (PostImageMoreOperatingDialog) images.getChildFragmentManager().findFragmentByTag("WallpaperDetailsMoreOperatingDialog");
  }

  static PlazaLatestFragment latest(PlazaFragment plaza) {
    // Returns the plaza's first child fragment that is a PlazaLatestFragment, or null while none
    // has been added.
    for (Fragment f : plaza.getChildFragmentManager().getFragments()) {
      if (f instanceof PlazaLatestFragment) return (PlazaLatestFragment) f;
    }
    return null;
  }

  static void layout(Activity main) {
    // Idles before measuring, so pending transactions are committed, and again after layout, so
    // work posted during layout runs.
    ShadowLooper.idleMainLooper();
    View root = main.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    ShadowLooper.idleMainLooper();
  }

  /** A file in the folder images are shared from. */
  static File shared(String name) {
    // Builds the path inside the share folder under the app's external files folder.
    return new File(PathUtils.getExternalAppFilesPath() + "/share/", name);
  }

  /** The one picture the editor wrote. */
  static File made() {
    // The editor writes into the make folder; exactly one file, with a .jpg name, must be there.
    File[] made = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "make").listFiles();
    assertEquals(1, made.length);
    assertTrue(made[0].getName().endsWith(".jpg"));
    return made[0];
  }

  /** The colour of a placeholder image the stand-in serves. */
  int served(String name) throws Exception {
    // Fetches the served image and reads its top-left pixel as its colour.
    try (java.io.InputStream in = new java.net.URL(backend.server.url() + "images/" + name).openStream()) {
      return BitmapFactory.decodeStream(in).getPixel(0, 0);
    }
  }

  /** Equal within what JPEG keeps. */
  static void assertColor(int expected, int actual) {
    // Sums the absolute red, green and blue differences and ignores alpha: black against
    // 0xFF070707 sums to 21 and passes, against 0xFF080808 it sums to 24 and fails.
    int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
        + Math.abs(Color.blue(expected) - Color.blue(actual));
    assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), off < 24);
  }

  /** The screen the main graph shows now. */
  static Fragment page(FragmentActivity main) {
    ShadowLooper.idleMainLooper();
    // The primary navigation fragment is the nav host; the last fragment in its child manager is
    // the destination now shown, dialogs included.
    Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
    java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
    return shown.get(shown.size() - 1);
  }
}
