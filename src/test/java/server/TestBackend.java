package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClientHolder;
import app.avatar2.AvatarCollection;
import app.avatar2.UserInfo;
import app.cache.FollowManager;
import app.session.UserManager;

/**
 * A test rule: the backend stand-in started in this process for each test, the app's ApiClientHolder
 * pointed at it, and the app installed with a signing certificate, its external storage mounted, its
 * activity starts checked against the manifest and an empty picture store ({@link Photos}).
 */
public final class TestBackend extends ExternalResource {
  public AvatarServer server;
  public Application app;

  @Override
  protected void before() throws Exception {
    server = AvatarServer.start(0);
    System.setProperty(ApiClientHolder.SERVER_PROPERTY, server.url());
    // Clients built earlier in this JVM keep the base URL they were built with.
    ApiClientHolder.avatarRetrofit = ApiClientHolder.contentRetrofit = ApiClientHolder.reportRetrofit = null;
    ApiClientHolder.avatarSecondRetrofit = null;
    ApiClientHolder.avatarService = null;
    ApiClientHolder.contentService = null;
    ApiClientHolder.reportService = null;
    ApiClientHolder.avatarSecondService = null;
    ApiClientHolder.orderService = null;
    // The follows the app keeps in memory are those of the last test's stand-in, whose user ids recur here.
    FollowManager.followStates.clear();
    FollowManager.followings = new ArrayList<>();
    FollowManager.followers = new ArrayList<>();
    // An installed app has a signing certificate; SignInterceptor signs every request with it.
    app = RuntimeEnvironment.getApplication();
    Utils.init(app);
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    Signature cert = new Signature("3082010a0282010100c3a1f2");
    info.signatures = new Signature[] {cert};
    info.signingInfo = new SigningInfo();
    shadowOf(info.signingInfo).setSignatures(new Signature[] {cert});
    // A phone's mounted external storage (Robolectric's own folder; unmounted, the app's paths would
    // resolve to the machine's root), and an activity the manifest doesn't declare fails as on a phone.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(app).checkActivities(true);
    // The phone's own apps that the app's implicit intents reach: gallery, camera, browser, share sheet.
    systemApp("gallery", Intent.ACTION_PICK, "image/*");
    systemApp("gallery", Intent.ACTION_GET_CONTENT, "image/*");
    systemApp("camera", "android.media.action.IMAGE_CAPTURE", null);
    systemApp("browser", Intent.ACTION_VIEW, null, "http", "https");
    systemApp("share", Intent.ACTION_SEND, "*/*");
    systemApp("share", Intent.ACTION_CHOOSER, null);
    // The gallery's pictures: none until a test adds one (photo).
    Photos.files.clear();
  }

  private void systemApp(String name, String action, String type, String... schemes) {
    ComponentName component = new ComponentName("com.android." + name, "com.android." + name + ".Main");
    IntentFilter filter = new IntentFilter(action);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    try {
      if (type != null) filter.addDataType(type);
    } catch (IntentFilter.MalformedMimeTypeException e) {
      throw new IllegalArgumentException(e);
    }
    for (String scheme : schemes) filter.addDataScheme(scheme);
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
  }

  @Override
  protected void after() {
    server.stop();
    System.clearProperty(ApiClientHolder.SERVER_PROPERTY);
  }

  /** Signs in as VisitorModeClickListener does (only the sign-in type "auto"); UserManager keeps the user. */
  public static UserInfo visitor() {
    UserInfo visitor = new UserInfo(null, null, "auto", null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null);
    UserInfo user = ApiClientHolder.getAvatarService().login(visitor).blockingGet();
    UserManager.saveLoginUser(user);
    return user;
  }

  /** The user the stand-in keeps under this id, or null. */
  public JsonObject keptUser(Long id) {
    synchronized (server) {
      return server.users.get(id);
    }
  }

  /** The order the stand-in keeps under this id, or null. */
  public JsonObject keptOrder(Long id) {
    synchronized (server) {
      return server.orders.get(id);
    }
  }

  /** Marks the order the stand-in keeps as paid (state 2), as the payment provider's notice would; only a test does. */
  public void payOrder(Long id) {
    synchronized (server) {
      server.orders.get(id).addProperty("orderState", 2);
    }
  }

  /** The posts the stand-in keeps. */
  public java.util.List<JsonObject> keptPosts() {
    synchronized (server) {
      return new java.util.ArrayList<>(server.posts.values());
    }
  }

  /** The albums the stand-in keeps for this user, as the app's client reads them. */
  public static List<AvatarCollection> albums(Long user) {
    return ApiClientHolder.getAvatarService().getCollectionList(user).blockingGet();
  }

  /** Room refuses queries on the main thread, as the app's callers run them on io threads. */
  public static <T> T io(Callable<T> work) {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      return executor.submit(work).get();
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      executor.shutdown();
    }
  }

  public static void io(Runnable work) {
    io(() -> {
      work.run();
      return null;
    });
  }

  /**
   * A picture in the phone's picture store (MediaStore): a 300 x 300 file {@code <cache>/<name>.png} of one
   * colour (another for each picture), by its content link.
   */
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
  public static final class Photos extends android.content.ContentProvider {
    static final List<File> files = new ArrayList<>();

    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
      if (columns == null) columns = new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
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
    @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    @Override public int update(Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
  }

  /** Runs the main looper until done (at most 10 s), while the app's io threads work. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }
}
