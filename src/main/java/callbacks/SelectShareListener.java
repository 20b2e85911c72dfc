/*
 * Receives Tencent share SDK callbacks but does nothing with them. The view model passed to the
 * constructor is not kept, and the error text is built but never used.
 */
package callbacks;

import com.priderix.avatar.core.viewmodel.SelectShareViewModel;

import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

public class SelectShareListener implements IUiListener {
    public SelectShareListener(SelectShareViewModel selectShareViewModel) {
    }

    @Override
    public void onComplete(Object obj) {
    }

    @Override
    public void onError(UiError shareError) {
        shareError.toString();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int i) {
    }
}
