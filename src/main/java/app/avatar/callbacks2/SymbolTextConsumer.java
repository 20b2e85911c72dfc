/*
 * Delivers symbol lists to symbolsEvent after converting them through the view model, or on
 * failure calls loadSymbols. Mode 0 and the default handle lists the same way, and mode 1 takes a
 * Throwable.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.viewmodel.SymbolTextViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SymbolTextConsumer implements Consumer {

    public final SymbolTextViewModel viewModel;

    public final int mode;

    public SymbolTextConsumer(SymbolTextViewModel viewModel, int param) {
        this.mode = param;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        SymbolTextViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                List symbols = (List) o;
                List result = viewModel.convert(symbols);
                viewModel.symbolsEvent.postValue(result);
                break;
            case 1:
                Throwable t = (Throwable) o;
                // The error itself is dropped; recovery is left entirely to loadSymbols.
                viewModel.loadSymbols();
                break;
            default:
                List symbols2 = (List) o;
                symbols2.size();
                List result2 = viewModel.convert(symbols2);
                viewModel.symbolsEvent.postValue(result2);
                break;

        }
    }
}
