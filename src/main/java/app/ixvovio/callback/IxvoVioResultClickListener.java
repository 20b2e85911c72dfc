/*
 * Handles clicks on the couple-avatar result screen, choosing behaviour by the constructor's
 * action code. Action 0 navigates back, 1 saves the image after a storage permission request, and
 * 2 opens the send dialog for a logged-in user. Actions 3 to 5 copy the caption, the left nickname
 * or the right nickname to the clipboard and show a toast.
 */
package app.ixvovio.callback;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.ixvovio.ui.dialog.IxvoVioSendDialog;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment;

import ixvovio.IxvoVioResult;
import app.dialog.listeners.DispatchListener;
import app.session.UserManager;

public final class IxvoVioResultClickListener implements View.OnClickListener {
    public final int action;
    public final IxvoVioResultFragment fragment;

    public IxvoVioResultClickListener(IxvoVioResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        IxvoVioResultFragment ixvoVioResultFragment = this.fragment;
        switch (action) {
            case 0:
                NavHostFragment.findNavController(ixvoVioResultFragment).navigateUp();
                return;
            case 1: {
                Context context = ixvoVioResultFragment.getContext();
                if (context != null) {
                    SaveBitmapAction saveAction = new SaveBitmapAction(ixvoVioResultFragment, context);
                    // The save does not run directly. SaveBitmapAction is wrapped in
                    // PermissionCallback and runs only from the permission result, with
                    // DispatchListener.originalCase supplying the explanation step.
                    PermissionUtils.permission("STORAGE").explain(DispatchListener.originalCase)
                            .callback(new PermissionCallback(saveAction)).request();
                }
                return;
            }
            case 2: {
                boolean loggedIn = false;
                if (UserManager.getLoginUser() != null) {
                    loggedIn = true;
                } else {
                    // When no one is logged in, only the login dialog opens and nothing is sent;
                    // the user has to tap again after logging in.
                    new UserLoginDialog().show(ixvoVioResultFragment.getChildFragmentManager(), "UserLoginDialog");
                }
                if (loggedIn) {
                    // The result comes from the view model's current result state. If there is no
                    // state yet, or its data is null, the click does nothing.
                    StateData stateData = (StateData) ixvoVioResultFragment.getViewModel().getResultLiveData().getValue();
                    IxvoVioResult result = null;
                    if (stateData != null) {
                        result = (IxvoVioResult) stateData.data;
                    }
                    if (result != null) {
                        // PostSendBitmapAction is given to the dialog and bound to this fragment,
                        // so the follow-up after sending stays tied to this screen.
                        new IxvoVioSendDialog(result, new PostSendBitmapAction(ixvoVioResultFragment))
                                .show(ixvoVioResultFragment.getChildFragmentManager(), "IxvoVioSendDialog");
                    }
                }
                return;
            }
            case 3:
                ClipboardUtils.copyText(ixvoVioResultFragment.binding.tvCpWriting.getText().toString());
                ToastUtils.showShort("文案已复制到剪切板", new Object[0]);
                return;
            case 4:
                ClipboardUtils.copyText(ixvoVioResultFragment.binding.tvCpNicknameLeft.getText().toString());
                ToastUtils.showShort("昵称已复制到剪切板", new Object[0]);
                return;
            // Any action code other than 0 to 4 copies the right nickname.
            default:
                ClipboardUtils.copyText(ixvoVioResultFragment.binding.tvCpNicknameRight.getText().toString());
                ToastUtils.showShort("昵称已复制到剪切板", new Object[0]);
                return;
        }
    }
}
