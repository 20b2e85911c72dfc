package app.avatar.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.priderix.avatar.view.activity.CustomTextActivity;

/**
 * Watches the text of the text-icon screen and keeps it in the activity and its view model, which
 * draws the icon from it.
 */
public final class CustomTextWatcher implements TextWatcher {

    public final CustomTextActivity activity;

    public CustomTextWatcher(CustomTextActivity activity) {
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
        activity.inputText = s.toString();
        activity.viewModel.text = activity.inputText;
    }
}
