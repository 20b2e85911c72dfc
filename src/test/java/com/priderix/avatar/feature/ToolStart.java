package com.priderix.avatar.feature;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.repo.dao.FeatureDatabase;
import com.priderix.avatar.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.AvatarTool;
import app.session.UserManager;
import callerix.nav.ClickDispatcher;

/**
 * A feature job from the start: MainActivity, then the tool opened as its entry in the tools tab opens
 * it (ClickDispatcher.openTool with the tool's link). Before, it clears the prefs, the signed-in user
 * and the feature database that earlier tests left in statics, and grants storage.
 */
public final class ToolStart extends ExternalResource {
  public ActivityController<MainActivity> activity;

  @Override
  protected void before() throws Exception {
    SPUtils.getInstance().clear();
    UserManager.currentUser = null;
    Field f = FeatureDatabase.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
    Photos.files.clear();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Override
  protected void after() {
    if (activity != null) activity.pause().stop().destroy();
  }

  /** MainActivity, then the tool whose link is avatar://{name}/index; the screen it shows. */
  public Fragment open(String name) {
    activity = Robolectric.buildActivity(MainActivity.class).setup();
    ClickDispatcher.openTool(activity.get().findViewById(com.priderix.avatar.R.id.nav_host_fragment),
        GsonUtils.fromJson("{\"nativeDeepLink\":\"avatar://" + name + "/index\"}", AvatarTool.class));
    ShadowLooper.idleMainLooper();
    return shown();
  }

  /** The screen the main graph shows now. */
  public Fragment shown() {
    return activity.get().getSupportFragmentManager().findFragmentById(com.priderix.avatar.R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  public NavController nav() {
    return Navigation.findNavController(activity.get(), com.priderix.avatar.R.id.nav_host_fragment);
  }

  /** Taps row i of a list, laid out as on a phone. */
  public static void tapRow(RecyclerView list, int i) {
    row(list, i).performClick();
    ShadowLooper.idleMainLooper();
  }

  public static View row(RecyclerView list, int i) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.getChildAt(i);
  }

  /** A picture in the phone's picture store (MediaStore): a file of one colour, by its content link. */
  public static Uri photo(String name) throws Exception {
    if (Photos.files.isEmpty()) Robolectric.buildContentProvider(Photos.class).create("media");
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
    Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.rgb(60 * Photos.files.size(), 120, 200));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Photos.files.add(file);
    return Uri.parse("content://media/external/images/media/" + Photos.files.size());
  }

  /** The picture store's rows, in the columns asked for; a link with an id gives that picture's row. */
  public static final class Photos extends ContentProvider {
    static final List<File> files = new ArrayList<>();

    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
      MatrixCursor rows = new MatrixCursor(columns);
      for (int i = files.size() - 1; i >= 0; i--) {
        String id = String.valueOf(i + 1);
        if (!uri.getLastPathSegment().equals("media") && !uri.getLastPathSegment().equals(id)) continue;
        Object[] row = new Object[columns.length];
        for (int c = 0; c < columns.length; c++) {
          switch (columns[c]) {
            case MediaStore.Images.Media._ID: row[c] = i + 1; break;
            case MediaStore.Images.Media.DATA: row[c] = files.get(i).getPath(); break;
            case MediaStore.Images.Media.BUCKET_ID: row[c] = "camera"; break;
            case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = "Camera"; break;
            case MediaStore.Images.Media.SIZE: row[c] = files.get(i).length(); break;
            default: row[c] = null;
          }
        }
        rows.addRow(row);
      }
      return rows;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
  }

  public static FeatureDatabase db() {
    return FeatureDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
  }

  /** Runs a Room query off the main thread, which Room refuses. */
  public static <T> T io(Callable<T> query) {
    try {
      return Executors.newSingleThreadExecutor().submit(query).get();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
