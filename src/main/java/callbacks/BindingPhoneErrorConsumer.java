/*
 * Error handler paired with the phone-binding action. Kind 0 posts false to bindResult, and any
 * other kind posts false to codeResult, so each LiveData receives true or false for its step.
 */
package callbacks;

import com.priderix.avatar.core.viewmodel.BindingPhoneViewModel;

import io.reactivex.functions.Consumer;

public final class BindingPhoneErrorConsumer implements Consumer {
    public final int kind;
    public final BindingPhoneViewModel viewModel;

    public BindingPhoneErrorConsumer(BindingPhoneViewModel bindingPhoneViewModel, int i) {
        kind = i;
        viewModel = bindingPhoneViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind)  {
            case 0:
                BindingPhoneViewModel bindingPhoneViewModel = viewModel;
                // The cast only requires obj to be a Throwable. Its message is never read.
                Throwable th = (Throwable) obj;
                bindingPhoneViewModel.bindResult.postValue(false);
                return;
            default:
                BindingPhoneViewModel bindingPhoneViewModel2 = viewModel;
                Throwable th2 = (Throwable) obj;
                bindingPhoneViewModel2.codeResult.postValue(false);
                return;
        }
    }
}
