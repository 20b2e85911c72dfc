/*
 * Holds the text style list for the text editor as LiveData, which starts with no value.
 */
package com.priderix.avatar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

import java.util.List;

import app.edit.AvatarStyle;

public class EditTextViewModel extends BaseViewModel {
    public MutableLiveData<List<AvatarStyle>> textsLiveData = new MutableLiveData<>();
}
