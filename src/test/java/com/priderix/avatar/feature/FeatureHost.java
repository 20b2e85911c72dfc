package com.priderix.avatar.feature;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.repo.dao.FeatureDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * Test host for the feature screens: their graphs in a plain activity (the app's host for them is missing).
 * Before each test it clears the prefs and the feature database that earlier tests left in statics; after
 * it, the activity is destroyed, so the screens release what they hold (banners).
 */
public final class FeatureHost extends ExternalResource {
  private ActivityController<AppCompatActivity> activity;

  @Override
  protected void before() throws Exception {
    SPUtils.getInstance().clear();
    Field f = FeatureDatabase.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
  }

  @Override
  protected void after() {
    if (activity != null) activity.pause().stop().destroy();
  }

  /** The graph's start screen, in a NavHostFragment of a plain activity. */
  public Fragment show(int graph) {
    activity = Robolectric.buildActivity(AppCompatActivity.class).setup();
    AppCompatActivity a = activity.get();
    NavHostFragment host = NavHostFragment.create(graph);
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
        .setPrimaryNavigationFragment(host).commitNow();
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The screen the graph shows now. */
  public Fragment current() {
    return activity.get().getSupportFragmentManager().getPrimaryNavigationFragment()
        .getChildFragmentManager().getPrimaryNavigationFragment();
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
