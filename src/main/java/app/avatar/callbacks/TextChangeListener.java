package app.avatar.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.priderix.avatar.R;
import com.priderix.avatar.view.fragment.TextNineGridFragment;

/**
 * Watches the nine-grid text: each change splits the text into the nine cells again; an empty
 * input shows the hint text in the cells.
 */
public final class TextChangeListener implements TextWatcher {

    public final TextNineGridFragment fragment;

    public TextChangeListener(TextNineGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        fragment.viewModel.splitText(TextUtils.isEmpty(text) ? fragment.getString(R.string.text_nine_grid_hint) : text);
    }
}
