package com.priderix.avatar.view.activity;

import static com.priderix.avatar.feature.ToolStart.clip;
import static com.priderix.avatar.feature.ToolStart.next;
import static com.priderix.avatar.feature.ToolStart.row;
import static com.priderix.avatar.feature.ToolStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.BitmapCopies;
import com.priderix.avatar.TextMetrics;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.view.fragment.SpaceLikeTextFragment;
import com.priderix.avatar.view.fragment.TextNineGridFragment;
import com.priderix.avatar.view.fragment.TextNineGridSaveFragment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ads.AdManager2;
import ads.splash.BannerAdManager;
import ads.splash.NativeAdScheduler;
import ads.splash.SplashAdHelper;
import app.storage.StoragePaths;
import nlp.NlpHolder;
import server.TestBackend;

/**
 * The text tools, each opened from the main screen by its tool link as the tools tab's entry opens
 * it: nicknames and creative writing from the stand-in's zips (copy, search, save image), symbols,
 * the blank nickname, the font converter, the moments signature, "like" texts and the text nine-grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TextMetrics.class, BitmapCopies.class})
public class AvatarToolsTest {
  // The server whose events() the tests search for event names; its app field also serves as the
  // application context for the ad manager.
  @Rule public final TestBackend backend = new TestBackend();

  @Rule public final ToolStart start = new ToolStart();

  @Before
  public void clear() {
    // The database handle lives in a static field, so nulling it keeps one test's database handle
    // from being reused by the next.
    AppDataBase.instance = null;
  }

  @After
  public void leave() {
    // Banner and native ads created during a test are destroyed after it, so none carry over to
    // the next test.
    BannerAdManager.destroyBanners();
    NativeAdScheduler.destroyNativeAds();
  }

  @Test
  public void nicknameCopiedAndFound() throws Exception {
    // The Pangle ad SDK's app and context, as LaunchActivity.initSdks gives them once the user has agreed.
    AdManager2.instance.appId = SplashAdHelper.csjAppId;
    AdManager2.instance.context = backend.app;
    // tool fires the nickname link from MainActivity and returns the NickNameActivity that it
    // started.
    NickNameActivity page = tool(main(), "nickname/index", NickNameActivity.class);
    // Both the adapter data and at least one laid-out row are needed, because click reads row 0 of
    // the second list.
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty() && page.binding.secondRecyclerView.getChildCount() > 0);
    String name = page.textAdapter.getData().get(0).avatarNicknameText;
    // The random button on the first row copies that row's nickname; the copy event is awaited
    // before the clipboard is read, so the click has completed by then.
    click(page.binding.secondRecyclerView, R.id.btnNicknameRandom);
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_nickname_category_copy"));
    assertEquals(name, clip(page));

    page.binding.relativeLayout.performClick();
    SearchActivity search = next(page, SearchActivity.class);
    search.binding.searchEditText.setText("星");
    // Firing IME_ACTION_SEARCH on the field starts the search as the keyboard's search key would.
    search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    TestBackend.await(() -> search.nicknameAdapter.getData().size() > 0 && search.binding.adContainer.getChildCount() > 0);
    assertEquals("星星", search.nicknameAdapter.getData().get(0).avatarNicknameText);
    // Exactly one native ad view must be placed in the container, not one per load.
    assertEquals(1, search.binding.adContainer.getChildCount());
    // The whole screen laid out as on a phone, the native ad under the lists: the row shows.
    View screen = search.getWindow().getDecorView();
    // Measuring and laying out the decor view at exactly 1080 by 1920 pixels gives every child
    // real bounds, so the height check below fails if the ad squeezes the result row to nothing.
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, 1080, 1920);
    View found = search.binding.firstRecyclerView.getChildAt(0);
    assertTrue(found != null && found.getHeight() > 0);
    // The click listener is called directly with position 0, as a tap on the first result would
    // call it, and must copy that nickname.
    search.nicknameAdapter.getOnItemClickListener().onItemClick(search.nicknameAdapter, found, 0);
    assertEquals("星星", clip(search));
  }

  @Test
  public void writingCopiedFoundAndSavedAsImage() throws Exception {
    WritingCategoryActivity page = tool(main(), "writingcategory/index", WritingCategoryActivity.class);
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty() && page.binding.recyclerView2.getChildCount() > 0);
    String text = page.textAdapter.getData().get(0).avatarWritingText.getWritingText();
    click(page.binding.recyclerView2, R.id.iv_copy);
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_writing_category_copy"));
    assertEquals(text, clip(page));

    // The count before the save is taken from both camera folders, so the comparison below holds
    // whichever folder the saver writes to.
    int before = saved();
    click(page.binding.recyclerView2, R.id.iv_save_photo);
    TestBackend.await(() -> saved() > before);
    // After the wait, exactly one new file is required, so a save that writes twice fails the
    // test.
    assertEquals(before + 1, saved());

    page.binding.imageView2.performClick();
    SearchActivity search = next(page, SearchActivity.class);
    TestBackend.await(() -> search.hotSearchAdapter.getData().size() > 0);
    assertEquals("晚安", search.hotSearchAdapter.getData().get(0));
    // The first two characters of the copied text are used as the query, so the text itself must
    // come back as the first result.
    search.binding.searchEditText.setText(text.substring(0, 2));
    search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    TestBackend.await(() -> search.writingTextAdapter.getData().size() > 0);
    assertEquals(text, search.writingTextAdapter.getData().get(0).avatarWritingText.getWritingText());
  }

  /** The image save with the phone offline: the download fails, so no save is reported. */
  @Test
  public void writingImageSavedOfflineIsNotReportedSaved() throws Exception {
    WritingCategoryActivity page = tool(main(), "writingcategory/index", WritingCategoryActivity.class);
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty() && page.binding.recyclerView2.getChildCount() > 0);
    backend.server.stop(); // the phone goes offline
    click(page.binding.recyclerView2, R.id.iv_save_photo);
    // A failed save leaves no file or event to wait for, so the test sleeps a second for the
    // background download to fail and then drains the main looper where any toast would be posted.
    Thread.sleep(1000);
    ShadowLooper.idleMainLooper();
    // Only the toast text can show the outcome here; it must not equal the literal being compared.
    assertFalse("保存到系统相册成功".equals(com.priderix.avatar.mine.MineHost.toast()));
  }

  @Test
  public void writingSearchOpensOffline() throws Exception {
    WritingCategoryActivity page = tool(main(), "writingcategory/index", WritingCategoryActivity.class);
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty());
    // As on a phone, an error that nothing handles ends the app: here it is recorded instead.
    java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
    // The previous handler is kept so the finally block can restore it; otherwise later tests
    // would keep recording into this list.
    Thread.UncaughtExceptionHandler phone = Thread.getDefaultUncaughtExceptionHandler();
    // CopyOnWriteArrayList lets background threads add errors while the test thread reads the
    // list.
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    try {
      backend.server.stop(); // the phone goes offline
      page.binding.imageView2.performClick();
      next(page, SearchActivity.class);
      Thread.sleep(1000);
      ShadowLooper.idleMainLooper();
      // Comparing with an empty list makes any failure message print the recorded errors.
      assertEquals(java.util.List.of(), uncaught);
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(phone);
    }
  }

  @Test
  public void symbolFirstFreeThenRewardHint() throws Exception {
    SymbolTextActivity page = tool(main(), "symbol/index", SymbolTextActivity.class);
    TestBackend.await(() -> page.adapter.getData().size() > 1 && page.binding.recyclerView.getChildCount() > 1);
    // The first row copies at once, with no reward step.
    page.binding.recyclerView.getChildAt(0).performClick();
    String first = clip(page);
    assertEquals(page.adapter.getData().get(0).avatarSymbolText.getSymbolText(), first);
    // The second row shows the reward hint dialog instead of copying, so the clipboard must still
    // hold the first symbol.
    page.binding.recyclerView.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(page.getSupportFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    assertEquals(first, clip(page));
  }

  @Test
  public void blankNicknameCopiedByItsButton() throws Exception {
    TransparencyNicknameActivity page = tool(main(), "transparencynickname/index", TransparencyNicknameActivity.class);
    page.binding.button.performClick();
    // The button copies a single no-break space.
    assertEquals("\u00A0", clip(page));
    assertFalse(page.isFinishing());
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_empty_nickname_copy"));
    // Copying leaves the page open; only the image view finishes it.
    page.binding.imageView.performClick();
    assertTrue(page.isFinishing());
  }

  @Test
  public void fontConverterStylesNumbersAndTraditional() throws Exception {
    FontConverterActivity page = tool(main(), "fontconverter/index", FontConverterActivity.class);
    TestBackend.await(() -> NlpHolder.fileStorage != null); // the NLP dictionary copied on opening
    // Category 0, style 0 turns ASCII letters and digits into their fullwidth forms, while the
    // space is kept.
    assertEquals("Ｈｉ ５", convert(page, 0, 0, "Hi 5").binding.textInput.getText().toString());
    // Category 2, style 0 turns each digit into its circled form, 1 into ① and 2 into ②.
    assertEquals("①②", convert(page, 2, 0, "12").binding.textInput.getText().toString());
    // Category 4, style 2 converts to traditional characters; that result is checked through the
    // copy of the right button rather than through the input field.
    FontConverterDetailActivity traditional = convert(page, 4, 2, "繁体 爱国");
    traditional.binding.rightButton.performClick();
    assertEquals("繁體 愛國", clip(traditional));
  }

  /** Opens the converter category, types the text and picks the style row. */
  private static FontConverterDetailActivity convert(FontConverterActivity page, int category, int style, String text) {
    row(page.binding.fontList, category).performClick();
    FontConverterDetailActivity detail = next(page, FontConverterDetailActivity.class);
    // The text is set before the style row is clicked, so that the chosen style is applied to it.
    detail.binding.textInput.setText(text);
    row(detail.binding.fontList, style).performClick();
    return detail;
  }

  @Test
  public void momentsSignatureFromTemplateOrTyped() throws Exception {
    FriendsCircleSignatureActivity page = tool(main(), "friendscirclesignature/index", FriendsCircleSignatureActivity.class);
    // The first template row copies its text framed by a leading newline and a trailing space.
    row(page.binding.recyclerView, 0).performClick();
    assertTrue(clip(page).startsWith("\n❤欢迎来到我的朋友圈❤ "));
    page.binding.editText.setText("你好");
    page.binding.button.performClick();
    assertTrue(clip(page).startsWith("\n你好 "));
    // Typed text is framed in the same way, and it is followed by a fixed tail of invisible
    // characters and newlines.
    assertTrue(clip(page).endsWith(" \u2003\u05b4\u05b4\n\n\n\u05b4"));
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_friends_circle_signature_copy"));

    page.binding.editText.setText("");
    page.binding.button.performClick(); // the free copy is spent: the reward video is offered, nothing copied
    ShadowLooper.idleMainLooper();
    assertTrue(page.getSupportFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    // The earlier signature is still on the clipboard, which shows that nothing was copied.
    assertTrue(clip(page).startsWith("\n你好 "));
  }

  @Test
  public void likeTextCopied() throws Exception {
    MainActivity main = main();
    // This link opens a fragment inside MainActivity rather than a new activity, so the fragment
    // is taken with shown and the clipboard is read through main.
    ToolStart.tool(main, "avatar://spaceliketext/index");
    SpaceLikeTextFragment page = (SpaceLikeTextFragment) shown(main);
    TestBackend.await(() -> page.binding.recyclerView.getChildCount() > 0);
    row(page.binding.recyclerView, 0).performClick();
    assertEquals("你是我的小确幸", clip(main));
  }

  @Test
  public void nineGridSavesNineCells() throws Exception {
    MainActivity main = main();
    ToolStart.tool(main, "avatar://textninegrid/index");
    TextNineGridFragment grid = (TextNineGridFragment) shown(main);
    // Nine characters are typed, one for each cell of the grid.
    grid.binding.editText.setText("一二三四五六七八九");
    ShadowLooper.idleMainLooper();
    row(grid.binding.recyclerView, 0);
    grid.binding.button.performClick();
    ShadowLooper.idleMainLooper();
    // The nineGrid folder must hold ten files after generating: the whole grid and its nine cells.
    assertEquals(10, new File(PathUtils.getExternalAppFilesPath(), "nineGrid").list().length); // grid and nine cells

    TextNineGridSaveFragment save = (TextNineGridSaveFragment) shown(main);
    int before = saved();
    save.binding.button.performClick();
    // Saving writes one picture for each cell, so the count grows by nine.
    assertEquals(before + 9, saved());
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_nine_characters_save"));
  }

  static MainActivity main() {
    // setup runs the activity through create, start and resume, so its views and navigation exist
    // on return.
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** The tool's activity, started by its link from the main screen as the tools tab's entry does. */
  static <T extends Activity> T tool(MainActivity main, String link, Class<T> screen) {
    ToolStart.tool(main, "avatar://" + link);
    return next(main, screen);
  }

  /**
   * How many pictures the camera folder holds. StoragePaths keeps the folder of the test that first
   * loaded it, while some savers ask PathUtils each time: both are counted.
   */
  static int saved() {
    int count = 0;
    // The HashSet drops the second path when both name the same folder, so those files are counted
    // once, not twice.
    for (String folder : new java.util.HashSet<>(java.util.List.of(StoragePaths.cameraDir, PathUtils.getExternalDcimPath() + "/Camera"))) {
      String[] names = new File(folder).list();
      // list() returns null for a missing folder, which counts as zero.
      count += names == null ? 0 : names.length;
    }
    return count;
  }

  static void click(RecyclerView list, int id) {
    // The view is found by id inside the first row that ToolStart.row returns, so the list must
    // already have at least one row laid out.
    row(list, 0).findViewById(id).performClick();
  }
}
