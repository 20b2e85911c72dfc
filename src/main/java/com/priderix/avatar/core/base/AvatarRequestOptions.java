package com.priderix.avatar.core.base;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The options the app's request manager applies, in the form of Glide's generated GlideOptions.
 */
public final class AvatarRequestOptions extends RequestOptions implements Cloneable {
  @NonNull
  @CheckResult
  @Override
  public AvatarRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (AvatarRequestOptions) super.apply(options);
  }

  @Override
  @CheckResult
  public AvatarRequestOptions clone() {
    return (AvatarRequestOptions) super.clone();
  }
}
