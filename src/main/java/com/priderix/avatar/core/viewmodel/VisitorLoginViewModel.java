/*
 * Exposes one MutableLiveData<Boolean>, loginResult, which starts with no value; the class has no
 * methods of its own.
 */
package com.priderix.avatar.core.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

public class VisitorLoginViewModel extends BaseViewModel {

   public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
}
