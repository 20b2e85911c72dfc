/*
 * Handles clicks on the preview of a user-made dictionary card. Mode 0 navigates back. Mode 1
 * draws the preview view to a bitmap and saves it to the gallery. Any other mode saves the bitmap
 * to a file and opens the share dialog. Both the save and share paths call uploadDictionary only
 * after the bitmap has been stored, so a failed capture or write uploads nothing.
 */
package app.dictionary;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.SelectShareDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentDictionaryEditPreviewBinding;
import com.priderix.avatar.feature.dictionary.ui.dialog.SaveSuccessHintDialog;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditPreviewFragment;
import com.priderix.avatar.feature.dictionary.ui.view.DictionaryDetailsView;

public final class DictionaryEditPreviewClickListener implements View.OnClickListener {

    public final int mode;

    public final DictionaryEditPreviewFragment fragment;

    public DictionaryEditPreviewClickListener(DictionaryEditPreviewFragment dictionaryEditPreviewFragment, int mode) {
        this.mode = mode;
        this.fragment = dictionaryEditPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DictionaryEditPreviewFragment dictionaryEditPreviewFragment = this.fragment;
                FragmentDictionaryEditPreviewBinding binding = dictionaryEditPreviewFragment.binding;
                Navigation.findNavController(binding.rootLayout).navigateUp();
                return;
            }
            case 1: {
                DictionaryEditPreviewFragment dictionaryEditPreviewFragment = this.fragment;
                FragmentDictionaryEditPreviewBinding binding = dictionaryEditPreviewFragment.binding;
                DictionaryDetailsView dictionaryDetailsView = binding.dictionaryDetailsView;
                // A null bitmap means the card could not be drawn, so nothing is saved or
                // uploaded.
                Bitmap bitmapByNestedScrollView = dictionaryDetailsView.getBitmapByNestedScrollView();
                if (bitmapByNestedScrollView == null) {
                    ToastUtils.showShort(R.string.toast_save_fail);
                    return;
                } else if (dictionaryEditPreviewFragment.getViewModel().saveBitmapToGallery(bitmapByNestedScrollView)) {
                    SaveSuccessHintDialog saveSuccessHintDialog = new SaveSuccessHintDialog();
                    saveSuccessHintDialog.show(dictionaryEditPreviewFragment.getChildFragmentManager(), "SaveSuccessHintDialog");
                    // The dismiss listener is attached right after show(). The upload starts at
                    // once and does not wait for the user to close the dialog.
                    saveSuccessHintDialog.listener = new PreviewDismissListener(dictionaryEditPreviewFragment);
                    dictionaryEditPreviewFragment.uploadDictionary();
                    return;
                } else {
                    ToastUtils.showShort(R.string.toast_save_fail);
                    return;
                }
            }
            default: {
                DictionaryEditPreviewFragment dictionaryEditPreviewFragment = this.fragment;
                FragmentDictionaryEditPreviewBinding binding = dictionaryEditPreviewFragment.binding;
                DictionaryDetailsView dictionaryDetailsView = binding.dictionaryDetailsView;
                // Sharing needs a file path rather than a gallery entry, so a failure at either
                // step shows the image-path toast.
                Bitmap bitmapByNestedScrollView = dictionaryDetailsView.getBitmapByNestedScrollView();
                if (bitmapByNestedScrollView == null) {
                    ToastUtils.showShort(R.string.toast_get_image_path_fail);
                    return;
                }
                String imagePath = dictionaryEditPreviewFragment.getViewModel().saveBitmapToPath(bitmapByNestedScrollView);
                if (!TextUtils.isEmpty(imagePath)) {
                    SelectShareDialog.newInstance(imagePath, Boolean.FALSE).show(dictionaryEditPreviewFragment.getChildFragmentManager(), "SelectShareDialog");
                    // The upload runs as soon as the share dialog opens, whether or not the user
                    // goes on to share.
                    dictionaryEditPreviewFragment.uploadDictionary();
                    return;
                }
                ToastUtils.showShort(R.string.toast_get_image_path_fail);
                return;
            }
        }
    }
}
