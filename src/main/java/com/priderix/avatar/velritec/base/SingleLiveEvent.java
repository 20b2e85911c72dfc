/*
 * Extends MutableLiveData so that every observer is registered wrapped in a BoundObserver that is
 * given this event, and every setValue raises the shared pending flag before dispatch.
 */
package com.priderix.avatar.velritec.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dialog3.BoundObserver;

/**
 * 只需观察一次事件的Observerable
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    // Set each time a new value is delivered.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Result is not used.
        hasActiveObservers();

        // The caller's observer is never registered directly; only the wrapper receives LiveData
        // callbacks, and it gets this instance.
        super.observe(owner, new BoundObserver(this, observer));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Set before super.setValue because LiveData dispatches to active observers synchronously
        // inside that call.
        pending.set(true);
        super.setValue(t);
    }
}
