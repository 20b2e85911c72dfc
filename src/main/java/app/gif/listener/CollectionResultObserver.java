/*
 * Shows a short failure toast when an observed add-to-collection result is false; a true result
 * does nothing.
 */
package app.gif.listener;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog;

public final class CollectionResultObserver implements Observer {
    /**
     * Two shared instances differ only in mode; both branches treat the value the same way and
     * show the same toast on false.
     */
    public static final CollectionResultObserver detailsInstance = new CollectionResultObserver(0);
    public static final CollectionResultObserver postImageInstance = new CollectionResultObserver(1);
    public final int mode;

    public CollectionResultObserver(int i) {
        this.mode = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        boolean booleanValue;
        // The value must be a Boolean: a null throws NullPointerException when it is unboxed, and
        // any other type throws ClassCastException.
        if (i != 0) {
            booleanValue = (Boolean) obj;
            int i2 = PostImageMoreOperatingDialog.DEFAULT_ARG;
            if (!booleanValue) {
                ToastUtils.showShort(R.string.toast_add_collection_fail);
                return;
            }
            return;
        }
        booleanValue = (Boolean) obj;
        int i3 = GifDetailsFragment.DEFAULT_INDEX;
        if (!booleanValue) {
            ToastUtils.showShort(R.string.toast_add_collection_fail);
        }
    }
}
