/*
 * Supplies symbol texts from Room and refreshes them from the API. loadSymbols() reads the stored
 * rows and delivers them on the main thread to SymbolTextConsumer in mode 2. refresh() downloads
 * the list and lets ErrorOrResultConsumer handle it with the symbol DAO; it then hands success to
 * mode 0 and errors to mode 1.
 */
package com.priderix.avatar.viewmodel;

import app.api.ApiClientHolder;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.ErrorOrResultConsumer;

import app.avatar.callbacks2.SymbolTextConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.avatar2.AvatarSymbolText;

import app.ad2.AvatarSymbolTextEntity;

import app.avatar.db.SymbolDao;

public class SymbolTextViewModel extends BaseViewModel {

    public SingleLiveEvent<List<AvatarSymbolTextEntity>> symbolsEvent = new SingleLiveEvent<>();


    /**
     * Wraps each symbol in an AvatarSymbolTextEntity with the fixed arguments 1, 1 and nulls in
     * the rest; null input yields an empty list.
     */
    public final List<AvatarSymbolTextEntity> convert(List<AvatarSymbolText> items) {
        List<AvatarSymbolTextEntity> itemList = new ArrayList<>();
        if (items == null) {
            return itemList;
        }

        for (AvatarSymbolText item : items) {
            itemList.add(new AvatarSymbolTextEntity(1, 1, item, null, null, null, null));
        }
        return itemList;
    }

    public final void loadSymbols() {
        Disposable disposable = AppDataBase.getInstance()
                .symbolDao()
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SymbolTextConsumer(this, 2));
        addDisposable(disposable);
    }

    /**
     * retry(3) allows four attempts. With no observeOn, the doOnSuccess step and both consumers
     * run on the io thread.
     */
    public void refresh() {
        SymbolDao symbolDao = AppDataBase.getInstance().symbolDao();
        Disposable disposable = ApiClientHolder
                .getApiService()
                .getSymbolTexts()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new ErrorOrResultConsumer(symbolDao))
                .subscribe(
                        new SymbolTextConsumer(this, 0),
                        new SymbolTextConsumer(this, 1));
        addDisposable(disposable);
    }

}
