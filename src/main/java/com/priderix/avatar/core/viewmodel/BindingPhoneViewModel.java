/*
 * Exposes two public SingleLiveEvent<Boolean> fields, bindResult and codeResult, and no methods;
 * everything else comes from BaseViewModel.
 */
package com.priderix.avatar.core.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;

public class BindingPhoneViewModel extends BaseViewModel {

   public SingleLiveEvent<Boolean> bindResult = new SingleLiveEvent<>();
   public SingleLiveEvent<Boolean> codeResult = new SingleLiveEvent<>();
}
