/*
 * Makes every Glide request built through this manager an AvatarRequestBuilder. The as() override
 * creates the builder for any resource type, and Glide's asBitmap, asDrawable and asFile route
 * through as(), so the casts in the other methods hold. The load overloads start from asDrawable.
 * The extra typed methods return the narrower builder type, so callers need no cast. Request
 * options are stored as AvatarRequestOptions.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.priderix.avatar.core.base.AvatarRequestBuilder;
import com.priderix.avatar.core.base.AvatarRequestOptions;

import java.io.File;

public class AvatarRequestManager extends RequestManager {
  public AvatarRequestManager(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode requestManagerTreeNode,
      @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  @CheckResult
  @NonNull
  public <ResourceType> RequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // This is the single point where builders are created; every cast below depends on it
    // returning AvatarRequestBuilder.
    return new AvatarRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Bitmap> asBitmap() {
    return (AvatarRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> asDrawable() {
    return (AvatarRequestBuilder<Drawable>) super.asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload delegates to asDrawable, so it produces a Drawable request of the app's
    // builder type.
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(
      @DrawableRes @Nullable @RawRes Integer integer) {
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(integer);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable String s) {
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(s);
  }

  /** Applies options, wrapping plain ones in the app's options type first. */
  @Override
  public void setRequestOptions(@NonNull RequestOptions options) {
    // Options that are already of the app type are passed on unchanged.
    if (options instanceof AvatarRequestOptions) {
      super.setRequestOptions(options);
    } else {
      // Plain options are copied onto a fresh AvatarRequestOptions through apply, so the manager
      // only ever stores the app's options type.
      super.setRequestOptions(new AvatarRequestOptions().apply(options));
    }
  }

  @Override
  @CheckResult
  @NonNull
  public AvatarRequestBuilder<File> asFile() {
    // The return type is narrowed in the override itself, so asFile callers get the app builder
    // directly.
    return (AvatarRequestBuilder<File>) super.asFile();
  }

  @CheckResult
  @NonNull
  public AvatarRequestBuilder<Drawable> loadDrawableTyped(@Nullable Drawable drawable) {
    // Does the same as load(Drawable) but is declared to return AvatarRequestBuilder.
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(drawable);
  }

  @CheckResult
  @NonNull
  public AvatarRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
    // Gives a typed Uri load; this class does not override the Uri load overload.
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(uri);
  }

  @CheckResult
  @NonNull
  public AvatarRequestBuilder<Drawable> loadResourceTyped(
      @DrawableRes @Nullable @RawRes Integer integer) {
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(integer);
  }

  @CheckResult
  @NonNull
  public AvatarRequestBuilder<Drawable> loadPathTyped(@Nullable String s) {
    // This is the typed variant of load(String).
    return (AvatarRequestBuilder<Drawable>) asDrawable().load(s);
  }
}
