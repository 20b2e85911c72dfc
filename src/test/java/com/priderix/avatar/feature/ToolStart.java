package com.priderix.avatar.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog;
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog;
import com.priderix.avatar.feature.repo.dao.FeatureDatabase;
import com.priderix.avatar.view.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.AvatarTool;
import app.session.UserManager;
import standin.RewardPage;
import callerix.nav.ClickDispatcher;

/**
 * A feature job from the start: MainActivity, then the tool opened as its entry in the tools tab opens
 * it (ClickDispatcher.openTool with the tool's link). Before, it clears the prefs, the signed-in user
 * and the feature database that earlier tests left in statics, and grants storage. Its static helpers
 * (a tool opened, the screen shown, the next activity, a picture picked, a row or text tapped,
 * an album made, the clipboard) serve every job test.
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
    tool(activity.get(), "avatar://" + name + "/index");
    return shown();
  }

  /** The screen the main graph shows now. */
  public Fragment shown() {
    return shown(activity.get());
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

  public static FeatureDatabase db() {
    return FeatureDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
  }

  /** Opens a tool as its entry in the tools tab does (ClickDispatcher.openTool with the tool's link). */
  public static void tool(FragmentActivity main, String link) {
    ClickDispatcher.openTool(main.findViewById(com.priderix.avatar.R.id.nav_host_fragment),
        GsonUtils.fromJson("{\"nativeDeepLink\":\"" + link + "\"}", AvatarTool.class));
    ShadowLooper.idleMainLooper();
  }

  /** The screen the main graph shows now. */
  public static Fragment shown(FragmentActivity main) {
    return main.getSupportFragmentManager().findFragmentById(com.priderix.avatar.R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The activity the last one started, of this type, brought up as the system would. */
  public static <T extends Activity> T next(Activity from, Class<T> type) {
    ShadowLooper.idleMainLooper();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /**
   * The reward video the app opened over this activity (the ad stand-ins' page), watched and closed:
   * as on a phone, the activity under it pauses while it shows and resumes once it closes.
   */
  public static void watchRewardVideo(ActivityController<? extends Activity> under) {
    under.pause();
    RewardPage video = next(under.get(), RewardPage.class);
    ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0).performClick();
    under.resume();
    ShadowLooper.idleMainLooper();
  }

  /** The system picker (ACTION_PICK) returns the picture to the screen that asked for it. */
  public static void pick(Activity main, Uri picture) {
    ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
    shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
    ShadowLooper.idleMainLooper();
  }

  /** The collect button, then a new album of this name in the album dialogs it shows (in dialogs). */
  public static void collectIntoNewAlbum(View collect, FragmentManager dialogs, String name) {
    collect.performClick();
    ShadowLooper.idleMainLooper();
    ((SelectCollectionAlbumDialog) dialogs.findFragmentByTag("SelectCollectionAlbumDialog")).binding.tvAddAlbum.performClick();
    ShadowLooper.idleMainLooper();
    CreateCollectionAlbumDialog create = (CreateCollectionAlbumDialog) dialogs.findFragmentByTag("CreateCollectionAlbumDialog");
    create.binding.editAlbumName.setText(name);
    create.binding.btnDone.performClick();
  }

  /** The view under root that shows this text. */
  public static View find(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = find(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Taps the shown text under root, through its nearest parent that takes taps. */
  public static void tapText(View root, String text) {
    View v = find(root, text);
    while (!v.hasOnClickListeners()) {
      v = (View) v.getParent();
    }
    v.performClick();
  }

  /** The text on the clipboard. */
  public static String clip(Activity page) {
    ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }
}
