/*
 * Collects a screen model's Rx subscriptions in one container and disposes of them when the model
 * is cleared.
 */
package com.priderix.avatar.core.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有ViewModel的基类：持有本页面发起的Rx订阅，页面销毁时一并取消
 */
public class BaseViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Keeps the subscription until onCleared. A null disposable is ignored.
     */
    public void addDisposable(Disposable disposable) {
        // A null is skipped, because CompositeDisposable rejects null.
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes of every held subscription and leaves the container open for later adds.
        compositeDisposable.clear();
    }
}
