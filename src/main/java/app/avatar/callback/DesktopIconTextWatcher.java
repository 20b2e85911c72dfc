/*
 * Forwards each finished edit of the shortcut name to the DesktopIconActivity it was built with;
 * of the three TextWatcher callbacks, only afterTextChanged does anything.
 */
package app.avatar.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.priderix.avatar.view.activity.DesktopIconActivity;

/**
 * Watches the shortcut name: every change updates the state of the confirm button.
 */
public final class DesktopIconTextWatcher implements TextWatcher {

    public final DesktopIconActivity activity;

    public DesktopIconTextWatcher(DesktopIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable itself is not passed on, so the activity works from its own state.
        activity.updateConfirmButton();
    }
}
