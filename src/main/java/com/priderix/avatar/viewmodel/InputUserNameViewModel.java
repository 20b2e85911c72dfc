/*
 * Holds the result of a user name check as a Boolean LiveData that starts with no value.
 */
package com.priderix.avatar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

public class InputUserNameViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> nameCheckResult = new MutableLiveData<>();
}
