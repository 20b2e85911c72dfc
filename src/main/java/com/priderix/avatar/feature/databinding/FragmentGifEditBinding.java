/*
 * Binds fragment_gif_edit, the screen for adding text to a GIF. It holds references to the GIF
 * image, its StickerView overlay, a colour menu, a text input with its confirm button and two
 * loading views. bind resolves ten IDs in order and throws NullPointerException naming the first
 * ID not found. It then passes the casts to the private constructor, which also fills five extra
 * fields with references to views it has already been given. Each extra field is a second name for
 * an existing view.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.view.GifEditTextColorView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * View binding for adding text to a GIF: the GIF with its sticker layer, the colour and font menu and the text input.
 */
public final class FragmentGifEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivGif;

  /**
   * The sticker layer from the flying sticker library that sits with the GIF image; stickerView
   * below refers to the same object.
   */
  @NonNull
  public final StickerView stickerViewEditer;

  /**
   * The indicator bound to image_loading_view. It is a different view from loadingView, and
   * progressView refers to loadingView, not to this one.
   */
  @NonNull
  public final LoadingView imageLoadingView;

  @NonNull
  public final GifEditTextColorView containerTextColorMenu;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivCompleteInput;

  @NonNull
  public final LoadingView loadingView;

  /** The root under the name the navigation callers use. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /** The text input under the name the listeners use. */
  @NonNull
  public final EditText editText;

  /** The sticker view under the name the listeners use. */
  @NonNull
  public final StickerView stickerView;

  /** The colour menu under the name the text watcher uses. */
  @NonNull
  public final GifEditTextColorView textColorView;

  /** The saving indicator under the name the save observer uses. */
  @NonNull
  public final LoadingView progressView;

  /**
   * Eleven looked-up views fill sixteen fields. The five extras are rootLayout, editText,
   * stickerView, textColorView and progressView.
   */
  private FragmentGifEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvComplete, @NonNull ConstraintLayout editLayout, @NonNull ImageView ivGif, @NonNull StickerView stickerViewEditer, @NonNull LoadingView imageLoadingView, @NonNull GifEditTextColorView containerTextColorMenu, @NonNull EditText etInputText, @NonNull ImageView ivCompleteInput, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvComplete = tvComplete;
    this.editLayout = editLayout;
    this.ivGif = ivGif;
    this.stickerViewEditer = stickerViewEditer;
    this.imageLoadingView = imageLoadingView;
    this.containerTextColorMenu = containerTextColorMenu;
    this.etInputText = etInputText;
    this.ivCompleteInput = ivCompleteInput;
    this.loadingView = loadingView;
    this.rootLayout = rootView;
    // Each of these assignments reuses a reference instead of doing a new lookup. For example,
    // editText == etInputText, so text set through one name is read back through the other.
    this.editText = etInputText;
    this.stickerView = stickerViewEditer;
    this.textColorView = containerTextColorMenu;
    // progressView is loading_view (views[9]), not image_loading_view (views[5]). Showing progress
    // through progressView therefore leaves the image loading indicator untouched.
    this.progressView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root that bind expects.
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gif_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifEditBinding bind(@NonNull View rootView) {
    // Ten IDs in a fixed order. For example, index 4 is sticker_view_editer (StickerView), index 6
    // is container_text_color_menu (GifEditTextColorView) and index 7 is et_input_text (EditText).
    // The cast list below must keep the same order.
    int[] ids = {R.id.iv_back, R.id.tv_complete, R.id.edit_layout, R.id.iv_gif, R.id.sticker_view_editer, R.id.image_loading_view, R.id.container_text_color_menu, R.id.et_input_text, R.id.iv_complete_input, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentGifEditBinding((ConstraintLayout) rootView, (ImageView) views[0], (TextView) views[1], (ConstraintLayout) views[2], (ImageView) views[3], (StickerView) views[4], (LoadingView) views[5], (GifEditTextColorView) views[6], (EditText) views[7], (ImageView) views[8], (LoadingView) views[9]);
  }
}
