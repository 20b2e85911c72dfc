/*
 * Handles clicks in the URL fragment, with the action fixed by the type given at construction.
 * Types 0 to 5 append the label of the matching shortcut button, first through sixth, to the input
 * through the fragment's appendText, and any other type submits the input. Submitting trims the
 * text, rejects empty or malformed URLs with a toast, and passes a valid URL to the fragment's
 * listener.
 */
package app.qrcode;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeUrlFragment;

public final class UrlFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final QRCodeUrlFragment fragment;

    public UrlFragmentClickListener(QRCodeUrlFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                QRCodeUrlFragment fragment = this.fragment;
                // The shortcut button's visible text is the snippet inserted, so changing a label
                // changes what gets appended.
                fragment.appendText(fragment.binding.firstShortcut.getText().toString());
                return;
            }
            case 1: {
                QRCodeUrlFragment fragment = this.fragment;
                fragment.appendText(fragment.binding.secondShortcut.getText().toString());
                return;
            }
            case 2: {
                QRCodeUrlFragment fragment = this.fragment;
                fragment.appendText(fragment.binding.thirdShortcut.getText().toString());
                return;
            }
            case 3: {
                QRCodeUrlFragment fragment = this.fragment;
                fragment.appendText(fragment.binding.fourthShortcut.getText().toString());
                return;
            }
            case 4: {
                QRCodeUrlFragment fragment = this.fragment;
                fragment.appendText(fragment.binding.fifthShortcut.getText().toString());
                return;
            }
            case 5: {
                QRCodeUrlFragment fragment = this.fragment;
                fragment.appendText(fragment.binding.sixthShortcut.getText().toString());
                return;
            }
            default: {
                QRCodeUrlFragment fragment = this.fragment;
                // Trimming first means input of only spaces counts as empty, and surrounding
                // spaces never reach the URL check.
                String url = fragment.binding.editText.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(R.string.qr_please_input_url);
                    return;
                } else if (!RegexUtils.isURL(url)) {
                    ToastUtils.showShort(R.string.url_error);
                    return;
                } else {
                    QRCodeUrlFragment.OnUrlSubmitListener onUrlSubmitListener = fragment.listener;
                    // With no listener attached, a valid URL is dropped without any message.
                    if (onUrlSubmitListener != null) {
                        onUrlSubmitListener.onCardResult(url);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
