/*
 * Handles taps in the share-app dialog. Type codes 0 and 1 only close it. Any other code sends a
 * plain-text share intent and then closes the dialog.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.ShareAppDialog;

import java.util.Objects;

public final class ShareAppClickListener implements View.OnClickListener {

    public final int type;
    public final ShareAppDialog dialog;

    public ShareAppClickListener(ShareAppDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = ShareAppDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                DialogFragment dialogFragment = this.dialog;
                int i = ShareAppDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            default: {
                ShareAppDialog dialogFragment = this.dialog;
                int i = ShareAppDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                // The shared text is the localized share message with a download address appended
                // directly, with no separator. The system picks the receiving app from the
                // text/plain type. startActivity runs before dismiss, while the fragment is still
                // attached.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", dialogFragment.getString(R.string.share_application_text) + "https://sj.qq.com/myapp/detail.htm?apkName=com.example.avatar");
                intent.setType("text/plain");
                dialogFragment.startActivity(intent);
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
