/*
 * Holds two separate MutableLiveData lists of AppUtils.AppInfo and no logic; both hold null until
 * a caller sets them.
 */
package com.priderix.avatar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.priderix.avatar.core.base.BaseViewModel;

import java.util.List;

public class SelectAppViewModel extends BaseViewModel {
    public MutableLiveData<List<AppUtils.AppInfo>> appsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AppUtils.AppInfo>> selectedAppsLiveData = new MutableLiveData<>();
}
