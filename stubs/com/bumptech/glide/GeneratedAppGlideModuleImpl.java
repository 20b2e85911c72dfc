// Stand-in for the class Glide's annotation processor (com.github.bumptech.glide:compiler) writes
// from an app's @GlideModule; the app's module is not in the tree. Glide loads this class by name.
// Like the generated one, it makes every request manager the app's own AvatarRequestManager, which
// GlideHelper casts to, and leaves Glide's options and components as they are.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.dialog3.AvatarRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return AvatarRequestManager::new;
  }
}
