/*
 * Holds the frame categories for the frame editor as LiveData, created in the constructor with no
 * value set.
 */
package com.priderix.avatar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

import java.util.List;

import app.avatar2.AvatarDiyCategory;

public class EditFrameViewModel extends BaseViewModel {
    public MutableLiveData<List<AvatarDiyCategory>> framesLiveData;

    public EditFrameViewModel() {
        new MutableLiveData<>();
        framesLiveData = new MutableLiveData<>();
    }
}
