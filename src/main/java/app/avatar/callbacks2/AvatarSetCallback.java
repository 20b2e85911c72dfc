/*
 * Routes RxJava results into an AvatarSetViewModel, and the constructor's type value picks which
 * handler accept() runs. Types 0, 2 and 4 take lists, type 5 takes a Boolean, and types 1, 3 and
 * any other value take a Throwable. The subscriber must pass the type that matches the value it
 * delivers, or the cast throws ClassCastException. The handlers write to the view model's event
 * fields and its page counter, all of which the view model owns.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.viewmodel.AvatarSetViewModel;

import app.ad2.AvatarSetEntity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class AvatarSetCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final AvatarSetViewModel viewModel;

    public AvatarSetCallback(AvatarSetViewModel avatarSetViewModel, int type) {
        this.type = type;
        this.viewModel = avatarSetViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                AvatarSetViewModel avatarSetViewModel = this.viewModel;
                List list = (List) obj;
                Objects.requireNonNull(avatarSetViewModel);
                list.size();
                // The received list is wrapped through the view model and posted as a success;
                // cases 0 and 2 do identical work.
                List<AvatarSetEntity> wrapAvatars = avatarSetViewModel.wrapAvatars(list);
                avatarSetViewModel.avatarListLiveData.postSuccess(wrapAvatars);
                // pageIndex advances by one only after a page has been posted, so a failed load
                // (types 1 and 3) leaves the counter unchanged.
                avatarSetViewModel.pageIndex++;
                return;
            case 1:
                AvatarSetViewModel avatarSetViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                // The received Throwable is not forwarded; observers get a new Throwable that has
                // no message and no cause.
                avatarSetViewModel2.avatarListLiveData.postError(new Throwable());
                return;
            case 2:
                AvatarSetViewModel avatarSetViewModel3 = this.viewModel;
                List list2 = (List) obj;
                Objects.requireNonNull(avatarSetViewModel3);
                list2.size();
                List<AvatarSetEntity> wrapAvatars2 = avatarSetViewModel3.wrapAvatars(list2);
                avatarSetViewModel3.avatarListLiveData.postSuccess(wrapAvatars2);
                avatarSetViewModel3.pageIndex++;
                return;
            case 3:
                AvatarSetViewModel avatarSetViewModel4 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                avatarSetViewModel4.avatarListLiveData.postError(new Throwable());
                return;
            case 4:
                AvatarSetViewModel avatarSetViewModel5 = this.viewModel;
                List list3 = (List) obj;
                Objects.requireNonNull(avatarSetViewModel5);
                Objects.toString(list3);
                // The list is published even when it is null or empty. Only a non-empty list also
                // sets selectedLabel, to its first entry, so a null or empty list leaves the
                // earlier selection in place.
                avatarSetViewModel5.labelsEvent.setValue(list3);
                if (list3 != null && list3.size() > 0) {
                    String str = (String) list3.get(0);
                    avatarSetViewModel5.selectedLabel.setValue(str);
                    return;
                }
                return;
            case 5:
                AvatarSetViewModel avatarSetViewModel6 = this.viewModel;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(avatarSetViewModel6);
                // Unboxing throws NullPointerException if a null Boolean arrives; otherwise the
                // posted value equals the received one.
                boolean booleanValue = bool.booleanValue();
                if (booleanValue) {
                    avatarSetViewModel6.resultEvent.postValue(Boolean.TRUE);
                    return;
                } else {
                    avatarSetViewModel6.resultEvent.postValue(Boolean.FALSE);
                    return;
                }
            default:
                AvatarSetViewModel avatarSetViewModel7 = this.viewModel;
                Throwable th5 = (Throwable) obj;
                // Any type above 5, or a negative type, treats the value as a Throwable and
                // reports FALSE on resultEvent, the same field that type 5 uses for its result.
                avatarSetViewModel7.resultEvent.postValue(Boolean.FALSE);
                return;
        }
    }
}
