/*
 * Feeds icon-library results into an IconLibraryViewModel, with type selecting the handler. Types
 * 0 and 1 both reload cached icons, type 2 publishes an icon category list, and any other type
 * posts null to iconsEvent after an error.
 */
package app.avatar.callbacks2;

import app.avatar2.AvatarIconCategory;
import com.priderix.avatar.viewmodel.IconLibraryViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class IconLibraryCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final IconLibraryViewModel viewModel;

    public IconLibraryCallback(IconLibraryViewModel iconLibraryViewModel, int type) {
        this.type = type;
        this.viewModel = iconLibraryViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                IconLibraryViewModel iconLibraryViewModel = this.viewModel;
                List<String> list = (List) obj;
                // The received list is not used. Success (type 0) and failure (type 1) both end in
                // loading the cached icons, so the cache supplies the icons either way.
                iconLibraryViewModel.loadCachedIcons();
                return;
            case 1:
                IconLibraryViewModel iconLibraryViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                iconLibraryViewModel2.loadCachedIcons();
                return;
            case 2:
                IconLibraryViewModel iconLibraryViewModel3 = this.viewModel;
                List<AvatarIconCategory> list2 = (List) obj;
                Objects.requireNonNull(iconLibraryViewModel3);
                list2.size();
                iconLibraryViewModel3.iconsEvent.setValue(list2);
                return;
            default:
                IconLibraryViewModel iconLibraryViewModel4 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                // null tells observers that loading failed, as distinct from receiving a list.
                iconLibraryViewModel4.iconsEvent.postValue(null);
                return;
        }
    }
}
