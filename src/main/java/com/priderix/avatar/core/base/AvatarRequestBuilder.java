package com.priderix.avatar.core.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The builder the app's request manager (app.dialog3.AvatarRequestManager) hands out for every
 * request; it is a GlideRequest, so either name chains the same options.
 */
public class AvatarRequestBuilder<TranscodeType> extends GlideRequest<TranscodeType> {
  public AvatarRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
