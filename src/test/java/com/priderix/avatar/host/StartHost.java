package com.priderix.avatar.host;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSigningInfo;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.priderix.avatar.TextMetrics;

import server.AvatarServer;

/**
 * README's start command: the host that runs the app as a phone would, under Robolectric. It starts
 * the backend stand-in (stubs/server) and points the app at it, gives the installed package a
 * signing certificate, starts the activity the launcher intent names (or
 * the one a deep link resolves to, or a named activity), agrees to the consent when told, follows
 * each activity the app starts, and saves a PNG of each screen it shows.
 *
 * <p>System properties: start.out (folder for the PNGs; without it this class is skipped),
 * start.consent (agree: press the consent's agree button; otherwise leave it showing),
 * start.link (an avatar://... deep link) or start.activity (an activity class name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TextMetrics.class)
public class StartHost {

  private static final int MAX_SCREENS = 8;

  private File out;
  private int shot;

  @Test
  public void start() throws Exception {
    String outName = System.getProperty("start.out");
    assumeTrue("start.out not given", outName != null && !outName.isEmpty());
    out = new File(outName);
    out.mkdirs();

    // The backend stand-in, in this process; the app's base URLs point at it.
    AvatarServer server = AvatarServer.start(0);
    System.setProperty("avatar.server", server.url());
    System.out.println("[start] backend stand-in on " + server.url());

    Application app = RuntimeEnvironment.getApplication();
    giveSigningCertificate(app);
    // A phone's mounted external storage, and only the activities the manifest declares start.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(app).checkActivities(true);

    Intent intent = firstIntent(app);
    boolean agree = "agree".equals(System.getProperty("start.consent"));
    for (int i = 0; intent != null && i < MAX_SCREENS; i++) {
      Activity activity = open(app, intent);
      if (activity == null) {
        break;
      }
      if (agree && pressAgree(activity)) {
        idle();
        shoot(activity);
      }
      if (tapAwayPage()) {
        idle();
        shoot(activity);
      }
      // A splash ad's countdown and the launcher's own time run out, as on a phone.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
      intent = shadowOf(activity).getNextStartedActivity();
    }
    System.out.println("[start] screens in " + out.getAbsolutePath());
    server.stop();
  }

  /** As the installer does: the package's PackageInfo carries its signing certificate. */
  private static void giveSigningCertificate(Application app) throws Exception {
    byte[] der;
    try (InputStream in = StartHost.class.getResourceAsStream("/host/signing-cert.der")) {
      der = in.readAllBytes();
    }
    Signature[] signatures = {new Signature(der)};
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    info.signatures = signatures;
    SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
    ShadowSigningInfo shadow = Shadow.extract(signingInfo);
    shadow.setSignatures(signatures);
    info.signingInfo = signingInfo;
  }

  private static Intent firstIntent(Application app) {
    PackageManager pm = app.getPackageManager();
    String link = System.getProperty("start.link");
    String activity = System.getProperty("start.activity");
    if (link != null && !link.isEmpty()) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
      ResolveInfo resolved = pm.resolveActivity(intent, 0);
      if (resolved == null) {
        System.out.println("[start] no activity of the app handles " + link);
        return null;
      }
      ActivityInfo info = resolved.activityInfo;
      return intent.setComponent(new ComponentName(info.packageName, info.name));
    }
    if (activity != null && !activity.isEmpty()) {
      return new Intent().setClassName(app, activity);
    }
    return pm.getLaunchIntentForPackage(app.getPackageName());
  }

  @SuppressWarnings("unchecked")
  private Activity open(Application app, Intent intent) throws Exception {
    String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
    if (name == null) {
      System.out.println("[start] the app started " + intent + ", which names no activity of it");
      return null;
    }
    Class<? extends Activity> type;
    try {
      type = (Class<? extends Activity>) Class.forName(name);
    } catch (ClassNotFoundException e) {
      System.out.println("[start] " + name + " is not in the build (see excluded-sources.txt)");
      return null;
    }
    System.out.println("[start] " + name);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    shoot(activity);
    return activity;
  }

  /** Presses the consent's agree button, as the user would, if one is showing. */
  private static boolean pressAgree(Activity activity) {
    int id = activity.getResources().getIdentifier("positive_button", "id", activity.getPackageName());
    for (View root : windows(null)) {
      View button = id == 0 ? null : root.findViewById(id);
      if (button != null && button.isShown()) {
        System.out.println("[start] consent: agree");
        return button.performClick();
      }
    }
    return false;
  }

  /** Taps away a full-screen page shown over the screen (an ad's page), as the user would. */
  private static boolean tapAwayPage() {
    List<WindowManager.LayoutParams> params = new ArrayList<>();
    List<View> roots = windows(params);
    int top = roots.size() - 1;
    if (top < 1 || params.get(top).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
      return false;
    }
    View page = tappable(roots.get(top), roots.get(top).getWidth(), roots.get(top).getHeight());
    if (page == null) {
      return false;
    }
    System.out.println("[start] tap: closes the page over the screen");
    return page.performClick();
  }

  private static View tappable(View view, int width, int height) {
    if (view.getWidth() != width || view.getHeight() != height) {
      return null;
    }
    if (view.hasOnClickListeners()) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = tappable(((ViewGroup) view).getChildAt(i), width, height);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Lets the main thread run what is posted to it, a few times over, as the app's replies come in. */
  private static void idle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Draws every window on screen, bottom to top, dialogs centred over a dimmed screen. Robolectric's
   * own canvas keeps no pixels on this machine (its native graphics fail to load their fonts), so
   * the views are painted here with AWT from what they hold: background colours, texts in their
   * size and colour, at the places the layout gave them.
   */
  private void shoot(Activity activity) throws Exception {
    int width = activity.getResources().getDisplayMetrics().widthPixels;
    int height = activity.getResources().getDisplayMetrics().heightPixels;
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(java.awt.Color.WHITE);
    g.fillRect(0, 0, width, height);
    List<WindowManager.LayoutParams> params = new ArrayList<>();
    List<View> roots = windows(params);
    List<Integer> order = new ArrayList<>();
    for (int i = 0; i < roots.size(); i++) {
      order.add(i);
    }
    // The activity's window (TYPE_BASE_APPLICATION) lies under its dialogs (TYPE_APPLICATION).
    order.sort((a, b) -> Integer.compare(params.get(a).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1,
        params.get(b).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
    for (int i : order) {
      View root = roots.get(i);
      if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
        continue;
      }
      WindowManager.LayoutParams lp = params.get(i);
      if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
        g.setColor(new java.awt.Color(0, 0, 0, (int) (lp.dimAmount * 255)));
        g.fillRect(0, 0, width, height);
      }
      int x = root.getWidth() >= width ? 0 : (width - root.getWidth()) / 2;
      int grown = root.getHeight() + extra(g, root, root.getWidth());
      int y = grown >= height ? 0 : (height - grown) / 2;
      paint(g, root, x, y, root.getWidth());
    }
    g.dispose();
    File file = new File(out, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
    ImageIO.write(image, "png", file);
    System.out.println("[start] saved " + file.getPath());
  }

  private void paint(Graphics2D g, View view, int x, int y, int room) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    int w = view.getWidth();
    int h = view.getHeight() + extra(g, view, room);
    Integer background = colorOf(view.getBackground());
    if (background != null && Color.alpha(background) > 0) {
      g.setColor(new java.awt.Color(background, true));
      g.fillRect(x, y, w, h);
    }
    Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
    Integer image = colorOf(drawable);
    if (image != null && Color.alpha(image) > 0) {
      // An image's drawable: the placeholder art is one plain shape in a colour of its own.
      g.setColor(new java.awt.Color(image, true));
      if (drawable.getCurrent() instanceof GradientDrawable
          && ((GradientDrawable) drawable.getCurrent()).getShape() == GradientDrawable.OVAL) {
        int side = Math.min(w, h);
        g.fillOval(x + (w - side) / 2, y + (h - side) / 2, side, side);
      } else {
        g.fillRect(x, y, w, h);
      }
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      g.setColor(new java.awt.Color(text.getCurrentTextColor(), true));
      setFont(g, text);
      boolean centre = (text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
          || w < room;
      int width = Math.max(w - text.getPaddingLeft() - text.getPaddingRight(), 1);
      List<String> lines = lines(g, String.valueOf(text.getText()), wrap(text, room));
      int lineHeight = lineHeight(g);
      int top = y + text.getPaddingTop()
          + Math.max(0, (h - text.getPaddingTop() - text.getPaddingBottom() - lineHeight * lines.size()) / 2);
      for (String line : lines) {
        int lineWidth = g.getFontMetrics().stringWidth(line);
        int left = centre ? x + text.getPaddingLeft() + (width - lineWidth) / 2 : x + text.getPaddingLeft();
        g.drawString(line, Math.max(left, 0), top + g.getFontMetrics().getAscent());
        top += lineHeight;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      int[] shifts = shifts(g, group, room);
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        paint(g, child, x + child.getLeft() - group.getScrollX(), y + child.getTop() + shifts[i] - group.getScrollY(),
            room(group, child, room));
      }
    }
  }

  // Robolectric measures text without fonts: a text gets the lines its font needs, wrapped over
  // the room its parent gives, and what it needs beyond its laid-out height pushes down the views
  // below it (and grows its parents).
  private int extra(Graphics2D g, View view, int room) {
    if (view.getVisibility() == View.GONE) {
      return 0;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      setFont(g, text);
      int needed = lines(g, String.valueOf(text.getText()), wrap(text, room)).size() * lineHeight(g)
          + text.getPaddingTop() + text.getPaddingBottom();
      return Math.max(0, needed - view.getHeight());
    }
    if (view instanceof ViewGroup) {
      // The children grow their parent only past the room left free below the lowest of them.
      ViewGroup group = (ViewGroup) view;
      int[] shifts = shifts(g, group, room);
      int bottom = group.getHeight() - group.getPaddingBottom();
      int grown = 0;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        int end = child.getBottom() + (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
            ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0);
        bottom = Math.max(bottom, end);
        grown = Math.max(grown, end + shifts[i] + extra(g, child, room(group, child, room)));
      }
      return Math.max(0, grown - bottom);
    }
    return 0;
  }

  /** How far each child moves down: as far as the grown children wholly above it. */
  private int[] shifts(Graphics2D g, ViewGroup group, int room) {
    int count = group.getChildCount();
    int[] shifts = new int[count];
    int[] extras = new int[count];
    for (int i = 0; i < count; i++) {
      extras[i] = extra(g, group.getChildAt(i), room(group, group.getChildAt(i), room));
    }
    for (int i = 0; i < count; i++) {
      View child = group.getChildAt(i);
      for (int j = 0; j < count; j++) {
        View above = group.getChildAt(j);
        if (j != i && above.getVisibility() != View.GONE && above.getBottom() <= child.getTop()
            && above.getBottom() > above.getTop() - 1 && (above.getTop() < child.getTop())) {
          shifts[i] = Math.max(shifts[i], shifts[j] + extras[j]);
        }
      }
    }
    return shifts;
  }

  private static int room(ViewGroup group, View child, int groupRoom) {
    // A wrap_content parent is as wide as its texts need, which Robolectric doesn't measure.
    if (group.getLayoutParams() != null && group.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
      return Math.max(groupRoom, child.getWidth());
    }
    return Math.max(group.getWidth() - group.getPaddingLeft() - group.getPaddingRight(), child.getWidth());
  }

  private static int wrap(TextView text, int room) {
    return Math.max(Math.max(text.getWidth(), room) - text.getPaddingLeft() - text.getPaddingRight(), 1);
  }

  private void setFont(Graphics2D g, TextView text) {
    boolean bold = text.getTypeface() != null && text.getTypeface().isBold();
    g.setFont(font().deriveFont(bold ? java.awt.Font.BOLD : java.awt.Font.PLAIN, text.getTextSize()));
  }

  private static int lineHeight(Graphics2D g) {
    return (int) (g.getFontMetrics().getHeight() * 1.2f);
  }

  private static List<String> lines(Graphics2D g, String text, int wrap) {
    java.awt.FontMetrics metrics = g.getFontMetrics();
    List<String> lines = new ArrayList<>();
    for (String paragraph : text.split("\\n", -1)) {
      StringBuilder line = new StringBuilder();
      for (int i = 0; i < paragraph.length(); i++) {
        char c = paragraph.charAt(i);
        if (line.length() > 0 && metrics.stringWidth(line.toString() + c) > wrap) {
          lines.add(line.toString());
          line.setLength(0);
        }
        line.append(c);
      }
      lines.add(line.toString());
    }
    return lines;
  }

  private static Integer colorOf(Drawable drawable) {
    if (drawable instanceof DrawableContainer) {
      drawable = drawable.getCurrent();
    }
    if (drawable instanceof ColorDrawable) {
      return ((ColorDrawable) drawable).getColor();
    }
    if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
      return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }
    return null;
  }

  private java.awt.Font font;

  /** Noto Sans CJK SC, which Robolectric's native runtime ships, so Chinese text shows. */
  private java.awt.Font font() throws RuntimeException {
    if (font == null) {
      font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 12);
      try (InputStream in = StartHost.class.getResourceAsStream("/fonts/NotoSansCJK-Regular.ttc")) {
        if (in != null) {
          for (java.awt.Font candidate : java.awt.Font.createFonts(in)) {
            if (candidate.getFamily().contains(" SC")) {
              font = candidate;
            }
          }
        }
      } catch (Exception e) {
        System.out.println("[start] no CJK font: " + e);
      }
    }
    return font;
  }

  /** The root views of the windows on screen, in the order they were added. */
  @SuppressWarnings("unchecked")
  private static List<View> windows(List<WindowManager.LayoutParams> paramsOut) {
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      Field params = global.getDeclaredField("mParams");
      params.setAccessible(true);
      if (paramsOut != null) {
        paramsOut.addAll((List<WindowManager.LayoutParams>) params.get(instance));
      }
      return new ArrayList<>((List<View>) views.get(instance));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
