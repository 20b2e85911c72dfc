/*
 * Lets the explanation field scroll its own text by stopping its parent from taking over touches
 * during a gesture on that field.
 */
package app.dictionary;

import android.view.MotionEvent;
import android.view.View;

import com.priderix.avatar.feature.databinding.FragmentDictionaryEditBinding;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditFragment;

public final class DictionaryEditTouchListener implements View.OnTouchListener {

    public final DictionaryEditFragment fragment;

    public DictionaryEditTouchListener(DictionaryEditFragment dictionaryEditFragment) {
        this.fragment = dictionaryEditFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DictionaryEditFragment dictionaryEditFragment = this.fragment;
        int id = view.getId();
        FragmentDictionaryEditBinding fragmentDictionaryEditBinding = dictionaryEditFragment.binding;
        // Keep the parent from stealing the touch while the explanation field scrolls
        if (id == fragmentDictionaryEditBinding.editExplanation.getId()) {
            // Interception is blocked on each event for this field and released on ACTION_UP.
            // Touches on other views are left alone. Returning false lets the view go on handling
            // the event itself.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
