/*
 * Puts a SingleStateLiveData into its error state with a new, messageless Throwable.
 */
package com.priderix.avatar.core.repo.provider;

import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

public final class LiveDataErrors {
    public static void postError(SingleStateLiveData liveData) {
        liveData.postError(new Throwable());
    }
}
