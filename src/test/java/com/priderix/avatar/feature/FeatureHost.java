package com.priderix.avatar.feature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.repo.dao.FeatureDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test host for the feature screens: their graphs in a plain activity (the app's host for them is missing). */
public final class FeatureHost {
  /** Clears the prefs and the feature database instance that earlier tests left in statics. */
  public static void reset() throws Exception {
    SPUtils.getInstance().clear();
    Field f = FeatureDatabase.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
  }

  /** A NavHostFragment for the graph in a plain activity; navigates to the destination if one is given. */
  public static Fragment show(int graph, int destination, Bundle args) {
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    NavHostFragment host = NavHostFragment.create(graph);
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
        .setPrimaryNavigationFragment(host).commitNow();
    if (destination != 0) {
      host.getNavController().navigate(destination, args);
      ShadowLooper.idleMainLooper();
    }
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
