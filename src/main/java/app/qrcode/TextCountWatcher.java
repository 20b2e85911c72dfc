/*
 * Updates the fragment's character counter after every edit of the text field by formatting the
 * current length into the qr_text_hint string; the before and on-change hooks do nothing.
 */
package app.qrcode;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeTextFragment;

public class TextCountWatcher implements TextWatcher {

    public final QRCodeTextFragment fragment;

    public TextCountWatcher(QRCodeTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Context context = fragment.getContext();
        // An edit that arrives after the fragment is detached has no context to format with, so
        // the counter is left unchanged.
        if (context == null) return;
        int length = editable.length();
        fragment.binding.tvTextCount.setText(context.getString(R.string.qr_text_hint, length));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
