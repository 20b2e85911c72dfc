/*
 * Listener for the publishToQzone2 call made by ShareClickListener action 1, behaving like
 * ShareCallback. Completion shows the success toast on the owning ShareSelectView, and cancel and
 * warning are ignored.
 */
package app.ui.post;

import com.priderix.avatar.core.ui.view.ShareSelectView;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareCallbackAlt implements IUiListener
{
    public final ShareSelectView view;

    public ShareCallbackAlt(ShareSelectView view)
    {
        this.view = view;
    }

    @Override
    public void onCancel()
    {

    }

    @Override
    public void onWarning(int code)
    {

    }

    @Override
    public void onError(UiError error)
    {
        error.toString();
    }

    @Override
    public void onComplete(Object obj)
    {
        ShareSelectView.showShareSuccessToast(view);
    }
}
