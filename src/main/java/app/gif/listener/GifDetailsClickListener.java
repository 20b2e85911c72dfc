/*
 * Handles two clicks on the GIF details screen, chosen by the mode given at construction. Mode 0
 * navigates back up the navigation graph. Any other mode opens a more-operations dialog for the
 * GIF currently shown and routes the chosen operation back to the fragment.
 */
package app.gif.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.ui.dialog.AvatarDetailsMoreOperatingDialog;
import com.priderix.avatar.feature.databinding.FragmentGifDetailsBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GifDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final GifDetailsFragment fragment;

    public GifDetailsClickListener(GifDetailsFragment gifDetailsFragment, int i) {
        this.mode = i;
        this.fragment = gifDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        GifDetailsFragment gifDetailsFragment = this.fragment;
        if (i != 0) {
            int i2 = GifDetailsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(gifDetailsFragment, "this$0");
            // The current GIF reaches the dialog as a Gson JSON string under the "avatarImage"
            // argument key.
            Object cGifBean = gifDetailsFragment.getCurrentGif();
            String objectValue = GsonUtils.toJson(cGifBean);
            Bundle bundle = new Bundle();
            bundle.putString("avatarImage", objectValue);
            AvatarDetailsMoreOperatingDialog avatarDetailsMoreOperatingDialog = new AvatarDetailsMoreOperatingDialog();
            avatarDetailsMoreOperatingDialog.setArguments(bundle);
            avatarDetailsMoreOperatingDialog.show(gifDetailsFragment.getChildFragmentManager(), "AvatarDetailsMoreOperatingDialog");
            // Choices made in the dialog reach the fragment through
            // GifDetailsMoreOperationListener, which is assigned to the same dialog instance right
            // after show().
            avatarDetailsMoreOperatingDialog.operatingListener = new GifDetailsMoreOperationListener(gifDetailsFragment);
        } else {
            int i3 = GifDetailsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(gifDetailsFragment, "this$0");
            FragmentGifDetailsBinding fragmentGifDetailsBinding = gifDetailsFragment.binding;
            // Reading the binding before it is set throws UninitializedPropertyAccessException
            // instead of navigating.
            if (fragmentGifDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The NavController is looked up from the root layout view, so that view must sit
            // inside a navigation host; otherwise findNavController throws IllegalStateException.
            NavController findNavController = Navigation.findNavController(fragmentGifDetailsBinding.rootLayout);
            findNavController.navigateUp();
        }
    }
}
