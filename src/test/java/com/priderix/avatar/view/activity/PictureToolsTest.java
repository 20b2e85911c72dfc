/*
 * Robolectric tests that open picture tools from the main screen through AvatarToolsTest's
 * tool(main(), link, class), then check written files, pinned shortcuts, the saved-picture count,
 * the server's recorded events or started intents. The two desktop-icon tests share
 * desktopIconWithPickedApp. They move between the icon screen and its child screens with tap, next
 * and result, where result hands a finished child's result back to the icon screen through
 * receiveResult. Gallery answers the gallery pick with one row that holds the path of a PNG the
 * test writes first.
 */
package com.priderix.avatar.view.activity;

import static com.priderix.avatar.feature.ToolStart.next;
import static com.priderix.avatar.feature.ToolStart.row;
import static com.priderix.avatar.view.activity.AvatarToolsTest.main;
import static com.priderix.avatar.view.activity.AvatarToolsTest.saved;
import static com.priderix.avatar.view.activity.AvatarToolsTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.TextMetrics;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.mine.MineHost;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.custom.IconLibraryCategoryDetailView;
import com.priderix.avatar.view.dialog.CreateDesktopShortcutSuccessDialog;
import com.priderix.avatar.view.dialog.SelectDesktopIconModeDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.color.AppRegistry;
import server.TestBackend;

/**
 * The picture tools, each opened from the main screen by its tool link: a desktop icon for a picked
 * app (icon from the library, a text icon or the gallery), the small-ears wallpaper, the WeChat
 * account guide and the watermark app's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextMetrics.class)
public class PictureToolsTest {
  /**
   * Supplies the application whose package name the tests compare against, and the server whose
   * recorded events they await.
   */
  @Rule public final TestBackend backend = new TestBackend();

  /**
   * Applied as a rule around each test; its static helpers next and row are imported above.
   */
  @Rule public final ToolStart start = new ToolStart();

  @Before
  public void clear() {
    // Before each test the static database instance is nulled, so an instance from an earlier test
    // is not carried over.
    AppDataBase.instance = null;
  }

  /** The desktop-icon tool opened from the main screen, with the first installed app picked. */
  private DesktopIconActivity desktopIconWithPickedApp() throws Exception {
    DesktopIconActivity page = tool(main(), "desktopicon/index", DesktopIconActivity.class);
    // The picker's row 0 exists only once AppRegistry has listed the installed apps, so this waits
    // for that first.
    TestBackend.await(() -> !AppRegistry.installedApps.isEmpty());
    page.binding.titleText.performClick();
    SelectAppActivity apps = next(page, SelectAppActivity.class);
    row(apps.binding.firstRecyclerView, 0).performClick();
    // The picker's result reaches the icon screen only through this hand-back; the first test
    // checks the picked app is the app under test itself.
    result(page, apps);
    return page;
  }

  @Test
  public void desktopIconPinnedForThePickedApp() throws Exception {
    DesktopIconActivity page = desktopIconWithPickedApp();
    assertEquals(backend.app.getPackageName(), page.appInfo.getPackageName());

    // The icon-source dialog's second button opens the icon library.
    IconLibraryActivity library = tap(mode(page).binding.secondButton, page, IconLibraryActivity.class);
    TestBackend.await(() -> library.adapter.getData().size() > 0);
    // Row 0 is fetched without a click; find then searches the list depth-first for the first
    // category's nested icon list.
    row(library.binding.recyclerView, 0);
    RecyclerView icons = find(find(library.binding.recyclerView, IconLibraryCategoryDetailView.class), RecyclerView.class);
    row(icons, 0).performClick();
    // Picking an icon finishes the library, so this polls until it is finishing before its result
    // is handed back.
    TestBackend.await(() -> library.isFinishing());
    result(page, library);
    assertTrue(new File(page.iconPath).isFile());

    CustomTextActivity text = tap(mode(page).binding.firstButton, page, CustomTextActivity.class);
    text.binding.textInput.setText("好");
    // Measures the text screen at 1080x1920 before submit, so its views have real sizes when the
    // icon is drawn.
    layout(text);
    text.binding.submitButton.performClick();
    result(page, text);
    assertTrue(page.iconPath.endsWith(".png") && new File(page.iconPath).isFile());

    // The third button starts a gallery pick rather than an app screen, so no screen class is
    // passed and tap returns null.
    tap(mode(page).binding.thirdButton, page, null);
    Intent pick = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // Cleared so the later isFile check can only pass on the file the crop dialog writes.
    page.iconPath = null;
    File photo = new File(page.getCacheDir(), "photo.png");
    Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    picture.eraseColor(0xFF3366CC);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Set before Robolectric creates the provider, because query reads this static path.
    Gallery.path = photo.getPath();
    // Registers Gallery under the authority gallery.test, so the content URI in the pick result
    // resolves to it.
    Robolectric.setupContentProvider(Gallery.class, "gallery.test");
    shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/1")));
    ShadowLooper.idleMainLooper();
    ImageCutDialog cut = (ImageCutDialog) page.getSupportFragmentManager().findFragmentByTag("ImageCutDialog");
    // Polls at most 100 times, 50 ms apart (about 5 s), until the crop dialog has its bitmap and
    // the photo view reports ready; drawing into a 1x1 canvas on each pass runs a draw pass on the
    // view.
    for (int i = 0; i < 100 && (cut.bitmap == null || !cut.binding.ivPhoto.isReady()); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      cut.binding.ivPhoto.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }
    cut.binding.tvConfirm.performClick();
    assertTrue(new File(page.iconPath).isFile());

    page.binding.nameInput.setText("新图标");
    // The blank-name test sets this preference to false before its confirm click in the same way.
    SPUtils.getInstance().put("not_prompt_open_shortcut_permission", false);
    page.binding.confirmButton.performClick();
    ShadowLooper.idleMainLooper();
    // Reads the pins back from ShortcutManager; the label typed above must be on the first one.
    List<ShortcutInfo> pinned = page.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    assertEquals("新图标", pinned.get(0).getShortLabel().toString());
    assertTrue(page.getSupportFragmentManager().findFragmentByTag("CreateDesktopShortcutSuccessDialog")
        instanceof CreateDesktopShortcutSuccessDialog);
    // Polls until the event name shows up among the events the server recorded.
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_create_desktop_icon"));

    // Starts the trampoline with the pinned shortcut's own intent; it must start an activity of
    // the picked app's package and then finish.
    ShortcutNavigationActivity trampoline = Robolectric.buildActivity(ShortcutNavigationActivity.class,
        pinned.get(0).getIntent()).setup().get();
    assertEquals(backend.app.getPackageName(), shadowOf(trampoline).getNextStartedActivity().getComponent().getPackageName());
    assertTrue(trampoline.isFinishing());
  }

  @Test
  public void desktopIconWithABlankNameAsksForTheName() throws Exception {
    DesktopIconActivity page = desktopIconWithPickedApp();
    // A blank 64x64 PNG becomes the icon, so the only thing missing is the name.
    File icon = new File(page.getCacheDir(), "icon.png");
    try (FileOutputStream out = new FileOutputStream(icon)) {
      Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    page.iconPath = icon.getPath();

    // Three spaces count as no name: the length hint toast shows and nothing is pinned.
    page.binding.nameInput.setText("   ");
    SPUtils.getInstance().put("not_prompt_open_shortcut_permission", false);
    page.binding.confirmButton.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(page.getString(R.string.toast_app_name_length_hint), MineHost.toast());
    assertTrue(page.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
  }

  /** The phone's gallery: the picked picture's row holds its file path. */
  public static class Gallery extends ContentProvider {
    /**
     * Static so the test can set it before the provider exists; query returns null in the row
     * until it is set.
     */
    static String path;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Every query gets this one row with the path in the DATA column, whatever its URI,
      // projection or selection.
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
      cursor.addRow(new Object[] {path});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Writes are not supported: insert returns null, and delete and update report 0 rows.
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** Opens the icon-source dialog from the "new icon" row. */
  private static SelectDesktopIconModeDialog mode(DesktopIconActivity page) {
    page.binding.hintText.performClick();
    // Idling the main looper commits the dialog's fragment transaction, so the lookup by tag finds
    // it.
    ShadowLooper.idleMainLooper();
    return (SelectDesktopIconModeDialog) page.getSupportFragmentManager().findFragmentByTag("SelectDesktopIconModeDialog");
  }

  private static <T extends Activity> T tap(View button, DesktopIconActivity page, Class<T> screen) {
    button.performClick();
    return screen == null ? null : next(page, screen);
  }

  /** Hands the finished screen's result back to the desktop icon screen. */
  private static void result(DesktopIconActivity page, Activity done) {
    // The child must already be finishing; its starting intent, result code and result intent are
    // passed to the icon screen's receiveResult.
    assertTrue(done.isFinishing());
    shadowOf(page).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
  }

  private static <T extends View> T find(View view, Class<T> type) {
    // Depth-first: the view itself if it matches, otherwise the first match among its children in
    // order, or null when there is none.
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    // Only a ViewGroup's children are searched; for other views the loop never runs.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void smallEarsWallpaperPickedPreviewedAndSaved() throws Exception {
    SmallEarsWallpaperActivity page = tool(main(), "smallears/index", SmallEarsWallpaperActivity.class);
    layout(page);
    // Row 2 picks the ears whose large image is ears_2.
    row(page.binding.smallEarsList, 2).performClick();
    assertEquals("file:///android_asset/small_ears/large/ears_2.png", page.selectedUrl);
    // The second action switches to the wallpaper with the same index, wallpaper_2.
    page.binding.secondActionImage.performClick();
    assertEquals("file:///android_asset/wallpaper/wallpaper_2.png", page.viewModel.imagePathLiveData.getValue());

    page.binding.albumButton.performClick(); // 预览: the controls hide until the picture is tapped
    // Applies pending data-binding changes now, so the visibility is read after the toggle has
    // taken effect.
    page.binding.executePendingBindings();
    assertEquals(View.GONE, page.binding.backButton.getVisibility());
    page.binding.wallpaperImage.performClick();
    page.binding.executePendingBindings();
    assertEquals(View.VISIBLE, page.binding.backButton.getVisibility());

    // The save needs a drawn picture, so it waits for the wallpaper drawable and lays the screen
    // out first.
    TestBackend.await(() -> page.binding.wallpaperImage.getDrawable() != null);
    layout(page);
    int before = saved();
    page.binding.resetButton.performClick();
    // Waits for the count to rise, then requires exactly one more picture.
    TestBackend.await(() -> saved() > before);
    assertEquals(before + 1, saved());
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_small_ears_wallpaper_save"));
    page.binding.resetButton.performClick(); // the first save is free, the next asks for the reward video
    ShadowLooper.idleMainLooper();
    assertTrue(page.getSupportFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
  }

  private static void layout(Activity page) {
    // Measures the decor view exactly at 1080x1920 and lays it out; unlike the layout in
    // AvatarScreensTest, it does not idle the looper.
    View root = page.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
  }

  @Test
  public void weChatGuideSavesItsCodeAndWatermarkPageOpensTheStore() throws Exception {
    MainActivity main = main();
    WeChatOfficialAccountGuideActivity guide = tool(main, "wechatguide/index", WeChatOfficialAccountGuideActivity.class);
    int before = saved();
    // Saving the guide's code adds exactly one saved picture.
    guide.findViewById(R.id.btn_save_qr_code).performClick();
    assertEquals(before + 1, saved());

    Uri storePage = Uri.parse("market://details?id=com.priderix.watermark");
    // The package manager resolves ACTION_VIEW on the market URI only because this entry is added.
    ResolveInfo store = new ResolveInfo(); // a phone has an app store that takes market:// links
    store.activityInfo = new ActivityInfo();
    store.activityInfo.packageName = "com.example.store";
    store.activityInfo.name = "com.example.store.Details";
    shadowOf(backend.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, storePage), store);
    WaterMarkDownloadActivity watermark = tool(main, "watermark/index", WaterMarkDownloadActivity.class);
    watermark.findViewById(R.id.btn_download).performClick();
    // The download button must start an intent whose data is exactly the store URI.
    assertEquals(storePage, shadowOf(watermark).getNextStartedActivity().getData());
    watermark.findViewById(R.id.iv_back).performClick();
    assertTrue(watermark.isFinishing());
  }
}
