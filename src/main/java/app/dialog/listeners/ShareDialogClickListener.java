/*
 * Sends the dialog's image to a target chosen by the type code: 0 QQ, 1 Qzone, 2 a WeChat chat or
 * emoji, and 3 shareImageToTimeline. Any other code closes the dialog. All sharing goes through
 * the static ShareManager.instance, using the dialog's image path and context read at click time.
 * The four share branches leave the dialog open, and if ShareManager.instance is null they do
 * nothing.
 */
package app.dialog.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.ui.dialog.SelectShareDialog;
import com.priderix.avatar.core.viewmodel.SelectShareViewModel;

import app.share.ShareManager;
import callbacks.SelectShareListener;
import callbacks.SelectShareListenerCopy;

import java.util.Objects;

public final class ShareDialogClickListener implements View.OnClickListener {

    public final int type;
    public final SelectShareDialog dialog;

    public ShareDialogClickListener(SelectShareDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SelectShareDialog dialogFragment = dialog;
                SelectShareViewModel viewModel2 = dialogFragment.viewModel;
                String str = dialogFragment.imagePath;
                Context context = dialogFragment.getContext();
                Objects.requireNonNull(viewModel2);
                ShareManager instance = ShareManager.instance;
                if (instance != null) {
                    // QQ results reach the view model through SelectShareListener. Qzone uses
                    // SelectShareListenerCopy, and the WeChat branches pass no listener.
                    instance.shareToQQ2(context, str, new SelectShareListener(viewModel2));
                    return;
                }
                return;
            }
            case 1: {
                SelectShareDialog dialogFragment = dialog;
                SelectShareViewModel viewModel2 = dialogFragment.viewModel;
                String str = dialogFragment.imagePath;
                Context context = dialogFragment.getContext();
                Objects.requireNonNull(viewModel2);
                ShareManager instance = ShareManager.instance;
                if (instance != null) {
                    instance.publishToQzone2(context, str, new SelectShareListenerCopy(viewModel2));
                    return;
                }
                return;
            }
            case 2: {
                SelectShareDialog dialogFragment = dialog;
                // wechatImageType picks emoji sharing when true and a plain image to a chat
                // otherwise. Both use the same image path.
                if (dialogFragment.wechatImageType) {
                    SelectShareViewModel viewModel2 = dialogFragment.viewModel;
                    String str = dialogFragment.imagePath;
                    Context context = dialogFragment.getContext();
                    Objects.requireNonNull(viewModel2);
                    ShareManager instance = ShareManager.instance;
                    if (instance != null) {
                        instance.shareEmojiToWeChat(context, str);
                        return;
                    }
                    return;
                }
                SelectShareViewModel viewModel3 = dialogFragment.viewModel;
                String str2 = dialogFragment.imagePath;
                Context context2 = dialogFragment.getContext();
                Objects.requireNonNull(viewModel3);
                ShareManager instance2 = ShareManager.instance;
                if (instance2 != null) {
                    instance2.shareImageToSession(context2, str2);
                    return;
                }
                return;
            }
            case 3: {
                SelectShareDialog dialogFragment = dialog;
                SelectShareViewModel viewModel2 = dialogFragment.viewModel;
                String str = dialogFragment.imagePath;
                Context context = dialogFragment.getContext();
                Objects.requireNonNull(viewModel2);
                ShareManager instance = ShareManager.instance;
                if (instance != null) {
                    instance.shareImageToTimeline(context, str);
                    return;
                }
                return;
            }
            default: {
                // Only this branch dismisses. The local shadows the field with the same object,
                // typed as DialogFragment.
                DialogFragment dialog = this.dialog;
                int i = SelectShareDialog.requestCode;
                dialog.dismiss();
            }
        }
    }
}
