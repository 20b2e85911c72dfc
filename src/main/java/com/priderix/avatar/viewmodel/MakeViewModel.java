/*
 * Carries the make screen's list of home entries through a SingleLiveEvent.
 */
package com.priderix.avatar.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;

import java.util.List;

import app.avatar2.AvatarDiyHomeEntry;

public class MakeViewModel extends BaseViewModel {
    public SingleLiveEvent<List<AvatarDiyHomeEntry>> makeResultsEvent = new SingleLiveEvent<>();
}
