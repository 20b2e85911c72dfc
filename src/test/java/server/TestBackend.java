package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClientHolder;
import app.avatar2.UserInfo;
import app.cache.FollowManager;
import app.session.UserManager;

/**
 * A test rule: the backend stand-in started in this process for each test, the app's ApiClientHolder
 * pointed at it, and the app installed with a signing certificate, its external storage mounted and its
 * activity starts checked against the manifest.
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
    FollowManager.followings = new java.util.ArrayList<>();
    FollowManager.followers = new java.util.ArrayList<>();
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

  /** The posts the stand-in keeps. */
  public java.util.List<JsonObject> keptPosts() {
    synchronized (server) {
      return new java.util.ArrayList<>(server.posts.values());
    }
  }

  /** Runs the main looper until done (at most 10 s), while the app's io threads work. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }
}
