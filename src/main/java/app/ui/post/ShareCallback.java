/*
 * Listener for the shareToQQ2 call made by ShareClickListener action 0. On completion it shows the
 * success toast through the owning ShareSelectView; cancel and warning are ignored.
 */
package app.ui.post;

import com.priderix.avatar.core.ui.view.ShareSelectView;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareCallback implements IUiListener
{
    public final ShareSelectView view;

    @Override
    public void onCancel()
    {

    }

    @Override
    public void onWarning(int code)
    {

    }

    public ShareCallback(ShareSelectView view)
    {
        this.view = view;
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
