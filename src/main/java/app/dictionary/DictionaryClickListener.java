/*
 * Routes clicks in the dictionary screen to navigation, using a mode fixed at construction. Each
 * click finds the nav controller from the fragment's bound root layout. Mode 0 steps back up the
 * back stack; any other mode opens the dictionary edit screen.
 */
package app.dictionary;

import android.view.View;

import androidx.navigation.Navigation;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentDictionaryBinding;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment;

public final class DictionaryClickListener implements View.OnClickListener {

    /**
     * Only 0 goes back; every other value opens the editor, so 1, 2 or -1 all behave the same.
     */
    public final int mode;

    public final DictionaryFragment fragment;

    public DictionaryClickListener(DictionaryFragment dictionaryFragment, int mode) {
        this.mode = mode;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DictionaryFragment dictionaryFragment = this.fragment;
                FragmentDictionaryBinding binding = dictionaryFragment.binding;
                Navigation.findNavController(binding.rootLayout).navigateUp();
                return;
            }
            default: {
                DictionaryFragment dictionaryFragment = this.fragment;
                FragmentDictionaryBinding binding = dictionaryFragment.binding;
                Navigation.findNavController(binding.rootLayout).navigate(R.id.action_plantDictionaryFragment_to_dictionaryEditFragment);
                return;
            }
        }
    }
}
