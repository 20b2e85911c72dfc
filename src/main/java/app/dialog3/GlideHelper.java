/*
 * Returns Glide's request manager for a context, view, fragment or activity, cast to
 * AvatarRequestManager. The casts only succeed when Glide is configured to create that manager
 * type.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.util.Objects;

public final class GlideHelper {
  @NonNull
  public static AvatarRequestManager getGlideFromContext(@NonNull Context context) { return (AvatarRequestManager) Glide.with(context); }

  @NonNull
  public static AvatarRequestManager getGlideFromView(@NonNull View view) { return (AvatarRequestManager) Glide.with(view); }

  @NonNull
  public static AvatarRequestManager getGlideFromFragment(@NonNull Fragment fragment) { return (AvatarRequestManager) Glide.with(fragment); }

  @NonNull
  public static AvatarRequestManager getGlideFromActivity(@NonNull FragmentActivity fragmentActivity) {
    // A null activity throws NullPointerException with this message before Glide is reached; the
    // other overloads have no such check.
    Objects.requireNonNull(fragmentActivity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return (AvatarRequestManager) Glide.with(fragmentActivity);
  }
}
