/*
 * Declares no members of its own; all of its behaviour comes from BaseViewModel.
 */
package com.priderix.avatar.core.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;

public class SelectShareViewModel extends BaseViewModel {
}
