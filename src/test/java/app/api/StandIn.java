package app.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.avatar2.UserInfo;
import app.session.UserManager;
import server.AvatarServer;

/** Shared test setup: the backend stand-in in this process, the app pointed at it, a visitor signed in. */
public final class StandIn {
  public static AvatarServer server;

  public static void start() throws Exception {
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
  }

  public static void stop() {
    server.stop();
    System.clearProperty(ApiClientHolder.SERVER_PROPERTY);
  }

  /** An installed app has a signing certificate; SignInterceptor signs every request with it. */
  public static void installedApp() {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    Signature cert = new Signature("3082010a0282010100c3a1f2");
    info.signatures = new Signature[] {cert};
    info.signingInfo = new SigningInfo();
    shadowOf(info.signingInfo).setSignatures(new Signature[] {cert});
  }

  /** Signs in as VisitorModeClickListener does (only the sign-in type "auto"); UserManager keeps the user. */
  public static UserInfo visitor() {
    installedApp();
    UserInfo visitor = new UserInfo(null, null, "auto", null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null);
    UserInfo user = ApiClientHolder.getAvatarService().login(visitor).blockingGet();
    UserManager.saveLoginUser(user);
    return user;
  }

  /** Runs the main looper until the condition holds (at most five seconds). */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
