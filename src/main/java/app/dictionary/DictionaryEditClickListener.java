/*
 * Handles clicks on the form for a new dictionary entry, switching on a mode fixed at
 * construction. Mode 0 goes back. Mode 1 checks the term, its explanation and the chosen image,
 * then navigates to the preview with all three. Any other mode starts image picking on the
 * fragment.
 */
package app.dictionary;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.databinding.FragmentDictionaryEditBinding;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditFragment;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditFragmentDirections;
import androidx.navigation.NavDirections;

public final class DictionaryEditClickListener implements View.OnClickListener {

    public final int mode;

    public final DictionaryEditFragment fragment;

    public DictionaryEditClickListener(DictionaryEditFragment dictionaryEditFragment, int mode) {
        this.mode = mode;
        this.fragment = dictionaryEditFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DictionaryEditFragment dictionaryEditFragment = this.fragment;
                FragmentDictionaryEditBinding binding = dictionaryEditFragment.binding;
                Navigation.findNavController(binding.rootLayout).navigateUp();
                return;
            }
            case 1: {
                DictionaryEditFragment dictionaryEditFragment = this.fragment;
                FragmentDictionaryEditBinding binding = dictionaryEditFragment.binding;
                // Text is read as typed, without trimming, so a field holding only spaces passes
                // the emptiness checks below.
                String dictionary = binding.editDictionary.getText().toString();
                FragmentDictionaryEditBinding explanationBinding = dictionaryEditFragment.binding;
                String explanation = explanationBinding.editExplanation.getText().toString();
                // The checks run in form order and stop at the first missing value, each with its
                // own prompt toast. For example, with the term and explanation filled but no image
                // picked, only the image prompt shows.
                if (TextUtils.isEmpty(dictionary)) {
                    ToastUtils.showShort("请输入名词", new Object[0]);
                    return;
                } else if (TextUtils.isEmpty(explanation)) {
                    ToastUtils.showShort("请输入名词释义", new Object[0]);
                    return;
                } else if (TextUtils.isEmpty(dictionaryEditFragment.imagePath)) {
                    ToastUtils.showShort("请选择图片", new Object[0]);
                    return;
                } else {
                    // The preview receives its arguments in the order term, image path,
                    // explanation.
                    NavDirections action = DictionaryEditFragmentDirections.actionDictionaryEditToDictionaryPreview(dictionary, dictionaryEditFragment.imagePath, explanation);
                    FragmentDictionaryEditBinding navigationBinding = dictionaryEditFragment.binding;
                    Navigation.findNavController(navigationBinding.rootLayout).navigate(action);
                    return;
                }
            }
            case 2: {
                DictionaryEditFragment dictionaryEditFragment = this.fragment;
                // Mode 2 and every other mode start the same image picking.
                dictionaryEditFragment.requestPickImage();
                return;
            }
            default: {
                DictionaryEditFragment dictionaryEditFragment = this.fragment;
                dictionaryEditFragment.requestPickImage();
                return;
            }
        }
    }
}
