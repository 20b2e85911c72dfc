/*
 * Keeps the URL fragment's counter in step with the input by formatting the length into the
 * qr_text_hint string after each edit; the other two hooks are empty.
 */
package app.qrcode;

import android.text.Editable;
import android.text.TextWatcher;

import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeUrlFragment;

public class UrlTextWatcher implements TextWatcher {

    public final QRCodeUrlFragment fragment;

    public UrlTextWatcher(QRCodeUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no context, as once the fragment is detached, the update is skipped; otherwise the
        // context is fetched again for the format call.
        if (fragment.getContext() == null) return;
        int length = editable.length();
        fragment.binding.tvTextCount.setText(
                fragment.getContext().getString(
                        R.string.qr_text_hint,
                        length
                )
        );
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
