/*
 * Keeps visitors in a plain list alongside a Boolean SingleStateLiveData named visitorsLoaded.
 */
package com.priderix.avatar.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

import java.util.ArrayList;
import java.util.List;

import app.avatar2.AvatarVisitor;

public class MineVisitorViewModel extends BaseViewModel {
    public SingleStateLiveData<Boolean> visitorsLoaded = new SingleStateLiveData<>();
    public List<AvatarVisitor> visitors = new ArrayList<>();
}
