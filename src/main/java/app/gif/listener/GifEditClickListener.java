/*
 * Handles three buttons of the GIF text editor, chosen by mode. Mode 0 navigates up. Mode 1 starts
 * a GifAddTextJob that adds the sticker text to the GIF at the fragment's path. Any other mode
 * commits the typed text to the view model or, when the text is empty, removes the selected
 * sticker.
 */
package app.gif.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.databinding.FragmentGifEditBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment;
import com.priderix.avatar.feature.gif.viewmodel.GifEditViewModel;
import com.xiaopo.flying.sticker.StickerView;

import app.gif.save.GifAddTextJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GifEditClickListener implements View.OnClickListener {
    public final int mode;
    public final GifEditFragment fragment;

    public GifEditClickListener(GifEditFragment gifEditFragment, int i) {
        this.mode = i;
        this.fragment = gifEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        GifEditFragment gifEditFragment = this.fragment;
        if (i == 0) {
            int i2 = GifEditFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(gifEditFragment, "this$0");
            FragmentGifEditBinding binding = gifEditFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NavController findNavController = Navigation.findNavController(binding.rootLayout);
            findNavController.navigateUp();
            return;
        }
        // Every mode other than 0 and 1 arrives here as the confirm-text action.
        if (i != 1) {
            int i4 = GifEditFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(gifEditFragment, "this$0");
            FragmentGifEditBinding binding = gifEditFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String obj = binding.editText.getText().toString();
            Intrinsics.stringPlus("initView: 完成输入 ", obj);
            // Non-empty text is published to textLiveData and the save status is reset to false.
            // These are the same steps the keyboard's Done action takes in
            // GifEditEditorActionListener.
            if (!TextUtils.isEmpty(obj)) {
                GifEditViewModel viewModel = gifEditFragment.getViewModel();
                Intrinsics.checkNotNullParameter(obj, "text");
                viewModel.textLiveData.setValue(obj);
                viewModel.saveStatusLiveData.setValue(Boolean.FALSE);
            } else {
                FragmentGifEditBinding binding2 = gifEditFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Confirming empty text removes the selected sticker instead of publishing an
                // empty string.
                binding2.stickerView.removeCurrentSticker();
            }
            return;
        }
        int i5 = GifEditFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(gifEditFragment, "this$0");
        // The save checks run in order, and each failure stops the save. The flag must be set
        // (else a "resource not loaded, retry later" toast), the path must be non-empty (else
        // nothing happens), text must be added (else a "no text added yet" toast), and the
        // fragment must have a context (else nothing happens).
        if (gifEditFragment.isTextColorMenuShown) {
            if (!TextUtils.isEmpty(gifEditFragment.path)) {
                if (gifEditFragment.textHolder != null) {
                    if (gifEditFragment.getContext() != null) {
                        GifEditViewModel viewModel2 = gifEditFragment.getViewModel();
                        String str = gifEditFragment.path;
                        FragmentGifEditBinding binding = gifEditFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        StickerView stickerView = binding.stickerView;
                        Intrinsics.checkNotNullParameter(str, "gifPath");
                        // Loading is posted before the coroutine launches, so the view shows
                        // progress while GifAddTextJob runs. The job runs in the view model's
                        // scope, which cancels it when the view model is cleared.
                        viewModel2.stateLiveData.postLoading();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GifAddTextJob(str, stickerView, viewModel2, null));
                        // textHolder is cleared right after launch. Tapping save again before new
                        // text is added therefore shows the no-text toast instead of starting a
                        // second job.
                        gifEditFragment.textHolder = null;
                        return;
                    }
                    return;
                }
                ToastUtils.showShort("您还未添加文字", new Object[0]);
            }
        } else {
            ToastUtils.showShort("资源未加载成功，请稍后重试", new Object[0]);
        }
    }
}
