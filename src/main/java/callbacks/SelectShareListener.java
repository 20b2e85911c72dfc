package callbacks;

import com.priderix.avatar.core.viewmodel.SelectShareViewModel;

import listener.ShareError;
import listener.ShareListener;

/**
 * Every callback does nothing that lasts, and the view model passed in is not kept.
 */
public class SelectShareListener implements ShareListener {
    public SelectShareListener(SelectShareViewModel selectShareViewModel) {
    }

    @Override
    public void onComplete(Object obj) {
    }

    @Override
    public void onError(ShareError shareError) {
        shareError.toString();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int i) {
    }
}
