package com.priderix.avatar.core.repo.provider;

import com.priderix.avatar.viewmodel.MakeViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands the "make" home entries the server sent to the view model's one-shot event.
 */
public final class MakeDataConsumer implements Consumer<List> {
    public final MakeViewModel viewModel;

    public MakeDataConsumer(MakeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List list) {
        viewModel.makeResultsEvent.postValue(list);
    }
}
