/*
 * Completion action for phone binding. Kind 0 posts true to bindResult, and any other kind posts
 * true to codeResult. It receives no value, only the signal to run.
 */
package callbacks;

import com.priderix.avatar.core.viewmodel.BindingPhoneViewModel;

import io.reactivex.functions.Action;

public final class BindingPhoneAction implements Action {
    public final int kind;
    public final BindingPhoneViewModel viewModel;

    public BindingPhoneAction(BindingPhoneViewModel bindingPhoneViewModel, int i) {
        kind = i;
        viewModel = bindingPhoneViewModel;
    }

    @Override
    public final void run() {
        switch (kind)  {
            case 0:
                viewModel.bindResult.postValue(true);
                return;
            default:
                viewModel.codeResult.postValue(true);
                return;
        }
    }
}
