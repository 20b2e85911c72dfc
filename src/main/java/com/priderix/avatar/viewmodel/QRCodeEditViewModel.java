/*
 * Declares a view model with no state or behavior beyond BaseViewModel.
 */
package com.priderix.avatar.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;

public class QRCodeEditViewModel extends BaseViewModel {
}
